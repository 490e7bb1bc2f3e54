/*
 * Binds MeCourseList items into item_home_course rows: cover, title, duration in minutes and study
 * progress. A null or empty lastStudyTime is read as "not studied yet". In that case the time
 * label is blank and the progress label shows "未学习" instead of a percentage.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.MeCourseList
import com.brivonix.sass.utils.GlideUtils

class MeCourseAdapter : BaseQuickAdapter<MeCourseList, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

            return QuickViewHolder(R.layout.item_home_course, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MeCourseList?) {
            GlideUtils.load(item?.imageUrl,holder.getView(R.id.ivCover))
            // The "上次学习：" prefix is added only when a last study time exists.
            holder.getView<TextView>(R.id.tv_Time).text= if (item?.lastStudyTime.isNullOrEmpty()) "" else "上次学习："+item?.lastStudyTime
            holder.getView<TextView>(R.id.tv_title).text= item?.title
            holder.getView<TextView>(R.id.tvProgress).text= if (item?.lastStudyTime.isNullOrEmpty()) "未学习" else "已学习"+ item?.studyProgress+"%"
            // The duration is shown as a minute count between the "共" and "分钟" texts.
            holder.getView<TextView>(R.id.tvDuration).text= "共"+ item?.duration+"分钟"
        }
    }

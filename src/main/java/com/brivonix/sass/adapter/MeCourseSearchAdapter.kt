/*
 * Binds search results of type MeCourseList into the same item_home_course layout as the course
 * list. It differs in one way: the time label shows lastStudyTime as it is, with no prefix.
 * Progress shows "未学习" when lastStudyTime is null or empty, and a percentage otherwise.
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

class MeCourseSearchAdapter : BaseQuickAdapter<MeCourseList, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

            return QuickViewHolder(R.layout.item_home_course, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MeCourseList?) {
            GlideUtils.load(item?.imageUrl,holder.getView(R.id.ivCover))
            // A null item or a null lastStudyTime leaves this label empty.
            holder.getView<TextView>(R.id.tv_Time).text=item?.lastStudyTime
            holder.getView<TextView>(R.id.tv_title).text= item?.title
            holder.getView<TextView>(R.id.tvProgress).text= if (item?.lastStudyTime.isNullOrEmpty()) "未学习" else "已学习"+ item?.studyProgress+"%"
            // The duration is shown as a minute count between "共" and "分钟".
            holder.getView<TextView>(R.id.tvDuration).text= "共"+ item?.duration+"分钟"
        }
    }

/*
 * Binds HomeMyLatestRecordList entries to item_home_course rows: the cover image through
 * GlideUtils, the title, the duration in minutes, and a last-studied line with progress.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.HomeMyLatestRecordList
import com.brivonix.sass.utils.GlideUtils

class HomeCourseAdapter : BaseQuickAdapter<HomeMyLatestRecordList, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_course, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeMyLatestRecordList?) {
        GlideUtils.load(item?.imageUrl,holder.getView(R.id.ivCover))
        // A null or empty lastStudyTime marks the course as not yet studied, so this line is
        // blanked and the progress label shows 未学习 instead of a percentage. With a set time and
        // studyProgress 40, the label reads 已学习40%.
        holder.getView<TextView>(R.id.tv_Time).text = if(!item?.lastStudyTime.isNullOrEmpty()) "上次学习：" + item?.lastStudyTime else ""
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        holder.getView<TextView>(R.id.tvProgress).text =  if (item?.lastStudyTime.isNullOrEmpty()) "未学习" else "已学习" + item?.studyProgress + "%"
        holder.getView<TextView>(R.id.tvDuration).text = "共" + item?.duration + "分钟"
    }
}

/*
 * Shows course cards with a cover loaded through GlideUtils, a title, the last study time, the
 * progress and the total duration in minutes. Whether lastStudyTime is null or empty decides both
 * the time line and the progress text.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.MeCourseList
import com.brivonix.sass.utils.GlideUtils

class CompanyCourseAdapter: BaseQuickAdapter<MeCourseList, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_home_course, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MeCourseList?) {
        GlideUtils.load(item?.imageUrl, holder.getView<ImageView>(R.id.ivCover))
        // With no last study time, the line is blank and the progress reads as not studied.
        // Otherwise the progress shows studyProgress as a percent, so 40 becomes 已学习40%.
        holder.getView<TextView>(R.id.tv_Time).text =
            if (item?.lastStudyTime.isNullOrEmpty()) { "" }else{ "上次学习：${item?.lastStudyTime}"}
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        holder.getView<TextView>(R.id.tvProgress).text =
            if (item?.lastStudyTime.isNullOrEmpty()) { "未学习" }else{ "已学习${item?.studyProgress}%"}
        // A null item puts the word null into the duration text, since string templates print
        // null.
        holder.getView<TextView>(R.id.tvDuration).text = "共${item?.duration}分钟"
    }

}

/*
 * Binds studied-course entries into rows with a cover, a title, a duration, the last study time
 * and a progress label. A null or empty updateTime counts as not yet studied. In that case the
 * time label is blanked and the progress shows the not-studied text, whatever studyProgress holds.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZTLData
import com.brivonix.sass.utils.GlideUtils

class ZTLDCourseAdapter : BaseQuickAdapter<ZTLData, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZTLData?) {
        GlideUtils.load(item?.coverUrl, holder.getView<ImageView>(R.id.ivCover))
        val updateTime = item?.updateTime
        val tvTime = holder.getView<TextView>(R.id.tv_Time)
        tvTime.text = if (updateTime.isNullOrEmpty()) "" else "上次学习：$updateTime"
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        val tvProgress = holder.getView<TextView>(R.id.tvProgress)
        // For example, a non-empty updateTime and studyProgress 40 give the studied text ending in
        // 40%. The same updateTime test drives the time label above, so the two labels always
        // agree.
        tvProgress.text = if (updateTime.isNullOrEmpty()) "未学习" else "已学习${item?.studyProgress}%"
        holder.getView<TextView>(R.id.tvDuration).text = "共${item?.duration}分钟"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ztld_course, parent)
    }

}

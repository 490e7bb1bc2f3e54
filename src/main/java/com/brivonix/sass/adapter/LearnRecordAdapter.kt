/*
 * Fills item_learn_record rows from LearnRecordBean items: update time, title, studied percentage
 * and the title of the first lesson in the lesson list. The divider above a row is hidden on the
 * first row so the list has no line at its top.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.LearnRecordBean

class LearnRecordAdapter : BaseQuickAdapter<LearnRecordBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

        return QuickViewHolder(R.layout.item_learn_record, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LearnRecordBean?) {
        item?.let {
            holder.setText(R.id.tv_time, it.updateTime)
            holder.setText(R.id.tv_title, it.title)
            // The studyProgress value is shown followed by a percent sign.
            holder.setText(R.id.tv_Progress, "已学习${it.studyProgress}%")
            // With an empty lesson list the last-watched text is cleared, so a recycled row
            // does not show another item's title.
            if (it.userCourseLessonExtEntityList.isNotEmpty()){
                holder.setText(R.id.tv_lesson_title, "上次观看：${it.userCourseLessonExtEntityList[0].title}")
            } else {
                holder.setText(R.id.tv_lesson_title, "")
            }
        }
    // This runs even for a null item. Both branches set the visibility because a recycled view may
    // keep the other state.
    val tvLineTop = holder.getView<TextView>(R.id.lineTop)
    if (position == 0) {
        tvLineTop.visibility=View.GONE
    }else{
        tvLineTop.visibility=View.VISIBLE
    }
}
}

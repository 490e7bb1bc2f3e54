/*
 * Binds ZhanTiData topics into item_home_zt_new cards with the name and a summary of course, live
 * and exam counts joined by " • ". The header background and the left-top label prefix rotate
 * through four variants by list position.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baidu.mobstat.StatService
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZhanTiData
import com.makeramen.roundedimageview.RoundedImageView

class HomeZTNewAdapter : BaseQuickAdapter<ZhanTiData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_zt_new, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZhanTiData?) {
        var name = holder.getView<TextView>(R.id.name)
        var courseCount = holder.getView<TextView>(R.id.courseCount)
        // A null item throws at this line.
        name.text = item!!.name
        StatService.setContentTitle(name, item.name)
        var str = ""
        if (item.courseCount > 0) {
            courseCount.visibility = View.VISIBLE
            // The course part gets a trailing " • " only when a live or exam part will follow.
            // Example: 2 courses and 1 exam give "课程2门 • 考试1场".
            if (item.liveCount > 0 || item.paperCount > 0) {
                str = "课程" + item.courseCount + "门" + " • "
            } else if (item.courseCount > 0) {
                str = "课程" + item.courseCount + "门"
            }
        } else {
            // The view is hidden, but it still receives the live and exam parts. With 0 courses, 1
            // live and 2 exams the text is "直播1场 • 考试2场".
            courseCount.visibility = View.GONE
        }
        if (item.liveCount > 0) {
            if (item.paperCount > 0) {
                str += "直播" + item.liveCount + "场" + " • "
            } else {
                str += "直播" + item.liveCount + "场"
            }
        }
        if (item.paperCount > 0) {
            str += "考试" + item.paperCount + "场"
        }
        courseCount.text = str
        var imgHeader = holder.getView<RoundedImageView>(R.id.img_header)
        // Adapter positions are non-negative, so position % 4 is always 0 to 3 and one branch
        // always runs. Example: position 5 gives 1, which selects bg_topic_t2 and the "⚡" prefix.
        when (position % 4) {
            0 -> {
                imgHeader.background = ContextCompat.getDrawable(imgHeader.context, R.drawable.bg_topic_t1)
                // courseTotalTime is joined with string concatenation, so a null value appears as
                // "null" in the label.
                holder.setText(R.id.rv_left_top, "📌 " + item.courseTotalTime + " 新")
            }

            1 -> {
                imgHeader.background = ContextCompat.getDrawable(imgHeader.context, R.drawable.bg_topic_t2)
                holder.setText(R.id.rv_left_top, "⚡ " + item.courseTotalTime + " 新")
            }

            2 -> {
                imgHeader.background = ContextCompat.getDrawable(imgHeader.context, R.drawable.bg_topic_t3)
                holder.setText(R.id.rv_left_top, "🎯 " + item.courseTotalTime + " 新")
            }

            3 -> {
                imgHeader.background = ContextCompat.getDrawable(imgHeader.context, R.drawable.bg_topic_t4)
                holder.setText(R.id.rv_left_top, "📖 " + item.courseTotalTime + " 新")
            }
        }
    }
}

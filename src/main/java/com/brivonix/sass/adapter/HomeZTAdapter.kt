/*
 * Binds ZhanTiData topics into item_home_zt rows: name, cover, description and a summary line. The
 * summary joins the course count, total time, live count and exam count with " | ". A part appears
 * only when it is non-zero, and total time is skipped when empty or "0分钟". A separator is added
 * only when a later part follows. Example: 3 courses, "45分钟", 2 lives and 0 exams give "课程3门 |
 * 45分钟 | 直播2场".
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZhanTiData

class HomeZTAdapter : BaseQuickAdapter<ZhanTiData, QuickViewHolder>() {
    lateinit var options: RequestOptions

    /**
     * The options are built once here and shared by every Glide load in onBindViewHolder.
     */
    init {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH)
        this.options = options
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_zt, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZhanTiData?) {

        val image = holder.getView<ImageView>(R.id.image)
        val name = holder.getView<TextView>(R.id.name)
        val description = holder.getView<TextView>(R.id.description)
        val courseCount = holder.getView<TextView>(R.id.courseCount)
        // A null item throws at this line, before any view is filled.
        name.text = item!!.name
        StatService.setContentTitle(name, item.name)
        // With an empty cover URL the recycled image is cleared and the placeholder is shown.
        if (!TextUtils.isEmpty(item.coverUrl)) {
            // The context here is the adapter's own context property.
            Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(item.coverUrl)
                .into(image)
        } else {
            Glide.with(context).clear(image)
            image.setImageResource(R.mipmap.icon_image_default)
        }
        description.text = item.description

        var str = ""
        if (item.courseCount > 0) {
            courseCount.visibility = View.VISIBLE
            // && binds tighter than ||, so this reads as (valid total time) || lives > 0 || exams
            // > 0. In other words, the course part gets a trailing separator when any later part
            // will follow it.
            if (!TextUtils.isEmpty(item.courseTotalTime) && "0分钟" != item.courseTotalTime || item.liveCount > 0 || item.paperCount > 0) {
                str = "课程" + item.courseCount + "门 | "
            } else if (item.courseCount > 0) {
                str = "课程" + item.courseCount + "门"
            }
        } else {
            // The view is hidden, but the total-time, live and exam parts are still built and
            // assigned to it below.
            courseCount.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.courseTotalTime) && "0分钟" != item.courseTotalTime) {
            // Only live or exam parts can follow the time, so only they decide the separator.
            if (item.liveCount > 0 || item.paperCount > 0) {
                str += item.courseTotalTime + " | "
            } else {
                str += item.courseTotalTime
            }
        }
        if (item.liveCount > 0) {
            if (item.paperCount > 0) {
                str += "直播" + item.liveCount + "场 | "
            } else {
                str += "直播" + item.liveCount + "场"
            }
        }
        if (item.paperCount > 0) {
            str += "考试" + item.paperCount + "场"
        }
        // When every count is zero and the time is empty, the text is set to an empty string.
        courseCount.text = str
    }


}

/*
 * Binds ZhanTiData entries to item_home_zt_free rows: name, cover, description, and a stats line
 * built from four text views for course count, total time, live count and exam count. Each view is
 * hidden when its value is empty or zero. Each visible part ends with a " | " separator only when
 * a later part will also be visible, so the line never ends with a dangling separator. The cover
 * is loaded with the options field.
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

class HomeFreeZTAdapter : BaseQuickAdapter<ZhanTiData, QuickViewHolder>() {
    var options = RequestOptions()
        .centerCrop()
        .placeholder(R.mipmap.icon_image_default)
        .error(R.mipmap.icon_image_default)
        .priority(Priority.HIGH)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_zt_free, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZhanTiData?) {
        val image: ImageView = holder.getView<ImageView>(R.id.image)
        val name: TextView = holder.getView<TextView>(R.id.name)
        val description: TextView = holder.getView<TextView>(R.id.description)
        val courseCount: TextView = holder.getView<TextView>(R.id.courseCount)
        val courseTime: TextView = holder.getView<TextView>(R.id.courseTime)
        val liveCount: TextView = holder.getView<TextView>(R.id.liveCount)
        val testCount: TextView = holder.getView<TextView>(R.id.testCount)
        // item must be non-null here, since the !! throws otherwise.
        item!!.let {
            name.text = it.name
            StatService.setContentTitle(name, it.name)
            // An empty coverUrl clears the recycled image view and shows the placeholder.
            if (!TextUtils.isEmpty(it.coverUrl)) {
                Glide.with(context).asBitmap().apply(options).load(it.coverUrl).into(image)
            } else {
                Glide.with(context).clear(image)
                image.setImageResource(R.mipmap.icon_image_default)
            }
            description.text = it.description
            if (item.courseCount > 0) {
                courseCount.visibility = View.VISIBLE
                // This condition repeats the visibility tests of the three later parts, so a
                // separator is added only if one of them will show. For example, courseCount 3,
                // courseTotalTime 120分钟, liveCount 0 and paperCount 2 render 课程3门 | 120分钟 | 考试2场,
                // with the live view hidden.
                if ((!TextUtils.isEmpty(it.courseTotalTime) && ("0分钟" != it.courseTotalTime)) || (item.liveCount > 0) || (item.paperCount > 0)) {
                    courseCount.text = "课程" + item.courseCount + "门" + " | "
                } else {
                    courseCount.text = "课程" + item.courseCount + "门"
                }
            } else {
                courseCount.visibility = View.GONE
            }

            // A total time of exactly 0分钟 is treated like an empty one and hides the view.
            if (!TextUtils.isEmpty(it.courseTotalTime) && ("0分钟" != it.courseTotalTime)) {
                courseTime.visibility = View.VISIBLE
                if ((item.liveCount > 0) || (item.paperCount > 0)) {
                    courseTime.text = it.courseTotalTime + " | "
                } else {
                    courseTime.text = it.courseTotalTime
                }
            } else {
                courseTime.visibility = View.GONE
            }

            if (it.liveCount > 0) {
                liveCount.visibility = View.VISIBLE
                // The exam count always comes last, so it never takes a separator. The live part
                // needs one only when an exam part follows.
                if (it.paperCount > 0) {
                    liveCount.text = "直播" + item.liveCount + "场" + " | "
                } else {
                    liveCount.text = "直播" + item.liveCount + "场"
                }
            } else {
                liveCount.visibility = View.GONE
            }

            if (item.paperCount > 0) {
                testCount.visibility = View.VISIBLE
                testCount.text = "考试" + item.paperCount + "场"
            } else {
                testCount.visibility = View.GONE
            }
        }
    }
}

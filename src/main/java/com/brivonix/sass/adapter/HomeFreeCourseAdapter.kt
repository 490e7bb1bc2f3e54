/*
 * Binds HomeFreeCourse entries to item_home_free_course rows. It fills in a badge shown when
 * DateUtils.isWithinOneMonth accepts createTime, the cover, the title, a tag text from freeTag, a
 * duration label and a shortened teacher name.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.HomeFreeCourse
import com.brivonix.sass.utils.DateUtils
import com.brivonix.sass.utils.GlideUtils

class HomeFreeCourseAdapter : BaseQuickAdapter<HomeFreeCourse, QuickViewHolder>() {
    var options = RequestOptions()
        .centerCrop()
        .placeholder(R.mipmap.icon_image_default)
        .error(R.mipmap.icon_image_default)
        .priority(Priority.HIGH)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_free_course, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeFreeCourse?) {
        val ivNew = holder.getView<ImageView>(R.id.ivNew)
        if (DateUtils.isWithinOneMonth(item?.createTime)) {
            ivNew.visibility = View.VISIBLE
        } else {
            ivNew.visibility = View.GONE
        }
        GlideUtils.load(item?.coverUrl,holder.getView(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        val tvFreeTag = holder.getView<TextView>(R.id.tvFreeTag)
        // Only the tag text changes here. freeTag values other than 0, 1 or 2 leave the text from
        // the recycled row.
        when (item?.freeTag) {
            0 -> {
                tvFreeTag.text = "免费"
            }
            1 -> {
                tvFreeTag.text = "会员免费"

            }
            2 -> {
                tvFreeTag.text = "限时免费"
            }
        }
        // A courseTime of 0 is shown as one minute, and any other value is printed as is, so 45
        // gives 共45分钟.
        holder.getView<TextView>(R.id.tvDuration).text =
            if (item?.courseTime == 0L) "共1分钟" else "共" + item?.courseTime + "分钟"
        // teacherName must be non-null, since the !! throws otherwise. Names longer than five
        // characters are cut to their first five plus "...", so a seven-character name loses two
        // characters, while a five-character name stays whole.
        val text = item?.teacherName!!
        holder.getView<TextView>(R.id.tv_name).text = if (text.length > 5) text.substring(0,5) + "..." else text
    }
}

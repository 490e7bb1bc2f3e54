/*
 * Binds Tab3CourseList items into item_time_limit rows. Each row gets a GlideUtils cover, the
 * title, the activity price, the regular price with a strike-through, a progress value that
 * depends on position, and a teacher caption.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3CourseList
import com.brivonix.sass.utils.GlideUtils

class HomeTimeLimitAdapter : BaseQuickAdapter<Tab3CourseList, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_time_limit, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Tab3CourseList?) {
        GlideUtils.load(item?.coverUrl, holder.getView<ImageView>(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        val tvPrice1 = holder.getView<TextView>(R.id.tvPrice1)
        // The null-safe chain ends in Kotlin's nullable toString, so a missing item or price shows
        // the text "null" rather than throwing.
        tvPrice1.text = item?.activityPrice.toString()
        val tvPrice2 = holder.getView<TextView>(R.id.tvPrice2)
        tvPrice2.text = "￥" + item?.price.toString()
        // The strike flag is OR-ed into the existing paint flags, so the other text flags on this
        // view are kept.
        tvPrice2!!.paintFlags = tvPrice2!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // 进度按列表位置递减
        holder.getView<ProgressBar>(R.id.progress_bar).progress = 90 - position * 8
        holder.setText(R.id.tvName,"讲师:" + item?.teacher?.name+" • 火爆抢购")
    }
}

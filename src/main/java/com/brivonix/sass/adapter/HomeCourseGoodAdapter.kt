/*
 * Binds Tab3CourseList entries to item_course_more rows, showing the cover, title, teacher name
 * and a price area driven by freeTag. freeTag picks one of three tag texts (免费, 会员免费, 限时免费), each
 * with its own background. It also decides whether the price is shown and whether it is struck
 * through.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3CourseList
import com.brivonix.sass.utils.GlideUtils

class HomeCourseGoodAdapter : BaseQuickAdapter<Tab3CourseList, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_course_more, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Tab3CourseList?) {
        GlideUtils.load(item?.coverUrl, holder.getView(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        holder.setText(R.id.tv_Name, item?.teacher?.name)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvFreeTag = holder.getView<TextView>(R.id.tvFreeTag)
        // Each handled branch sets the tag, the price visibility and the strikethrough, because
        // rows are recycled. A null freeTag, or a value outside 0 to 2, matches no branch and
        // leaves whatever the previous row set.
        when (item?.freeTag) {
            0 -> {
                // With freeTag 0, a price equal to 0.00 shows the 免费 tag and hides the price. Any
                // other price hides the tag and shows the price.
                if (item?.price == 0.00) {
                    tvFreeTag.text = "免费"
                    tvFreeTag.visibility = View.VISIBLE
                    tvFreeTag.setBackgroundResource(R.drawable.shape_orange_6)
                    tvPrice.visibility = View.GONE
                } else {
                    tvFreeTag.visibility = View.GONE
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.text = "￥" + item?.price
                }
                // Clearing only the strikethrough bit with and/inv keeps the view's other paint
                // flags intact.
                tvPrice.paintFlags = tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            1 -> {
                tvFreeTag.text = "会员免费"
                tvFreeTag.visibility = View.VISIBLE
                tvFreeTag.setBackgroundResource(R.drawable.shape_blue_6)
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = "￥" + item?.price
                tvPrice.paintFlags = tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            2 -> {
                tvFreeTag.text = "限时免费"
                tvFreeTag.visibility = View.VISIBLE
                tvFreeTag.setBackgroundResource(R.drawable.shape_red_6)
                tvPrice.visibility = View.VISIBLE
                tvPrice.text = "￥" + item?.price
                // For 限时免费, a non-zero price is struck through, so price 99.0 renders ￥99.0
                // crossed out beside the tag. A zero price stays plain.
                if (item?.price == 0.00) {
                    tvPrice.paintFlags = tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

    }
}

/*
 * Binds course cards in item_tab3_course. Each card gets a new badge when DateUtils says
 * createTime is within one month, a cover loaded through GlideUtils, a title, a price area chosen
 * by freeTag, section and duration counts, and a preview block when tryLearn is 1. For freeTag 0,
 * the card shows a free tag if the price is 0.0 and a plain price otherwise. For 1 it shows a
 * member-free tag plus the price. For 2 it shows a limited-time-free tag with the price struck
 * through unless that price is 0.0.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3CourseList
import com.brivonix.sass.utils.DateUtils
import com.brivonix.sass.utils.GlideUtils

class Tab3CourseAdapter : BaseQuickAdapter<Tab3CourseList, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tab3_course, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Tab3CourseList?) {
        val ivNew = holder.getView<ImageView>(R.id.ivNew)
        if (DateUtils.isWithinOneMonth(item?.createTime)) {
            ivNew.visibility = View.VISIBLE
        } else {
            ivNew.visibility = View.GONE
        }
        GlideUtils.load(item?.coverUrl, holder.getView<ImageView>(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_title).text = item?.title

        val tv_Price = holder.getView<TextView>(R.id.tvPrice)
        val tvFreeTag = holder.getView<TextView>(R.id.tvFreeTag)

        // Any freeTag other than 0, 1 or 2, including null, touches none of these views. A
        // recycled holder then keeps the tag, price text and strike-through from its previous
        // bind.
        when (item?.freeTag) {
            0 -> {
                if (item?.price == 0.0) {
                    tvFreeTag.text = "免费"
                    tvFreeTag.visibility = View.VISIBLE
                    tvFreeTag.setBackgroundResource(R.drawable.shape_orange_6)
                    tv_Price.visibility = View.GONE
                } else {
                    tvFreeTag.visibility = View.GONE
                    tv_Price.visibility = View.VISIBLE
                    // Uses Kotlin's Double formatting, so 19.9 shows ￥19.9 and 20.0 shows ￥20.0.
                    tv_Price.text = "￥${item?.price}"
                }
                // Strike-through is cleared explicitly because recycled holders may still carry
                // the flag from an earlier limited-time row.
                tv_Price.paintFlags = tv_Price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            1 -> {
                tvFreeTag.text = "会员免费"
                tvFreeTag.visibility = View.VISIBLE
                tvFreeTag.setBackgroundResource(R.drawable.shape_blue_6)
                tv_Price.visibility = View.VISIBLE
                tv_Price.text = "￥${item?.price}"
                tv_Price.paintFlags = tv_Price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            2 -> {
                tvFreeTag.text = "限时免费"
                tvFreeTag.visibility = View.VISIBLE
                tvFreeTag.setBackgroundResource(R.drawable.shape_red_6)
                tv_Price.visibility = View.VISIBLE
                tv_Price.text = "￥${item?.price}"
                if (item?.price == 0.0) {
                    tv_Price.paintFlags = tv_Price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    // A non-zero price under limited-time free is crossed out, so ￥29.9 appears
                    // struck through beside the tag.
                    tv_Price.paintFlags = tv_Price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

        // Two tab characters separate the counts, giving for example 共12节\t\t共90分钟.
        holder.getView<TextView>(R.id.tvDuration).text =
            "共${item?.sectionsNum}节\t\t共${item?.duration}分钟"

        val llPreview = holder.getView<LinearLayout>(R.id.llPreview)
        if (item?.tryLearn == 1) {
            llPreview.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the block's space, so rows measure the same whether
            // or not tryLearn is 1.
            llPreview.visibility = View.INVISIBLE
        }
    }
}

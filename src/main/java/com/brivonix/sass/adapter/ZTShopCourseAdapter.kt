/*
 * Binds purchasable course entries into item_shop_course rows. It loads the cover through
 * GlideUtils and writes the title, a price label and a duration label. The last-study time and the
 * duration are still filled in, but both views are then hidden.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZTLData
import com.brivonix.sass.utils.GlideUtils

class ZTShopCourseAdapter : BaseQuickAdapter<ZTLData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_course, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZTLData?) {
        GlideUtils.load(item?.coverUrl, holder.getView(R.id.ivCover))
        // A null or empty updateTime gives an empty string. Otherwise the time is prefixed with
        // the last-study label.
        holder.getView<TextView>(R.id.tv_Time).text =
            if (item?.updateTime.isNullOrEmpty()) "" else "上次学习：${item?.updateTime}"
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        holder.getView<TextView>(R.id.tvProgress).text =
            if (item?.updateTime.isNullOrEmpty()) "￥${item?.price}" else "￥${item?.price}"
        holder.getView<TextView>(R.id.tvDuration).text = "共${item?.duration}分钟"

        // INVISIBLE hides both views but keeps their space in the layout, unlike GONE, so the row
        // keeps the same height and spacing.
        holder.getView<TextView>(R.id.tv_Time).visibility = View.INVISIBLE
        holder.getView<TextView>(R.id.tvDuration).visibility = View.INVISIBLE
    }
}

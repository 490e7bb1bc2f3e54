/*
 * Binds shop live-session entries into item_zt_shop_live rows. It loads the cover through
 * GlideUtils and copies the start time and title. Unlike the learning-side live adapter, it shows
 * no live status, and the tvName view carries the price.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZTLData
import com.brivonix.sass.utils.GlideUtils

class ZTShopLiveAdapter : BaseQuickAdapter<ZTLData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_zt_shop_live, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZTLData?) {
        GlideUtils.load(item?.coverUrl, holder.getView(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_Time).text = item?.startTime
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        // The price is prefixed with the yuan sign, so a price of 99 shows as ￥99.
        holder.getView<TextView>(R.id.tvName).text = "￥${item?.price}"
    }
}

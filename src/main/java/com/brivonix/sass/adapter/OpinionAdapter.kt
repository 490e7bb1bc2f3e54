/*
 * Shows feedback categories as item_opinion rows: a rounded image loaded from the bean's remark
 * field, the dictLabel text, and a blue or white row background that marks whether the entry is
 * checked.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.OpinionBean

class OpinionAdapter : BaseQuickAdapter<OpinionBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_opinion, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OpinionBean?) {
        // RoundedCorners(4) rounds the bitmap's corners with a 4-pixel radius before it is placed
        // into ivCover.
        Glide.with(context)
            .asBitmap()
            .load(item?.remark)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4)))
            .into(holder.getView(R.id.ivCover))

        holder.getView<TextView>(R.id.tv_title).setText(item?.dictLabel)
        val ll =holder.getView<LinearLayout>(R.id.ll)
        // Comparing with true sends a null item to the white branch instead of throwing.
        if (item?.isCheck==true) {
            ll.setBackgroundResource(R.color.blue)
        }else{
            ll.setBackgroundResource(R.color.white)
        }
    }


}

/*
 * Binds each CPData row into the item_glcp_list layout, filling title, content and an
 * assigned-count label, and switching the tvTJ view between an enabled and a disabled look.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CPData

class GlcpAdapter : BaseQuickAdapter<CPData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_glcp_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CPData?) {
        holder.getView<TextView>(R.id.title).text = item?.title
        holder.getView<TextView>(R.id.tvContent).text = item?.content
        holder.getView<TextView>(R.id.tvYFP).text = "已分配" + item?.userCount + "人"
        val tvTJ = holder.getView<TextView>(R.id.tvTJ)
        // tvTJ is enabled only when userCount is above zero and status equals 2, so userCount 3
        // with status 1 takes the disabled branch. Both branches set the enabled flag, background
        // and text color, so a recycled row keeps nothing from the row before. The !! throws when
        // item?.userCount is null.
        if (item?.userCount!! > 0 && item?.status == 2){
            tvTJ.isEnabled = true
            tvTJ.setBackgroundResource(R.drawable.bg_tongj)
            tvTJ.setTextColor(ContextCompat.getColor(context, R.color.bg_tongj))
        }else{
            tvTJ.isEnabled = false
            tvTJ.setBackgroundResource(R.drawable.bg_tongj_un)
            tvTJ.setTextColor(ContextCompat.getColor(context, R.color.bg_tongj_un))
        }

    }
}

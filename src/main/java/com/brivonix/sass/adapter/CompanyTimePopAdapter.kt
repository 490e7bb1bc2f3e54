/*
 * Fills each row of a time-range list, inflated from item_company_time, by putting a TimeFrame's
 * timeLabel into tv_Time. A null item or label sets null text, which a TextView shows as empty.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.TimeFrame

class CompanyTimePopAdapter : BaseQuickAdapter<TimeFrame, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TimeFrame?) {
        holder.getView<TextView>(R.id.tv_Time).text = item?.timeLabel
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_company_time, parent)
    }

}

/*
 * Shows each AccountBean's account string in the tv_Time view of the item_account row. A null item
 * or account passes null to setText, which TextView shows as empty text.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.AccountBean

class ZTLRecordAdapter : BaseQuickAdapter<AccountBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AccountBean?) {
        holder.getView<TextView>(R.id.tv_Time).text = item?.account
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_account, parent)
    }

}

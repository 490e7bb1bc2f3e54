/*
 * Shows AccountBean entries as one-line rows inflated from item_account, with only the tv_Time
 * text filled from the account field.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.AccountBean

class AccountPopAdapter: BaseQuickAdapter<AccountBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AccountBean?) {
        // A null item sets the text to null, which blanks a recycled row instead of leaving its
        // old value.
        holder.getView<TextView>(R.id.tv_Time).text = item?.account
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_account,parent)

}

/*
 * Lists members with their name and a mobile number masked by RegexUtils.hideMiddleFourDigits.
 * Only rows whose checked flag is true are visible; the others stay in the list with their item
 * view set to GONE.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Member
import com.brivonix.sass.utils.RegexUtils

class CPMemberListAdapter: BaseQuickAdapter<Member, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_cp_member, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Member?) {
        holder.getView<TextView>(R.id.tv01).text = item?.userName
        holder.getView<TextView>(R.id.tv02).text = RegexUtils.hideMiddleFourDigits(item?.mobile)
        // The item is asserted non-null here, so a null entry throws before visibility is set.
        // Both branches set visibility because views are recycled.
        if (item!!.checked){
            holder.itemView.visibility = View.VISIBLE
        }else{
            holder.itemView.visibility = View.GONE
        }
    }
}

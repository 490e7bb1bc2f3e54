/*
 * Lists companies by name, each with a point view whose background drawable is picked from the
 * company's type field. Type 1 and type 2 each get their own drawable.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CompanyList

class CompanyAdapter: BaseQuickAdapter<CompanyList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CompanyList?) {
        val tvPoint: TextView = holder.getView(R.id.tv_point)
        val title = holder.getView<TextView>(R.id.tv_title)
        // Only types 1 and 2 set anything. Any other type, or a null item, leaves the point and
        // the title as the recycled view last had them.
        when(item?.type){
            1 ->{
                tvPoint.setBackgroundResource(R.drawable.shape_round_org)
                title.text = item?.companyName
            }
            2 ->{
                tvPoint.setBackgroundResource(R.drawable.shape_round_blue)
                title.text = item?.companyName
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_company, parent)

}

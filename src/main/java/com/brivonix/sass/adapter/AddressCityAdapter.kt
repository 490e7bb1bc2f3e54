/*
 * Renders AddressCityBean entries as rows from item_address_name that show the city name. The
 * class is open, so a subclass can change how rows are created or bound.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.AddressCityBean

open class AddressCityAdapter : BaseQuickAdapter<AddressCityBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_address_name,parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AddressCityBean?) {
        // A null item writes null, which clears any name left over from a recycled row.
        holder.getView<TextView>(R.id.tvName).text = item?.cityName
    }
}

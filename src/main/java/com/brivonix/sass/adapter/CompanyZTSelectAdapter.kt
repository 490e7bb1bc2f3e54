/*
 * Binds a company-choice row from a Dept using item_company_zt. The company name goes into
 * companyname, and the item's isSelected flag is copied onto both the row container and the name
 * view. perm decides whether the buy view shows and whether the container takes clicks.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Dept

class CompanyZTSelectAdapter : BaseQuickAdapter<Dept, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Dept?
    ) {
        val flcontainer = holder.getView<FrameLayout>(R.id.flcontainer)
        val companyname = holder.getView<TextView>(R.id.companyname)
        val tvPlay = holder.getView<TextView>(R.id.buy)

        tvPlay.visibility = View.GONE


        // A null companyName and an empty one both end as an empty label, so the text never shows
        // a null value.
        if (item?.companyName.isNullOrEmpty()) {
            companyname.text = ""
        } else {
            companyname.text = item?.companyName.toString()
        }

        if (item!!.isSelected) {
            flcontainer.isSelected = true
            companyname.isSelected = true
        } else {
            flcontainer.isSelected = false
            companyname.isSelected = false
        }

        val perm = item.perm

        //0 可以点击 1 不可点击

        if (perm == 1) {
            tvPlay.visibility = View.VISIBLE
            flcontainer.isClickable = false
        } else {
            tvPlay.visibility = View.GONE
            flcontainer.isClickable = true
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            R.layout.item_company_zt,
            parent
        )
    }
}

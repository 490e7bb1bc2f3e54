/*
 * Draws each appointment date as a card, with the year and the month-day pair split out of the
 * item's date string. The item's isSelect flag switches the whole card between a highlighted look
 * and a plain look. Selection lives in the beans, so whoever changes isSelect must refresh the
 * adapter for the new look to appear.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ApptYearsBean

class ApptDateAdapter: BaseQuickAdapter<ApptYearsBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ApptYearsBean?) {
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val iv = holder.getView<ImageView>(R.id.iv)
        val tvYears = holder.getView<TextView>(R.id.tv_years)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        // A null item leaves every view as it was last bound.
        if (item != null) {
            val date = item.date
            // The date must hold at least three dash-separated parts, or split[1] or split[2]
            // throws. For a value of the form Y-M-D, the year view shows Y and the date view shows
            // M-D.
            val split = date.split("-")
            tvYears.text = split[0]
            tvDate.text = "${split[1]}-${split[2]}"

           // Both branches set the icon visibility, both text colours and the background, so a
           // recycled card never keeps the look of the item it showed before.
           if (item.isSelect){
               iv.visibility = View.VISIBLE
               tvYears.setTextColor(ContextCompat.getColor(context,R.color.white))
               tvDate.setTextColor(ContextCompat.getColor(context,R.color.white))
               cl.setBackgroundResource(R.drawable.shape_appt_gradient_bg)
           }else{
               tvYears.setTextColor(ContextCompat.getColor(context,R.color.color_9B9EA5))
               tvDate.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
               cl.setBackgroundResource(R.drawable.shape_appt_years_black_bg)
               iv.visibility = View.GONE
           }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_appt_date,parent)

}

/*
 * Binds appointment entries into rows that show a circular cover, a name, a title, a description,
 * a booking-state badge and a detail section that opens or collapses. onBindViewHolder reads all
 * state from the item. The expanded flag stored on each AppointmentBean therefore decides, on
 * every rebind, whether the section is shown and which arrow sits beside the name. Changing that
 * flag and rebinding the row is what redraws it.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.AppointmentBean
import com.brivonix.sass.utils.DensityUtil
import com.brivonix.sass.utils.GlideUtils

class Tab4AppointmentAdapter : BaseQuickAdapter<AppointmentBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AppointmentBean?
    ) {
        // The views are looked up outside the null check because the detail section and the arrow
        // below are set even when item is null.
        val ll = holder.getView<LinearLayout>(R.id.ll)
        val tvTName = holder.getView<TextView>(R.id.tv_Name)
        val tvPosition = holder.getView<TextView>(R.id.tvPosition)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvState = holder.getView<TextView>(R.id.tv_State)
        if (item != null) {
            GlideUtils.loadCircle(item.cover, holder.getView<ImageView>(R.id.ivCover))
            tvTName.text = item.tname
            tvPosition.text = item.title
            tvDesc.text = item.description
            // Only a fullyBooked value of exactly 0 shows the orange badge with white text. Any
            // other value, such as 1 or -1, shows the black-styled badge with black text.
            if (item.fullyBooked == 0) {
                tvState.text = "预约"
                tvState.setBackgroundResource(R.drawable.shape_orange_solide_12)
                tvState.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                tvState.text = "已约满"
                tvState.setBackgroundResource(R.drawable.shape_appt_black_12)
                tvState.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        // A null item or a false flag both count as collapsed.
        val isExpanded = item?.expanded ?: false
        val drawable: Drawable
        if (isExpanded) {
            ll.visibility = View.VISIBLE
            drawable = context.resources.getDrawable(R.mipmap.arrow_home_info_top)
        } else {
            ll.visibility = View.GONE
            drawable = context.resources.getDrawable(R.mipmap.arrow_home_info)
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size. Without this line the arrow would not appear.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvTName.setCompoundDrawables(null, null, drawable, null)
        // The gap between the name text and the arrow is 10f passed through DensityUtil.dp2px. It
        // is reapplied on every bind together with the arrow.
        tvTName.compoundDrawablePadding = DensityUtil.dp2px(context, 10f)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tab4_appointment, parent)
    }
}

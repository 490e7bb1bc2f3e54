/*
 * Draws category tabs. Each ProFileBean's isCheck picks between two looks: a 19sp dark label with
 * the underline visible, or a 15sp muted label with the underline gone. Only isCheck == true
 * counts as selected, so false, null or a null item render unselected. Moving the highlight means
 * changing isCheck on the items and rebinding them.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ProFileBean

class ProFileTopMenuAdapter :
    BaseQuickAdapter<ProFileBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.profile_tab_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProFileBean?) {
        val line = holder.getView<View>(R.id.line)
        val tab = holder.getView<TextView>(R.id.tab_layout_text)
        if (item?.isCheck == true) {
            // Sizes are in sp, so both states follow the user's font scale.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
            tab.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            line.visibility = View.VISIBLE
        } else {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tab.setTextColor(ContextCompat.getColor(context, R.color.tab_black_un))
            line.visibility = View.GONE
        }
        tab.text = item?.categoryName
    }
}

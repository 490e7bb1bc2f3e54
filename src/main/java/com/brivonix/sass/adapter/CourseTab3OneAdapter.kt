/*
 * Renders first-level category tabs from Tab3CategoryList in me_course_tab_item with the same
 * styling as CourseNewOneAdapter. A checked item gets tab_blue text on shape_f7_13, and any other
 * item gets tab_black text on shape_white_13.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3CategoryList

class CourseTab3OneAdapter : BaseQuickAdapter<Tab3CategoryList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Tab3CategoryList?
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tab_layout_text)

        // isCheck must be exactly true for a tab to count as checked, so a null item is styled as
        // unchecked. Both branches set the text color and the background, so a reused holder keeps
        // no styling from the tab it showed before.
        if (item?.isCheck==true){
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_blue
                )
            )
            tvTitle.setBackgroundResource(R.drawable.shape_f7_13)
        }else{
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_black
                )
            )
            tvTitle.setBackgroundResource(R.drawable.shape_white_13)
        }

        tvTitle.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.me_course_tab_item, parent)
    }


}

/*
 * Renders second-level tabs from Tab3SecondLevelList in me_course_tab_item, styled like
 * CourseNewTwoAdapter. A checked tab gets tab_blue text on shape_f7_top_13, and any other tab gets
 * tab_black text on shape_white_13.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3SecondLevelList

class CourseTab3TwoAdapter : BaseQuickAdapter<Tab3SecondLevelList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Tab3SecondLevelList?
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tab_layout_text)

        // isCheck must be exactly true for a tab to count as checked, so a null item falls into
        // the unchecked branch. Both branches reset the color and the background for reused
        // holders.
        if (item?.isCheck == true){
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_blue
                )
            )
            tvTitle.setBackgroundResource(R.drawable.shape_f7_top_13)
        }else{
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_black
                )
            )
            tvTitle.setBackgroundResource(R.drawable.shape_white_13)
        }

        // A null item or name leaves the tab blank.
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

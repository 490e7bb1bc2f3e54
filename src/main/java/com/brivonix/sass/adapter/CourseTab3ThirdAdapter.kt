/*
 * Renders third-level tabs from Tab3ThirdLevel in me_course_tab_item3, as CourseNewThirdAdapter
 * does: the checked tab gets tab_blue text and every other tab gets tab_black.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3ThirdLevel

class CourseTab3ThirdAdapter : BaseQuickAdapter<Tab3ThirdLevel, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Tab3ThirdLevel?
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tab_layout_text)

        if (item?.isCheck == true){
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_blue
                )
            )
        }else{
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tab_black
                )
            )

        }
        // The background is the same shape_f7_13 for every tab and is applied after the color
        // choice, so isCheck changes only the text color. A null item shows as unchecked with
        // empty text.
        tvTitle.setBackgroundResource(R.drawable.shape_f7_13)
        tvTitle.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.me_course_tab_item3, parent)

    }

}

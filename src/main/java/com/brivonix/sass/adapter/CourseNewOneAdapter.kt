/*
 * Renders one first-level course tab per MeCourse in me_course_tab_item, styled by the item's
 * isCheck flag. A checked tab gets tab_blue text on shape_f7_13. An unchecked tab or a null item
 * gets tab_black text on shape_white_13, so both the color and the background are reset on every
 * bind.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.MeCourse

class CourseNewOneAdapter : BaseQuickAdapter<MeCourse, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MeCourse?) {
        val tvTitle = holder.getView<TextView>(R.id.tab_layout_text)

        if (item?.isCheck == true){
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

        // The name is set after the styling; a null item or name leaves the tab text empty.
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

/*
 * Draws second-level course categories as tab chips from me_course_tab_item, with text colour and
 * background taken from isCheck. It matches CompanyCourseNewOneAdapter except that the selected
 * background is shape_f7_top_13 instead of shape_f7_13. Selection state lives in the beans and
 * needs an adapter refresh to show.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CompanySecondLevel

class CompanyCourseNewTwoAdapter: BaseQuickAdapter<CompanySecondLevel, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.me_course_tab_item, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CompanySecondLevel?) {
        val tabLayoutText = holder.getView<TextView>(R.id.tab_layout_text)
        // Comparing with true makes a null item render as unchecked.
        if (item?.isCheck == true){
            tabLayoutText.setTextColor(ContextCompat.getColor(context,R.color.tab_blue))
            tabLayoutText.setBackgroundResource(R.drawable.shape_f7_top_13)
        }else{
            tabLayoutText.setTextColor(ContextCompat.getColor(context,R.color.tab_black))
            tabLayoutText.setBackgroundResource(R.drawable.shape_white_13)
        }
        tabLayoutText.text = item?.name
    }
}

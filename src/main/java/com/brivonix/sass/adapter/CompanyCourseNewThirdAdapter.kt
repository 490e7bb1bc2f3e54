/*
 * Draws third-level course categories as tab items showing the name. Only the text colour follows
 * isCheck; the background is the same on every row. Checked state is read from the beans, so a
 * selection change needs an adapter refresh to show.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CompanyThirdLevel

class CompanyCourseNewThirdAdapter: BaseQuickAdapter<CompanyThirdLevel, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.me_course_tab_item3, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CompanyThirdLevel?) {
        val text = holder.getView<TextView>(R.id.tab_layout_text)
        // A null item and a false isCheck both give the unchecked colour.
        if (item?.isCheck == true){
            text.setTextColor(ContextCompat.getColor(context,R.color.tab_blue))
        }else{
            text.setTextColor(ContextCompat.getColor(context,R.color.tab_black))
        }
        text.setBackgroundResource(R.drawable.shape_f7_13)
        text.text = item?.name
    }
}

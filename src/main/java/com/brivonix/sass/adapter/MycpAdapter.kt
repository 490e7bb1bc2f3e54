/*
 * Lists evaluation papers as item_cp_list rows, each showing a CPData title and content plus a
 * status button. The button's text, colour and background come from status: 0 means not yet open,
 * 1 means the evaluation can start, and 2 means the paper is closed.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CPData

class MycpAdapter : BaseQuickAdapter<CPData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_cp_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CPData?) {
        holder.getView<TextView>(R.id.title).setText(item?.title)
        holder.getView<TextView>(R.id.content).setText(item?.content)
        val tvGL =holder.getView<TextView>(R.id.tvGL)
        // Each status sets text, colour and background together, so a recycled row never mixes the
        // look of two states.
        if (item?.status==0) {
            tvGL.setText("等待开放")
            tvGL.setTextColor(Color.parseColor("#ff9645"))
            tvGL.setBackground(context.resources.getDrawable(R.drawable.bg_gl, null))
        }else if (item?.status==1) {
            tvGL.setText("开始评测")
            tvGL.setTextColor(Color.parseColor("#ff0f6cf5"))
            tvGL.setBackground(context.resources.getDrawable(R.drawable.bg_kspc, null))
        } else if (item?.status==2) {
            tvGL.setText("试卷关闭")
            tvGL.setTextColor(Color.parseColor("#ff9b9faa"))
            tvGL.setBackground(context.resources.getDrawable(R.drawable.bg_sjgb, null))
        }
    }

}

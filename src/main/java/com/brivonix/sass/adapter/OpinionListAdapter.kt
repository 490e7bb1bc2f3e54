/*
 * Creates every row from the item_opinion_list layout and binds by view id, with a single view
 * type.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.OpinionItem

/**
 * My feedback entries: type, text, time, and the reply when there is one.
 */
class OpinionListAdapter : BaseQuickAdapter<OpinionItem, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_opinion_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OpinionItem?) {
        if (item == null) return
        // Null fields become empty strings, so a recycled row never keeps the previous entry's
        // text.
        holder.getView<TextView>(R.id.tvType).text = item.feedbackType ?: ""
        holder.getView<TextView>(R.id.tvContent).text = item.content ?: ""
        holder.getView<TextView>(R.id.tvTime).text = item.createTime ?: ""
        val tvReply = holder.getView<TextView>(R.id.tvReply)
        // TextUtils.isEmpty treats null and empty alike as no reply. The other branch sets VISIBLE
        // again, because a recycled row may have been hidden, and puts a label in front of the
        // reply.
        if (TextUtils.isEmpty(item.replyContent)) {
            tvReply.visibility = View.GONE
        } else {
            tvReply.visibility = View.VISIBLE
            tvReply.text = "回复：" + item.replyContent
        }
    }
}

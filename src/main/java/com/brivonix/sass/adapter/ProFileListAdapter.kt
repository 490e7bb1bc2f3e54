/*
 * Binds package rows in item_pro_pkg: each ProFilePkgBean supplies a count line, a title, a size
 * formatted by StorageUtils and its tdlc value.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ProFilePkgBean
import com.brivonix.sass.utils.StorageUtils

class ProFileListAdapter :
    BaseQuickAdapter<ProFilePkgBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pro_pkg, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProFilePkgBean?) {
        // The count is wrapped in fixed text, so 12 becomes 共12份. A null item or count turns into
        // the text "null" inside the string, as does the tdlc line below.
        holder.getView<TextView>(R.id.tvNumer).text = "共" + item?.count + "份"
        holder.getView<TextView>(R.id.tvTitle).text = item?.title
        holder.getView<TextView>(R.id.tvSize).text = StorageUtils.formatFileSize(item?.size)
        holder.getView<TextView>(R.id.tvDownNumber).text = item?.tdlc.toString()
    }
}

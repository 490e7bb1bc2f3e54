/*
 * Binds ZnfgList entries into item_home_znfg rows, all of one view type, showing a title and an
 * organization line for each entry.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZnfgList

class ZnfgAdapter : BaseQuickAdapter<ZnfgList, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_znfg, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZnfgList?) {
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        // tv_content receives the entry's issueOrganization, so each row pairs a title with the
        // organization that issued it.
        holder.getView<TextView>(R.id.tv_content).text = item?.issueOrganization
    }
}

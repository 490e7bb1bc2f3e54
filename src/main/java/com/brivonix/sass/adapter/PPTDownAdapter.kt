/*
 * Shows downloaded slide pages as item_ppt_jpg rows; Glide loads each one into ivPPTJpg from the
 * local image file at its entity's filePath.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.green.sql.PPTDownEntity
import java.io.File

open class PPTDownAdapter : BaseQuickAdapter<PPTDownEntity, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ppt_jpg, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PPTDownEntity?) {
            // item!! throws on a null item, so every bound position needs an entity with a file
            // path.
            Glide.with(context).load(File(item!!.filePath)).into(holder.getView(R.id.ivPPTJpg))
    }

}

/*
 * Binds ProFilePkgBean entries to item_home_pro_pkg rows. Each row shows a title, a subtitle with
 * the file count and formatted total size, and an icon background that cycles through three
 * drawables by position.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ProFilePkgBean
import com.brivonix.sass.utils.StorageUtils

open class HomeProFileListAdapter : BaseQuickAdapter<ProFilePkgBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_pro_pkg, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProFilePkgBean?) {
        val tvSubtitle =  holder.getView<TextView>(R.id.tvSubtitle)
        // StorageUtils.formatFileSize formats the size, which is joined to the count, so count 12
        // gives 共12份 · followed by that formatted size.
        tvSubtitle.text = "共" + item?.count + "份 · " + StorageUtils.formatFileSize(item?.size)
        holder.getView<TextView>(R.id.tvTitle).text = item?.title
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // Adapter positions are non-negative, so the remainder is 0, 1 or 2 and one branch always
        // runs. Positions 0, 3 and 6 get ic_profile_1, positions 1, 4 and 7 get ic_profile_2, and
        // so on.
        when(position % 3){
            0 -> {
                ivIcon.background = ContextCompat.getDrawable(ivIcon.context, R.drawable.ic_profile_1)
            }

            1 -> {
                ivIcon.background = ContextCompat.getDrawable(ivIcon.context, R.drawable.ic_profile_2)
            }

            2 -> {
                ivIcon.background = ContextCompat.getDrawable(ivIcon.context, R.drawable.ic_profile_3)
            }
        }
    }
}

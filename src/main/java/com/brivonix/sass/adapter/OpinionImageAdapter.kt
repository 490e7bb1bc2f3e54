/*
 * Drives a fixed three-cell image picker grid. getItemCount ignores the list size and always
 * returns maxCount, so cells past the end of the list are still bound. A cell with a list entry
 * shows its image, or the add button when its url is empty. A cell beyond the list shows the add
 * button only if its item is flagged isAddButton; otherwise it stays blank but keeps its space.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.App
import com.brivonix.sass.R
import com.brivonix.sass.entry.OpinionImageBean
import com.brivonix.sass.utils.LogUtils

class OpinionImageAdapter : BaseQuickAdapter<OpinionImageBean, QuickViewHolder>() {
    private val maxCount=3
    override fun getItemCount(items: List<OpinionImageBean>): Int {
        return maxCount
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_opinion_image, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OpinionImageBean?) {
        val ll =holder.getView<LinearLayout>(R.id.ll_add)
        val fl =holder.getView<FrameLayout>(R.id.fl)
        val imageView =holder.getView<ImageView>(R.id.iv)
        // Needed because positions run up to maxCount - 1 whatever the list holds: with one image
        // in the list, positions 1 and 2 take the else branch.
        if (position<items.size){
            fl.visibility=View.VISIBLE
            ll.visibility=View.GONE
            val bean = items[position]
            LogUtils.e("TAG_图库","url=" + bean.url )

            if (bean.url.isEmpty()){
                ll.visibility=View.VISIBLE
                fl.visibility=View.GONE
            }else{

                val url=bean.url
                LogUtils.e("TAG_图库-显示地址","url=" + bean.url )
                  // Loading with the application context ties the request to the application's
                  // lifecycle instead of this list's host screen.
                  Glide.with(App.getInstance()).load(url).into(imageView)
            }

        }else{

            if (item?.isAddButton==true){
                ll.visibility=View.VISIBLE
                fl.visibility=View.GONE
            }else{
                fl.visibility=View.GONE
                // INVISIBLE rather than GONE keeps the empty cell's space in the grid.
                ll.visibility=View.INVISIBLE
            }
            // Drops any picture a recycled cell still shows from an earlier bind.
            imageView.setImageDrawable(null)
        }
    }

}

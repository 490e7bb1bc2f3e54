/*
 * Lists downloaded slide records in item_ppt_manage rows with title, size, cover and a check mark.
 * isShowEdit holds the edit-mode flag, and both isEdit and setEdit write it. onBindViewHolder
 * reads the flag to show or hide ivCheck, so a change shows only when rows are bound again.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.green.sql.PPTDownRecordEntity

class PPTDownManageAdapter : BaseQuickAdapter<PPTDownRecordEntity, QuickViewHolder>() {
    var isShowEdit = false

    /**
     * Renames the property setter on the JVM, because its default name, setEdit(Boolean), would
     * clash with the setEdit method below.
     */
    @set:JvmName("setIsEdit")
    var isEdit: Boolean
        get() = isShowEdit
        set(value) { isShowEdit = value }

    fun setEdit(isShow: Boolean) {
        isShowEdit = isShow
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ppt_manage, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PPTDownRecordEntity?) {
        // A null item leaves the row as inflated or as last bound.
        if (item==null)return
        // The count label always shows the fixed "downloaded" text, not a number.
        holder.setText(R.id.tvNumber,  "已下载")
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tvSize, item.size)
        Glide.with(context).asBitmap().load(item.coverUrl).into(holder.getView(R.id.ivCover))
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // The check flag chooses ivCheck's background, while edit mode alone decides whether
        // ivCheck is visible at all.
        if (item.check) {
            ivCheck.setBackgroundResource(R.drawable.ppt_check_bg)
        } else {
            ivCheck.setBackgroundResource(R.drawable.ppt_check_un)
        }
        if (isShowEdit) {
            ivCheck.visibility = View.VISIBLE
        } else {
            ivCheck.visibility = View.GONE
        }
    }

}

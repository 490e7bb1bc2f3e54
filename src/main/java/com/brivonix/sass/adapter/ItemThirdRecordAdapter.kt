/*
 * Shows ThirdLevel entries as a horizontal list of selectable text rows and keeps exactly one of
 * them checked. The selection is stored in each entry's isChecked flag inside mData, so changes go
 * straight into the list the caller passed in. A tap updates the flags, saves the full list as
 * JSON under "thirdLevelList", posts the tapped entry on the default EventBus, redraws every row
 * and finally calls the optional click listener with the position.
 */
package com.brivonix.sass.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brivonix.sass.R
import com.brivonix.sass.entry.ThirdLevel
import com.brivonix.sass.utils.PrfUtils
import org.simple.eventbus.EventBus

class ItemThirdRecordAdapter(
    var mData: MutableList<ThirdLevel>,
    var mCtx: Activity
) : RecyclerView.Adapter<ItemThirdRecordAdapter.LiveCategoryHolder>() {
    private var listener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null
    var gson: Gson = Gson() // Gson 对象，用于序列化和反序列化


    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setOnItemLongClickListener(longClickListener: OnItemLongClickListener?) {
        this.longClickListener = longClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCategoryHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_record_horizontal, parent, false)
        return LiveCategoryHolder(itemView)
    }


    override fun onBindViewHolder(
        liveCategoryHolder: LiveCategoryHolder, @SuppressLint("RecyclerView") position: Int) {
        val items = mData[position]
        liveCategoryHolder.name.text = items.name
        // The selected state reflects isChecked, so the chosen row looks highlighted after each
        // redraw.
        liveCategoryHolder.name.isSelected = items.isChecked
        // The position is captured when the row is bound; the full redraw after each tap rebinds
        // every handler.
        liveCategoryHolder.name.setOnClickListener {
            //更新之前的选中状态为false，当前的选中状态为true，然后更新数据源，并刷新
            val size = mData.size
            // Only the tapped index ends up true. For example, with four entries and a tap on
            // index 2, the flags become false, false, true, false.
            for (i in 0 until size ){
                val third:ThirdLevel=mData[i]
                if (i == position) {
                    third.isChecked = true
                    mData[i] = third
                } else {
                    third.isChecked = false
                    mData[i] = third
                }
            }
            // The list is serialized after the flags change, so the saved copy matches what is
            // shown.
            PrfUtils.saveStrParams("thirdLevelList", gson.toJson(mData))//保存三级目录数据
            // Receivers get the same object as mData[position], already marked as checked.
            EventBus.getDefault().post(items)
            // A full refresh is needed because the row that lost its check is not tracked.
            notifyDataSetChanged()
            listener?.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    interface OnItemLongClickListener {
        fun onClick(position: Int)
    }

    inner class LiveCategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.item_name)
    }
}

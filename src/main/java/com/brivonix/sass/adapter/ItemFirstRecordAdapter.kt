/*
 * A single-choice Category selector: a row is highlighted through isSelected when its isChecked is
 * true. A tap checks only the tapped category and saves the whole list as JSON under
 * "categoryList". It then posts the tapped category on EventBus, rebinds every row, and calls the
 * listener last.
 */
package com.brivonix.sass.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brivonix.sass.R
import com.brivonix.sass.entry.Category
import com.brivonix.sass.utils.PrfUtils

import org.simple.eventbus.EventBus


class ItemFirstRecordAdapter(var mData: MutableList<Category>,var mCtx: Activity) : RecyclerView.Adapter<ItemFirstRecordAdapter.LiveCategoryHolder>() {
    /**
     * One Gson instance is reused for every save.
     */
    var gson: Gson
    init {
        gson = Gson()
    }
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCategoryHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_record_horizontal, parent, false)
        return LiveCategoryHolder(view)
    }

    override fun onBindViewHolder(liveCategoryHolder: LiveCategoryHolder, position: Int) {
        val category = mData[position]
        liveCategoryHolder.name.text = category.name
        liveCategoryHolder.name.isSelected = category.isChecked
        // The handler captures this row's position and category. notifyDataSetChanged rebinds all
        // rows, which refreshes both after any change.
        liveCategoryHolder.name.setOnClickListener {
            val size = mData.size
            // After this loop exactly one category is checked. Tapping index 1 of three gives
            // false, true, false.
            for (i in 0 until size) {
                val category = mData[i]
                if (i == position) {
                    category.isChecked = true
                    mData[i] = category
                } else {
                    category.isChecked = false
                    mData[i] = category
                }
            }
            // The saved JSON includes the new checked flags, because the loop runs before this
            // line.
            var json = gson.toJson(mData)
            PrfUtils.saveStrParams("categoryList", json)
            // This is the category from bind time, which the loop has just marked checked.
            EventBus.getDefault().post(category)

            notifyDataSetChanged()
            // The listener runs after the refresh, so it sees the updated selection.
            if (listener != null) {
                listener!!.onClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class LiveCategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView

        init {
            name = view.findViewById<View>(R.id.item_name) as TextView
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}

/*
 * Shows each first-level category as a titled block that holds a nested flex-row list of its
 * second-level categories. Tapping a nested entry checks the entries with its id and unchecks the
 * rest of that block. Each bind builds a fresh FlexboxLayoutManager and
 * CompanyCourseSelectTwoAdapter, so nested adapter state lasts only until the row is rebound. The
 * check flags themselves live in the CompanySecondLevel beans.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivonix.sass.R
import com.brivonix.sass.entry.CompanyCategoryList
import com.brivonix.sass.entry.CompanySecondLevel

class CompanyCourseSelectOneAdapter: BaseQuickAdapter<CompanyCategoryList, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_course_select, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CompanyCategoryList?) {
        holder.getView<TextView>(R.id.tvName).text = item?.name
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val layoutManager = FlexboxLayoutManager(context) //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW)
        rv.layoutManager = layoutManager
        val adapter = CompanyCourseSelectTwoAdapter()
        rv.adapter = adapter
        adapter.submitList(item?.secondLevel)
        // Inside the listener, position is the tapped nested row and shadows the outer one.
        // Entries whose id matches the tapped item become checked and all others are cleared; a
        // null tapped item clears them all.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val items = baseQuickAdapter.getItem(position) as CompanySecondLevel?
            item?.secondLevel?.forEach {
                it.isCheck = items != null && it.id == items.id
            }
            // The whole nested list is refreshed because flags on more than one row may have
            // changed.
            adapter.notifyDataSetChanged()
        }
    }

}

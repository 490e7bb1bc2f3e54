/*
 * Builds one course group per MeCourse: tvName shows the group name, and a nested RecyclerView
 * lists its secondLevel entries through a CourseSelectTwoAdapter. Tapping a nested entry makes it
 * the only checked entry in that group and redraws the nested list.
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
import com.brivonix.sass.entry.MeCourse
import com.brivonix.sass.entry.MeSecondLevel

class CourseSelectOneAdapter : BaseQuickAdapter<MeCourse, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MeCourse?) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item?.name
        val rv = holder.getView<RecyclerView>(R.id.rv)

        //水平排列，每行排满后换行显示
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        rv.layoutManager = layoutManager

        val courseSelectTwoAdapter = CourseSelectTwoAdapter()
        rv.adapter = courseSelectTwoAdapter
        courseSelectTwoAdapter.submitList(item?.secondLevel)

        courseSelectTwoAdapter.setOnItemClickListener { adapter, view, position ->
            val sec = adapter.getItem(position) as MeSecondLevel?

            item?.secondLevel?.forEach {
                // Selection is stored on the MeSecondLevel objects themselves, and an entry is
                // checked only when its id equals the tapped entry's id. For example, with ids 5,
                // 7 and 9, tapping 7 leaves only 7 checked. Because the same list is submitted
                // again, the selection persists across rebinds.
                it.isCheck = sec?.id == it.id
            }

            courseSelectTwoAdapter.notifyDataSetChanged()


        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_course_select, parent)
    }
}

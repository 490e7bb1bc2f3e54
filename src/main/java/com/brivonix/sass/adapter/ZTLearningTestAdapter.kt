/*
 * Binds test-paper entries into one of two row layouts, chosen by perm. With perm set, a row shows
 * a status label, the attempt count and the last score, and the action button's state follows
 * paperStatus. Without perm, only the title and a fixed exam label are written. perm is read in
 * both onCreateViewHolder and onBindViewHolder, so the two must see the same value for a given row
 * for the looked-up views to match the layout that was inflated.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZTLData

class ZTLearningTestAdapter(var perm: Boolean = false) : BaseQuickAdapter<ZTLData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return if (perm) QuickViewHolder(R.layout.item_ztl_test, parent)
        else
            QuickViewHolder(R.layout.item_ztl_test_no, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZTLData?) {
        val title = holder.getView<TextView>(R.id.title)
        val action = holder.getView<TextView>(R.id.action)

        // status, times and score are looked up only in this branch. The other branch touches
        // title and action alone.
        if (perm) {
            val status = holder.getView<TextView>(R.id.status)
            val times = holder.getView<TextView>(R.id.times)
            val score = holder.getView<TextView>(R.id.score)

            title.text = item?.title

            // For all three known statuses the action text follows examCount in the same way: 0
            // attempts gives 考试, and 1 or more gives 重做, so an examCount of 2 shows 重做. Only
            // status 1 enables the button. Statuses 2 and 0 both disable it and differ only in the
            // status text and drawable.
            when (item?.paperStatus) {
                1 -> {
                    if (item.examCount >= 1) {
                        action.text = "重做"
                    } else {
                        action.text = "考试"
                    }
                    action.setBackgroundResource(R.drawable.bg_ztl_test_blue_12)
                    action.isEnabled = true
                    // Status 1 removes the status background, so a recycled view that last showed
                    // status 0 or 2 does not keep that drawable.
                    status.background = null
                    status.text = "开放中"
                }

                2 -> {
                    action.setBackgroundResource(R.drawable.bg_ztl_test_enable_false)
                    action.isEnabled = false
                    if (item.examCount >= 1) {
                        action.text = "重做"
                    } else {
                        action.text = "考试"
                    }
                    status.setBackgroundResource(R.drawable.bg_ztl_close_angel_rounder_2)
                    status.text = "试卷关闭"
                }

                0 -> {
                    action.setBackgroundResource(R.drawable.bg_ztl_test_enable_false)
                    status.setBackgroundResource(R.drawable.bg_blue_three_angel_rounder_2)
                    action.isEnabled = false
                    if (item.examCount >= 1) {
                        action.text = "重做"
                    } else {
                        action.text = "考试"
                    }
                    status.text = "等待开放"
                }

                else -> status.text = ""
            }

            // Both values go through string templates, so an entry with examCount 3 reads 做过3次.
            times.text = "做过${item?.examCount}次"
            score.text = "上次得分${item?.lastExamScore}"
        } else {
            title.text = item?.title
            action.text = "考试"
        }

    }
}

/*
 * Lists appointment time slots, each showing its start-end range and a state badge chosen from
 * apptStatus and the current clock. A status 0 slot whose end has already passed is shown as
 * consulted, and its status is rewritten to 3 on the bean during binding, so binding changes the
 * data the adapter holds. Every other status is shown as fully booked.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ApptDateBean
import com.brivonix.sass.utils.StringUtils

class ApptTimeAdapter: BaseQuickAdapter<ApptDateBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ApptDateBean?) {
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        if (item != null) {
            tvTime.text = "${item.apptStartTimeShow}-${item.apptEndTimeShow}"
          // Only status 0 goes through the time check; any other value takes the fully booked
          // branch.
          when(item.apptStatus){
              0 ->{
                  //预约
                  // 时段已结束则标记为已咨询
                  val currentTime = System.currentTimeMillis()
                  // The slot's end moment is built from apptStartTime, a space and
                  // apptEndTimeShow. StringUtils.dateToStampHM turns it into a timestamp, which is
                  // compared with System.currentTimeMillis().
                  val alreadyDate = "${item.apptStartTime} ${item.apptEndTimeShow}"
                  val alreadyTimer = StringUtils.dateToStampHM(alreadyDate)
                  if (currentTime > alreadyTimer) {
                      tvState.text = "已咨询"
                      // Writing the status back makes the bean itself record the slot as finished,
                      // not just the badge.
                      item.apptStatus = 3
                      tvState.setBackgroundResource(R.drawable.shape_appt_black_12)
                      tvState.setTextColor(ContextCompat.getColor(context,R.color.black))
                  } else {
                      tvState.text = "预约"
                      tvState.setBackgroundResource(R.drawable.shape_orange_solide_12)
                      tvState.setTextColor(ContextCompat.getColor(context,R.color.white))
                  }
              }
              else ->{
                  // 已预约满
                  tvState.text = "已约满"
                  tvState.setBackgroundResource(R.drawable.shape_appt_black_12)
                  tvState.setTextColor(ContextCompat.getColor(context,R.color.black))
              }
          }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_appt_time,parent)
}

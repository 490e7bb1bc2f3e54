/*
 * Binds MeApptBean items into item_appt_me rows. Each row shows the cover, name and time range,
 * and then works out two things from the current clock. Cancel stays visible only until a cutoff:
 * the day before apptDate at the time returned by PrfUtils.getUnApplyTime(). The status text and
 * color come from the appointment's start and end times. While binding, the adapter also writes
 * apptStatus back onto the item, so the bean's status follows whatever the last bind computed.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.MeApptBean
import com.brivonix.sass.utils.GlideUtils
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class MeApptAdapter : BaseQuickAdapter<MeApptBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // Only logs the current time whenever a row view is created. It does not change the
            // layout.
            val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
            Log.e("TAG_时间-当前","currentTime="+currentTime)
            return QuickViewHolder(R.layout.item_appt_me, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MeApptBean?) {
            val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
            val tvState = holder.getView<TextView>(R.id.tv_state)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            val tvDate = holder.getView<TextView>(R.id.tv_date)
            item?.let {
                GlideUtils.load(it.cover, holder.getView(R.id.ivCover))
                tvName.text = it.name
                tvTime.text = "${it.apptDate} ${it.apptStartTimeShow}-${it.apptEndTimeShow}"

                val calendar = Calendar.getInstance()


                // 解析日期字符串
                val endDateString = it.apptDate
                // apptDate must have three numeric parts split by "-", such as year-month-day.
                // Otherwise the toInt calls or the index reads throw.
                val endParts = endDateString.split("-")
                val endYear = endParts[0].toInt()
                val endMonth = endParts[1].toInt()
                val endDay = endParts[2].toInt()

                // 计算前一天的日期
                calendar.set(endYear, endMonth - 1, endDay) // calendar 的月份是从 0 开始的
                val endCalendar = calendar.clone() as Calendar
                // Calendar.add rolls across months and years, so a day value of 1 in month 3
                // becomes the last day of month 2.
                endCalendar.add(Calendar.DATE, -1) // 前一天

                // 格式化日期
                val endFormattedDate =
                    SimpleDateFormat("yyyy-MM-dd").format(endCalendar.time)
                val unApplyTime = PrfUtils.getUnApplyTime()//不可预约：不能取消
                Log.e("TAG_时间前一天","time="+endFormattedDate+"；unApplyTime="+unApplyTime)
                // The cutoff is the previous day's date plus unApplyTime, parsed by
                // dateToStampHMS. Cancel shows only while now is strictly earlier. At or after the
                // cutoff it is hidden, and both branches set visibility because rows are recycled.
                if (System.currentTimeMillis()<StringUtils.dateToStampHMS(endFormattedDate+" "+unApplyTime)){
                    //显示取消
                    it.apptStatus = 1
                    tvCancel.visibility = View.VISIBLE
                }else{
                    tvCancel.visibility = View.GONE
                }

                //判断当前时间
                if (System.currentTimeMillis()> StringUtils.dateToStampHM(it.apptDate+" "+it.apptEndTimeShow)) {
                    //预约已经结束
                    tvState.text = "已咨询"
                    it.apptStatus = 3;
                    tvState.setTextColor(ContextCompat.getColor(context!!, R.color.color_9B9EA5))
                } else {
                    //判断预约是否开始
                    if (System.currentTimeMillis()> StringUtils.dateToStampHM(it.apptDate+" "+it.apptStartTimeShow)) {
                        //预约已经开始
                        tvState.text = "进入咨询"
                    } else {
                        //预约未开始
                        tvState.text = "等待咨询"
                    }
                    it.apptStatus = 2;
                    tvState.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
                }
            }
        }
    }

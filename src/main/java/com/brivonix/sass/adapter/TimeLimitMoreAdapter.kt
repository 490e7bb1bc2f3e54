/*
 * Lists sale courses with the sale price, the struck-through original price, a discount percentage
 * and a countdown label that refreshes once a second on the main thread. Each bind first cancels
 * the runnable tagged on the holder's item view, then posts a new runnable that reschedules
 * itself, so each holder has one live ticker. The runnables are also kept in a map keyed by holder
 * hash code, so clearAllCountdowns can cancel all of them. Without that call the posted runnables
 * keep rescheduling themselves.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.Tab3CourseList
import com.brivonix.sass.utils.TimeCountDownUtil
import kotlin.math.roundToInt

class TimeLimitMoreAdapter : BaseQuickAdapter<Tab3CourseList, QuickViewHolder>() {

    /**
     * The handler uses the main looper, so every countdown update runs on the UI thread, where
     * views may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by holder.hashCode(), so rebinding the same holder overwrites its entry instead of
     * adding one.
     */
    private val countdownRunnables = HashMap<Int, Runnable>()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Tab3CourseList?) {
        holder.setText(R.id.tv_title, item?.title)
        holder.setText(R.id.tv1, "\uD83D\uDC68\u200D\uD83C\uDFEB ${item?.teacher?.name}")
        holder.setText(R.id.tv2, "⏱️ ${item?.duration}分钟")
        holder.setText(R.id.tv3, "📖 共${item?.sectionsNum}节")

        // 设置价格
        holder.setText(R.id.tv_price1, "${item?.activityPrice}")
        val tvPrice2 = holder.getView<TextView>(R.id.tv_price2)
        tvPrice2.text = "￥${item?.price}"
        // OR-ing the flag keeps the view's other paint flags. The flag is set on every bind, so
        // recycled views stay struck through.
        tvPrice2.paintFlags = tvPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // 计算折扣（如果有）
        val discount = if (item != null) {
            ((1 - item.activityPrice / item.price) * 100).let { if (it.isNaN()) 0 else it.roundToInt() }
        } else 0
        // The discount is (1 - activityPrice / price) * 100, rounded. For example, activityPrice
        // 30 and price 100 give 70, shown as "70% OFF". A NaN result becomes 0, and a null item
        // also gives 0.
        holder.setText(R.id.tv_discount, "${discount}% OFF")

        // 初始化倒计时
        updateCountdownText(holder)

        // 移除该 holder 上旧的倒计时任务
        removeCountdownTask(holder)

        // 创建新的倒计时任务
        val countdownRunnable = object : Runnable {
            // Reposts itself 1000 ms later, so it keeps ticking until removeCallbacks is called
            // with this same runnable.
            override fun run() {
                updateCountdownText(holder)
                handler.postDelayed(this, 1000)
            }
        }

        // removeCountdownTask reads this tag on the holder's next bind to cancel this runnable.
        holder.itemView.setTag(R.id.tag_countdown_runnable, countdownRunnable)
        countdownRunnables[holder.hashCode()] = countdownRunnable
        // post runs the first tick on a later loop pass, after the synchronous update earlier in
        // this method.
        handler.post(countdownRunnable)
    }

    /**
     * Does nothing when the view has no Runnable tag, as on a holder's first bind.
     */
    private fun removeCountdownTask(holder: QuickViewHolder) {
        val countdownRunnable = holder.itemView.getTag(R.id.tag_countdown_runnable)
        if (countdownRunnable is Runnable) {
            handler.removeCallbacks(countdownRunnable)
            countdownRunnables.remove(holder.hashCode())
            holder.itemView.setTag(R.id.tag_countdown_runnable, null)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_flash_sale_course, parent)
    }

    private fun updateCountdownText(holder: QuickViewHolder) {
        // Every row gets the same text, the time left until midnight as formatted by
        // TimeCountDownUtil. The item plays no part in it.
        val countdownText = TimeCountDownUtil.getCountdownToMidnight()
        holder.setText(R.id.tv_time, countdownText)
    }

    /**
     * Tags on item views are left in place, so a later bind still finds and cancels its old
     * runnable.
     */
    fun clearAllCountdowns() {
        // 清理所有倒计时任务
        countdownRunnables.values.forEach { runnable ->
            handler.removeCallbacks(runnable)
        }
        // After clearing, a later bind starts a fresh ticker and adds it to the map again.
        countdownRunnables.clear()
    }
}

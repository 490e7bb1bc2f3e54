/*
 * Binds topic entries into rows with a cover, a name, a description, a statistics line and a study
 * progress bar. The statistics line has four parts that are each hidden on their own: course
 * count, total time, live sessions and exams. A part ends with " | " only when some later part is
 * visible, so the line never ends with a separator. Every visibility and every progress value is
 * set in both branches, so a recycled row keeps nothing from an earlier item.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZhanTiData

class ZTLCAdapter : BaseQuickAdapter<ZhanTiData, QuickViewHolder>() {

    /**
     * Shared Glide options for every cover load: center crop, the default image as placeholder and
     * error image, and high priority.
     */
    var options: RequestOptions = RequestOptions()
        .centerCrop()
        .placeholder(R.mipmap.icon_image_default)
        .error(R.mipmap.icon_image_default)
        .priority(Priority.HIGH)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ztlc, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ZhanTiData?
    ) {
        val imageView = holder.getView<ImageView>(R.id.image)
        val nameView = holder.getView<TextView>(R.id.name)
        val desView = holder.getView<TextView>(R.id.description)
        // 课程
        val tvCoures = holder.getView<TextView>(R.id.courseCount)
        val tvTime = holder.getView<TextView>(R.id.courseTime)
        val tvCastCount = holder.getView<TextView>(R.id.liveCount)
        val tvPaperCount = holder.getView<TextView>(R.id.testCount)
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        val progressValue = holder.getView<TextView>(R.id.progressValue)

        // The item is asserted non-null, so a null item throws here before any view is changed.
        nameView.text = item!!.name
        // With no cover URL the recycled image is cleared and the placeholder is shown.
        if (!TextUtils.isEmpty(item.coverUrl)) {
            Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(item.coverUrl)
                .into(imageView)
        } else {
            Glide.with(context).clear(imageView)
            imageView.setImageResource(R.mipmap.icon_image_default)
        }

        desView.text = item.description

        if (item.courseCount > 0) {
            tvCoures.visibility = View.VISIBLE
            // Repeats the tests that decide whether the time, live and exam parts are shown. &&
            // binds tighter than ||, so the two time checks group together. For example,
            // courseCount 3, courseTotalTime "0分钟", liveCount 0 and paperCount 2 still give a
            // trailing separator, because the exam part follows.
            if (!TextUtils.isEmpty(item.courseTotalTime) && "0分钟" != item.courseTotalTime || item.liveCount > 0 || item.paperCount > 0) {
                tvCoures.text = "课程" + item.courseCount + "门 | "
            } else {
                tvCoures.text = "课程" + item.courseCount + "门"
            }
        } else {
            tvCoures.visibility = View.GONE
        }
        // Time is hidden when it is empty or equals the literal "0分钟". Those are the same two
        // values the course separator test treats as absent.
        if (!TextUtils.isEmpty(item.courseTotalTime) && "0分钟" != item.courseTotalTime) {
            tvTime.visibility = View.VISIBLE
            if (item.liveCount > 0 || item.paperCount > 0) {
                tvTime.text = item.courseTotalTime + " | "
            } else {
                tvTime.text = item.courseTotalTime
            }
        } else {
            tvTime.visibility = View.GONE
        }

        if (item.liveCount > 0) {
            tvCastCount.visibility = View.VISIBLE
            // The separator appears only when the exam part follows, since that is the last
            // possible part.
            if (item.paperCount > 0) {
                tvCastCount.text = "直播" + item.liveCount + "场 | "
            } else {
                tvCastCount.text = "直播" + item.liveCount + "场"
            }
        } else {
            tvCastCount.visibility = View.GONE
        }

        if (item.paperCount > 0) {
            tvPaperCount.visibility = View.VISIBLE
            // The exam part is always last, so its text never carries a separator.
            tvPaperCount.text = "考试" + item.paperCount + "场"
        } else {
            tvPaperCount.visibility = View.GONE
        }

        // When progress is 0 or less the bar's progress is reset to 0 and the label is hidden.
        if (item.studyProgress > 0) {
            progressValue.visibility = View.VISIBLE
            progressValue.text = item.studyProgress.toString() + "%"
            // For example, studyProgress 45 shows "45%" and sets the bar to 45. ProgressBar clamps
            // values outside its range.
            progressBar.progress = item.studyProgress
        } else {
            progressValue.text = ""
            progressValue.visibility = View.GONE
            progressBar.progress = 0
        }
    }
}

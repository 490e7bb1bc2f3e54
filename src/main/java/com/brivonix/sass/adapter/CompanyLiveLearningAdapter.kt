/*
 * Binds a live-session row the same way CompanyLiveAdapter does, but inflates
 * item_company_live_learning and adds a study-progress area. That area is a text label plus a
 * ProgressBar, and liveStatus and studyProgress decide whether they show and what they hold. The
 * avatar, time, title and teacher name are filled as in the plain adapter, and the status badge
 * uses the same four labels and backgrounds.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CompanyLiveBean
import com.brivonix.sass.utils.GlideUtils

class CompanyLiveLearningAdapter : BaseQuickAdapter<CompanyLiveBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CompanyLiveBean?) {
        val luivestutus = item?.liveStatus

//        直播阶段 0未开始 1直播中 2等待回放 3可观看回放
//        可观看回放时显示学习进度
        GlideUtils.load(item?.teacherAvatarUrl, holder.getView(R.id.ivCover))

        holder.getView<TextView>(R.id.tv_Time).text = item?.startTime


        holder.getView<TextView>(R.id.tv_title).text = item?.title

        holder.getView<TextView>(R.id.tvName).text = "讲师：" + item?.teacherName


        val tvPlay = holder.getView<TextView>(R.id.tvPlay)

        val tivProgress = holder.getView<TextView>(R.id.progressValue)

        val pbProgress = holder.getView<ProgressBar>(R.id.progressBar)

        // Every status branch sets the visibility of both progress views. RecyclerView reuses
        // holders, so a row last bound as a replay could otherwise keep its progress shown.
        // Statuses 0, 1 and 2 hide both views, and only status 3 can show progress.
        when (luivestutus) {

            0 -> {
                tvPlay.text = "等待直播"
                tvPlay.setBackgroundResource(R.drawable.shape_orange_12)

                tivProgress.visibility = View.GONE
                pbProgress.visibility = View.GONE
            }

            1 -> {
                tvPlay.text = "直播中"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)

                tivProgress.visibility = View.GONE
                pbProgress.visibility = View.GONE
            }

            2 -> {
                tvPlay.text = "等待回放"
                tvPlay.setBackgroundResource(R.drawable.shape_black_12)

                tivProgress.visibility = View.GONE
                pbProgress.visibility = View.GONE
            }

            3 -> {
                tvPlay.text = "观看回放"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)

                // A studyProgress of -1 marks a replay not yet watched: the label reads 未观看 and
                // the bar stays hidden. Any other value is shown as a percentage and also set on
                // the bar. For example, 45 gives the label 45% and bar progress 45.
                if(item?.studyProgress == -1){
                    tivProgress.visibility = View.VISIBLE
                    pbProgress.visibility = View.GONE
                    tivProgress.text = "未观看"
                }else{
                    tivProgress.visibility = View.VISIBLE
                    pbProgress.visibility = View.VISIBLE
                    tivProgress.text = item?.studyProgress.toString() + "%"
                    pbProgress.progress = item?.studyProgress!!
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_company_live_learning, parent)
    }

}

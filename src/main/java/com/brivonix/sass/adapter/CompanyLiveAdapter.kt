/*
 * Binds each live-session row from a CompanyLiveBean. The teacher avatar is loaded through
 * GlideUtils into ivCover, and the start time, title and teacher name fill three text views.
 * liveStatus chooses the label and background of the tvPlay badge. onCreateViewHolder inflates
 * item_company_live for every view type, so onBindViewHolder can always find these ids.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.CompanyLiveBean
import com.brivonix.sass.utils.GlideUtils

class CompanyLiveAdapter : BaseQuickAdapter<CompanyLiveBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CompanyLiveBean?) {

        val luivestutus = item?.liveStatus

//        直播阶段 0未开始 1直播中 2等待回放 3可观看回放
        GlideUtils.load(item?.teacherAvatarUrl, holder.getView(R.id.ivCover))

        holder.getView<TextView>(R.id.tv_Time).text = item?.startTime


        holder.getView<TextView>(R.id.tv_title).text = item?.title

        holder.getView<TextView>(R.id.tvName).text = "讲师：" + item?.teacherName


        val tvPlay = holder.getView<TextView>(R.id.tvPlay)

        // Only statuses 0 to 3 have a branch. Any other value, null included, sets neither text
        // nor background, so tvPlay keeps whatever the layout or an earlier bind gave it. Statuses
        // 1 and 3 share the blue background and differ only in their label.
        when(luivestutus){

            0->{
                tvPlay.text = "等待直播"
                tvPlay.setBackgroundResource(R.drawable.shape_orange_12)
            }
            1->{
                tvPlay.text = "直播中"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)
            }
            2->{
                tvPlay.text = "等待回放"
                tvPlay.setBackgroundResource(R.drawable.shape_black_12)
            }
            3->{
                tvPlay.text = "观看回放"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)
            }

        }


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.item_company_live, parent)
    }
}

/*
 * Binds live-session entries into item_ztl_live rows. The cover image is loaded through
 * GlideUtils, and the start time, title and teacher name are copied straight from the entry. The
 * play label and its background are chosen from liveStatus. onCreateViewHolder always inflates the
 * same row layout and onBindViewHolder fills it, so every row shares one view type.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ZTLData
import com.brivonix.sass.utils.GlideUtils

class ZTLearningLiveAdapter : BaseQuickAdapter<ZTLData, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ztl_live, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZTLData?) {
        GlideUtils.load(item?.coverUrl, holder.getView(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_Time).text = item?.startTime
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        holder.getView<TextView>(R.id.tvName).text = "讲师：${item?.teacherName}"

        val tvPlay = holder.getView<TextView>(R.id.tvPlay)
        // liveStatus sets both the label text and its drawable. Statuses 3 and 1 share the blue
        // shape, 2 uses black and 0 uses orange. Any other value, null included, matches no
        // branch, so neither text nor background is set here.
        when (item?.liveStatus) {
            3 -> {
                tvPlay.text = "观看回放"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)
            }

            2 -> {
                tvPlay.text = "等待回放"
                tvPlay.setBackgroundResource(R.drawable.shape_black_12)
            }

            1 -> {
                tvPlay.text = "直播中"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)
            }

            0 -> {
                tvPlay.text = "等待直播"
                tvPlay.setBackgroundResource(R.drawable.shape_orange_12)
            }
        }


    }
}

/*
 * Binds HomeMyLatestLiveList entries to item_home_live rows, loading the teacher avatar into the
 * cover with rounded corners and setting start time, title and teacher name. A status label takes
 * both its text and its background from liveStatus.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.HomeMyLatestLiveList

class HomeLiveAdapter : BaseQuickAdapter<HomeMyLatestLiveList, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_live, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeMyLatestLiveList?) {
        // RoundedCorners takes its radius in pixels, so the 4 here is not scaled by screen
        // density.
        Glide.with(context)
            .asBitmap()
            .load(item?.teacherAvatarUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4)))
            .into(holder.getView<ImageView>(R.id.ivCover))
        holder.getView<TextView>(R.id.tv_Time).text = item?.startTime
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        holder.getView<TextView>(R.id.tvName).text = item?.teacherName
        val tvPlay = holder.getView<TextView>(R.id.tvPlay)
        // liveStatus maps 0 to 等待直播 on orange, 1 to 直播中 and 3 to 观看回放 on blue, and 2 to 等待回放 on
        // black. Null or any other value leaves the text and background from the recycled row.
        when(item?.liveStatus){
            0 -> {
                tvPlay.text = "等待直播"
                tvPlay.setBackgroundResource(R.drawable.shape_orange_12)
            }
            1 ->{
                tvPlay.text = "直播中"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)
            }
            2->{
                tvPlay.text = "等待回放"
                tvPlay.setBackgroundResource(R.drawable.shape_black_12)
            }
            3 -> {
                tvPlay.text = "观看回放"
                tvPlay.setBackgroundResource(R.drawable.shape_blue_12)
            }
        }
    }
}

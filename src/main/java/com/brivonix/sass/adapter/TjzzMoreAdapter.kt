/*
 * Shows audio search results as rows with a title, a creation time and a play or pause button
 * chosen by each item's isChecked flag. Row clicks and button clicks go to onListItemCallBack,
 * which comes from RecycleBaseAdapter along with mDataList. Only the Context constructor sets
 * mContext and options. onCreateViewHolder reads mContext, so an adapter built with the
 * no-argument constructor throws for an uninitialized lateinit property when its first row is
 * created.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.brivonix.sass.R
import com.brivonix.sass.entry.HomeSearchAudio

open class TjzzMoreAdapter : RecycleBaseAdapter<HomeSearchAudio> {
    private var listener: OnItemClickListener? = null
    /**
     * Glide options with center crop, the default image as both placeholder and error image, and
     * high priority.
     */
    lateinit var options: RequestOptions
    private lateinit var mContext: Context

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    constructor()

    constructor(mContext: Context) {
        this.mContext = mContext
        options = RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent means the XML root's layout_width and layout_height are not
        // applied as layout params.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_tjzz, null, false)
        val holder = Holder(view)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes mDataList directly, so it must be within the list's size.
        val bean = mDataList.get(position) as HomeSearchAudio
        val holder: Holder = holder as Holder
        holder.tvTitle.setText(bean.title)
        holder.tvTime?.setText(bean.createTime)
        // true picks the pause drawable and false picks the play drawable. Either one is set as
        // the button's background, not its image.
        if (bean!!.isChecked) {
            holder.ivPlay.setBackgroundResource(R.drawable.pause_audio)
        } else {
            holder.ivPlay.setBackgroundResource(R.drawable.play_audio)
        }
        // Both listeners are replaced on every bind and capture that bind's position and bean.
        // Callbacks therefore report the values from this holder's most recent bind.
        holder.itemView.setOnClickListener { view: View? ->
            if (onListItemCallBack != null) {
                onListItemCallBack!!.onItemClick(holder, position)
            }
        }
        holder.ivPlay.setOnClickListener({ view ->
            if (onListItemCallBack != null) {
                onListItemCallBack!!.onItemInnerClick(view, bean, position)
            }
        })
    }


    /**
     * An inner class so it can reach adapter members. The three views are looked up once per
     * inflated row and reused across binds.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView
        var tvTime: TextView
        var ivPlay: ImageView

        init {
            tvTitle = view.findViewById(R.id.tv_tjzz_title) as TextView
            tvTime = view.findViewById(R.id.tv_TJZZ_time) as TextView
            ivPlay = view.findViewById(R.id.iv_tjzz_play) as ImageView
        }
    }
}

/*
 * Lists related courses in a RecyclerView with a title, a creation time and a play icon, reporting
 * taps through onListItemCallBack from RecycleBaseAdapter. The two-argument constructor stores the
 * context and builds Glide RequestOptions: centre crop, the default icon as placeholder and error
 * image, and high priority. Rows come from mDataList, not courseList. A row tap calls onItemClick
 * with the holder and position, and a play-icon tap calls onItemInnerClick with the clicked view,
 * the course and the position.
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
import com.brivonix.sass.entry.AudioRelatedCourse

class RelatedCourseAdapter : RecycleBaseAdapter<AudioRelatedCourse> {
    private var listener: OnItemClickListener? = null
    private lateinit var courseList: List<AudioRelatedCourse>
    private lateinit var mContext: Context
     lateinit var  options:RequestOptions

    constructor(courseList: List<AudioRelatedCourse>, mContext: Context) {
        this.courseList = courseList
        this.mContext = mContext
        options = RequestOptions().centerCrop()
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH)
        notifyDataSetChanged()

    }

    /**
     * Leaves mContext and options unset, so onCreateViewHolder would throw
     * UninitializedPropertyAccessException on its first call.
     */
    constructor()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the item root's XML layout_width and layout_height are not turned
        // into RecyclerView layout params.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_search_tjzz, null, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val audio = mDataList[position] as AudioRelatedCourse
        val holders: Holder = holder as Holder
        holders.tvTitle.text = audio.title
        holders.tvTime.text=audio.createTime
        // Listeners are replaced on every bind and capture that bind's position and course.
        holders.itemView.setOnClickListener {
            if (onListItemCallBack != null) {
                onListItemCallBack?.onItemClick(holder, position)
            }
        }
        holders.ivPlay.setOnClickListener {
            if (onListItemCallBack != null) {
                onListItemCallBack?.onItemInnerClick(it, audio, position)
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tv_tjzz_title)
        var tvTime: TextView = view.findViewById(R.id.tv_TJZZ_time)
        var ivPlay: ImageView = view.findViewById(R.id.iv_tjzz_play)
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}

/*
 * Shows a list of images in a RecyclerView, each row inflating item_ppt_jpg and having Glide load
 * the item's sourceUrl as a bitmap into its ImageView. Rows are read from mDataList, inherited
 * from RecycleBaseAdapter, not from the courseList given to the constructor. The two-argument
 * constructor must be used, because both view callbacks read mContext.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivonix.sass.R
import com.brivonix.sass.entry.AudioJpgs

class PPTJpgsAdapter : RecycleBaseAdapter<AudioJpgs> {
    private var listener: OnItemClickListener? = null
    private lateinit var courseList: List<AudioJpgs>

    private lateinit var mContext: Context

    constructor(courseList: List<AudioJpgs>, mContext: Context) {
        this.courseList = courseList
        this.mContext = mContext
    }

    /**
     * Leaves the lateinit courseList and mContext unset, so the first view creation would throw
     * UninitializedPropertyAccessException.
     */
    constructor()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_ppt_jpg, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val audioJpgs = mDataList[position] as AudioJpgs
        val holders: Holder = holder as Holder
        // fitCenter scales the bitmap to fit inside ivPPTJpg without cropping and keeps its aspect
        // ratio.
        Glide.with(mContext)
            .asBitmap()
            .load(audioJpgs.sourceUrl)
            .apply(options)
            .fitCenter()
            .into(holders.ivPPTJpg)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var ivPPTJpg: ImageView = view.findViewById(R.id.ivPPTJpg)
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}

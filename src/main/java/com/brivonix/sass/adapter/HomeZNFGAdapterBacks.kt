/*
 * Shows Laws entries as item_home_znfg rows with their title and issuing organization. The rows
 * are read from mDataList, which this class does not declare, and taps on a row container go to
 * the onListItemCallBack that is also not declared here. The listener set through
 * setOnItemClickListener is only stored. onBindViewHolder never reads it.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.brivonix.sass.R
import com.brivonix.sass.entry.Laws

open class HomeZNFGAdapterBacks : RecycleBaseAdapter<Laws> {

    private var listener: OnItemClickListener? = null
    private lateinit var mContext: Context
    private lateinit var laws: List<Laws>
    open lateinit var options: RequestOptions

    /**
     * Stores the list and the context, and builds one set of Glide options for the adapter: center
     * crop, the default image as placeholder and on error, and high priority.
     */
    constructor(laws: List<Laws>, mContext: Context) {
        this.laws = laws
        this.mContext = mContext
        var options = RequestOptions().centerCrop()
            .placeholder(R.mipmap.icon_image_default).error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH)
        this.options = options
        notifyDataSetChanged()
    }

    /**
     * This constructor leaves the lateinit fields unassigned. Any later read of mContext, such as
     * in onCreateViewHolder, then throws UninitializedPropertyAccessException.
     */
    constructor()


    open fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with no parent, so the layout_ attributes on the layout's root are
        // not applied against the RecyclerView.
        return Holder(LayoutInflater.from(mContext).inflate(R.layout.item_home_znfg, null, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding reads mDataList, not the laws list passed to the constructor. Rows therefore
        // come from whatever mDataList holds.
        var data =mDataList[position]
        var holder = holder as Holder
        holder.tvTitle.text =data.title
        holder.tvContent.text =data.issueOrganization
        // The click handler keeps the position from bind time. The callback is called only when it
        // is non-null.
        holder.rlContainer.setOnClickListener {
            if (onListItemCallBack != null) {
                onListItemCallBack!!.onItemClick(holder, position)
            }
        }
    }

    /**
     * Looks up the four row views once per holder. The casts throw ClassCastException if the
     * layout changes the type behind any of these ids.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        var rlContainer: LinearLayout
        var tvTitle: TextView
        var tvContent: TextView
        var tvBtn: TextView

        init {
            rlContainer = view.findViewById<View>(R.id.rlcontainer) as LinearLayout
            tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
            tvContent = view.findViewById<View>(R.id.tv_content) as TextView
            tvBtn = view.findViewById<View>(R.id.tv_btn) as TextView
        }

    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}

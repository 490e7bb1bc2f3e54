/*
 * Binds live-session entries into list rows inflated from item_my_live_list, each showing an
 * avatar, title, teacher name, start time and a status badge. The image goes through Glide with
 * the shared options_default request. The entry's liveStatus code picks the badge's text, its
 * background and an optional trailing icon.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.TableLiveListItem

class MeLiveListNewAdapter : BaseQuickAdapter<TableLiveListItem, QuickViewHolder>() {

    /**
     * Shared by every row: crops to fill the view, shows the default header icon while loading and
     * when loading fails, and asks Glide for high priority.
     */
    var options_default: RequestOptions = RequestOptions().centerCrop().placeholder(R.mipmap.icon_header_default)
        .error(R.mipmap.icon_header_default).priority(Priority.HIGH)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_live_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: TableLiveListItem?) {
        val img_header = holder.getView<ImageView>(R.id.img_header)
        // The Glide load runs only when coverUrl is non-empty; a null bean or an empty coverUrl
        // sets the default header icon directly without a request.
        if (!TextUtils.isEmpty(bean?.coverUrl)) {
            Glide.with(context).asBitmap().apply(options_default).load(bean?.teacherAvatarUrl).into(img_header)
        } else {
            img_header.setImageResource(R.mipmap.icon_header_default)
        }
        holder.getView<TextView>(R.id.title).text = bean?.title
        holder.getView<TextView>(R.id.teacher_name).text = bean?.teacherName
        val live_time = holder.getView<TextView>(R.id.live_time)
        val live_state = holder.getView<TextView>(R.id.live_state)
        // Codes 0 to 3 each show the start time and their own badge; a null bean makes every
        // comparison false, so no branch runs.
        if (bean?.liveStatus==0) {
            live_time.visibility=View.VISIBLE
            live_time.text=bean.startTime
            live_state.text="等待直播"
            // Clears any trailing icon a recycled row may still carry from the live-now branch.
            live_state.setCompoundDrawables(null, null, null, null)
            live_state.setBackgroundResource(R.drawable.bg_live_wait)
        }else if (bean?.liveStatus==1) {
            live_time.visibility=View.VISIBLE
            live_time.text=bean.startTime
            live_state.text="直播中"
            live_state.setBackgroundResource(R.drawable.bg_live_roback)
            // Only the live-now state (code 1) gets icon_live_ing at the badge's right end; the
            // WithIntrinsicBounds call sizes the drawable itself, so no bounds need setting first.
            live_state.setCompoundDrawablesWithIntrinsicBounds(null,null,context.resources.getDrawable(R.drawable.icon_live_ing),null)
        }else if(bean?.liveStatus==2) {
            live_time.visibility=View.VISIBLE
            live_time.text=bean.startTime
            live_state.text="等待回放"
            live_state.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            live_state.setBackgroundResource(R.drawable.bg_live_wait)
        }else if(bean?.liveStatus==3){
            live_time.visibility=View.VISIBLE
            live_time.text=bean.startTime
            live_state.text="观看回放"
            live_state.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            live_state.setBackgroundResource(R.drawable.bg_live_roback)
        }

    }

}

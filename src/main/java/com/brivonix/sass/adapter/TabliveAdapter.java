/*
 * Binds live-class list rows. Each TableLiveListItem fills a row inflated from item_my_live_list
 * with an avatar, title, teacher name, start time and status badge. Tapping a row opens
 * LivePlayerNewActivity. Rows come from getItem of the base adapter, and the department id given
 * to the constructor goes into every launch intent next to the row's own infoId.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.brivonix.sass.entry.TableLiveListItem;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;

public class TabliveAdapter extends RecycleBaseAdapter<TableLiveListItem> {

    Context mContext;
    /**
     * Glide options for the avatar: the image is centre-cropped and the default header image shows
     * while loading and again if the load fails. HIGH priority asks Glide to serve these requests
     * ahead of normal ones.
     */
    public RequestOptions options_default = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default)
            .priority(Priority.HIGH);

    /**
     * Department id fixed for the adapter's lifetime and sent unchanged with every row's launch
     * intent.
     */
    int deptId ;

    public TabliveAdapter(Context mContext, int deptId) {
        this.mContext = mContext;
        this.deptId = deptId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it, since the RecyclerView attaches holder views itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_live_list, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TableLiveListItem bean = getItem(position);
        Holder h = (Holder) holder;
        //头像
        if(!TextUtils.isEmpty(bean.getCoverUrl())){
            Glide.with(mContext).asBitmap().apply(options_default).load(bean.getTeacherAvatarUrl()).into(h.imgHeader);
        }else {
            h.imgHeader.setImageResource(R.mipmap.icon_header_default);
        }
        h.title.setText(bean.getTitle());
        h.teacherName.setText(bean.getTeacherName());
        //直播状态 0 未开播 ，1 直播中, 2 等待回放， 3 回放
        if(bean.getLiveStatus()==0){
            //未开播
            h.liveTime.setVisibility(View.VISIBLE);
            // Each handled status (0 to 3) shows the start time. A status outside 0 to 3 touches
            // neither liveTime nor liveState, so a recycled row keeps what the previous item set.
            h.liveTime.setText(bean.getStartTime());
            h.liveState.setText("等待直播");
            // Clears the live icon that a recycled status-1 row may still carry. Statuses 2 and 3
            // do the same through setCompoundDrawablesWithIntrinsicBounds.
            h.liveState.setCompoundDrawables(null,null,null,null);//清除左右图
            h.liveState.setBackgroundResource(R.drawable.bg_live_wait);

        }else if(bean.getLiveStatus()==1){
            //直播中
            h.liveTime.setVisibility(View.VISIBLE);
            h.liveTime.setText(bean.getStartTime());
            h.liveState.setText("直播中");
            h.liveState.setBackgroundResource(R.drawable.bg_live_roback);
            // Only the live status puts icon_live_ing at the right end of the badge, sized to the
            // drawable's own bounds.
            h.liveState.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.drawable.icon_live_ing),null);
        }else if(bean.getLiveStatus()==2){
            //等待回放
            h.liveTime.setVisibility(View.VISIBLE);
            h.liveTime.setText(bean.getStartTime());
            h.liveState.setText("等待回放");
            h.liveState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            h.liveState.setBackgroundResource(R.drawable.bg_live_wait);
        }else if(bean.getLiveStatus()==3){
            //观看回放
            h.liveTime.setVisibility(View.VISIBLE);
            h.liveTime.setText(bean.getStartTime());
            h.liveState.setText("观看回放");
            h.liveState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            h.liveState.setBackgroundResource(R.drawable.bg_live_roback);
        }


        // A new listener is set on every bind, so a tap uses this bind's item and not one from an
        // earlier use of the recycled view.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity context here, because the intent carries no
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(mContext, LivePlayerNewActivity.class);
                intent.putExtra("infoId",bean.getInfoId());
                intent.putExtra("deptId",deptId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them.
     */
    class Holder extends RecyclerView.ViewHolder{

        RoundImageView imgHeader;
        TextView title;
        TextView tvCourseType;
        TextView liveTime;
        TextView liveState;
        TextView teacherName;

        public Holder(View view) {
            super(view);
            imgHeader = (RoundImageView) view.findViewById(R.id.img_header);
            title = (TextView) view.findViewById(R.id.title);
            tvCourseType = (TextView) view.findViewById(R.id.tv_course_type);
            liveTime = (TextView) view.findViewById(R.id.live_time);
            liveState = (TextView) view.findViewById(R.id.live_state);
            teacherName = (TextView) view.findViewById(R.id.teacher_name);
        }
    }
}

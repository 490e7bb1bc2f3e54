/*
 * Binds MyLiveItem entries to item_my_live_list rows for the user's own live sessions. Each row
 * shows the teacher avatar loaded with Glide, the title and teacher name, the start time and a
 * state badge chosen from live status 0 to 3. onCreateViewHolder inflates the row into a Holder,
 * and onBindViewHolder fills it from the base adapter's getItem and forwards row taps to
 * onListItemCallBack.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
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
import com.brivonix.sass.entry.MyLiveItem;

/**
 * 我的直播列表 适配器
 */
public class MyLiveListAdapter extends RecycleBaseAdapter<MyLiveItem> {
    Context mContext;
    int deptId;


    /**
     * centerCrop fills the round avatar view, and the default header icon covers both the pending
     * and the failed load.
     */
    public RequestOptions options_default = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default)
            .priority(Priority.HIGH);


    public MyLiveListAdapter(Context context, int status) {
        super();
        this.mContext = context;
        this.deptId = status;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // With a null root, the row's layout_ attributes are dropped and RecyclerView supplies
        // default LayoutParams.
        View value = LayoutInflater.from(mContext).inflate(R.layout.item_my_live_list, null, false);
        return new Holder(value);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        MyLiveItem myLiveItem = getItem(position);
        Holder viewHolder = (Holder) holder;
        // The teacher avatar, not a course cover, goes into imgHeader; a null or empty URL shows
        // the default icon without a Glide request.
        if (!TextUtils.isEmpty(myLiveItem.getTeacherAvatarUrl())) {
            Glide.with(mContext).asBitmap().apply(options_default).load(myLiveItem.getTeacherAvatarUrl())
                    .into(viewHolder.imgHeader);
        } else {
            viewHolder.imgHeader.setImageResource(R.mipmap.icon_header_default);
        }
        viewHolder.title.setText(myLiveItem.getTitle());
        viewHolder.teacherName.setText(myLiveItem.getTeacherName());
        // Status 0 and status 2 use the waiting background, status 1 the replay background with a
        // live icon, and status 3 the replay background; the start time shows in all four.
        if (myLiveItem.getLiveStatus() == 0) {
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(myLiveItem.getStartTime());
            viewHolder.liveState.setText("等待直播");
            // Setting all four drawables to null clears the live icon a recycled status 1 row may
            // still carry.
            viewHolder.liveState.setCompoundDrawables(null, null, null, null);
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_wait);
        } else if (myLiveItem.getLiveStatus() == 1) {
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(myLiveItem.getStartTime());
            viewHolder.liveState.setText("直播中");
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_roback);
            // setCompoundDrawablesWithIntrinsicBounds gives the drawable its natural size, which
            // plain setCompoundDrawables would not.
            viewHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_live_ing), null);
        } else if (myLiveItem.getLiveStatus() == 2) {
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(myLiveItem.getStartTime());
            viewHolder.liveState.setText("等待回放");
            viewHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_wait);
        } else if (myLiveItem.getLiveStatus() == 3) {
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(myLiveItem.getStartTime());
            viewHolder.liveState.setText("观看回放");
            viewHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_roback);
        }
        // The position comes from bind time, and onListItemCallBack is used without a null check,
        // so it must be set first.
        viewHolder.itemView.setOnClickListener(v -> {
            onListItemCallBack.onItemClick(holder, position);
        });

    }



    /**
     * Looks up the row's views once per inflation; the round image view cast must match the view
     * type in the layout.
     */
    class Holder extends RecyclerView.ViewHolder {
        RoundImageView imgHeader;
        TextView title, tvCourseType, liveTime, liveState, teacherName;

        public Holder(View itemView) {
            super(itemView);
            imgHeader = (RoundImageView) itemView.findViewById(R.id.img_header);
            title = itemView.findViewById(R.id.title);
            tvCourseType = itemView.findViewById(R.id.tv_course_type);
            liveTime = itemView.findViewById(R.id.live_time);
            liveState = itemView.findViewById(R.id.live_state);
            teacherName = itemView.findViewById(R.id.teacher_name);

        }
    }

}

/*
 * Binds LiveListItem recommendations to item_live_list rows. Each row shows a cover loaded with
 * Glide, the title and teacher name, a course-type tag for category 1, and a state badge whose
 * text, background and trailing icon come from live status 0 to 3. onCreateViewHolder inflates the
 * row into a Holder, and onBindViewHolder fills it from the base adapter's getItem. A tap on the
 * row goes to the base adapter's onListItemCallBack with the holder and position.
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
import com.brivonix.sass.entry.LiveListItem;

/**
 * 推荐课程
 */
public class LiveRecommendAdapter extends RecycleBaseAdapter<LiveListItem> {
    public RequestOptions options_default;
    Context mContext;
    int deptId;


    public LiveRecommendAdapter(Context context, int status) {
        super();
        // centerCrop scales the cover to fill the image view and cuts off the overflow; the
        // default header icon is used both as placeholder and on error.
        options_default = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_header_default)
                .error(R.mipmap.icon_header_default)
                .priority(Priority.HIGH);
        this.mContext = context;
        this.deptId = status;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // A null root means the row's own layout_ attributes are not applied, and RecyclerView
        // supplies default LayoutParams.
        View value = LayoutInflater.from(mContext).inflate(R.layout.item_live_list, null, false);
        return new Holder(value);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        LiveListItem liveListItem = getItem(position);
        Holder viewHolder = (Holder)holder;
        // A null or empty cover URL skips Glide and shows the default icon.
        if (!TextUtils.isEmpty(liveListItem.getCoverUrl())) {
            Glide.with(mContext).asBitmap().apply(options_default).load(liveListItem.getCoverUrl())
                    .into(viewHolder.imgHeader);
        } else {
            viewHolder.imgHeader.setImageResource(R.mipmap.icon_header_default);
        }
        viewHolder.title.setText(liveListItem.getTitle());
        viewHolder.teacherName.setText(liveListItem.getTeacherName());
        // Only category 1 shows the tag. GONE removes its space, so the other views close up.
        if(liveListItem.getCourseCategory() == 1){
            viewHolder.tvCourseType.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvCourseType.setVisibility(View.GONE);
        }
        // Statuses 0 and 2 use the waiting background with no icon, status 1 uses the replay
        // background plus a trailing live icon, and status 3 uses the replay background with no
        // icon; each case also shows the start time.
        if(liveListItem.getLiveStatus() == 0){
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(liveListItem.getStartTime());
            viewHolder.liveState.setText("未开始");
            // Clearing all four drawables removes the live icon that status 1 may have left on a
            // recycled row.
            viewHolder.liveState.setCompoundDrawables(null,null,null,null);
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_wait);
        }else if(liveListItem.getLiveStatus() == 1){
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(liveListItem.getStartTime());
            viewHolder.liveState.setText("直播中");
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_roback);
            // The drawable from getResources has no bounds set. The IntrinsicBounds variant sizes
            // it to its own width and height, whereas plain setCompoundDrawables would leave it
            // zero-sized.
            viewHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.drawable.icon_live_ing),null);
        }else if(liveListItem.getLiveStatus() == 2){
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(liveListItem.getStartTime());
            viewHolder.liveState.setText("等待回放");
            viewHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_wait);
        }else if(liveListItem.getLiveStatus() == 3){
            // Values outside 0 to 3 match no branch, so the badge and time keep whatever the
            // recycled row last showed.
            viewHolder.liveTime.setVisibility(View.VISIBLE);
            viewHolder.liveTime.setText(liveListItem.getStartTime());
            viewHolder.liveState.setText("回放");
            viewHolder.liveState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            viewHolder.liveState.setBackgroundResource(R.drawable.bg_live_roback);
        }
        // The position is captured at bind time. onListItemCallBack is called without a null
        // check, so it has to be set before any row can be tapped.
        viewHolder.itemView.setOnClickListener(v ->{
            onListItemCallBack.onItemClick(holder, position);
        });

    }


    class Holder extends RecyclerView.ViewHolder {
        RoundImageView imgHeader;
        TextView title,tvCourseType,liveTime,liveState,teacherName;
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

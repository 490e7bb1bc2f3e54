/*
 * Binds live-session search results (HomeLiveEntry) into rows with teacher avatar, title, teacher
 * name, start time and a status badge. onCreateViewHolder inflates a Holder. onBindViewHolder
 * reads the entry through the base class's getItem, then loads or resets the avatar and styles the
 * badge from the live status code. Taps go to the base class's onListItemCallBack with the holder
 * and the position.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.brivonix.sass.entry.HomeLiveEntry;

public class HomeSearchLiveAdapter extends RecycleBaseAdapter<HomeLiveEntry> {

    /**
     * Avatar options: the bitmap is centre-cropped, and the default header icon shows while it
     * loads or after a failed load.
     */
    public RequestOptions options_default = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_header_default) //图片加载出来前，显示的图片
            .error(R.mipmap.icon_header_default) //url为空的时候,显示的图片
            .priority(Priority.HIGH);
    Context mContext;
    int deptId;


    /**
     * The Context is used to inflate rows, start Glide loads and read the live icon drawable.
     */
    public HomeSearchLiveAdapter(Context context, int deptId) {
        mContext = context;
        this.deptId = deptId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_search_head, null, false);
        Holder holder = new Holder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        HomeLiveEntry item = getItem(position);
        // An empty or null URL skips Glide and sets the default icon directly, so a reused holder
        // does not keep the previous row's avatar.
        if (!TextUtils.isEmpty(item.getTeacherAvatarUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .apply(options_default)
                    .load(item.getTeacherAvatarUrl())
                    .into(((Holder) holder).imgHeader);
        } else {
            ((Holder) holder).imgHeader.setImageResource(R.mipmap.icon_header_default);
        }
        ((Holder) holder).title.setText(item.getTitle());
        ((Holder) holder).teacherName.setText(item.getTeacherName());

        // Status codes 0, 1, 2 and 3 map to 等待直播, 直播中, 等待回放 and 观看回放, and each branch shows the
        // start time. Only status 1 places the live icon at the badge's right end at its intrinsic
        // size; the other three branches clear all compound drawables so a reused badge loses the
        // icon. Any other code changes neither the time nor the badge, so a reused row keeps what
        // it showed before.
        if (item.getLiveStatus() == 0) {
            ((Holder) holder).liveTime.setVisibility(View.VISIBLE);
            ((Holder) holder).liveTime.setText(item.getStartTime());
            ((Holder) holder).liveState.setText("等待直播");
            ((Holder) holder).liveState.setCompoundDrawables(null, null, null, null);
            ((Holder) holder).liveState.setBackgroundResource(R.drawable.bg_live_wait);
        } else if (item.getLiveStatus() == 1) {
            ((Holder) holder).liveTime.setVisibility(View.VISIBLE);
            ((Holder) holder).liveTime.setText(item.getStartTime());
            ((Holder) holder).liveState.setText("直播中");
            ((Holder) holder).liveState.setBackgroundResource(R.drawable.bg_live_roback);
            ((Holder) holder).liveState.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_live_ing), null);

        } else if (item.getLiveStatus() == 2) {
            ((Holder) holder).liveTime.setVisibility(View.VISIBLE);
            ((Holder) holder).liveTime.setText(item.getStartTime());
            ((Holder) holder).liveState.setText("等待回放");
            ((Holder) holder).liveState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ((Holder) holder).liveState.setBackgroundResource(R.drawable.bg_live_wait);
        } else if (item.getLiveStatus() == 3) {
            ((Holder) holder).liveTime.setVisibility(View.VISIBLE);
            ((Holder) holder).liveTime.setText(item.getStartTime());
            ((Holder) holder).liveState.setText("观看回放");
            ((Holder) holder).liveState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            ((Holder) holder).liveState.setBackgroundResource(R.drawable.bg_live_roback);
        }
        ((Holder) holder).itemView.setOnClickListener(v -> {
            // The callback is called with no null check, so one must be registered before any row
            // is tapped; position is the value captured at bind time.
            onListItemCallBack.onItemClick(holder, position);
        });

    }


    /**
     * Looks up the row's views once per inflation, so binding does not repeat findViewById.
     */
    class Holder extends RecyclerView.ViewHolder {
        RoundImageView imgHeader;
        TextView title, tvCourseType, liveTime, liveState, teacherName;

        public Holder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.img_header);
            title = view.findViewById(R.id.title);
            tvCourseType = view.findViewById(R.id.tv_course_type);
            liveTime = view.findViewById(R.id.live_time);
            liveState = view.findViewById(R.id.live_state);
            teacherName = view.findViewById(R.id.teacher_name);
        }
    }
}

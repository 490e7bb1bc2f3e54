/*
 * Binds live-session cards in a RecyclerView: a cover through GlideUtils, a title, the start date
 * with the teacher name, and a status badge. liveStatus picks the badge text and background. Taps
 * go to onListItemCallBack from the base adapter, with the position of that bind.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.LatestLive;
import com.brivonix.sass.utils.GlideUtils;

public class HomeNewLiveAdapter extends RecycleBaseAdapter<LatestLive> {
    Activity mCtx;

    public HomeNewLiveAdapter(Activity activity) {
        mCtx = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Inflating against parent with attachToRoot false lets the row's layout parameters
        // resolve against the RecyclerView without adding the row yet.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_latest_live, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        LatestLive item = getItem(position);
        initializeViews(item, (ViewHolder) holder, position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order rather than item identity.
        return position;
    }

    private void initializeViews(LatestLive item, ViewHolder holder, int pos) {
        GlideUtils.load(item.getCoverUrl(), holder.imgHeader);
        holder.title.setText(item.getTitle());
        // Joins the start date and teacher name with a bullet, e.g. "<startDate> • <teacherName>".
        holder.time.setText(item.getStartDate() + " • " + item.getTeacherName());
        int liveStatus = item.getLiveStatus();
        // Codes 0 to 3 each set a label, using orange, red, blue and blue backgrounds. Any other
        // code leaves the badge as the holder last had it.
        if (liveStatus == 0) {
            holder.tvStatus.setText("等待直播");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_orange_6);
        } else if (liveStatus == 1) {
            holder.tvStatus.setText("直播中");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_red_6);
        } else if (liveStatus == 2) {
            holder.tvStatus.setText("等待回放");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_blue_6);
        } else if (liveStatus == 3) {
            holder.tvStatus.setText("观看回放");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_blue_6);
        }
        // The callback is checked at tap time, so one assigned after binding still receives the
        // tap.
        holder.itemView.setOnClickListener(v -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(holder, pos);
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView btnSubmit;
        TextView tvStatus;

        ImageView imgHeader;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            btnSubmit = itemView.findViewById(R.id.btn_submit);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}

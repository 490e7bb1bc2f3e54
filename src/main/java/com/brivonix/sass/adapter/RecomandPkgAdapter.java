/*
 * Rows come from item_recommand_course_pkg. Binding reads the CoursePack at the position through
 * getItem and hands taps to onListItemCallBack; neither is declared here. Ids are positions, so an
 * id does not follow an item that moves.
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
import com.brivonix.sass.entry.CoursePack;
import com.brivonix.sass.utils.GlideUtils;

/**
 * Recommended course packages of the old home page: cover, title and course count.
 */
public class RecomandPkgAdapter extends RecycleBaseAdapter<CoursePack> {

    Activity mCtx;

    public RecomandPkgAdapter(Activity ctx) {
        mCtx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_recommand_course_pkg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        // The superclass binding runs first, before this row's own views are filled.
        super.onBindViewHolder(holder_, position);
        CoursePack item = getItem(position);
        ViewHolder holder = (ViewHolder) holder_;
        holder.title.setText(item.getPkTitle());
        // A count of 5 gives 共5门课程.
        holder.couseDetail.setText("共" + item.getCourseCount() + "门课程");
        GlideUtils.load(item.getCoverUrl(), holder.imgHeader);
        // getAdapterPosition is read at tap time, so the callback gets the row's current place
        // rather than the one it was bound at. Nothing happens when no callback is set.
        holder.itemView.setOnClickListener(v -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView title;
        TextView couseDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
            title = itemView.findViewById(R.id.title);
            couseDetail = itemView.findViewById(R.id.couseDetail);
        }
    }
}

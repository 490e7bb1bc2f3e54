/*
 * Binds CourseItem entries into rows inflated from item_pkg_course, each showing the item's title
 * and a fixed "录播" type label. RecyclerView asks onCreateViewHolder for a holder. onBindViewHolder
 * then gets the item through the base adapter's getItem and hands it to initializeViews, which
 * fills the texts and wires the row click. Taps go to the base adapter's onListItemCallBack, so
 * the screen hosting the list decides what a tap does.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.CourseItem;

public class ItemPkgListAdapter extends RecycleBaseAdapter<CourseItem> {

    Activity mCtx;
    RoundedCorners roundedCorners=new RoundedCorners(16);

    /**
     * Glide options that apply FitCenter and then 16-pixel RoundedCorners, in that order, and show
     * the same default mipmap while loading and when a load fails.
     */
    public RequestOptions options = new RequestOptions()
            .transforms(new FitCenter(),roundedCorners)
.placeholder(R.mipmap.icon_image_default).error(R.mipmap.icon_image_default).priority(Priority.HIGH);

    public ItemPkgListAdapter(Activity ctx) {
        mCtx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent,viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_pkg_course, null, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        super.onBindViewHolder(holder_, position);
        CourseItem courseCategory = getItem(position);

        ViewHolder holder = (ViewHolder) holder_;
        initializeViews(courseCategory, holder,position);

    }
    private void initializeViews(CourseItem com,ViewHolder holder,int position) {
        holder.title.setText(com.getTitle());
        // The type label is the same constant for every row; nothing in CourseItem selects it.
        holder.orderType.setText("录播");

        holder.itemView.setOnClickListener(v -> {

            // The callback is optional, so with none set a tap does nothing. The position passed
            // is the one captured when the row was bound.
            if (onListItemCallBack!=null){
                onListItemCallBack.onItemClick(holder,position);
            }

        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so an id follows the slot and not the CourseItem in it.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView orderType;
        public ViewHolder( View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            orderType = itemView.findViewById(R.id.orderType);
        }
    }
}

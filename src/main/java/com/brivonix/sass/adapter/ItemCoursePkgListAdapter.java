/*
 * Lists course package items; each row shows a cover image, title, teacher name and a yen-prefixed
 * price. onBindViewHolder gets the item through the base class's getItem, and initializeViews
 * writes the texts, sets the tap handler and starts the cover load. When a callback is set, taps
 * go to the base class's onListItemCallBack with the holder and the position.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.CourseItem;

import org.jetbrains.annotations.NotNull;

public class ItemCoursePkgListAdapter extends RecycleBaseAdapter<CourseItem> {

    /**
     * Corner radius in pixels for the cover image.
     */
    RoundedCorners roundedCorners = new RoundedCorners(16);

    /**
     * FitCenter runs before the rounding, so the corners are cut from the scaled image rather than
     * the source image.
     */
    public RequestOptions options = new RequestOptions()
            .transforms(new FitCenter(), roundedCorners)
            .placeholder(R.mipmap.icon_image_default) //图片加载出来前，显示的图片
            .error(R.mipmap.icon_image_default) //url为空的时候,显示的图片
            .priority(Priority.HIGH);
    Activity mCtx;

    public ItemCoursePkgListAdapter(Activity context) {
        mCtx = context;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_course_pkg_total, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CourseItem item = getItem(position);
        initializeViews(item, (ViewHolder) holder, position);
    }

    private void initializeViews(CourseItem item, ViewHolder holder, int position) {
        Log.d("initializeViews", "initializeViews: ");
        holder.title.setText(item.getTitle());
        holder.teachName.setText(item.getTeacherName());
        // The value from getPrice is appended after "¥ " with a space between.
        holder.price.setText("¥ " + item.getPrice());
        // The listener captures the position from this bind and is skipped when no callback is
        // registered.
        holder.itemView.setOnClickListener(v -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(holder, position);
            }
        });

        // applyDefaultRequestOptions sets these options as defaults on the activity's Glide
        // request manager, so they also apply to other loads made through Glide.with for the same
        // activity.
        Glide.with(mCtx).applyDefaultRequestOptions(options).load(item.getCoverUrl()).into(holder.imgHeader);
    }

    /**
     * Ids equal positions, so they stay stable only while the list order does not change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgHeader;
        TextView title, teachName, price;
        TextView btnSubmit;

        public ViewHolder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.img_header);
            title = view.findViewById(R.id.title);
            teachName = view.findViewById(R.id.teacher_name);
            price = view.findViewById(R.id.price);
            btnSubmit = view.findViewById(R.id.btn_submit);
        }
    }


}

/*
 * Binds CourseItem entries into rows inflated from item_recommand_course_pkg, showing a title, the
 * teacher name and a cover image. onBindViewHolder takes the item from the base adapter's getItem,
 * and initializeViews fills the two texts and starts a Glide load of the cover into the header
 * image. No click listener is set on rows in this class.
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

/**
 * 对应推荐课程下的课包列表
 */
public class ItemRecmdCousePkgListAdapter extends RecycleBaseAdapter<CourseItem> {

    Activity mCtx;
    RoundedCorners roundedCorners=new RoundedCorners(16);

    /**
     * FitCenter runs first and RoundedCorners second, so the 16-pixel corners are cut from the
     * already scaled bitmap. One default mipmap serves as both the placeholder and the error
     * image.
     */
    public RequestOptions options = new RequestOptions()
            .transforms(new FitCenter(),roundedCorners)
.placeholder(R.mipmap.icon_image_default).error(R.mipmap.icon_image_default).priority(Priority.HIGH);

    public ItemRecmdCousePkgListAdapter(Activity ctx) {
        mCtx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent,viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_recommand_course_pkg, null, false);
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
        Log.d("initializeViews", "initializeViews: ");

        holder.title.setText(com.getTitle());
        // The detail line shows the teacher's name, taken from CourseItem.getTeacherName.
        holder.couseDetail.setText(com.getTeacherName());

        // applyDefaultRequestOptions sets these options as defaults on the request manager that
        // Glide.with returns for this activity, so later loads through that manager pick them up
        // too, not just this cover.
        Glide.with(mCtx)
                .applyDefaultRequestOptions(options)
                .load(com.getCoverUrl())
                .into(holder.imgHeader);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not follow an item when the list is reordered.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgHeader;
        TextView title;
        TextView couseDetail;
        public ViewHolder( View itemView) {
            super(itemView);

            imgHeader = itemView.findViewById(R.id.img_header);
            title = itemView.findViewById(R.id.title);
            couseDetail = itemView.findViewById(R.id.couseDetail);
        }
    }
}

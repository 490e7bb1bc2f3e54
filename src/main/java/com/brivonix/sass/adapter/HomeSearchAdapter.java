/*
 * Fills the course search result list: each HomeRecordEntry from the RecycleBaseAdapter base
 * becomes a row with title, length in minutes, price, teacher name and teacher avatar.
 * onCreateViewHolder inflates the row, and onBindViewHolder gets the entry with getItem and passes
 * it to initializeViews, which writes every field and sets the click handler. A tap on the row's
 * frame calls back into the hosting CourseSearchActivity with the entry's course type and record
 * id, so the adapter must be built with that activity.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.App;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.base.RoundImageView;
import com.brivonix.sass.entry.HomeRecordEntry;
import com.brivonix.sass.ui.activity.CourseSearchActivity;
import com.brivonix.sass.utils.LogUtils;

public class HomeSearchAdapter extends RecycleBaseAdapter<HomeRecordEntry> {

    /**
     * Avatar options for Glide: the default header icon shows while the image loads and when the
     * load fails.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.icon_header_default) //图片加载出来前，显示的图片
            .error(R.mipmap.icon_header_default) //url为空的时候,显示的图片
            .priority(Priority.HIGH);
    Activity mCtx;
    int deptId;
    boolean isFromXK;


    /**
     * The Activity is used to inflate rows and is also the target of the row click, where it is
     * cast to CourseSearchActivity.
     */
    public HomeSearchAdapter(Activity context) {
        mCtx = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_record_search_home, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeRecordEntry recordListEntryItem = getItem(position);
        initializeViews(recordListEntryItem, (ViewHolder) holder, position);
    }

    /**
     * Every view of the holder is rewritten on each bind, so a reused row shows nothing left over
     * from its previous entry.
     */
    private void initializeViews(HomeRecordEntry recordListEntryItem, ViewHolder holder, int position) {
        holder.title.setText(recordListEntryItem.getTitle());
        long courseTime = recordListEntryItem.getCourseTime();
        // A course time of 45 shows as "共 45分钟".
        holder.studyTime.setText("共 " + courseTime + "分钟");
        holder.price.setVisibility(View.VISIBLE);
        double price = recordListEntryItem.getPrice();
        LogUtils.e("TAG_搜索价格", "price=" + price);
        // Only an exact zero price reads 免费; any other value prints as a double, so 19.9 shows as
        // ￥19.9 and 20 shows as ￥20.0.
        if (price == 0) {
            LogUtils.e("TAG_搜索价格1", "price=" + price);
            holder.price.setText("免费");
        } else {
            LogUtils.e("TAG_搜索价格2", "price=" + price);
            holder.price.setText("￥" + price);
        }
        holder.teachName.setText(recordListEntryItem.getTeacherName());

        // applyDefaultRequestOptions changes the defaults of the application-wide Glide request
        // manager, not only this load, and the load follows the application lifecycle rather than
        // the activity's.
        Glide.with(App.getInstance()).applyDefaultRequestOptions(options)
                .load(recordListEntryItem.getTeacherAvatarUrl())
                .into(holder.imgHeader);

        // The listener captures the entry at bind time, so a tap opens the entry last bound to
        // this row.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                ((CourseSearchActivity) mCtx).startAct(recordListEntryItem.getCourseType(), recordListEntryItem.getRecordId());
            }
        });
    }

    /**
     * Item ids are the adapter positions, so they change when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView imgHeader;
        TextView title;
        TextView studyTime;
        TextView teachName;
        TextView price;

        FrameLayout frameLayout;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            studyTime = view.findViewById(R.id.study_time);
            imgHeader = view.findViewById(R.id.img_header);
            teachName = view.findViewById(R.id.teacher_name);
            price = view.findViewById(R.id.price);
            frameLayout = view.findViewById(R.id.flcontainer);
        }
    }


}

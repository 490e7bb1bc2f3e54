/*
 * Binds each LiveListBeanNew to a course row. RecyclerView calls onCreateViewHolder, which
 * inflates item_course_new into a ViewHolder that looks up its child views once. It then calls
 * onBindViewHolder, which takes the bean from the base adapter's getItem and passes it to
 * initializeViews. There, Glide loads the cover and teacher images with one shared options object,
 * the text fields are copied from the bean, and the numeric status picks the action label, the
 * selected state of three views and whether the animated GIF shows.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cunoraz.gifview.library.GifView;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.LiveListBeanNew;

/**
 * 课程列表 适配器
 */
public class LiveListAdapter extends RecycleBaseAdapter<LiveListBeanNew> {
    Activity mCtx;
    /**
     * Both Glide loads in initializeViews use this object: the default header icon shows while a
     * request is pending and also when it fails.
     */
    public RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default)
            .priority(Priority.HIGH);
    public LiveListAdapter(Activity context) {
        super();
        this.mCtx = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // With a null root, the layout_ attributes on the item's root view are not turned into
        // LayoutParams, so RecyclerView gives the row its default ones.
        View value = LayoutInflater.from(mCtx).inflate(R.layout.item_course_new, null, false);
        return new ViewHolder(value);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so an item gets a new id whenever rows before it
        // are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        LiveListBeanNew item = getItem(position);
        initializeViews(item, (ViewHolder) holder, position);
    }

    private void initializeViews(final LiveListBeanNew object, ViewHolder holder, int position) {
        // TextUtils.isEmpty is true for both null and "", so either case skips Glide and sets the
        // default icon directly.
        if (!TextUtils.isEmpty(object.getCover())) {
            Glide.with(mCtx).asBitmap().apply(options).load(object.getCover())
                    .into(holder.img02);
        } else {
            holder.img02.setImageResource(R.mipmap.icon_header_default);
        }

        // The teacher profile image goes to its own view, beside the cover.
        holder.title.setText(object.getTitle());
        // No empty check here; the options are applied as defaults on the request manager returned
        // for mCtx, not only to this one request.
        Glide.with(mCtx)
                .applyDefaultRequestOptions(options)
                .load(object.getProfile_image_url())
                .into(holder.teacherImage);


        holder.tv02.setText(object.getTeacher_name());
        // Statuses 0 to 3 each overwrite this with "开始时间 " plus the same time, so the bare time
        // stays only for any other status value.
        holder.headerRight.setText(object.getStart_time());
        int status = object.getStatus();

        // is_member is an int flag and only the value 1 shows the badge; INVISIBLE keeps the
        // badge's space, so the rest of the row does not move.
        if (1 == object.is_member()) {
            holder.isVip.setVisibility(View.VISIBLE);
        } else {
            holder.isVip.setVisibility(View.INVISIBLE);
        }
        // Status 0 and status 2 clear all three selected states and hide the GIF. Status 1 selects
        // all three and shows the GIF. Status 3 selects rl01 and tvEnterRoom but not rlContainer.
        // Any other value changes none of these, so a recycled row keeps whatever the previous
        // bind left.
        switch (status) {
            case 0:
                holder.tvEnterRoom.setText("等待直播");
                holder.headerRight.setText("开始时间 " + object.getStart_time());

                holder.rlContainer.setSelected(false);
                holder.rl01.setSelected(false);
                holder.tvEnterRoom.setSelected(false);
                holder.img01.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvEnterRoom.setText("进入直播");

                holder.headerRight.setText("开始时间 " + object.getStart_time());
                holder.tvEnterRoom.setSelected(true);
                holder.rlContainer.setSelected(true);
                holder.rl01.setSelected(true);
                // The GIF resource is set before the view is made visible, so a holder that was
                // hidden by an earlier bind animates again.
                holder.img01.setGifResource(R.mipmap.icon_livestart);
                holder.img01.setVisibility(View.VISIBLE);
                break;
            case 2:

                holder.tvEnterRoom.setText("回放生成中");

                holder.headerRight.setText("开始时间 " + object.getStart_time());
                holder.rlContainer.setSelected(false);
                holder.rl01.setSelected(false);
                holder.tvEnterRoom.setSelected(false);
                holder.img01.setVisibility(View.GONE);
                break;
            case 3:
                holder.tvEnterRoom.setText("查看直播回放");
                holder.headerRight.setText("开始时间 " + object.getStart_time());

                holder.rlContainer.setSelected(false);
                holder.rl01.setSelected(true);
                holder.tvEnterRoom.setSelected(true);
                holder.img01.setVisibility(View.GONE);
                break;
        }

        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Holds the child views of one inflated row so each bind avoids repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlContainer;

        /**
         * tv02 shows the teacher name; img02 is bound to the view with id img03, and teacherImage to
         * the view with id img02.
         */
        TextView title, tv02;
        GifView img01;
        ImageView img02, teacherImage;
        TextView isVip, headerRight;
        TextView tvEnterRoom;
        RelativeLayout rl01;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the view type declared in item_course_new; a different type there
            // throws ClassCastException when the holder is created.
            rlContainer = (RelativeLayout) itemView.findViewById(R.id.rlcontainer);

            title = (TextView) itemView.findViewById(R.id.title);
            tvEnterRoom = (TextView) itemView.findViewById(R.id.tv_enter_room);
            img01 = (GifView) itemView.findViewById(R.id.img01);
            img02 = (ImageView) itemView.findViewById(R.id.img03);
            teacherImage = (ImageView) itemView.findViewById(R.id.img02);
            isVip = (TextView) itemView.findViewById(R.id.tv_isvip);
            rl01 = (RelativeLayout) itemView.findViewById(R.id.rl01);

            tv02 = (TextView) itemView.findViewById(R.id.tv02);
            headerRight = (TextView) itemView.findViewById(R.id.headerRight);

        }
    }

}

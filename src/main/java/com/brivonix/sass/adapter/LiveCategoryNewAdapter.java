/*
 * Binds LiveListBeanNew entries into live course cards from item_course_new. initializeViews loads
 * the cover and the teacher profile image with Glide, fills the title, teacher name and start
 * time, and shows a VIP tag for members. It then sets the entry button text and several views'
 * selected states from the live status. Tapping the card container opens LivePlayerNewActivity
 * with the entry's cid as "course_id".
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cunoraz.gifview.library.GifView;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.LiveListBeanNew;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;

public class LiveCategoryNewAdapter extends RecycleBaseAdapter<LiveListBeanNew> {

    Activity mCtx;


    /**
     * The placeholder and the error image are both the default live header mipmap.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.icon_live_header_default)
            .error(R.mipmap.icon_live_header_default).priority(Priority.HIGH);

    public LiveCategoryNewAdapter(Activity ctx) {
        mCtx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_course_new, null, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        super.onBindViewHolder(holder_, position);
        LiveListBeanNew liveListBean = getItem(position);

        ViewHolder holder = (ViewHolder) holder_;
        initializeViews(liveListBean, holder, position);

    }

    private void initializeViews(LiveListBeanNew llbn, ViewHolder holder, int position) {

        // An empty cover URL skips Glide and shows the default image directly.
        if (!TextUtils.isEmpty(llbn.getCover())) {

            // apply attaches these options to this one bitmap request only.
            Glide.with(mCtx).asBitmap().apply(options).load(llbn.getCover()).into(holder.img02);
        } else {
            holder.img02.setImageResource(R.mipmap.icon_live_header_default);
        }
        holder.title.setText(llbn.getTitle());

        // The teacher profile image goes to its own view, beside the cover.
        Glide.with(mCtx)
                .applyDefaultRequestOptions(options).load(llbn.getProfile_image_url()).into(holder.img03);
        holder.tv02.setText(llbn.getTeacher_name());
        // Set here to the raw start time; each known status below replaces it with the "开始时间 "
        // prefixed form.
        holder.headerRight.setText(llbn.getStart_time());

        int status = llbn.getStatus();

        // Only a value of exactly 1 shows the VIP tag. Any other value hides it but keeps its
        // space.
        if (1 == llbn.is_member()) {
            holder.isVip.setVisibility(View.VISIBLE);
        } else {
            holder.isVip.setVisibility(View.INVISIBLE);
        }

        // Going by the button texts, status 0 is waiting, 1 is live, 2 is a replay being generated
        // and 3 is a replay ready to watch. A status outside 0–3 matches no case, so the button
        // text, selected states and GIF visibility keep whatever a recycled holder had from its
        // previous binding.
        switch (status) {
            case 0:
                holder.tvEnterRoom.setText("等待直播");

                holder.headerRight.setText("开始时间 " + llbn.getStart_time());

                holder.rlContainer.setSelected(false);

                holder.rl01.setSelected(false);
                holder.tvEnterRoom.setSelected(false);

                holder.img01.setVisibility(View.GONE);
                break;

            case 1:
                holder.tvEnterRoom.setText("进入直播");
                holder.headerRight.setText("开始时间 " + llbn.getStart_time());
                holder.tvEnterRoom.setSelected(true);
                // Only the live status also selects the container and shows the animated GIF.
                // setSelected changes the selected state that state-list drawables and colors in
                // the layout can respond to.
                holder.rlContainer.setSelected(true);

                holder.rl01.setSelected(true);
                holder.img01.setGifResource(R.mipmap.icon_livestart);

                holder.img01.setVisibility(View.VISIBLE);
                break;

            case 2:


                holder.tvEnterRoom.setText("回放生成中");
                holder.headerRight.setText("开始时间 " + llbn.getStart_time());
                holder.rlContainer.setSelected(false);

                holder.rl01.setSelected(false);
                holder.tvEnterRoom.setSelected(false);
                holder.img01.setVisibility(View.GONE);
                break;
            case 3:

                holder.tvEnterRoom.setText("查看直播回放");
                holder.headerRight.setText("开始时间 " + llbn.getStart_time());
                // The replay status selects the button and rl01 but leaves the container
                // unselected, which sets it apart from the live case.
                holder.rlContainer.setSelected(false);

                holder.rl01.setSelected(true);
                holder.tvEnterRoom.setSelected(true);

                holder.img01.setVisibility(View.GONE);
                break;
        }

        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item is looked up again at click time, using the position captured when the
                // row was bound.
                LiveListBeanNew liveListBeanNew = getItem(position);

                Intent intent = new Intent(mCtx, LivePlayerNewActivity.class);
                // Only cid is passed; the player gets no record id or dept id from this adapter.
                intent.putExtra("course_id", liveListBeanNew.getCid());

                mCtx.startActivity(intent);

            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id identifies the slot, not the live entry in it.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout rlContainer;
        TextView tvEnterRoom;
        GifView img01;
        TextView isVip;
        RelativeLayout rl01;
        ImageView img02;
        ImageView img03;
        TextView tv02;
        FrameLayout flcontainer;

        RelativeLayout rl02;
        TextView headerRight;

        public ViewHolder(View itemView) {
            super(itemView);

            rlContainer = itemView.findViewById(R.id.rlcontainer);
            title = itemView.findViewById(R.id.title);
            tvEnterRoom = itemView.findViewById(R.id.tv_enter_room);
            img01 = itemView.findViewById(R.id.img01);
            isVip = itemView.findViewById(R.id.tv_isvip);
            rl01 = itemView.findViewById(R.id.rl01);
            img02 = itemView.findViewById(R.id.img02);
            img03 = itemView.findViewById(R.id.img03);
            tv02 = itemView.findViewById(R.id.tv02);
            headerRight = itemView.findViewById(R.id.headerRight);
        }
    }
}

/*
 * Lists audio courses with their title, creation time and a play/pause icon that follows each
 * AudioCourse's checked flag. A tap on the row goes to onItemClick with the holder and position. A
 * tap on the play icon goes to onItemInnerClick with the icon view, the course and its position.
 * The adapter does not change the flag, so the listener's owner updates it and rebinds to swap the
 * icon.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AudioCourse;

public class TjzzHomeAdapter extends RecycleBaseAdapter<AudioCourse> {
    Context mContext;

    public TjzzHomeAdapter(Context mContext) {
        this.mContext = mContext;
        // Sets optionsHeader to fit-centre options, with icon_course_choice_tiem as both
        // placeholder and error image.
        optionsHeader = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.icon_course_choice_tiem)
                .error(R.mipmap.icon_course_choice_tiem)
                .priority(Priority.HIGH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rz_tjzz, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        AudioCourse bean = getItem(position);
        h.tv_tjzz_title.setText(bean.getTitle());
        h.tv_TJZZ_time.setText(bean.getCreateTime());

        // An unchecked course shows the play icon and a checked one shows the pause icon.
        if (!bean.isChecked()) {
            h.iv_tjzz_play.setImageResource(R.drawable.play_audio);
        } else {
            h.iv_tjzz_play.setImageResource(R.drawable.pause_audio);
        }
        h.itemView.setOnClickListener(view -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(h, position);
            }
        });

        // The icon has its own listener, so a tap on it reaches onItemInnerClick and not the row's
        // onItemClick.
        h.iv_tjzz_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListItemCallBack != null) {
                    onListItemCallBack.onItemInnerClick(v, bean, position);
                }
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_tjzz;
        TextView tv_tjzz_title;
        ImageView iv_tjzz_play;
        TextView tv_TJZZ_time;

        public Holder(View view) {
            super(view);
            iv_tjzz = view.findViewById(R.id.iv_tjzz);
            tv_tjzz_title = view.findViewById(R.id.tv_tjzz_title);
            iv_tjzz_play = view.findViewById(R.id.iv_tjzz_play);
            tv_TJZZ_time = view.findViewById(R.id.tv_TJZZ_time);
        }
    }
}

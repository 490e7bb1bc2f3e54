/*
 * Binds audio course rows from item_rz_tjzz through BaseQuickAdapter, which hands each item to
 * onBindViewHolder along with its holder. The play/pause icon is set from the course's checked
 * flag: pause when checked, play otherwise.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AudioCourse;

/**
 * 首页推荐中心
 */
public class TjzzHomeAdapterCopy extends BaseQuickAdapter<AudioCourse, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // QuickViewHolder inflates the layout into parent itself, so the context argument is not
        // needed.
        return new QuickViewHolder(R.layout.item_rz_tjzz, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, AudioCourse bean) {
        ImageView iv_tjzz = holder.getView(R.id.iv_tjzz);
        ImageView iv_tjzz_play = holder.getView(R.id.iv_tjzz_play);
        TextView tv_tjzz_title = holder.getView(R.id.tv_tjzz_title);
        TextView tv_TJZZ_time = holder.getView(R.id.tv_TJZZ_time);
        if (!bean.isChecked()) {
            iv_tjzz_play.setImageResource(R.drawable.play_audio);

        } else {
            iv_tjzz_play.setImageResource(R.drawable.pause_audio);
        }
    }
}

/*
 * RecyclerView adapter that lists StarrySky SongInfo items as numbered lessons. Each title is
 * built from the position: for example, position 0 with song name X gives 第1节 X. A title is tinted
 * blue when the song's head data has isCheck equal to "1", and dark grey otherwise. Item clicks go
 * to onListItemCallBack.onItemClick with the holder and position.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.lzx.starrysky.SongInfo;

public class AudioDetailsLogsAdapter extends RecycleBaseAdapter<SongInfo> {

    Context mContext;

    public AudioDetailsLogsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_audio_details_logs, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder viewholder = (Holder) holder;
        SongInfo listBean = getItem(position);
        viewholder.tv_title.setText("第" + (position + 1) + "节 " + listBean.getSongName());

        // Comparing from the literal side avoids a NullPointerException when isCheck is absent,
        // though getHeadData() itself must be non-null.
        if("1".equals(listBean.getHeadData().get("isCheck"))){
            viewholder.tv_title.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else{
            viewholder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        viewholder.itemView.setOnClickListener(view -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(viewholder, position);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public Holder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}

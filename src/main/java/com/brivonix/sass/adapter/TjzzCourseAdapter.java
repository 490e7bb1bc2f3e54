/*
 * Shows year choices as selectable chips. Each YearsBean's name is drawn on a blue background when
 * its check flag is set and on a white one otherwise. Taps go to onListItemCallBack with the
 * holder and position. The adapter never changes the flag itself, so the callback's owner must
 * update it and rebind for the colour to move.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.AudioSearchBean;

public class TjzzCourseAdapter extends RecycleBaseAdapter<AudioSearchBean.YearsBean> {
    Context mContext;

    public TjzzCourseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tjzz_course, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AudioSearchBean.YearsBean bean = getItem(position);
        Holder h = (Holder) holder;
        h.tvName.setText(bean.getName());

        if (bean.isCheck()) {
            h.tvName.setBackgroundResource(R.drawable.shape_tjzz_course_blue_5);
        } else {
            h.tvName.setBackgroundResource(R.drawable.shape_tjzz_course_white_5);
        }

        // The position is captured at bind time. If items are inserted or removed without a
        // rebind, the callback receives the old index.
        h.itemView.setOnClickListener(v -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(h, position);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvName;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}

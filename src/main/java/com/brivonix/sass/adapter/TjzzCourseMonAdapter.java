/*
 * Shows month choices as chips, using the same item_tjzz_course layout as the year list. A
 * MonthsBean with its check flag set gets the blue background, and any other gets the white one.
 * Taps are forwarded to onListItemCallBack with the holder and position. Selection changes happen
 * in the callback's owner, which must rebind for the background to follow.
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

public class TjzzCourseMonAdapter extends RecycleBaseAdapter<AudioSearchBean.YearsBean.MonthsBean> {
    Context mContext;

    public TjzzCourseMonAdapter(Context mContext) {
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
        AudioSearchBean.YearsBean.MonthsBean bean = getItem(position);
        Holder h = (Holder) holder;
        h.tvName.setText(bean.getName());

        if (bean.isCheck()) {
            h.tvName.setBackgroundResource(R.drawable.shape_tjzz_course_blue_5);
        } else {
            h.tvName.setBackgroundResource(R.drawable.shape_tjzz_course_white_5);
        }

        // Passes the bind-time position. A row moved without a rebind reports its former index.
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

/*
 * RecyclerView adapter for a row of year tabs where one tab is marked checked. A checked tab is
 * scaled to 1.05 with dark text and a visible indicator. Other tabs keep normal scale, grey text
 * and an invisible indicator that still holds its space. A tab click clears the flag on every
 * item, sets it on the tapped one, refreshes the whole list and then tells the click listener the
 * position. getmDataList returns the same list reference the adapter uses, and setData replaces it
 * and redraws.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.YearsSearch;

import java.util.List;

public class AudioTopTabAdapter extends RecyclerView.Adapter<AudioTopTabAdapter.Holder> {

    List<YearsSearch> mData;
    Activity mCtx;
    private OnItemClickListener listener;

    public List<YearsSearch> getmDataList() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public AudioTopTabAdapter(List<YearsSearch> mData, Activity mCtx) {
        this.mData = mData;
        this.mCtx = mCtx;
    }

    public void setData(List<YearsSearch> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_third, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final YearsSearch data = mData.get(position);
        holder.thirdName.setText(data.getName());
        if (data.isChecked()) {
            holder.linearLayout.setScaleX(1.05f);
            holder.linearLayout.setScaleY(1.05f);
            holder.thirdName.setTextColor(mCtx.getResources().getColor(R.color.color_333333));
            holder.viewIndex.setVisibility(View.VISIBLE);

        } else {
            holder.linearLayout.setScaleX(1.0f);
            holder.linearLayout.setScaleY(1.0f);
            holder.thirdName.setTextColor(mCtx.getResources().getColor(R.color.color_9b9faa));
            // INVISIBLE rather than GONE keeps the indicator's space, so text does not shift
            // between checked and unchecked tabs.
            holder.viewIndex.setVisibility(View.INVISIBLE);
        }
        holder.linearLayout.setOnClickListener(view -> {
            // Keeps the single-selection rule: tapping position 2 in a list of four leaves only
            // index 2 checked.
            for (int i = 0; i < mData.size(); i++) {
                YearsSearch data1 = mData.get(i);
                if (i == position) {
                    data1.setChecked(true);
                    mData.set(i, data1);
                } else {
                    data1.setChecked(false);
                    mData.set(i, data1);
                }

            }
            // A full refresh is needed because the previously checked tab must be redrawn as well
            // as the tapped one.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener is called after the flags change, so it sees the new selection.
                listener.onClick(position);
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs, so onBindViewHolder only reads mData when it is
        // non-null.
        return mData == null ? 0 : mData.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView thirdName;
        LinearLayout linearLayout;
        View viewIndex;

        public Holder(View itemView) {
            super(itemView);
            thirdName = itemView.findViewById(R.id.third_name);
            viewIndex = itemView.findViewById(R.id.viewIndex);
            linearLayout = itemView.findViewById(R.id.layout);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

}

/*
 * Shows CategoryListBean names and highlights each selected entry by scaling it to 1.05, darkening
 * its text and showing its indicator. The selection lives in each bean's selected flag inside the
 * shared mData list. Tapping a name rewrites every flag so that only the tapped entry is selected,
 * redraws all rows and then reports the position to the click listener.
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
import com.brivonix.sass.entry.CategoryListBean;
import com.brivonix.sass.utils.AutoUtils;

import java.util.List;

public class LiveListNewAdapter extends RecyclerView.Adapter<LiveListNewAdapter.LiveCategoryHolder> {

    /**
     * This is the caller's list reference, not a copy. Changes the caller makes show on the next
     * refresh, and taps change the caller's beans.
     */
    List<CategoryListBean> mData;
    Activity mCtx;

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public LiveListNewAdapter(List<CategoryListBean> mData, Activity mCtx) {
        this.mData = mData;
        this.mCtx = mCtx;

    }

    @Override
    public LiveCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the XML layout params without
        // adding the view to the parent yet.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_category, parent, false);
        return new LiveCategoryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LiveCategoryHolder holder, final int position) {
        final CategoryListBean liveBaseEntry = mData.get(position);

        holder.courseCategoryName.setText(liveBaseEntry.getName());


        // Both branches set scale, colour and indicator, because a recycled holder would otherwise
        // keep the last row's highlight.
        if (liveBaseEntry.isSelected()) {
            holder.layout.setScaleX(1.05f);
            holder.layout.setScaleY(1.05f);
            holder.courseCategoryName.setTextColor(mCtx.getResources().getColor(R.color.color_333333));
            holder.viewIndex.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setScaleX(1.0f);
            holder.layout.setScaleY(1.0f);
            holder.courseCategoryName.setTextColor(mCtx.getResources().getColor(R.color.color_9b9faa));
            holder.viewIndex.setVisibility(View.INVISIBLE);
        }


        holder.courseCategoryName.setOnClickListener((view) -> {
            // Example: with three entries, a tap at position 1 leaves the flags false, true,
            // false. The set call puts the same object back into the same index.
            for (int i = 0; i < mData.size(); i++) {
                CategoryListBean entry = mData.get(i);
                if (i == position) {
                    entry.setSelected(true);
                    mData.set(i, entry);
                } else {
                    entry.setSelected(false);
                    mData.set(i, entry);
                }
            }
            // A full refresh is needed because both the previously selected row and the new one
            // change; it also rebinds the listeners with current positions.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Reads mData directly, so the list must not be null when the adapter is attached.
        return mData.size();
    }

    class LiveCategoryHolder extends RecyclerView.ViewHolder {

        TextView courseCategoryName;
        View viewIndex;
        LinearLayout layout;

        public LiveCategoryHolder(View view) {
            super(view);
            courseCategoryName = (TextView) view.findViewById(R.id.courseCategoryName);
            viewIndex = view.findViewById(R.id.viewIndex);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            AutoUtils.auto(itemView);

        }
    }
}

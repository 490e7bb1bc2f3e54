/*
 * Draws live category tabs from a caller-supplied list of LiveBaseEntry and highlights the entries
 * whose isselect flag is set. Tapping a tab's name rewrites the flags so the tapped entry is the
 * only selected one. It then redraws every row with notifyDataSetChanged and reports the position
 * to the click listener. The adapter works on the list reference it was given, so the caller sees
 * the flag changes, and the list's contents must match what was last notified.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.LiveBaseEntry;

import java.util.List;

public class LiveCategoryAdapter extends RecyclerView.Adapter<LiveCategoryAdapter.LiveCategoryHolder> {

    /**
     * Stored as passed and mutated in place when a tab is clicked.
     */
    List<LiveBaseEntry> mData;
    Activity mCtx;

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longListener) {
        this.longClickListener = longListener;
    }


    public LiveCategoryAdapter(List<LiveBaseEntry> mData, Activity mCtx) {
        this.mData = mData;
        this.mCtx = mCtx;
    }

    @NonNull
    @Override
    public LiveCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_category, parent, false);
        LiveCategoryHolder liveCategoryHolder = new LiveCategoryHolder(v);
        return liveCategoryHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveCategoryHolder holder, int position) {

        LiveBaseEntry liveCategory = mData.get(position);
        holder.courseCategoryName.setText(liveCategory.getName());

        // Selected tabs are scaled to 105%, drawn in the darker color and show the indicator. Both
        // branches set every property because holders are recycled.
        if (liveCategory.getIsselect()) {
            holder.layout.setScaleX(1.05f);
            holder.layout.setScaleY(1.05f);
            holder.courseCategoryName.setTextColor(mCtx.getResources().getColor(R.color.color_333333));
            holder.viewIndex.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setScaleX(1f);
            holder.layout.setScaleY(1f);
            holder.courseCategoryName.setTextColor(mCtx.getResources().getColor(R.color.color_9b9faa));
            // INVISIBLE keeps the indicator's space, so tabs do not shift when the selection
            // moves.
            holder.viewIndex.setVisibility(View.INVISIBLE);
        }

        // Only the name text carries the click listener, not the whole row.
        holder.courseCategoryName.setOnClickListener((view) -> {

            // Each entry is visited, so after a tap exactly one entry, the tapped one, has its
            // flag set, even if several were selected before.
            for (int i = 0; i < mData.size(); i++) {
                LiveBaseEntry liveCategory1 = mData.get(i);
                if (i == position) {
                    liveCategory1.setIsselect(true);
                    mData.set(i, liveCategory1);
                } else {
                    liveCategory1.setIsselect(false);
                    mData.set(i, liveCategory1);
                }
            }
            // A full refresh is used because any row may have changed its selected state.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener runs after the flags are updated, so it can read the new selection
                // from the list.
                listener.onClick(position);
            }


        });


    }


    @Override
    public int getItemCount() {

        return mData.size();
    }

    class LiveCategoryHolder extends RecyclerView.ViewHolder {

        TextView courseCategoryName;
        View viewIndex;
        LinearLayout layout;

        public LiveCategoryHolder(@NonNull View itemView) {
            super(itemView);
            courseCategoryName = itemView.findViewById(R.id.courseCategoryName);
            viewIndex = itemView.findViewById(R.id.viewIndex);
            layout = itemView.findViewById(R.id.layout);

        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int postion);
    }
}

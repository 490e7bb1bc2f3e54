/*
 * Category strip for LiveBaseEntry items. A row is highlighted when its entry's pid equals the
 * adapter's public pid field, not when a per-item flag is set. Data arrives through the
 * two-argument constructor or through appendData, which swaps the list and refreshes. A tap writes
 * the isselect flag on every entry, redraws and reports the position, so the highlight moves only
 * when the caller also changes pid.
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
import com.brivonix.sass.entry.LiveBaseEntry;

import java.util.ArrayList;
import java.util.List;

public class MyLiveCategoryAdapter extends RecyclerView.Adapter<MyLiveCategoryAdapter.LiveCategoryHolder> {

    /**
     * Must be non-null before the first bind, because onBindViewHolder calls equals on it. Every
     * entry with an equal pid is highlighted, so more than one row can light up.
     */
    public String pid;
    List<LiveBaseEntry> mData;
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

    public MyLiveCategoryAdapter(Activity context) {
        // Starts with an empty list until appendData is called.
        this.mData = new ArrayList<>();
        this.mCtx = context;

    }

    public MyLiveCategoryAdapter(List<LiveBaseEntry> mData, Activity mCtx) {
        this.mData = mData;
        this.mCtx = mCtx;

    }
    public void appendData(List<LiveBaseEntry> data){
        // Replaces the list reference instead of adding to it; the adapter then shares the
        // caller's list.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public LiveCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_category, parent, false);
        return new LiveCategoryHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LiveCategoryHolder holder, final int position) {
        final LiveBaseEntry liveBaseEntry = mData.get(position);

        holder.courseCategoryName.setText(liveBaseEntry.getName());


        // Comparing from pid means an entry whose own pid is null simply counts as not matching.
        if (pid.equals( liveBaseEntry.getPid())) {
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
            // Every entry gets isselect set, true only at the tapped index; onBindViewHolder here
            // does not read that flag.
            for (int i = 0; i < mData.size(); i++) {
                LiveBaseEntry entry = mData.get(i);
                if (i == position) {
                    entry.setIsselect(true);
                    mData.set(i, entry);
                } else {
                    entry.setIsselect(false);
                    mData.set(i, entry);
                }
            }
            // The refresh happens before the listener runs, so a listener that changes pid or the
            // data must refresh again to show it.
            notifyDataSetChanged();
            if (listener != null) {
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

        public LiveCategoryHolder(View view) {
            super(view);
            courseCategoryName = (TextView) view.findViewById(R.id.courseCategoryName);
            viewIndex = view.findViewById(R.id.viewIndex);
            layout = (LinearLayout) view.findViewById(R.id.layout);

        }
    }
}

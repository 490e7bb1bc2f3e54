/*
 * Shows a list of drawable resource ids as images, one per item, each set as the background of the
 * item_icon view. Clicks go to a single optional listener, which receives the clicked view and the
 * position the item had when it was bound.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is a drawable resource id, not an image object.
     */
    List<Integer> mListData;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapter(Context context, List<Integer> data) {
        this.mContext = context;
        this.mListData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_img, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemCount and this lookup both read mListData, so replacing the list should go
        // through notifyDataChanged to keep counts and bindings in step.
        Integer drawable = mListData.get(position);
        ((MyViewHolder)holder).imageView.setBackgroundResource(drawable);
        // The listener is attached at bind time, so one set later only takes effect for items
        // bound after that.
        if (null != mOnItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the item was bound; it is not read again
                    // at click time.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Swaps in the new list and asks the RecyclerView to rebind every item.
     */
    public void notifyDataChanged(List<Integer> data) {
        this.mListData = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_icon);
        }
    }
}

/*
 * Renders the hot-search ranking: each HotItemEntry shows its title and rank number. Ranks 1, 2
 * and 3 each get their own badge background, and all other values share one. Taps go to the base
 * class's onListItemCallBack when one is set.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.HotItemEntry;

/**
 * 搜索热点适配器
 */
public class HotSearchAdapter extends RecycleBaseAdapter<HotItemEntry> {
    Context mContext;

    public HotSearchAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder mHolder, final int position) {
        super.onBindViewHolder(mHolder, position);
        HotItemEntry item = getItem(position);
        ((Holder) mHolder).tvName.setText(item.getTitle());
        // The rank is turned into text before setText, because TextView.setText(int) would read an
        // int as a string resource id.
        int number = item.getNumber();
        // Ranks outside 1 to 3, including 0 and negative values, fall to the default badge; for
        // example, rank 7 uses shape_round_hot.
        switch (number) {
            case 1:
                ((Holder) mHolder).tvNumber.setBackgroundResource(R.drawable.shape_round_hot_one);
                break;
            case 2:
                ((Holder) mHolder).tvNumber.setBackgroundResource(R.drawable.shape_round_hot_two);
                break;
            case 3:
                ((Holder) mHolder).tvNumber.setBackgroundResource(R.drawable.shape_round_hot_three);
                break;
            default:
                ((Holder) mHolder).tvNumber.setBackgroundResource(R.drawable.shape_round_hot);
                break;
        }
        ((Holder) mHolder).tvNumber.setText("" + number);
        ((Holder) mHolder).itemView.setOnClickListener(v -> {
            // With no registered callback the tap is ignored.
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(mHolder, position);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvNumber, tvName;


        public Holder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tvNumber);
            tvName = view.findViewById(R.id.tvName);
        }
    }

}

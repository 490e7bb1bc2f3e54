/*
 * A single-choice category row for ThirdLevel items, which are held in the base class's mDataList.
 * On bind, the checked item is drawn enlarged with dark text and a visible indicator. A tap checks
 * only the tapped item and clears the rest, refreshes all rows, and then passes the position to
 * the optional listener, whose interface comes from ItemThirdRecordAdapter.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.ThirdLevel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 一行一行的课程分类
 */
public class ItemCourseChoiceAdapter extends RecycleBaseAdapter<ThirdLevel> {
    public float price;
    public int joined_status;
    Context mContext;

    private ItemThirdRecordAdapter.OnItemClickListener listener;
    public RequestOptions options;


    /**
     * Optional; when it is not set, a tap still moves the selection but reports nothing.
     */
    public void setOnItemClickListener(ItemThirdRecordAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    public ItemCourseChoiceAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_third, null, false);
        LiveCategoryHolder mholder = new LiveCategoryHolder(view);
        return mholder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ThirdLevel item = getItem(position);
        LiveCategoryHolder liveCategoryHolder = (LiveCategoryHolder) holder;
        liveCategoryHolder.thirdName.setText(item.getName());

        // The checked flag on each ThirdLevel decides the look: a checked item draws at 105% scale
        // in colour 333333, and an unchecked one at 100% in 9b9faa with the indicator hidden but
        // still taking space.
        if (item.isChecked()) {
            liveCategoryHolder.linearLayout.setScaleX(1.05f);//大小常量
            liveCategoryHolder.linearLayout.setScaleY(1.05f);
            liveCategoryHolder.thirdName.setTextColor(mContext.getResources().getColor(R.color.color_333333));//字体颜色
            liveCategoryHolder.viewIndex.setVisibility(View.VISIBLE);
        } else {
            liveCategoryHolder.linearLayout.setScaleX(1.0f);
            liveCategoryHolder.linearLayout.setScaleY(1.0f);
            liveCategoryHolder.thirdName.setTextColor(mContext.getResources().getColor(R.color.color_9b9faa));//字体颜色
            liveCategoryHolder.viewIndex.setVisibility(View.INVISIBLE);
        }
        liveCategoryHolder.linearLayout.setOnClickListener(v -> {
            // Every item is visited, so exactly one is checked afterwards even if several were
            // before; tapping index 0 of [false, true] gives [true, false].
            for (int i = 0; i < mDataList.size(); i++) {
                ThirdLevel category1 = mDataList.get(i);
                if (i == position) {
                    category1.setChecked(true);
                    mDataList.set(i, category1);
                } else {
                    category1.setChecked(false);
                    mDataList.set(i, category1);
                }
            }
            // A full refresh is needed because the previously checked row must also be redrawn
            // unchecked.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(position);
            }
        });

    }

    /**
     * Payload updates go straight to the base class; this adapter does no partial binding.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);


    }

    /**
     * Holds the name text, the selection indicator, and the layout that is scaled and receives
     * clicks.
     */
    class LiveCategoryHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView thirdName;
        View viewIndex;


        public LiveCategoryHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            thirdName = itemView.findViewById(R.id.third_name);
            viewIndex = itemView.findViewById(R.id.viewIndex);
            linearLayout = itemView.findViewById(R.id.layout);
        }
    }
}

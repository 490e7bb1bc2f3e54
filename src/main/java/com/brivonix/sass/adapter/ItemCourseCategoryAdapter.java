/*
 * Shows a single-choice row of course categories; the checked Category is drawn slightly enlarged,
 * in dark text, with its indicator visible. A tap marks that Category checked and all others
 * unchecked in the shared list, refreshes every row, and then reports the position to the optional
 * click listener. The checked flag lives on the Category objects, so the list passed in holds both
 * the data and the selection.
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
import com.brivonix.sass.entry.Category;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 一行一行的课程分类
 */
public class ItemCourseCategoryAdapter extends RecyclerView.Adapter<ItemCourseCategoryAdapter.LiveCategoryHolder> {

    /**
     * Kept by reference, so a tap changes the caller's own Category objects.
     */
    List<Category> mData;
    Activity mCtx;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    private ItemCourseCategoryAdapter.OnItemClickListener listener;
    private ItemCourseCategoryAdapter.OnItemLongClickListener longClickListener;

    public void setOnItemClickListener(ItemCourseCategoryAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public ItemCourseCategoryAdapter(List<Category> data, Activity activity) {
        mData = data;
        mCtx = activity;

    }

    @NonNull
    @NotNull
    @Override
    public LiveCategoryHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_third, parent, false);
        return new ItemCourseCategoryAdapter.LiveCategoryHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LiveCategoryHolder holder, int position) {
        Category category = mData.get(position);
        holder.thirdName.setText(category.getName());

        // The checked row draws at 105% scale in colour 333333, and an unchecked row at 100% in
        // 9b9faa. INVISIBLE rather than GONE keeps the indicator's space, so rows do not shift
        // when the selection moves.
        if (category.isChecked()) {
            holder.linearLayout.setScaleX(1.05f);//大小常量
            holder.linearLayout.setScaleY(1.05f);
            holder.thirdName.setTextColor(mCtx.getResources().getColor(R.color.color_333333));//字体颜色
            holder.viewIndex.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayout.setScaleX(1.0f);
            holder.linearLayout.setScaleY(1.0f);
            holder.thirdName.setTextColor(mCtx.getResources().getColor(R.color.color_9b9faa));//字体颜色
            holder.viewIndex.setVisibility(View.INVISIBLE);
        }

        holder.linearLayout.setOnClickListener(v -> {
            // Every item is visited, not only the old and new choice, so exactly one stays checked
            // afterwards; tapping index 2 of three items leaves false, false, true.
            for (int i = 0; i < mData.size(); i++) {
                Category category1 = mData.get(i);
                if (i == position) {
                    category1.setChecked(true);
                    mData.set(i, category1);
                } else {
                    category1.setChecked(false);
                    mData.set(i, category1);
                }
            }
            // A full refresh redraws the previously checked row as well; it runs before the
            // listener, so the list state is already updated when the callback fires.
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

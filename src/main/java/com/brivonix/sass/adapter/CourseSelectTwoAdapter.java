/*
 * Binds selectable second-level entries as text labels through BaseQuickAdapter. A checked entry
 * is drawn in white on the shape_flow_8dp background, and an unchecked one in black on
 * shape_flow_un_8dp.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.MeSecondLevel;

public class CourseSelectTwoAdapter extends BaseQuickAdapter<MeSecondLevel, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MeSecondLevel item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // Both branches set the text colour and the background, because a recycled holder keeps
        // whatever the previous item set.
        if(item.isCheck()){
            tvName.setBackgroundResource(R.drawable.shape_flow_8dp);
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
        }else{
            tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            tvName.setBackgroundResource(R.drawable.shape_flow_un_8dp);
        }

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated by QuickViewHolder against the given parent.
        return new QuickViewHolder(R.layout.item_course_select_two, parent);
    }
}

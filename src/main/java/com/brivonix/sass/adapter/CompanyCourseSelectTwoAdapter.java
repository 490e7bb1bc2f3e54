/*
 * Binds second-level company items for a BaseQuickAdapter list, showing each name as a chip whose
 * background and text colour follow the item's check flag. Rows come from item_course_select_two
 * through QuickViewHolder; nothing here changes the flag, so callers update the items and refresh
 * the list to move the highlight.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.CompanySecondLevel;

public class CompanyCourseSelectTwoAdapter extends BaseQuickAdapter<CompanySecondLevel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CompanySecondLevel item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        if (item.isCheck()) {
            tvName.setBackgroundResource(R.drawable.shape_flow_8dp);
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            tvName.setBackgroundResource(R.drawable.shape_flow_un_8dp);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_course_select_two, parent);
    }
}

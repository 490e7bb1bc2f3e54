/*
 * getView reuses a recycled row and its ViewHolder tag; initializeViews then styles the row from
 * the item's checked flag and installs its tap handler. mData, layoutInflater and gson are not
 * declared here and come from the superclass. Row ids are the category's ccid.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.utils.PrfUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Single-choice list of first-level categories; the checked item is saved to preferences and
 * posted on the event bus.
 */
public class CategoryFirstDetailAdapter extends BaseAdapter<Category, Context> {

    public CategoryFirstDetailAdapter(List<Category> mData, Context mCtx) {
        super(mData, mCtx);
    }

    @Override
    public Category getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getCcid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_category_detail, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        Category item = getItem(position);
        initializeViews(item, (ViewHolder) convertView.getTag(), position);
        return convertView;
    }

    private void initializeViews(final Category category, final ViewHolder holder, final int position) {
        holder.name.setText(category.getName());

        // Both branches set the background and the text colour, because a recycled row would
        // otherwise keep the last item's look.
        if (category.isChecked()) {
            holder.name.setBackgroundResource(R.drawable.bg_blue_corners_0);
            holder.name.setTextColor(Color.parseColor("#0F6CF5"));
        } else {
            holder.name.setBackgroundResource(R.drawable.bg_grey_border_white_solid_rounder_20);
            holder.name.setTextColor(Color.parseColor("#333333"));
        }

        // The handler captures this row's category and position; rebinding a recycled row replaces
        // it.
        holder.name.setOnClickListener(v -> {
            // Single choice: every item is unchecked before this one is checked, so at most one
            // stays checked. The whole list, not just the choice, is written under categoryList,
            // and that happens before the post.
            mData.stream().forEach(e -> e.setChecked(false));
            category.setChecked(true);
            mData.set(position, category);
            PrfUtils.saveStrParams("categoryList", gson.toJson(mData));
            // CategoryDetailActivity rebuilds the second and third levels from the posted category.
            EventBus.getDefault().post(category);
            notifyDataSetChanged();
        });
    }

    class ViewHolder {
        public TextView name;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.item_name);
        }
    }
}

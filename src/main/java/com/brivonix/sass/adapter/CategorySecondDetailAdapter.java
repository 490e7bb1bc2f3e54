/*
 * Single-choice list of second-level category chips. Tapping one clears every item's checked flag,
 * checks the tapped item, saves the whole list as JSON under the key secondLevelList, posts that
 * item on the default EventBus and redraws. getView recycles rows through a ViewHolder stored in
 * the view tag.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.SecondLevel;
import com.brivonix.sass.utils.PrfUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CategorySecondDetailAdapter extends BaseAdapter<SecondLevel, Context> {

    public CategorySecondDetailAdapter(List<SecondLevel> mData, Context mCtx) {
        super(mData, mCtx);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public SecondLevel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's ccid, not its position.
        return getItem(position).getCcid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A holder is made only when a new row is inflated; recycled rows reuse the holder in
        // their tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_category_detail, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        SecondLevel item = getItem(position);
        initializeViews(item, (ViewHolder) convertView.getTag(), position);
        return convertView;
    }


    private void initializeViews(final SecondLevel secondLevel, final ViewHolder holder, final int position) {
        holder.name.setText(secondLevel.getName());

        // Both branches set background and colour, because a recycled row still carries the
        // previous item's styling.
        if (secondLevel.isChecked()) {
            holder.name.setBackgroundResource(R.drawable.bg_blue_corners_0);
            holder.name.setTextColor(Color.parseColor("#0F6CF5"));
        } else {
            holder.name.setBackgroundResource(R.drawable.bg_grey_border_white_solid_rounder_20);
            holder.name.setTextColor(Color.parseColor("#333333"));
        }

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing every flag first ensures exactly one item is checked after the tap.
                mData.stream().forEach(e -> e.setChecked(false));

                secondLevel.setChecked(true);
                // secondLevel came from getItem(position), so this stores the same object back at
                // its index.
                mData.set(position, secondLevel);

                // Serialised after the flags change, so the saved JSON records the new selection.
                String JsonStr = gson.toJson(mData);
                PrfUtils.saveStrParams("secondLevelList", JsonStr);

                // Listeners get the tapped item before the list redraws with the new highlight.
                EventBus.getDefault().post(secondLevel);
                notifyDataSetChanged();
            }
        });
    }

    class ViewHolder {
        public TextView name;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.item_name);
        }
    }
}

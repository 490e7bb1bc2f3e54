/*
 * Feeds category rows to a ListView-style widget, reusing row views through a holder stored as the
 * view tag. Each row shows the category name and is styled by its checked flag, and the first row
 * gets its own selected background. Taps are debounced and reported to the listener with the row
 * position and a null holder.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordCategoryListAdapter extends android.widget.BaseAdapter {
    private final Context mContext;
    private List<Category> list = new ArrayList<>();
    OnListItemCallBack onListItemCallBack;

    public RecordCategoryListAdapter(Context context) {
        this.mContext = context;
    }

    public List<Category> getList() {
        return list;
    }

    public void setList(List<Category> list) {
        // Only swaps the reference and sends no notification, so callers must call
        // notifyDataSetChanged to redraw. getCount treats a null list as empty.
        this.list = list;
    }

    public OnListItemCallBack getOnListItemCallBack() {
        return onListItemCallBack;
    }

    public void setOnListItemCallBack(OnListItemCallBack onListItemCallBack) {
        this.onListItemCallBack = onListItemCallBack;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Category getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay attached to a category when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A row is inflated and given a holder only when the widget offers no recycled view; later
        // calls reuse the holder found in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_record_category, null);
            final ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final Category category = getItem(i);
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        initializeViews(category, holder, i);
        return convertView;
    }

    private void initializeViews(final Category category, final ViewHolder holder, int position) {
        holder.tv_goods_category_name.setText(category.getName());
        if (category.isChecked()) {
            // A checked first row uses the top-edge selected background plus 14dp of bottom
            // padding. Other checked rows use the centered background.
            if (position == 0) {
                holder.tv_goods_category_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_category_selected));
                holder.tv_goods_category_name.setPadding(0, 0, 0, DensityUtil.dp2px(mContext, 14));
            } else {
                holder.tv_goods_category_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_category_sel_center));
            }
            holder.tv_goods_category_name.setTextColor(Color.parseColor("#303B45"));
            // Checked rows use the larger s_20 size in bold. Unchecked rows below fall back to
            // s_18, normal weight and the flat f6f6f6 background.
            holder.tv_goods_category_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.s_20));
            holder.tv_goods_category_name.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.tv_goods_category_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6f6f6));
            holder.tv_goods_category_name.setTextColor(Color.parseColor("#303B45"));
            holder.tv_goods_category_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.s_18));
            holder.tv_goods_category_name.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

        // A fresh listener is set on every bind, so the captured position matches the data the
        // recycled view now shows.
        holder.tv_goods_category_name.setOnClickListener(v -> {
            // Taps that BaseUtils.isFastDoubleClick reports as too quick are dropped before the
            // callback runs.
            if (BaseUtils.isFastDoubleClick()) {
                return;
            }
            if (onListItemCallBack != null) {
                // This adapter has no RecyclerView holder, so null is passed and listeners must
                // work from the position alone.
                onListItemCallBack.onItemClick(null, position);
            }
        });
    }

    static class ViewHolder {
        TextView tv_goods_category_name;

        ViewHolder(View v) {
            tv_goods_category_name = (TextView) v.findViewById(R.id.tv_goods_category_name);
        }
    }
}

/*
 * Supplies search-history entries to a FlowLayout, building one single-line text chip per entry
 * from its title. Long titles are cut with an ellipsis at the end.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.green.sql.SearchFlowEntity;
import com.renj.flowlayout.FlowLayout;
import com.renj.flowlayout.FlowLayoutAdapter;

import java.util.List;

public class SearchFlowLayoutAdapter extends FlowLayoutAdapter {
    private List<SearchFlowEntity> dataList;
    private int mCheckedPosition = -1;

    public SearchFlowLayoutAdapter(List<SearchFlowEntity> dataList) {
        this.dataList = dataList;
    }

    public SearchFlowEntity getData(int position) {
        return dataList.get(position);
    }

    @Override
    protected View createView(Context context, FlowLayout parent, final int position) {
        TextView tv = new TextView(context);
        tv.setTextSize(16);
        tv.setTextColor(context.getResources().getColor(R.color.color_333333));
        tv.setBackgroundResource(R.drawable.shape_flow_5dp);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // These padding values are raw pixels, not dp, so the chip spacing changes with screen
        // density.
        tv.setPadding(16, 6, 16, 6);
        tv.setText(dataList.get(position).title);

        return tv;
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list returns null instead of throwing. A position past the end of a
        // non-empty list still throws IndexOutOfBoundsException.
        if (dataList == null || dataList.size() == 0) {
            return null;
        } else {
            return dataList.get(position);
        }
    }
}

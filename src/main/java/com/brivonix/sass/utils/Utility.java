/*
 * Sizes list-like views to fit their content. Each method builds item views from the adapter (all
 * of them or a subset), measures each with an unspecified spec, and sums the heights with dividers
 * or spacing. The sum is then written into the view's LayoutParams. Each method returns early,
 * changing nothing, when no adapter is set, and each relies on the view already having
 * LayoutParams. The size reflects the items at call time, so a method must run again after the
 * data changes.
 */
package com.brivonix.sass.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

public class Utility {

    /**
     * Applies the height from getListViewHeightBasedOnChildren; with no adapter that height is 0.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = getListViewHeightBasedOnChildren(listView);
        listView.setLayoutParams(params);
    }

    public static int getListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }

        int totalHeight = 0;
        // Each position gets a newly built view (no convertView), measured with spec 0, which is
        // UNSPECIFIED with size 0, so items report their natural height. For example, three 40 px
        // rows with a 2 px divider give 120 + 2 × 2 = 124.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        int totalHeightTemp = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // The divider count is getCount() - 1, and never below zero for an empty adapter.
        return totalHeightTemp;
    }

    /**
     * Same sum as getListViewHeightBasedOnChildren, except the divider count is not clamped at
     * zero.
     */
    public static void setListViewHeight(ListView listView) {

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (adapter.getCount() - 1));
        // -1 is MATCH_PARENT. An empty adapter with a 1 px divider yields 0 + 1 × (0 − 1) = -1,
        // and replacing it with 1 keeps the list from filling its parent.
        if (params.height == -1) {
            params.height = 1;
        }
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 自己定义，显示5行数据
     */
    public static void setListViewHeightWithRowCount(ListView listView, int rowCount) {

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Measures only the first five items when there are five or more, otherwise all of them.
        if (adapter.getCount() >= 5) {
            for (int i = 0; i < 5; i++) {
                View listItem = adapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        } else {
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted for every adapter item, not just the measured ones: eight items,
        // five measured 40 px rows and a 2 px divider give 200 + 2 × 7 = 214.
        params.height = totalHeight
                + (listView.getDividerHeight() * (adapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    public static void setListViewHeight(GridView gridView) {

        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Clamped to at least 1 so the loop step below is positive.
        int columns = Math.max(1, gridView.getNumColumns());
        int rows = 0;
        // Measures only the first item of each row and takes its height as the row's height: seven
        // items in three columns measure positions 0, 3 and 6, giving three rows.
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View listItem = adapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            rows++;
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Spacing sits between rows, so it is added rows − 1 times, and not at all for an empty
        // adapter.
        params.height = totalHeight
                + (gridView.getVerticalSpacing() * Math.max(0, rows - 1));
        gridView.setLayoutParams(params);
    }

    /**
     * Uses the caller's column count instead of the grid's own.
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int columns) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int rows;
        int columns1 = columns;
        int totalHeight = 0;
        // 获取GridView中应该显示行数
        rows = (int) Math.ceil((double) listAdapter.getCount() / columns1);
        // Measures the items at positions 0 to rows − 1 and counts each one's height as one row.
        for (int i = 0; i < rows; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridView);
            // 计算子项View的宽高
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int xVer = gridView.getVerticalSpacing();
        // With an empty adapter rows is 0, so the height is the vertical spacing negated.
        params.height = totalHeight + (xVer * (rows - 1));
        gridView.setLayoutParams(params);
    }

    /**
     * 请先在外面将GridView的列数设置好了
     * 计算GridView的总宽高，重新设置GridView的宽高
     */
    public static void calGridViewSumWH(int columns,
                                        GridView gridView) {

        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        View listItem = null;
        int totalHeight = 0;
        int w = 0;
        // Every item is measured, but a height is added only for the last item of each row: at the
        // end of each full row, and once more when the final item ends a partial row. Seven items
        // in three columns add heights at indexes 2, 5 and 6.
        for (int i = 0; i < count; i++) {
            listItem = adapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            w = listItem.getMeasuredWidth();
            if ((i + 1) % columns == 0) {
                totalHeight += listItem.getMeasuredHeight();
            }
            if ((i + 1) == count && (i + 1) % columns != 0) {
                totalHeight += listItem.getMeasuredHeight();
            }

        }
        // With fewer items than columns, the grid's column count drops to the item count, matching
        // the width computed below.
        if (adapter.getCount() < columns) {
            gridView.setNumColumns(adapter.getCount());
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // No vertical spacing is added here, unlike the other grid methods.
        params.height = totalHeight;
        // The width is the width of the last measured item times the number of columns in use.
        params.width = w * Math.min(adapter.getCount(), columns);
        gridView.setLayoutParams(params);
    }

    /**
     * 设置recyclerview 高度
     */
    public static void setRecyclerViewHeightBasedOnChildren(RecyclerView recyclerView) {
        RecyclerView.Adapter listAdapter = recyclerView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Creates a new ViewHolder per position from its view type and measures its itemView
        // without binding data, so heights come from the unbound layout.
        for (int i = 0; i < listAdapter.getItemCount(); i++) {
            // 创建ViewHolder
            RecyclerView.ViewHolder holder = listAdapter.onCreateViewHolder(recyclerView,
                    listAdapter.getItemViewType(i));
            // 获取对应的View
            View listItem = holder.itemView;
            //如果listItem存在测量他的宽高
            if (listItem != null) {
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
                //加上每个分隔装饰占用的高度
                Rect offsets = new Rect();
                // Each decoration writes its offsets for the item into the shared Rect, and their
                // top and bottom are added per item; a 40 px item with one 4 px bottom offset adds
                // 44.
                for (int d = 0; d < recyclerView.getItemDecorationCount(); d++) {
                    recyclerView.getItemDecorationAt(d).getItemOffsets(offsets, listItem, recyclerView, new RecyclerView.State());
                    totalHeight += offsets.top + offsets.bottom;
                }
            }
        }
        //设置宽/高
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        //重新设置高度
        int totalHeightTemp = totalHeight;
        params.height = totalHeightTemp;
        recyclerView.setLayoutParams(params);
        //重新布局
        recyclerView.requestLayout();
    }

    //设置listView高度 ExpandableListview
    public static void seExpandableListViewHeight(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();

        if (listAdapter == null) {
            return;
        }

        // 设置宽
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0; // 需要统计的高度
        int count = listAdapter.getGroupCount(); //组的数量
        // Groups are measured against an AT_MOST spec of the list's current width. Children are
        // measured only for groups expanded at call time.
        for (int i = 0; i < count; i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(width, 0); // 计算一级列表的高度
            totalHeight += groupItem.getMeasuredHeight();
            if (listView.isGroupExpanded(i)) { // 如果二级列表展开，才需要计算
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(width, 0); // 计算列表项的高度
                    // Each child adds a fixed 120 on top of its measured height.
                    totalHeight += listItem.getMeasuredHeight() +120;
                }
            }
        }
        // 设置listview高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider per group and a fixed 800. Two 50 px groups, the first expanded with
        // three 40 px children, and a 1 px divider give 100 + 3 × 160 + 2 + 800 = 1382.
        int totalHeightTemp = totalHeight + (listView.getDividerHeight() * listAdapter.getGroupCount())+800;
        params.height = totalHeightTemp;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

}

/*
 * Drives an ExpandableListView of ZTLearning stages for the shop screen. Each group row shows the
 * stage name with an arrow that reflects expansion. Each group's single child row holds three
 * nested vertical lists for the stage's record, live and paper items. setList feeds every lookup.
 * setPerm controls the flag passed to each test-paper adapter when a child row binds. Clicks in
 * any nested list are forwarded with that nested adapter and the item's position to one shared
 * OnItemClickListener.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.ZTLData;
import com.brivonix.sass.entry.ZTLearning;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.Utility;

import java.util.List;

public class ZTShopExpandListAdapter extends BaseExpandableListAdapter {

    private final Context context;

    /**
     * Null until setList is called; while null, getGroupCount returns 0, so no rows are requested.
     */
    List<ZTLearning> ztLearnings;

    /**
     * Shared by the record, live and paper lists of every child row. If it is null, nested clicks
     * are dropped.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Read at each child bind and copied into that row's new test adapter. A change reaches a row
     * only when the row is bound again.
     */
    boolean perm = false;

    public void setPerm(boolean perm) {
        this.perm = perm;
    }

    /**
     * Stores the receiver that the nested adapters' ordinary item clicks are forwarded to.
     */
    public void setOnItemLongClickListener(OnItemClickListener onItemLongClickListener) {
        this.onItemClickListener = onItemLongClickListener;
    }

    public ZTShopExpandListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ZTLearning> ztLearnings) {
        this.ztLearnings = ztLearnings;
    }

    @Override
    public int getGroupCount() {
        if (ztLearnings == null) {
            return 0;
        }
        return ztLearnings.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per stage, holding all three nested lists, so getChild can return the group
        // object itself.
        return 1;
    }

    @Override
    public ZTLearning getGroup(int groupPosition) {
        if (ztLearnings == null) {
            return null;
        }
        return ztLearnings.get(groupPosition);
    }

    @Override
    public ZTLearning getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because getChildrenCount limits it to 0.
        return ztLearnings.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only positions below getGroupCount are requested, which is 0 while the list is null, so
        // group is non-null here.
        ZTLearning group = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent on first use only. Later binds reuse the view and look up
            // its children again each time.
            convertView = inflater.inflate(R.layout.item_ztl_shop_group, null);
        }
        TextView textView = convertView.findViewById(R.id.tv_chapter_name);
        ImageView iv_arraw = convertView.findViewById(R.id.iv_arraw);
        textView.setText(group.getStageName());

        // Up arrow while expanded, down arrow while collapsed, refreshed each time the list view
        // redraws the row.
        if (isExpanded) {
            iv_arraw.setImageResource(R.mipmap.icon_arraw_up);
        } else {
            iv_arraw.setImageResource(R.mipmap.icon_arraw_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition,
                             int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ZTLearning child = getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_zt_shop_child, null);
        }

        RecyclerView videoRC = convertView.findViewById(R.id.videoRC);
        RecyclerView liveRC = convertView.findViewById(R.id.liveRC);
        RecyclerView testRC = convertView.findViewById(R.id.testRC);
        TextView tv_video = convertView.findViewById(R.id.tv_video);
        TextView live = convertView.findViewById(R.id.live);
        TextView test = convertView.findViewById(R.id.test);
        // Every bind installs new layout managers and adapters, so a recycled row never keeps the
        // previous stage's items or click listeners.
        videoRC.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final ZTShopCourseAdapter courseAdapter = new ZTShopCourseAdapter();
        // The record adapter alone enables its state view; the live and test adapters disable
        // theirs.
        courseAdapter.setStateViewEnable(true);
        videoRC.setAdapter(courseAdapter);
        courseAdapter.submitList(child.getRecordList());
        // Headers follow list sizes: 0 live items hide the live header, while 1 or more records
        // show the video header.
        if (child.getRecordList().size() > 0) {
            tv_video.setVisibility(View.VISIBLE);
        } else {
            tv_video.setVisibility(View.GONE);
        }
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ZTLData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ZTLData, ?> adapter, @NonNull View view, int position) {
                // The item is taken from the captured adapter at the clicked position. The adapter
                // is passed on so the receiver can tell which nested list fired.
                ZTLData item = courseAdapter.getItems().get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter, item, position);
                }
            }
        });

        liveRC.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        final ZTShopLiveAdapter liveAdapter = new ZTShopLiveAdapter();
        liveAdapter.setStateViewEnable(false);
        liveRC.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ZTLData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ZTLData, ?> adapter, @NonNull View view, int position) {
                PrfUtils.getTopDeptId();
                ZTLData item = liveAdapter.getItems().get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter, item, position);
                }
            }
        });
        liveAdapter.submitList(child.getLiveList());
        // Runs after submitList, so the live adapter already holds this stage's items when it is
        // called.
        Utility.setRecyclerViewHeightBasedOnChildren(liveRC);
        if (child.getLiveList().size() > 0) {
            live.setVisibility(View.VISIBLE);
        } else {
            live.setVisibility(View.GONE);
        }


        testRC.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_black_divider_1px));
        // The divider is added only once, so a recycled testRC keeps a single divider.
        if (testRC.getItemDecorationCount() == 0) {
            testRC.addItemDecoration(itemDecoration);
        }
        final ZTLearningTestAdapter testAdapter = new ZTLearningTestAdapter();
        // Unlike the fixed value used elsewhere, the test adapter here takes whatever setPerm last
        // stored, false by default.
        testAdapter.setPerm(perm);
        testAdapter.setStateViewEnable(false);
        testRC.setAdapter(testAdapter);
        testAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ZTLData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ZTLData, ?> adapter, @NonNull View view, int position) {
                PrfUtils.getTopDeptId();
                ZTLData item = testAdapter.getItems().get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter, item, position);
                }
            }
        });
        testAdapter.submitList(child.getPaperList());
        if (child.getPaperList().size() > 0) {
            test.setVisibility(View.VISIBLE);
        } else {
            test.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All child rows report themselves selectable.
        return true;
    }

    public interface OnItemClickListener {
        /**
         * position counts within the clicked nested list. For example, the first live item of any
         * stage arrives as 0.
         */
        void onClick(@NonNull BaseQuickAdapter<ZTLData, ?> adapter, @NonNull ZTLData zLDetail, int position);
    }
}

/*
 * Drives an ExpandableListView in which each group is one ZTLearning stage. The group row shows
 * the stage name and an up or down arrow. The single child row under it shows three nested
 * vertical lists taken from the same ZTLearning: its record, live and paper lists. setList
 * supplies the data that getGroupCount, getGroup and getChild all read. A click on an item in any
 * nested list is passed to the one OnItemClickListener, together with the nested adapter and the
 * item's position in that adapter.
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

public class ZTLearningExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;

    /**
     * Null until setList is called, and while null the adapter reports zero groups. getGroup and
     * getChild index into it directly.
     */
    List<ZTLearning> ztLearnings;
    /**
     * One receiver shared by all three nested lists of every child row. It may stay null, and then
     * nested clicks do nothing.
     */
    OnItemClickListener onItemClickListener;

    /**
     * The listener stored here is the one the nested adapters' ordinary item clicks are forwarded
     * to.
     */
    public void setOnItemLongClickListener(OnItemClickListener onItemLongClickListener) {
        this.onItemClickListener = onItemLongClickListener;
    }

    public ZTLearningExpandableListAdapter(Context context) {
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
        // Every stage has exactly one child row, which carries all three nested lists. Expanding
        // any group therefore reveals one row.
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
        // The child is the group's own ZTLearning. childPosition is not used, since
        // getChildrenCount allows only position 0.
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
        // The list view asks only for positions below getGroupCount, so group is non-null here
        // even though getGroup can return null.
        ZTLearning group = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and reused afterwards. Views are looked up again on every
            // bind because no holder is cached.
            convertView = inflater.inflate(R.layout.item_ztl_exp_group, null);
        }
        TextView textView = convertView.findViewById(R.id.tv_chapter_name);
        ImageView iv_arraw = convertView.findViewById(R.id.iv_arraw);
        textView.setText(group.getStageName());

        // The arrow follows the isExpanded flag passed on each redraw: up while open, down while
        // closed.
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
        // Same object as the group. Its three lists feed the nested RecyclerViews below.
        ZTLearning child = getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_zt_exp_child, null);
        }

        RecyclerView videoRC = convertView.findViewById(R.id.videoRC);
        RecyclerView liveRC = convertView.findViewById(R.id.liveRC);
        RecyclerView testRC = convertView.findViewById(R.id.testRC);
        TextView tv_video = convertView.findViewById(R.id.tv_video);
        TextView live = convertView.findViewById(R.id.live);
        TextView test = convertView.findViewById(R.id.test);
        // Layout managers and adapters are replaced on every bind, so a recycled convertView shows
        // only this stage's data and listeners.
        videoRC.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final ZTLDCourseAdapter courseAdapter = new ZTLDCourseAdapter();
        // Only the record adapter enables its state view; the live and test adapters below turn
        // theirs off.
        courseAdapter.setStateViewEnable(true);
        videoRC.setAdapter(courseAdapter);
        courseAdapter.submitList(child.getRecordList());
        // Each header is visible only when its list is non-empty. For example, a stage with 2
        // records, 0 lives and 3 papers shows the video and test headers and hides the live one.
        if (child.getRecordList().size() > 0) {
            tv_video.setVisibility(View.VISIBLE);
        } else {
            tv_video.setVisibility(View.GONE);
        }
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ZTLData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ZTLData, ?> adapter, @NonNull View view, int position) {
                PrfUtils.getTopDeptId();
                // Reads the item from the captured adapter's current items at the clicked
                // position. Passing the adapter on lets the listener tell which nested list was
                // clicked.
                ZTLData item = courseAdapter.getItems().get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter, item, position);
                }
            }
        });

        liveRC.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        final ZTLearningLiveAdapter liveAdapter = new ZTLearningLiveAdapter();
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
        // Called after submitList, so it runs once the live adapter already holds this stage's
        // list.
        Utility.setRecyclerViewHeightBasedOnChildren(liveRC);
        if (child.getLiveList().size() > 0) {
            live.setVisibility(View.VISIBLE);
        } else {
            live.setVisibility(View.GONE);
        }


        testRC.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The divider is added only once, so a recycled testRC keeps a single divider.
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_black_divider_1px));
        if (testRC.getItemDecorationCount() == 0) {
            testRC.addItemDecoration(itemDecoration);
        }
        final ZTLearningTestAdapter testAdapter = new ZTLearningTestAdapter();
        // In this adapter the test list always gets perm set to true.
        testAdapter.setPerm(true);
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
        // Child rows report themselves selectable for every position.
        return true;
    }

    /**
     * position indexes the nested adapter's items, not the expandable list. For example, the third
     * paper of any stage arrives as position 2.
     */
    public interface OnItemClickListener {
        void onClick(@NonNull BaseQuickAdapter<ZTLData, ?> adapter, @NonNull ZTLData zLDetail, int position);
    }
}

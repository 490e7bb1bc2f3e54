/*
 * Inflates a layout holding a RecyclerView and shows a tree of NodeBean items through a
 * TreeRecyclerViewAdapter. setData copies the given nodes into the list the adapter was built with
 * and hands them to the adapter. It then forwards the adapter's check and download callbacks to
 * the OnDownListener set by the caller.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.adapter.BaseTreeRecyclerViewAdapter;
import com.brivonix.sass.adapter.TreeRecyclerViewAdapter;
import com.brivonix.sass.entry.NodeBean;
import com.brivonix.sass.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TreeHeaderView extends LinearLayout {

    /**
     * The same list instance is passed to the adapter constructor and refilled by setData, so it
     * is cleared rather than reassigned.
     */
    private List<NodeBean> dataList = new ArrayList<>();
    private TreeRecyclerViewAdapter adapter;
    private OnDownListener listener;


    public TreeHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public TreeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TreeHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tree_header_layout, this, true);
        // Vertical scrolling is turned off, so the list never scrolls on its own and moves only
        // with its parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView mTreeRecy = view.findViewById(R.id.mTreeHeaderViewRecy);
        mTreeRecy.setLayoutManager(layoutManager);
        // Lets the pool keep up to 15 recycled holders of view type 0.
        mTreeRecy.getRecycledViewPool().setMaxRecycledViews(0, 15);

        adapter = new TreeRecyclerViewAdapter(mTreeRecy, context, dataList, 0, R.mipmap.expand, R.mipmap.collapse);
        mTreeRecy.setAdapter(adapter);
    }

    public List<NodeBean> getDataList() {
        // Returns the field itself, not a copy.
        return dataList;
    }

    public TreeRecyclerViewAdapter getAdapter() {
        return adapter;
    }


    public void setData(List<NodeBean> data) {
        dataList.clear();
        for (NodeBean nodeBean : data) {
            // Each node is copied so the list holds its own objects; only id, pid, name, level and
            // data are carried over.
            NodeBean bean = new NodeBean(nodeBean.getId(), nodeBean.getPid(), nodeBean.getName());
            bean.setLevel(nodeBean.getLevel());
            bean.setData(nodeBean.getData());
            dataList.add(bean);
        }
        adapter.addDataAll(dataList, 0);

        // Both listeners are installed again on every setData call; the forwarding calls need
        // listener to be set before any check or download event arrives.
        adapter.setTreeCheckedChangeListener(new TreeRecyclerViewAdapter.OnTreeCheckedChangeListener() {
            @Override
            public void onCheckChange(NodeBean bean, int unCheckNum, boolean checked) {
                LogUtils.e("TAG_监听", "选中=" + checked);
                listener.onCheckChange(bean, unCheckNum);
            }

            @Override
            public void onDownChange(NodeBean bean, int position) {
                LogUtils.e("TAG_监听", "下载");
                listener.onDownChange(bean, position);
            }
        });


        adapter.setOnTreeClickListener(new BaseTreeRecyclerViewAdapter.OnTreeClickListener() {
            @Override
            public void onClick(NodeBean node, int position) {


            }
        });


    }

    public void setOnDownListener(OnDownListener listener) {
        this.listener = listener;
    }

    public static interface OnDownListener {

        public void onDownChange(NodeBean bean, int position);


        public void onCheckChange(NodeBean bean, int unCheckNum);


    }
}

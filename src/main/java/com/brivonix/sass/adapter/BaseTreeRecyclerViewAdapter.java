/*
 * setNodes copies the input, rebuilds each node's parent and children from id/pid, applies the
 * starting expand level, and derives mNodes from mAllNodes. expandOrCollapse and the row click
 * re-derive mNodes after flipping a flag. mAllNodes stays fixed until new data arrives, while
 * mNodes is replaced on every toggle, and positions always index mNodes. The adapter writes
 * parent, children and expand flags into the caller's NodeBean objects.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.entry.NodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a flat list of {@link NodeBean}s linked by id/pid. It builds the
 * parent and child links, shows the nodes whose ancestors are all expanded, and toggles a parent
 * when its row is tapped. Subclasses bind the rows.
 */
public abstract class BaseTreeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected RecyclerView mTree;
    /** All nodes, parents before their children. */
    protected List<NodeBean> mAllNodes = new ArrayList<>();
    /** The nodes shown now. */
    protected List<NodeBean> mNodes = new ArrayList<>();
    /**
     * -1 when the shorter constructor is used.
     */
    protected int iconExpand = -1;
    protected int iconNoExpand = -1;
    protected boolean isShowEdit = false;
    private OnTreeClickListener onTreeClickListener;

    public interface OnTreeClickListener {
        void onClick(NodeBean node, int position);
    }

    public BaseTreeRecyclerViewAdapter(RecyclerView mTree, Context context, List<NodeBean> datas,
                                       int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        setNodes(datas, defaultExpandLevel);
    }

    public BaseTreeRecyclerViewAdapter(RecyclerView mTree, Context context, List<NodeBean> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public abstract void onBindViewHolder(NodeBean node, RecyclerView.ViewHolder holder, int position);

    public void setOnTreeClickListener(OnTreeClickListener onTreeClickListener) {
        this.onTreeClickListener = onTreeClickListener;
    }

    public void setEdit(boolean isShow) {
        isShowEdit = isShow;
    }

    /**
     * Replaces the data. Nodes above defaultExpandLevel (by their level) start expanded.
     */
    public void addDataAll(List<NodeBean> datas, int defaultExpandLevel) {
        setNodes(datas, defaultExpandLevel);
        notifyDataSetChanged();
    }

    private void setNodes(List<NodeBean> datas, int defaultExpandLevel) {
        // A copy: the caller may pass (and later clear) the list it keeps.
        List<NodeBean> all = new ArrayList<>();
        if (datas != null) {
            all.addAll(datas);
        }
        // Links are cleared first, so nodes reused from earlier data keep no old parents or
        // duplicate children.
        for (NodeBean node : all) {
            node.setChildren(new ArrayList<>());
            node.setParent(null);
        }
        // Every node is compared with every other. A node whose pid equals its own id is never
        // made its own child, and a node with an empty pid gets no parent.
        for (NodeBean node : all) {
            for (NodeBean other : all) {
                if (other != node && !TextUtils.isEmpty(other.getPid()) && other.getPid().equals(node.getId())) {
                    other.setParent(node);
                    node.getChildren().add(other);
                }
            }
            // With defaultExpandLevel 1, level-0 nodes are expanded and level-1 nodes are not, so
            // roots and their children show. Nodes at or past the level keep whatever expand flag
            // they already carry.
            if (node.getLevel() < defaultExpandLevel) {
                node.setExpand(true);
            }
        }
        mAllNodes = all;
        mNodes = filterVisible(all);
    }

    /**
     * A node shows only if every ancestor up the parent chain is expanded. The result keeps the
     * order of the list passed in.
     */
    private static List<NodeBean> filterVisible(List<NodeBean> all) {
        List<NodeBean> visible = new ArrayList<>();
        for (NodeBean node : all) {
            boolean shown = true;
            for (NodeBean p = node.getParent(); p != null; p = p.getParent()) {
                if (!p.isExpand()) {
                    shown = false;
                    break;
                }
            }
            if (shown) {
                visible.add(node);
            }
        }
        return visible;
    }

    /**
     * Expands or collapses the parent shown at position; a leaf stays as it is.
     */
    public void expandOrCollapse(int position) {
        // Only this node's flag flips; its children keep their own flags, so re-expanding restores
        // the deeper levels as they were.
        NodeBean node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = filterVisible(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * Checks or unchecks a node and everything under it.
     */
    public void setChecked(NodeBean node, boolean checked) {
        // Recurses through the children built by setNodes, so the whole subtree takes the same
        // state, and then refreshes the whole list.
        node.setChecked(checked);
        for (NodeBean child : node.getChildren()) {
            setChecked(child, checked);
        }
        notifyDataSetChanged();
    }

    public List<NodeBean> getAllNodes() {
        return mAllNodes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NodeBean node = mNodes.get(position);
        // The position is read at tap time, because after a toggle the bound position can be
        // stale. NO_POSITION means the row is leaving, and the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Read before the toggle, which replaces mNodes. The listener gets the tapped node
            // even for a leaf, which does not toggle.
            NodeBean clicked = mNodes.get(pos);
            expandOrCollapse(pos);
            if (onTreeClickListener != null) {
                onTreeClickListener.onClick(clicked, pos);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }
}

/*
 * Draws a collapsible download catalogue. Each NodeBean row is either a branch with an expand
 * arrow or a leaf with file size, download state, a download button and, in edit mode, a checkbox.
 * mContext, isShowEdit and setChecked come from the base tree adapter. Taps on the download button
 * and checkbox go out through OnTreeCheckedChangeListener, which the hosting screen implements.
 * With no listener set, both kinds of tap are dropped after the local update.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.FirstNode;
import com.brivonix.sass.entry.NodeBean;

import java.util.List;

public class TreeRecyclerViewAdapter extends BaseTreeRecyclerViewAdapter {
    private OnTreeCheckedChangeListener checkedChangeListener;

    public void setTreeCheckedChangeListener(OnTreeCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Forwards a checkbox toggle with the new state. With a null listener this does nothing.
     */
    public void onTreeCheckedChangeListener(NodeBean nodeBean, int position, boolean isChecked) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckChange(nodeBean, position, isChecked);
        }
    }

    public void onTreeDownChangeListener(NodeBean nodeBean, int position) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onDownChange(nodeBean, position);
        }
    }

    /**
     * Both colours go straight to the base adapter and are never read in this class.
     */
    public TreeRecyclerViewAdapter(RecyclerView mTree, Context context, List<NodeBean> datas,
                                   int defaultExpandLevel, int firstBgColor, int secondBgColor) {
        super(mTree, context, datas, defaultExpandLevel, firstBgColor, secondBgColor);
    }

    public TreeRecyclerViewAdapter(RecyclerView mTree, Context context, List<NodeBean> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }


    @Override
    public void onBindViewHolder(NodeBean node, RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewGroup.LayoutParams params = viewHolder.viewTopLine.getLayoutParams();
        // Level 1 titles are bold at 16sp. Deeper levels lose 2sp per level below 2: level 2 gives
        // 16, level 3 gives 14 and level 4 gives 12.
        if (node.getLevel() == 1) {
            viewHolder.tvTitle.setTypeface(null, Typeface.BOLD);
            viewHolder.tvTitle.setTextSize(16);
        } else {
            viewHolder.tvTitle.setTypeface(null, Typeface.NORMAL);
            int pade = 16 - (node.getLevel() - 2) * 2;
            viewHolder.tvTitle.setTextSize(pade);
        }
        // trim() requires every node to have a non-null name.
        String name = node.getName().trim();
        viewHolder.tvTitle.setText(name);
        viewHolder.tvTitle.invalidate();
        // A node with no children is treated as a downloadable file, so getChildren must not
        // return null.
        if (node.getChildren().size() == 0) {
            // Leaves get a 1-pixel top divider. The change takes effect when params are applied
            // again after both branches.
            params.height = 1;
            // The cast assumes a leaf's data is a FirstNode. Null data is allowed and shows as not
            // downloaded.
            FirstNode firstNode = (FirstNode) node.getData();
            viewHolder.viewClick1.setVisibility(View.VISIBLE);
            viewHolder.ivArrow.setVisibility(View.INVISIBLE);
            viewHolder.llTime.setVisibility(View.VISIBLE);
            viewHolder.tvDown.setVisibility(View.VISIBLE);

            //根据是否下载显示文字
            if (firstNode != null && firstNode.isDown()) {
                viewHolder.tvDown.setBackgroundResource(R.drawable.shape_stroke_f69264_14);
                viewHolder.tvDown.setTextColor(ContextCompat.getColor(mContext, R.color.color_F69264));
                viewHolder.tvDown.setText("查看");
                viewHolder.tvDownStatus.setText("已下载");
                viewHolder.tvDownStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            } else {
                viewHolder.tvDown.setBackgroundResource(R.drawable.shape_f69264_14);
                viewHolder.tvDown.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (firstNode != null && firstNode.getProgress() > 0) {
                    // Progress is scaled by 100 and shown to two decimals, so 0.4567 reads 45.67%.
                    // Zero or negative progress shows 下载 instead.
                    double schedule = firstNode.getProgress() * 100;
                    String format = String.format("%.2f", schedule);
                    viewHolder.tvDown.setText(format + "%");
                } else {
                    viewHolder.tvDown.setText("下载");
                }
                viewHolder.tvDownStatus.setText("未下载");
                viewHolder.tvDownStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            }


            String size = firstNode != null ? firstNode.getSize() : null;
            // Size is checked last, so it overrides the earlier VISIBLE. An empty size hides the
            // button and status and shows 无文件, while 未知 keeps the button but hides the size text.
            if (TextUtils.isEmpty(size)) {
                viewHolder.tvDown.setVisibility(View.GONE);
                viewHolder.tvSize.setText("无文件");
                viewHolder.tvDownStatus.setVisibility(View.GONE);
            } else {
                viewHolder.tvDown.setVisibility(View.VISIBLE);
                if ("未知".equals(size)) {
                    viewHolder.tvSize.setVisibility(View.GONE);
                } else {
                    viewHolder.tvSize.setVisibility(View.VISIBLE);
                }
                viewHolder.tvSize.setText(size);
                viewHolder.tvDownStatus.setVisibility(View.VISIBLE);
            }
            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.blue));


            // The checkbox shows only on leaves, and only in edit mode.
            if (isShowEdit) {
                viewHolder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivCheck.setVisibility(View.GONE);
            }

        } else {
            viewHolder.viewClick1.setVisibility(View.INVISIBLE);
            viewHolder.tvDown.setVisibility(View.GONE);
            viewHolder.llTime.setVisibility(View.GONE);
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
            // Expanded branches show the collapse icon and collapsed ones show the expand icon.
            if (node.isExpand()) {
                viewHolder.ivArrow.setImageResource(R.mipmap.collapse);
            } else {
                viewHolder.ivArrow.setImageResource(R.mipmap.expand);
            }
            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            viewHolder.ivCheck.setVisibility(View.GONE);
        }
        // Applies the params again so the divider height set for leaves is laid out.
        viewHolder.viewTopLine.setLayoutParams(params);
        // The click handler below toggles from this bound value. The row must be rebound after
        // setChecked for a second tap to flip it back.
        boolean isChecked = node.isChecked();
        if (isChecked) {
            viewHolder.ivCheck.setBackgroundResource(R.drawable.ppt_check_bg);
        } else {
            viewHolder.ivCheck.setBackgroundResource(R.drawable.ppt_check_un);
        }
        //下载
        viewHolder.tvDown.setOnClickListener(v -> {
            // Download taps only report the node and its bind-time position; the adapter starts no
            // download itself.
            onTreeDownChangeListener(node, position);
        });
        //监听单选框
        viewHolder.ivCheck.setOnClickListener(v -> {
            // Updates the node through the base setChecked before notifying the listener with the
            // new state.
            setChecked(node, !isChecked);
            onTreeCheckedChangeListener(node, position, !isChecked);
        });
    }

    /**
     * Caches each row's views from tree_header_item. viewTopLine is the divider whose height
     * leaves change.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivArrow;
        private TextView tvTitle;
        private LinearLayout llTime;//时间、大小、下载状态
        private TextView tvSize;
        private TextView tvDownStatus;
        private TextView tvDown;
        private LinearLayout llTitle;
        private ImageView ivCheck;//下载单选
        View viewTopLine, viewClick1;

        public ViewHolder(View itemView) {
            super(itemView);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            tvTitle = itemView.findViewById(R.id.tvTitle);

            llTime = itemView.findViewById(R.id.llTime);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDownStatus = itemView.findViewById(R.id.tvDownStatus);
            tvDown = itemView.findViewById(R.id.tvDown);
            llTitle = itemView.findViewById(R.id.llTitle);
            viewTopLine = itemView.findViewById(R.id.viewTopLine);
            viewClick1 = itemView.findViewById(R.id.viewClick1);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent leaves the root without layout params. They are set here so the
        // row fills the list's width and wraps its own height.
        View itemView = View.inflate(mContext,
                R.layout.tree_header_item, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }


    /**
     * 目录树操作监听
     */
    public interface OnTreeCheckedChangeListener {
        /**
         * Receives the node, its position and the checkbox state after the toggle.
         */
        void onCheckChange(NodeBean nodeBean, int position, boolean isChecked);

        /**
         * Receives the node whose download button was tapped, with its position.
         */
        void onDownChange(NodeBean nodeBean, int position);
    }
}

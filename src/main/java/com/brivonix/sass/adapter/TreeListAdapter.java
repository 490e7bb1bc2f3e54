/*
 * BaseQuickAdapter for NodeBean rows, with the row layout resource supplied through the
 * constructor and inflated by the library.
 */
package com.brivonix.sass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sass.entry.NodeBean;

public class TreeListAdapter extends BaseQuickAdapter<NodeBean, BaseViewHolder> {

    public TreeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NodeBean item) {

    }

}

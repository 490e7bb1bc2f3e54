/*
 * Shared base for RecyclerView adapters. It holds the backing list, default Glide request options
 * for images and avatars, and an item-click callback that subclasses use. Subclasses override
 * onCreateViewHolder and onBindViewHolder, since the base versions return null and do nothing. The
 * list helpers change mDataList and send the matching change notification so the view stays in
 * step with the data.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.manager.BaseManager;
import com.brivonix.sass.manager.ManagerFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class RecycleBaseAdapter<T> extends RecyclerView.Adapter {
    private static final String TAG = "TAG_Adapter";

    public List<T> mDataList = new ArrayList<>();
    public RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH);
    public RequestOptions optionsHeader = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default)
            .priority(Priority.HIGH);

    public OnListItemCallBack onListItemCallBack;

    public OnListItemCallBack getOnListItemCallBack() {
        return onListItemCallBack;
    }

    public void setOnListItemCallBack(OnListItemCallBack onListItemCallBack) {
        this.onListItemCallBack = onListItemCallBack;
    }

    public List<T> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<T> mDataList) {
        this.mDataList = mDataList;
        // Replaces the list and redraws every row. If null is passed, getItemCount returns 0.
        notifyDataSetChanged();
    }

    public <T extends BaseManager> T getManager(Context context, Class<? extends BaseManager> clazz) {
        return (T) ManagerFactory.getInstance().getManager(context, clazz);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Empty payloads mean a full rebind. Non-empty payloads are handed to onUpdateHolder for
        // partial updates, which subclasses override.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onUpdateHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    protected T getItem(int index) {
        return mDataList.get(index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    protected void onUpdateHolder(RecyclerView.ViewHolder holder, int postion, List payload) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    /**
     * 追加数据列表
     *
     * @param dataList
     */
    public void append(List<T> dataList) {
        // The counts are taken before addAll, so the insert range starts at the old end of the
        // list.
        final int oldCount = mDataList.size();
        final int dataCount = dataList.size();
        mDataList.addAll(dataList);

        // Range inserts are sent only when both lists are non-empty; for example, 10 old items
        // plus 5 new ones gives notifyItemRangeInserted(10, 5). Appending to an empty list, or
        // appending nothing, redraws everything.
        if (oldCount > 0 && dataCount > 0) {
            notifyItemRangeInserted(oldCount, dataCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 删除一项
     *
     * @param index
     */
    public void remove(int index) {
        mDataList.remove(index);
        // The index must lie within 0..size-1, or List.remove throws IndexOutOfBoundsException.
        // The rows after it shift down by one.
        notifyItemRemoved(index);
    }

    /**
     * 清空数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}

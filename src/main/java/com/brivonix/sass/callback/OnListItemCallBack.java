/*
 * Callbacks for list rows: a click and a long click with a RecyclerView holder and position, plus
 * a click on an inner view carrying an object.
 */
package com.brivonix.sass.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnListItemCallBack {
    void onItemClick(RecyclerView.ViewHolder holder, int position);
    void onItemInnerClick(View view, Object object, int position);

    void onItemLongClick(RecyclerView.ViewHolder holder, int position);
}

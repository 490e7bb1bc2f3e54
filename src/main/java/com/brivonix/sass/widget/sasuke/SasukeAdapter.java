/*
 * Declares a grid adapter that builds RecyclerView view holders and binds each cell by row and
 * column.
 */
package com.brivonix.sass.widget.sasuke;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SasukeAdapter {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount();

    /**
     * Every cell shares view type 0 unless a subclass overrides this.
     */
    public int getItemViewType(int row, int column) {
        return 0;
    }
}

// Stand-in for IRecyclerView (com.aspsine.irecyclerview), which this registry does not serve:
// told when the list comes to rest with its end in view.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}

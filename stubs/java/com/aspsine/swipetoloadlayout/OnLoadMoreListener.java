// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which this registry does not
// serve: told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}

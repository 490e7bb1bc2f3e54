// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which this registry does not
// serve: told when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}

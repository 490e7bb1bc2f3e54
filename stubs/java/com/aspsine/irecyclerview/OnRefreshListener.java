// Stand-in for IRecyclerView (com.aspsine.irecyclerview), which this registry does not serve:
// told when the list is pulled down far enough to refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}

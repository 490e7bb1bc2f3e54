/*
 * Shows the courses of one course package as a paged list, ten courses per page. initConfigs takes
 * tagId from a JSON "coursePack" extra or from a "tagId" int extra. initViews then requests the
 * first page. A refresh asks for page 1 again and replaces the list, while load-more asks for
 * getListPage() + 1 and appends. Both kinds of request use the getCoursePackageDetail action. The
 * isLoadMore flag tells onCompleted which kind of reply has arrived. Tapping a course opens the
 * live or the recorded player, depending on its course type.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.ItemPkgListAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityPkgCourseListBinding;
import com.brivonix.sass.entry.CourseItem;
import com.brivonix.sass.entry.CoursePack;
import com.brivonix.sass.entry.PkgCourseItem;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

public class PkCourseListActivity extends BaseRecycleListActivity implements ResponseCallback, OnRefreshListener {

    ActivityPkgCourseListBinding binding;

    /**
     * Set to true by onLoadMore and to false by loadDatas. onCompleted reads it to choose between
     * replacing the list and setting the footer status.
     */
    private volatile boolean isLoadMore;
    CoursePack coursePack;
    PkgCourseItem pkgCourseItem;
    /**
     * The package id sent with every page request. It is 0 when neither extra is present.
     */
    int tagId;
    /**
     * This keeps the extra only when it equals Constants.deptId. Any other value is replaced,
     * including the default 0 when the extra is missing.
     */
    int deptId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResponseCallback(this);
        // The window style is applied after the base onCreate has run.
        resetStyle();
    }

    protected void resetStyle() {
        // Lays the content out behind the status bar, paints the bar white and passes true to ask
        // for the light status bar style.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(PkCourseListActivity.this, getResources().getColor(R.color.white), true);
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return true;
    }


    @Override
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public String getTitleString() {
        return "课单详情";
    }

    @Override
    public String getLeftString() {
        return "   ";
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return view -> finish();
    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String action, JsonArray data) {

    }

    @Override
    public void onCompleted(String action, JsonObject rawData) {
        // The refresh indicator is stopped and the base is notified on every reply, before the
        // action is checked.
        setRefreshing(false);
        onDataArrived();

        if (action.equals(Constants.getCoursePackageDetail)) {
            pkgCourseItem = gson.fromJson(rawData, PkgCourseItem.class);
            // Only a load-more reply sets the footer. A page of fewer than 10 marks the end.
            // Example: a page of 7 gives THE_END, while a full page of 10 gives GONE, so loading
            // more stays possible.
            if (isLoadMore) {
                if (pkgCourseItem.getCourseList().size() < 10) {
                    onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
                } else {
                    onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
                }
            } else {
                // A first-page reply clears the old rows, so the appended page replaces them.
                clearListDat();
            }
            appendListData(pkgCourseItem.getCourseList());
        }
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onLoadingMore() {
        Log.d(TAG, "onLoadingMore: ");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadDatas(true);
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        loadMoreDatas();
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        // The flag is reset before sending, so the reply is handled as a first page.
        isLoadMore = false;
        JsonObject param = new JsonObject();
        param.addProperty("tagId", tagId);
        // Page numbering starts at 1, and pageSize 10 matches the "fewer than 10" end test in
        // onCompleted.
        param.addProperty("pageIndex", 1);
        param.addProperty("pageSize", 10);
        execute(param, Constants.getCoursePackageDetail);
    }

    protected void loadMoreDatas() {
        JsonObject param = new JsonObject();
        param.addProperty("tagId", tagId);
        // The next page comes from getListPage() + 1. Example: if getListPage() returns 2, page 3
        // is requested.
        param.addProperty("pageIndex", getListPage() + 1);
        param.addProperty("pageSize", 10);
        execute(param, Constants.getCoursePackageDetail);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected View getRoot() {
        binding = ActivityPkgCourseListBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        return new ItemPkgListAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Type 1 opens the live player with the id under "infoId". Type 2 opens the
                // recorded player under "recordId". Any other type does nothing. Both pass
                // Constants.deptId, not the deptId field.
                CourseItem courseItem = (CourseItem) recycleBaseAdapter.getmDataList().get(position);
                if (courseItem.getCourseType() == 1) {
                    redirect(LivePlayerNewActivity.class, "infoId", courseItem.getCourseId(), "deptId", Constants.deptId);
                } else if (courseItem.getCourseType() == 2) {
                    redirect(VodPlayerNewActivity.class, "recordId", courseItem.getCourseId(), "deptId", Constants.deptId);
                }
            }

            @Override
            public void onItemInnerClick(View view, Object data, final int position) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        };
    }

    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
        // Gson returns null when given a null string, so a missing "coursePack" extra falls
        // through to the "tagId" extra.
        String str = getIntent().getStringExtra("coursePack");
        coursePack = gson.fromJson(str, CoursePack.class);
        if (coursePack != null) {
            tagId = coursePack.getTagId();
        } else {
            tagId = getIntent().getIntExtra("tagId", 0);
        }
        deptId = getIntent().getIntExtra("deptId", 0);
        // Example: an extra equal to Constants.deptId is kept. Any other value, or 0 when the
        // extra is absent, is replaced with PrfUtils.getTopDeptId().
        if (deptId != Constants.deptId) {
            deptId = PrfUtils.getTopDeptId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The first page is requested as soon as the views are set up, as a refresh.
        loadDatas(true);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }
}

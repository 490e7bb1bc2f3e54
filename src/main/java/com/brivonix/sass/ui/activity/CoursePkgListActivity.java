/*
 * Shows one course package: its title, original and discounted price, description and a paged list
 * of its courses, all filled from the getCoursePackageDetail response. initConfigs resolves tagId,
 * and every request sends it. loadDatas asks for page 1 and clears the list. onLoadMore sends the
 * next page and lets the item count decide the footer state. The isLoadMore flag, set by whichever
 * of the two ran last, tells onCompleted which path to take. Tapping a course opens a live or
 * recorded player, and the buy button passes the last loaded package to order confirmation or
 * sends the user to log in.
 */
package com.brivonix.sass.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.ItemCoursePkgListAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityPkgListBinding;
import com.brivonix.sass.entry.CourseItem;
import com.brivonix.sass.entry.CoursePack;
import com.brivonix.sass.entry.PkgCourseItem;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

/**
 * 课单列表页
 */
public class CoursePkgListActivity extends BaseRecycleListActivity implements ResponseCallback
        , OnRefreshListener {
    /**
     * Assigned in getRoot; every view access in this class depends on that having run first.
     */
    ActivityPkgListBinding binding;
    /**
     * True only between onLoadMore and the next loadDatas; onCompleted reads it to choose between
     * appending a further page and replacing the list.
     */
    private volatile boolean isLoadMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResponseCallback(this);
        // Lays content out under the status bar, then tints the bar with the same blue used for
        // the title container below, so the two match.
        resetStyle();

        setTitle(binding.title.titleCenter, "课单");
        binding.title.titleCenter.setTextColor(getResources().getColor(R.color.white));
        binding.title.titleContainer.setBackgroundResource(R.color.color_status_1A3CC2);
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_white);
        binding.title.titleleft.setOnClickListener(v -> onBackPressed());

    }

    protected void resetStyle() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_status_1A3CC2), true);
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return super.getLeftClickListener();
    }

    @Override
    public void onLoadingMore() {
        Log.d(TAG, "onLoadingMore: ");
    }

    @Override
    public void onLoadMore() {
        // Set before the request goes out so that the matching response is handled as a further
        // page.
        isLoadMore = true;
        loadMoreDatas();
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        // Cleared here so the page-1 response empties the list and rewrites the course-count
        // header instead of being appended.
        isLoadMore = false;
        JsonObject body = new JsonObject();
        body.addProperty("tagId", tagId);
        // Always page 1 with 10 rows; the 10 must agree with the size check in onCompleted that
        // ends paging.
        body.addProperty("pageIndex", 1);
        body.addProperty("pageSize", 10);
        execute(body, Constants.getCoursePackageDetail);

    }

    protected void loadMoreDatas() {
        JsonObject body = new JsonObject();
        body.addProperty("tagId", tagId);
        // Requests one page past getListPage(); if that reports 1, page 2 is asked for, again with
        // 10 rows.
        body.addProperty("pageIndex", getListPage() + 1);
        body.addProperty("pageSize", 10);
        execute(body, Constants.getCoursePackageDetail);
    }


    @Override
    public void onEvent(Object event) {
        // Reloads from page 1 when the event equals ACTION_WXPAY, which also re-reads the
        // permission that decides whether the buy bar is shown.
        if (event.equals("ACTION_WXPAY")) {
            loadDatas(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected View getRoot() {
        binding = ActivityPkgListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        return new ItemCoursePkgListAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onListScrolled(RecyclerView view, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView view, int newState) {

    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Assumes every list item is a CourseItem; any other type would throw
                // ClassCastException here.
                CourseItem bean = (CourseItem) getListItem(position);
                // courseType 1 opens the live player keyed by infoId, 2 opens the recorded player
                // keyed by recordId, and any other type does nothing.
                if (bean.getCourseType() == 1) {
                    redirect(LivePlayerNewActivity.class, "infoId", bean.getCourseId(),
                            "deptId", Constants.deptId);
                } else if (bean.getCourseType() == 2) {
                    redirect(VodPlayerNewActivity.class, "recordId", bean.getCourseId(),
                            "deptId", Constants.deptId);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemInnerClick(View view, Object obj, int position) {

            }
        };
    }

    @Override
    public void ReloadData() {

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
    public boolean getLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean getRefreshEnabled() {
        // Paging is driven only by the load-more footer through onLoadMore; pull-to-refresh is
        // off, so onRefresh and onRefreshing stay empty.
        return false;
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public String getTitleString() {
        return "确认订单";
    }

    @Override
    public String getLeftString() {
        return "   ";
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public boolean isHasLeftButton() {
        return false;
    }

    CoursePack coursePack;
    int deptId;
    int tagId;
    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
        // The package arrives as JSON; with no such extra the string is null, Gson returns null,
        // and tagId falls back to the int extra, which defaults to 0.
        String pkg = getIntent().getStringExtra("coursePack");
        coursePack = gson.fromJson(pkg, CoursePack.class);
        if (coursePack != null) {
            tagId = coursePack.getTagId();
        } else {
            tagId = getIntent().getIntExtra("tagId", 0);
        }
        deptId = getIntent().getIntExtra("deptId", 0);
        // Any deptId other than Constants.deptId, including the default 0 when the extra is
        // absent, is replaced by PrfUtils.getTopDeptId().
        if (deptId != Constants.deptId) deptId = PrfUtils.getTopDeptId();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The first request is issued here, so tagId must already have been set by initConfigs.
        loadDatas(true);
        // OR-ing keeps the existing paint flags and only adds the strike-through for the original
        // price.
        binding.prePrice.setPaintFlags(binding.prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.submitBtn.setOnClickListener(v -> {
            if (isLogined()) {
                // Passes the package last parsed in onCompleted, serialized as JSON; without a
                // login the user is sent to LoginActivity and this screen closes.
                redirect(OrderConfirmActivity.class, "pkgCourseItem", gson.toJson(pkgCourseItem));
            } else {
                redirect(LoginActivity.class);
                finish();
            }

        });
        binding.scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸时让描述区域的父布局不拦截触摸事件
                binding.tvDesc.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the scroll view still scrolls as
                // usual.
                return false;
            }
        });
    }

    PkgCourseItem pkgCourseItem;

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void onCompleted(String taskKey, JsonArray response) {

    }

    @Override
    public void onCompleted(String taskKey, JsonObject response) {
        // Called for every object response, before the task key is checked.
        onDataArrived();
        if (taskKey.equals(Constants.getCoursePackageDetail)) {
            pkgCourseItem = gson.fromJson(response, PkgCourseItem.class);
            binding.pkgTitle.setText(pkgCourseItem.getPkTitle());
            binding.prePrice.setText("原价¥" + pkgCourseItem.getTotalPrice());
            binding.currentPrice.setText("到手价¥" + pkgCourseItem.getDiscountedPrice());
            binding.tvDesc.setText(pkgCourseItem.getPkDescription());
            // Permission 1 hides the purchase bar; any other value shows it.
            if (pkgCourseItem.getPermission() == 1) {
                binding.llBottomBar.setVisibility(View.GONE);
            } else {
                binding.llBottomBar.setVisibility(View.VISIBLE);
            }

            //列表
            if (isLoadMore) {
                //使用加载更多控件控制是否加载更多
                if (pkgCourseItem.getCourseList().size() < 10) {
                    // A short page ends paging: with 7 courses the footer shows THE_END, and with
                    // 10 it is hidden so another load can follow.
                    onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
                } else onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
            } else {
                // Page 1 replaces the whole list and sets the header from getCourseCount() rather
                // than from the size of this page.
                clearListDat();
                binding.listHeader.setText(pkgCourseItem.getCourseCount() + "门课程");
            }
            // Both paths append the same courseList, so after the clear above, page 1 becomes the
            // whole list.
            appendListData(pkgCourseItem.getCourseList());
        }
    }
}

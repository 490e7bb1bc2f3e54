/*
 * Shows a paged list of the user's live sessions, with a horizontal category strip and up to three
 * type tabs that are rebuilt from each list response. Every list request goes through execute with
 * Constants.myLiveList: loadDatas sends the first page at start-up, executeQuery resends page 1
 * with the chosen category and type, and loadMoreDatas asks for the next page. onCompleted handles
 * each response and either replaces the list or appends a page, depending on the isLoadMore flag
 * set by the last request. Clicking an item that has a webcast id first posts a pass263Live check,
 * and a later response with permission 1 opens its web URL.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.MyLiveCategoryAdapter;
import com.brivonix.sass.adapter.MyLiveListAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityMyLiveListBinding;
import com.brivonix.sass.entry.CategoryListBean;
import com.brivonix.sass.entry.LiveBaseEntry;
import com.brivonix.sass.entry.MyLiveEntry;
import com.brivonix.sass.entry.MyLiveItem;
import com.brivonix.sass.entry.StatusListBean;
import com.brivonix.sass.entry.TwoSixThreeEntry;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.AppUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyLiveListActivity extends BaseRecycleListActivity implements ResponseCallback {
    /**
     * Items from the latest load-more response, which buildLoadmoreUI reads to choose the footer
     * state and to append the page.
     */
    public List<?> moreDataList;
    List<MyLiveItem> myLiveItems;
    private List<StatusListBean> status_list;
    private List<CategoryListBean> category_list;
    ActivityMyLiveListBinding binding;
    /**
     * Selected category. When it is non-null, queries send liveCategoryAdapter.pid as the
     * category, not this entry's own pid. onCompleted sets it to the first entry of each
     * response's category list.
     */
    LiveBaseEntry categoryEntry;
    /**
     * Selected type tab. It stays null until a tab click sets it, and until then queries send type
     * 2.
     */
    LiveBaseEntry typeEntry;
    MyLiveCategoryAdapter liveCategoryAdapter;
    /**
     * Set true only by loadMoreDatas and false by loadDatas and executeQuery, so onCompleted can
     * tell a next-page response (append) from a first-page response (clear and replace).
     */
    private volatile boolean isLoadMore;
    /**
     * Last parsed list response; the category click listener reads its category list.
     */
    MyLiveEntry myLiveEntry;
    /**
     * Type tabs taken from the response: index 0 feeds the All tab, 1 the Begin tab and 2 the Wait
     * tab.
     */
    List<LiveBaseEntry> typeList;
    /**
     * Department id sent with each request and passed to the adapter and to the player screen.
     */
    int deptId;
    private boolean fromHome;

    @Override
    public View.OnClickListener getLeftClickListener() {
        return view -> finish();
    }

    /**
     * Pull-to-refresh goes through executeQuery, so the current category and type filters are
     * kept, unlike loadDatas, which always sends category 0 and type 2.
     */
    @Override
    public void onRefreshing() {
        setRefreshing(true);
        executeQuery();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        // Requests page 1 with a fixed category 0 and type 2, whatever typeEntry holds; initEvents
        // calls it once.
        super.loadDatas(isRefresh);
        // A false flag makes onCompleted clear the list before adding this page.
        isLoadMore = false;
        LogUtils.e("TAG_我的直播22222", "typeEntry" + (typeEntry != null));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("category", 0);
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("pageNum", 1);
        jsonObject.addProperty("pageSize", 10);
        // deptId is sent only when the account manager has a logged-in user; otherwise the request
        // omits it.
        if (accountManager != null && accountManager.getUserInfo() != null) {
            jsonObject.addProperty("deptId", deptId);
        }
        execute(jsonObject, Constants.myLiveList);
    }

    @Override
    public void onLoadingMore() {
        loadMoreDatas();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only logs, and only when the whole app has gone to the background.
        if (AppUtils.isAppBackground(this)) {
            Log.d(TAG, "onResume: ");
        }
    }

    /**
     * Builds the same filters as executeQuery but asks for the page after the current one.
     */
    protected void loadMoreDatas() {
        isLoadMore = true;
        JsonObject jsonObject = new JsonObject();
        // The adapter's pid is set to "0" in initViews and to the clicked entry's pid in the
        // category click listener.
        if (categoryEntry != null) {
            jsonObject.addProperty("category", liveCategoryAdapter.pid);
        }
        if (typeEntry != null) {
            jsonObject.addProperty("type", typeEntry.getPid());
        } else {
            // With no tab chosen, a load-more request sends type 2, the same as the first-page
            // query.
            jsonObject.addProperty("type", 2);
        }
        // If getListPage() returns 1 after the first page, this requests pageNum 2 with 10 rows.
        jsonObject.addProperty("pageNum", getListPage() + 1);
        jsonObject.addProperty("pageSize", 10);
        if (accountManager != null && accountManager.getUserInfo() != null) {
            jsonObject.addProperty("deptId", deptId);
        }
        LogUtils.e("TAG_我的直播33333", "jsonObject=" + jsonObject.toString());
        execute(jsonObject, Constants.myLiveList);
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        // Applies the same deptId rule as initViews to the current field value, because the
        // adapter receives deptId when it is built.
        if (deptId != Constants.deptId) {
            deptId = PrfUtils.getTopDeptId();
        }
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        return new MyLiveListAdapter(this, deptId);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The main list scrolls only vertically; horizontal scrolling is refused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerview, int newState) {

    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Assumes each adapter entry is a MyLiveItem; an entry with an empty webcast id
                // opens the native player directly.
                MyLiveItem myLiveItem = (MyLiveItem) recycleBaseAdapter.getmDataList().get(position);
                if (TextUtils.isEmpty(myLiveItem.getWebcastId())) {
                    Intent intent = new Intent(mContext, LivePlayerNewActivity.class);
                    intent.putExtra("infoId", ((MyLiveItem) recycleBaseAdapter.getmDataList().get(position)).getInfoId());
                    intent.putExtra("deptId", deptId);
                    startActivity(intent);
                } else {
                    // Webcast items need a permission check before opening the web page
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("infoId", myLiveItem.getInfoId());
                    jsonObject.addProperty("deptId", deptId);
                    // The answer comes back in onCompleted under Constants.pass263Live.
                    execute(jsonObject, Constants.pass263Live);
                }
            }

            @Override
            public void onItemInnerClick(View view, Object data, int position) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        };
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Starts the first-page request once the base class has set up events.
        loadDatas(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this activity so that both request kinds are delivered to onCompleted.
        setResponseCallback(this);
        resetStyle();
        // The All tab starts selected, matching the type 2 default sent while typeEntry is null.
        binding.tvStatesAll.setSelected(true);
        // A deptId extra that differs from Constants.deptId, including the default 0, is replaced
        // by the stored top department id.
        deptId = getIntent().getIntExtra("deptId", 0);
        if (deptId != Constants.deptId) {
            deptId = PrfUtils.getTopDeptId();
        }
        fromHome = getIntent().getBooleanExtra("fromHome", false);

        liveCategoryAdapter = new MyLiveCategoryAdapter(this);
        // Starting pid "0", matching the category 0 that loadDatas sends.
        liveCategoryAdapter.pid = "0";
        if (myLiveEntry != null) {
            typeList = myLiveEntry.getTypeList();
        }

        // Each tab keeps only the first click within 1000 ms. The Wait tab uses typeList index 2
        // and needs at least three types; otherwise only the selected states change and no query
        // is sent.
        RxView.clicks(binding.tvStatesWait)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        binding.tvStatesWait.setSelected(true);
                        binding.tvStatesBegin.setSelected(false);
                        binding.tvStatesAll.setSelected(false);
                        LogUtils.e("TAG_我的直播1", "typeEntry=" + (typeList == null ? "null" : typeList.size()));
                        if (typeList != null && typeList.size() > 2) {
                            typeEntry = typeList.get(2);
                            LogUtils.e("TAG_我的直播1", "typeEntry=" + typeEntry);
                            executeQuery();
                        }
                    }
                });
        // The All tab takes typeList index 0 whenever typeList has been set, then re-queries page
        // 1.
        RxView.clicks(binding.tvStatesAll)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        binding.tvStatesAll.setSelected(true);
                        binding.tvStatesBegin.setSelected(false);
                        binding.tvStatesWait.setSelected(false);

                        LogUtils.e("TAG_我的直播2", "typeEntry=" + (typeList == null ? "null" : typeList.size()));

                        if (typeList != null) {
                            typeEntry = typeList.get(0);
                            LogUtils.e("TAG_我的直播2", "typeEntry=" + typeEntry);
                            executeQuery();
                        }
                    }
                });
        // The Begin tab takes index 1 and needs at least two types before it re-queries.
        RxView.clicks(binding.tvStatesBegin)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        binding.tvStatesBegin.setSelected(true);
                        binding.tvStatesAll.setSelected(false);
                        binding.tvStatesWait.setSelected(false);
                        LogUtils.e("TAG_我的直播3", "typeEntry=" + (typeList == null ? "null" : typeList.size()));

                        if (typeList != null && typeList.size() > 1) {
                            typeEntry = typeList.get(1);
                            LogUtils.e("TAG_我的直播3", "typeEntry=" + typeEntry);
                            executeQuery();
                        }
                    }
                });
    }

    @Override
    protected View getRoot() {
        // Creates the view binding that the other methods reach through the binding field.
        binding = ActivityMyLiveListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Calls the base loadDatas directly, skipping this class's override, which would send the
     * fixed category and type. It also hides the load-more footer before asking for page 1 with
     * the current filters.
     */
    private void executeQuery() {
        super.loadDatas(true);
        isLoadMore = false;
        onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
        JsonObject jsonObject = new JsonObject();
        if (categoryEntry != null) {
            jsonObject.addProperty("category", liveCategoryAdapter.pid);
        }
        LogUtils.e("TAG_我的直播111111", "typeEntry=" + (typeEntry != null));
        if (typeEntry != null) {
            jsonObject.addProperty("type", typeEntry.getPid());
        } else {
            jsonObject.addProperty("type", 2);
        }
        jsonObject.addProperty("pageNum", 1);
        jsonObject.addProperty("pageSize", 10);
        if (accountManager != null && accountManager.getUserInfo() != null) {
            jsonObject.addProperty("deptId", deptId);
        }
        LogUtils.e("TAG_我的直播111111", "jsonObject=" + jsonObject.toString());
        execute(jsonObject, Constants.myLiveList);
    }

    protected void resetStyle() {
        //Resets the status bar style.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // White status bar with the dark-icon flag set to true, matching the white top bar.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    }

    @Override
    public void onCompleted(String url, JsonObject jsonObject) {
        // Both response kinds first stop the refresh indicator and report arrival to the base
        // class.
        setRefreshing(false);
        onDataArrived();
        if (url.equals(Constants.myLiveList)) {
            myLiveEntry = gson.fromJson(jsonObject, MyLiveEntry.class);
            if (myLiveEntry.getCategoryList() != null) {
                // Each list response resets the selected category to the first entry. From then on
                // every query carries a category field, still taken from the adapter's pid.
                categoryEntry = myLiveEntry.getCategoryList().get(0);
            }
            if (myLiveEntry.getTypeList() != null) {
                typeList = myLiveEntry.getTypeList();
            }
            // The category strip gets a new horizontal layout manager on each list response.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerviewStation.setLayoutManager(layoutManager);
            binding.recyclerviewStation.setItemAnimator(new DefaultItemAnimator());
            liveCategoryAdapter.appendData(myLiveEntry.getCategoryList());
            binding.recyclerviewStation.setAdapter(liveCategoryAdapter);
            liveCategoryAdapter.notifyDataSetChanged();
            // A category click stores that entry, copies its pid into the adapter, and re-queries
            // page 1 with the current type.
            liveCategoryAdapter.setOnItemClickListener(new MyLiveCategoryAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    categoryEntry = myLiveEntry.getCategoryList().get(position);
                    liveCategoryAdapter.pid = categoryEntry.getPid();
                    executeQuery();
                }
            });
            // Tab labels follow the type list. Begin is shown only with two or more types and Wait
            // with three or more; INVISIBLE keeps their layout space.
            binding.tvStatesAll.setText(myLiveEntry.getTypeList().get(0).getName());
            if (myLiveEntry.getTypeList().size() > 1) {
                binding.tvStatesBegin.setVisibility(View.VISIBLE);
                binding.tvStatesBegin.setText(myLiveEntry.getTypeList().get(1).getName());
            } else {
                binding.tvStatesBegin.setVisibility(View.INVISIBLE);
            }
            if (myLiveEntry.getTypeList().size() > 2) {
                binding.tvStatesWait.setVisibility(View.VISIBLE);
                binding.tvStatesWait.setText(myLiveEntry.getTypeList().get(2).getName());
            } else {
                binding.tvStatesWait.setVisibility(View.INVISIBLE);
            }
            myLiveItems = myLiveEntry.getMyLiveList();
            // The flag from the last request decides whether this page is appended or replaces the
            // list.
            if (isLoadMore) {
                moreDataList = myLiveEntry.getMyLiveList();
                buildLoadmoreUI();
            } else {
                // A first-page response empties the list before its items are added.
                clearListDat();
                if (!recycleBaseAdapter.getmDataList().contains(myLiveItems)) {
                    appendListData(myLiveItems);
                }
            }
        } else if (url.equals(Constants.pass263Live)) {
            TwoSixThreeEntry entry = gson.fromJson(jsonObject, TwoSixThreeEntry.class);
            // Only permission 1 opens the web page; any other value leaves the screen unchanged.
            if (entry.getPermission() == 1) {
                LogUtils.e("TAG_web", "调用本地");
                openInWebActivity(entry.getWebUrl());
            }
        }
    }

    /**
     * An empty or null page ends paging without adding rows. A page of 7 rows also sets THE_END
     * but is appended, while a full page of 10 hides the footer so that more can be loaded.
     */
    private void buildLoadmoreUI() {
        if (moreDataList == null || moreDataList.size() == 0) {
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
        } else {
            // A page shorter than the page size means there is nothing more to load
            if (moreDataList.size() < 10) {
                onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
            } else {
                onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
            }
            if (!recycleBaseAdapter.getmDataList().contains(moreDataList)) {
                appendListData(moreDataList);
            }
        }
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onCompleted(String url, JsonArray jsonArray) {

    }

    @Override
    public void ReloadData() {

    }

    /**
     * Both switches are on, so pull-to-refresh calls onRefreshing and scrolling to the end calls
     * onLoadingMore.
     */
    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return true;
    }

    @Override
    public String getTitleString() {
        return "我的直播";
    }



    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public boolean isHasLeftButton() {
        return true;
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
    public View getFooterView() {
        // No extra footer or header view is added around the list.
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }
}

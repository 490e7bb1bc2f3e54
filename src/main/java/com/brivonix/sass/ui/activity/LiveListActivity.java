/*
 * Shows a paged, filterable list of live sessions. Startup first requests the search conditions,
 * and when that response arrives, onCompleted builds the category strip, status tabs and
 * time-frame spinner from it and sends the first list request. After that, each filter change,
 * pull-to-refresh or keyboard search goes through executeQuery for page 1, while reaching the end
 * of the list calls loadMoreDatas for the next page. The fields liveType, courseState, scope and
 * deptId, plus the search box text, form the filter state that every list request reads. The
 * isLoadMore flag tells the list response whether to append a page or replace the list.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.adapter.LiveCategoryAdapter;
import com.brivonix.sass.adapter.LiveRecommendAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityLiveListBinding;
import com.brivonix.sass.entry.CategoryListBean;
import com.brivonix.sass.entry.LiveBaseEntry;
import com.brivonix.sass.entry.LiveCategoryEntry;
import com.brivonix.sass.entry.LiveListItem;
import com.brivonix.sass.entry.StatusListBean;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

import java.util.List;
import java.util.stream.Collectors;

public class LiveListActivity extends BaseRecycleListActivity implements ResponseCallback{
    private List<CategoryListBean> category_list;
    private List<StatusListBean> status_list;
    ActivityLiveListBinding binding;
    String ccid="0";
    /**
     * Set true just before a next-page request and false before any page-1 request; onCompleted
     * reads it to choose between appending and clearing the list first.
     */
    private volatile boolean isLoadMore;
    String liveStates="0";
    int deptId;
    String title;
    private boolean fromHome;
    LiveCategoryEntry liveCategoryEntry;
    /**
     * Selected appointment status; while it is null, requests send status 0.
     */
    LiveBaseEntry courseState;
    /**
     * Selected live category; while it is null, loadMoreDatas and executeQuery leave the category
     * field out.
     */
    LiveBaseEntry liveType;
    /**
     * Time-frame value sent as scope; requests leave it out while it is null or empty.
     */
    private String scope;
    String keyword;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResponseCallback(this);
        resetStyle();
        binding.tvStatesAll.setSelected(true);

        // A passed deptId is kept only if it equals Constants.deptId. Any other value, including
        // the default of 0 when the extra is missing, is replaced by the top department id from
        // PrfUtils.
        deptId=getIntent().getIntExtra("deptId",0);
        if(deptId!=Constants.deptId){
            deptId= PrfUtils.getTopDeptId();
        }
        fromHome=getIntent().getBooleanExtra("fromHome",false);
        // Startup asks only for the search conditions; the list itself is requested after that
        // response is handled in onCompleted.
        loadDatas(true);
    }

    @Override
    protected View getRoot() {
        binding=ActivityLiveListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return v -> {finish();};
    }

    @Override
    public void onRefreshing() {
        // Pull-to-refresh reloads page 1 with the current filters instead of fetching the search
        // conditions again.
        executeQuery();
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        // Cleared so the first list response replaces the list rather than appending to it.
        isLoadMore = false;
        execute(Constants.getSearchCondition);
    }

    @Override
    public void onLoadingMore() {
        isLoadMore = true;
        loadMoreDatas();
    }

    /**
     * Builds the same filter body as executeQuery but asks for the page after the one
     * getListPage() reports. Page size 10 here matches the fewer-than-10 end check in onCompleted.
     */
    protected void loadMoreDatas() {
        JsonObject jsonObject = new JsonObject();
        if(null!=liveType)
        jsonObject.addProperty("category",liveType.getPid());
        if(accountManager!=null&&accountManager.getUserInfo()!=null){
            jsonObject.addProperty("deptId",deptId);
        }
        if(null!=courseState)
            jsonObject.addProperty("appointmentStatus",courseState.getPid());
        else {
            jsonObject.addProperty("appointmentStatus",0);
        }
        // The keyword is read from the search box when the request is sent, so text typed but not
        // yet submitted still filters the next page.
        jsonObject.addProperty("keyword",binding.includeSearch.editSearchInput.getText().toString());
        if(!TextUtils.isEmpty(scope))
            jsonObject.addProperty("scope",scope);
        jsonObject.addProperty("pageNum",getListPage()+1);
        jsonObject.addProperty("pageSize", 10);
        execute(jsonObject, Constants.getLiveList);
    }
    public List<?> moreDataList;
    private void buildLoadmoreUI() {
        if (null == moreDataList || 0 == moreDataList.size()) {
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
        } else {
            if (moreDataList.size() < 10) {
                onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
            } else {
                onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
            }
            appendListData(moreDataList);
        }
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        return new LiveRecommendAdapter(this,deptId);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Vertical list whose manager refuses horizontal scrolling.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            /**
             * 事件单击回调
             *
             * @param holder
             * @param position
             */
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Opens the player for the tapped row, passing its infoId and this screen's
                // deptId. The row is looked up by position in the adapter's current data list.
                Intent intent=new Intent(mContext, LivePlayerNewActivity.class);
                intent.putExtra("infoId",((LiveListItem) recycleBaseAdapter.getmDataList().get(position)).getInfoId());
                intent.putExtra("deptId",deptId);
                mContext.startActivity(intent);
            }

            /**
             * 事件长按回调
             *
             * @param holder
             * @param position
             */
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }


            @Override
            public void onItemInnerClick(View view, Object SC, int position) {

            }

        };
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
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }
    @Override
    public void onEvent(Object requestObj) {

    }

    @Override
    public void onListScrolled(RecyclerView recyclerview, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerview, int state) {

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
    public String getTitleString() {
        return "直播";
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
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }
    @Override
    protected void initViews() {
        // Base view setup runs only while no list response has been parsed into liveListItems.
        if(liveListItems==null){
            super.initViews();
        }
        // For any department other than the top one, the second and third status tabs start
        // hidden. The search-condition response later shows the second tab again when the status
        // list has more than one entry, but it never makes the third visible.
        if(deptId!=PrfUtils.getTopDeptId()){
            binding.tvStatesBegin.setVisibility(View.INVISIBLE);
            binding.tvStatesWait.setVisibility(View.INVISIBLE);
        }
        // Each status tab marks itself selected, clears the other two, and reloads page 1 with the
        // matching status.
        binding.tvStatesAll.setOnClickListener(v -> {
            if(liveCategoryEntry==null) return;
            binding.tvStatesAll.setSelected(true);
            binding.tvStatesBegin.setSelected(false);
            binding.tvStatesWait.setSelected(false);
            // These handlers read liveCategoryEntry, which is set only after the search-condition
            // response; a tap before then is ignored. Indexes 1 and 2 assume the status list has that
            // many entries, which the tab visibility below is meant to reflect.
            courseState=liveCategoryEntry.getAppointmentStatusList().get(0);
            executeQuery();
        });
        binding.tvStatesBegin.setOnClickListener(v -> {
            if(liveCategoryEntry==null) return;
            binding.tvStatesBegin.setSelected(true);
            binding.tvStatesAll.setSelected(false);
            binding.tvStatesWait.setSelected(false);
            courseState=liveCategoryEntry.getAppointmentStatusList().get(1);
            executeQuery();
        });
        binding.tvStatesWait.setOnClickListener(v -> {
            if(liveCategoryEntry==null) return;
            binding.tvStatesWait.setSelected(true);
            binding.tvStatesBegin.setSelected(false);
            binding.tvStatesAll.setSelected(false);
            courseState=liveCategoryEntry.getAppointmentStatusList().get(2);
            executeQuery();
        });
        binding.includeSearch.editSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action triggers a query; returning false leaves the
                // event unconsumed.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    executeQuery();
                }

                return false;
            }
        });
    }

    private void executeQuery() {
        // Calls the base loadDatas directly, because this class's override would request the
        // search conditions again.
        super.loadDatas(true);
        isLoadMore=false;
        JsonObject jsonObject = new JsonObject();
        if(null!=liveType)
            jsonObject.addProperty("category",liveType.getPid());
        // deptId is sent only when a user is logged in, as in loadMoreDatas.
        if(accountManager!=null&&accountManager.getUserInfo()!=null){
            jsonObject.addProperty("deptId",deptId);
        }
        if(null!=courseState)
            jsonObject.addProperty("appointmentStatus",courseState.getPid());
        else {
            jsonObject.addProperty("appointmentStatus",0);
        }
        jsonObject.addProperty("keyword",binding.includeSearch.editSearchInput.getText().toString());
        if(!TextUtils.isEmpty(scope))
            jsonObject.addProperty("scope",scope);
        // Page 1 here; later pages go through loadMoreDatas.
        jsonObject.addProperty("pageNum",1);
        jsonObject.addProperty("pageSize", 10);
        execute(jsonObject, Constants.getLiveList);
    }

    @Override
    protected void initEvents() {

    }

    protected void resetStyle() {
        // Lets content lay out behind the status bar and gives the status bar a white colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white),true);
    }
    public List<?> dataList;
    List<LiveListItem> liveListItems;
    @Override
    public void onCompleted(String requestType, JsonArray response) {

    }

    @Override
    public void onCompleted(String requestType, JsonObject response) {
        // Stopping the refresh indicator before checking the request type means it stops for both
        // kinds of response.
        setRefreshing(false);
        onDataArrived();
        if(requestType.equals(Constants.getLiveList)){

            // The page of items is read from the response's list field.
            liveListItems=gson.fromJson(response.get("list"),new TypeToken<List<LiveListItem>>(){}.getType());
            setRefreshing(false);
            onDataArrived();
            // For a next page, fewer than 10 items means the end: 7 items set the footer to
            // THE_END, while 10 items hide it so more can load. A page-1 result only clears the
            // old list, so it replaces earlier results and leaves the footer unchanged.
            if (isLoadMore) {
                if (liveListItems.size() < 10) {
                    onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
                } else {
                    onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
                }
            } else {
                clearListDat();
            }
            appendListData(liveListItems);
        }else if(requestType.equals(Constants.getSearchCondition)){
            // The whole response maps to the filter options, and status index 0 becomes the
            // default selection.
            liveCategoryEntry =gson.fromJson(response,LiveCategoryEntry.class);
            if(liveCategoryEntry.getAppointmentStatusList()!=null)
                courseState=liveCategoryEntry.getAppointmentStatusList().get(0);

            // Horizontal strip that holds the live categories.
            LinearLayoutManager linearLayout=new LinearLayoutManager(this){

                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
            linearLayout.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerviewStation.setLayoutManager(linearLayout);
            binding.recyclerviewStation.setItemAnimator(new DefaultItemAnimator());
            // The first category becomes the current filter and is flagged as selected in the list
            // handed to the adapter.
            liveType=liveCategoryEntry.getLiveTypeList().get(0);
            liveType.setIsselect(true);
            liveCategoryEntry.getLiveTypeList().set(0,liveType);
            liveCategoryAdapter=new LiveCategoryAdapter(liveCategoryEntry.getLiveTypeList(),this);
            binding.recyclerviewStation.setAdapter(liveCategoryAdapter);
            liveCategoryAdapter.notifyDataSetChanged();
            liveCategoryAdapter.setOnItemClickListener(new LiveCategoryAdapter.OnItemClickListener() {
                @Override
                @SingleClick
                public void onClick(int position) {
                    // Picking a category resets the status to the first entry and the first tab,
                    // then reloads page 1.
                    liveType=liveCategoryEntry.getLiveTypeList().get(position);
                    courseState=liveCategoryEntry.getAppointmentStatusList().get(0);
                    binding.tvStatesAll.setSelected(true);
                    binding.tvStatesBegin.setSelected(false);
                    binding.tvStatesWait.setSelected(false);
                    executeQuery();
                }
            });
            // The first tab is always labelled from status 0. The second and third get labels only
            // when the list has that many entries; otherwise they are hidden.
            binding.tvStatesAll.setText(liveCategoryEntry.getAppointmentStatusList().get(0).getName());
            if(liveCategoryEntry.getAppointmentStatusList().size()>1){
                binding.tvStatesBegin.setVisibility(View.VISIBLE);
                binding.tvStatesBegin.setText(liveCategoryEntry.getAppointmentStatusList().get(1).getName());
            }else {
                binding.tvStatesBegin.setVisibility(View.INVISIBLE);
            }

            if(liveCategoryEntry.getAppointmentStatusList().size()>2){
                binding.tvStatesWait.setText(liveCategoryEntry.getAppointmentStatusList().get(2).getName());
            }else {
                binding.tvStatesWait.setVisibility(View.INVISIBLE);
            }
            // scope starts as the first time frame's value so that later executeQuery calls send
            // it; this initial request includes it too.
            scope=liveCategoryEntry.getTimeFrameList().get(0).getTimeValue();
            // The spinner shows the time-frame labels, and a selection maps back by position to
            // the matching time value.
            List<String> listBai=liveCategoryEntry.getTimeFrameList().stream().map(e->e.getTimeLabel()).collect(Collectors.toList());

            binding.materialSpinner.setItems(listBai);
            binding.materialSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                scope=liveCategoryEntry.getTimeFrameList().get(position).getTimeValue();
                executeQuery();
            });
            // This first list request is built from the first entries directly rather than through
            // executeQuery, but sends deptId and scope under the same conditions as later
            // queries.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("category",liveCategoryEntry.getLiveTypeList().get(0).getPid());
            if(accountManager!=null&&accountManager.getUserInfo()!=null){
                jsonObject.addProperty("deptId",deptId);
            }
            jsonObject.addProperty("appointmentStatus",liveCategoryEntry.getAppointmentStatusList().get(0).getPid());
            jsonObject.addProperty("keyword",binding.includeSearch.editSearchInput.getText().toString());
            if(!TextUtils.isEmpty(scope))
                jsonObject.addProperty("scope",scope);
            jsonObject.addProperty("pageNum",1);
            jsonObject.addProperty("pageSize", 10);
            execute(jsonObject, Constants.getLiveList);
        }
    }
    /**
     * Created when the search conditions arrive; it is null before then.
     */
    LiveCategoryAdapter liveCategoryAdapter;
    @Override
    public void ReloadData() {

    }

}

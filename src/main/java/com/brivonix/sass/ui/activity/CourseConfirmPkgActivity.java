/*
 * Order-confirmation list screen built on BaseRecycleListActivity, which drives it through the
 * overridden hooks. getRoot inflates the view binding, getLayoutManager gives a vertical list, and
 * the top-bar methods set a white bar, a black title and no left button. Loading data issues the
 * getLiveList4PersonalWithNew request, and a JSON-object reply reports arrival to the base class.
 * Tapping a row posts a RelevantEvent carrying that row's record id on the default EventBus.
 */
package com.brivonix.sass.ui.activity;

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
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityConfirmPkgOrderBinding;
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.event.RelevantEvent;
import com.brivonix.sass.http.ResponseCallback;

import org.simple.eventbus.EventBus;

/**
 * Desc 确认套餐
 */
public class CourseConfirmPkgActivity extends BaseRecycleListActivity implements ResponseCallback , OnRefreshListener {

    ActivityConfirmPkgOrderBinding binding;

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        return null;
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // The row is read from the base class's recycleBaseAdapter list, and the cast
                // requires every element there to be a RecordListEntryItem.
                RecordListEntryItem recordListEntryItem = (RecordListEntryItem) recycleBaseAdapter.getmDataList().get(position);
                RelevantEvent relevantEvent=new RelevantEvent();
                relevantEvent.setRecordId(recordListEntryItem.getRecordId());
                // Posted to the default EventBus, so any subscriber registered for RelevantEvent
                // receives the record id.
                EventBus.getDefault().post(relevantEvent);

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
            }

            @Override
            public void onItemInnerClick(View view, Object data, int position) {

            }
        };
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The status bar is tinted with the screen's blue color resource, and the final true
        // requests the light status-bar style.
        StatusBarCompat.setStatusBarColor(CourseConfirmPkgActivity.this, getResources().getColor(R.color.color_status_1A3CC2),true);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    protected void loadMoreDatas() {
    }

    @Override
    protected void loadDatas(boolean showPd) {
        super.loadDatas(showPd);
        // The base class handles showPd first, then the request is issued by API name with no
        // body, and the reply comes back through onCompleted.
        execute(Constants.getLiveList4PersonalWithNew);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected View getRoot() {
        // binding is assigned only here, so it is null until the base class asks for the root
        // view.
        binding = ActivityConfirmPkgOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onCompleted(String apiName, JsonArray resultObj) {
    }

    @Override
    public void onCompleted(String apiName, JsonObject resultObj) {
        // onDataArrived is called for every JSON-object reply, before and regardless of the
        // API-name check that follows.
        onDataArrived();
        if (apiName.equals(Constants.getLiveList4PersonalWithNew)) {

        }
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
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public String getLeftString() {
        // A string of three spaces is used as the left label.
        return "   ";
    }

    @Override
    public boolean isHasLeftButton() {
        // Reports no left button even though a left icon, label and listener are supplied.
        return false;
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
    public void ReloadData() {
    }

    @Override
    public boolean getLoadMoreEnabled() {
        // Load-more is enabled, and the onLoadMore callback forwards to loadMoreDatas.
        return true;
    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onLoadingMore() {
        Log.d(TAG, "onLoadingMore: ");
    }

    @Override
    public void onLoadMore() {
        // Delegates to loadMoreDatas so that paging logic stays in one method.
        loadMoreDatas();
    }

    @Override
    public void onEvent(Object object) {

    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return super.getLeftClickListener();
    }
}

/*
 * Lists courses related to one recording for the VOD player and supplies the adapter, layout
 * manager, flags and item callback used by its list base class. initConfigs reads recordId and
 * deptId from the arguments, and initEvents starts the first load. loadDatas posts the recording
 * to "getRelatedCourseList", and getRelatedCourseList clears the list before filling it with the
 * result or showing an empty state. refreshRelevant lets the host switch to another recording and
 * reload. Item taps send the chosen recordId back to VodPlayerNewActivity, and load-more is off,
 * so each response carries the whole list.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.adapter.RelevantAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;

public class RelevantRLFragment extends BaseRecycleListFragment {


    int recordId;
    int deptId;

    RelevantAdapter relevantAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        loadDatas(true);
    }

    @Override
    protected void initConfigs() {
        super.initConfigs();
        // recordId and deptId both default to 0 when absent.
        recordId = getArguments().getInt("recordId", 0);
        deptId = getArguments().getInt("deptId", 0);
        boolean isDialog = getArguments().getBoolean("DialogForDetails", false);
        // Unless the fragment is shown as a dialog, a deptId that differs from Constants.deptId is
        // replaced by the stored top dept id. For example, an argument of 0, with Constants.deptId
        // nonzero, becomes PrfUtils.getTopDeptId().
        if (!isDialog && deptId!=Constants.deptId){
            deptId = PrfUtils.getTopDeptId();
        }
    }


    /**
     * Swaps in the new recording and reloads with isRefresh false. The old rows are cleared when
     * the response arrives.
     */
    public void refreshRelevant(int recordId){
        this.recordId = recordId;
        loadDatas(false);
    }
    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        HashMap<String ,Object> params = new HashMap<>();
        // The body always carries Constants.deptId. The deptId field only chooses the header
        // values below. For example, recordId 42 gives a body with Constants.deptId and recordId
        // 42.
        params.put("deptId", Constants.deptId);
        params.put("recordId", recordId);
        LogUtils.e("TAG_课程-相关","params="+ params);

        String token = PrfUtils.getToken();

        // When deptId differs from Constants.deptId, TopDeptId and DeptId come from the stored
        // preferences. Otherwise both are Constants.deptId as text. The token is sent under
        // Authorization and again under the Constants.TOKEN and Constants.Authorization keys.
        EasyHttp.post("getRelatedCourseList")
                .baseUrl("https://app-server.example/api/app/")
                .headers("Authorization",token)
                .headers("TopDeptId", deptId != Constants.deptId ? PrfUtils.getTopDeptId() + "" : Constants.deptId+"")
                .headers("DeptId", deptId != Constants.deptId ? PrfUtils.getDeptId()+"" : Constants.deptId+"")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s,msg);
                        getRelatedCourseList(s);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    private void getRelatedCourseList(String json){
        // The refresh indicator is stopped and arrival is signalled before parsing, so both happen
        // on every success response.
        setRefreshing(false);
        onDataArrived();
        // The body is parsed as a JSON array of RecordListEntryItem, using Guava's TypeToken to
        // supply the generic list type to Gson.
        List<RecordListEntryItem> list = gson.fromJson(json,new TypeToken<List<RecordListEntryItem>>(){}.getType());
        // Both branches clear the list first, so a reload replaces the rows. An empty result shows
        // the alert_blank text with the relevant-blank icon.
        if (list.size() == 0){
            clearListDat();
            onDataArrivedEmpty(getString(R.string.alert_blank), R.mipmap.icon_relevant_bank);
        }else {
            clearListDat();
            // The adapter gets the deptId before the items are appended.
            relevantAdapter.setDeptId(deptId);
            appendListData(list);
        }
    }
    /**
     * Pull-to-refresh reloads the current recordId.
     */
    @Override
    public void onRefreshing() {
        LogUtils.e("TAG_相关","1111");
        loadDatas(false);
    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        LogUtils.e("TAG_实例化-相关","RecycleBaseAdapter=");
        // The assignment keeps the created adapter in relevantAdapter, which getRelatedCourseList
        // needs for setDeptId.
        return relevantAdapter = new RelevantAdapter(mContext);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LogUtils.e("TAG_实例化-相关","getLayoutManager");
        // Sets a vertical list and adds a divider decoration with the divider_relevant drawable to
        // iRecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_relevant));

        Rect rect = new Rect(10, 0, 10, 0);
        dividerItemDecoration.getItemOffsets(rect, null, null, null);

        iRecyclerView.addItemDecoration(dividerItemDecoration);
        return layoutManager;
    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        // Load-more is off because one request returns the full related list.
        return false;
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
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

                // The item is taken from the adapter's data list at the tapped position. The host
                // activity must be a VodPlayerNewActivity for the cast to succeed.
                RecordListEntryItem item = (RecordListEntryItem) recycleBaseAdapter.getmDataList().get(position);
                VodPlayerNewActivity vodPlayerActivity = (VodPlayerNewActivity)getActivity();
                vodPlayerActivity.onItemRelevant(item.getRecordId());
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onItemInnerClick(View view, Object obj, int position) {

            }
        };
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_rl_relevant;
    }
}

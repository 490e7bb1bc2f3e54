/*
 * Shows a paged list of live sessions for the current organisation, filtered by a category tab, a
 * booking-status tab, a time-range popup and a search keyword. onCreate sets up the list and the
 * search box, then calls getSearchCondition. Its callback builds the tabs and the popup, then
 * makes the first liveList request whether the conditions loaded or not. Every filter change
 * resets pageNum to 1, clears the no-more-data state and calls initLiveList. initLiveList reads
 * the shared fields category, appointmentStatus and scope, and the search box, at the moment it is
 * called. Page 1 of a response replaces the adapter's items and later pages append to them.
 */
package com.brivonix.sass.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CompanyLiveLearningAdapter;
import com.brivonix.sass.databinding.ActivityLiveNewBinding;
import com.brivonix.sass.databinding.EmptyListBinding;
import com.brivonix.sass.dialog.CompanyAttachPopup;
import com.brivonix.sass.entry.CompanyLiveBean;
import com.brivonix.sass.entry.CompanyLiveList;
import com.brivonix.sass.entry.LiveBaseEntry;
import com.brivonix.sass.entry.LiveCategoryEntry;
import com.brivonix.sass.entry.TimeFrame;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部直播 of the personal member tab (FragmentVipUserHome "tvLiveAll"): the live listing of the
 * current org, filtered by category tab, booked/not-booked tab, time range and keyword, as the
 * company tab's live page does (getSearchCondition + liveList type "4"). An item opens
 * LivePlayerNewActivity.
 */
public class LiveNewActivity extends NewBaseActivity {
    ActivityLiveNewBinding binding;
    CompanyLiveLearningAdapter liveAdapter;
    EmptyListBinding empty;
    /**
     * Stays null until createPopup runs, so tapping the time label before the conditions arrive,
     * or when they carry no time frames, does nothing.
     */
    BasePopupView attachPopupView = null;
    /**
     * Shared by refresh, load-more, the filters and the response handler; the handler reads it
     * when the response arrives, not when the request left.
     */
    private int pageNum = 1;
    /**
     * Sent as pageSize and also handed to finishSmartRefresh with each returned page.
     */
    private final int pageSize = 20;
    /**
     * The selected category tab's position as a string; "0" is the first tab, which initTabs
     * selects at start.
     */
    String category = "0";
    /**
     * Either "0" or "1"; initTabs sets "1" only for the second status tab.
     */
    String appointmentStatus = "0";
    /** No time restriction while it is "全部". */
    String scope = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.tvTitle.setText("直播");
        binding.title.ivBack.setOnClickListener(v -> finish());
        // The popup is built once and reused, so each tap shows the same instance anchored under
        // this label.
        binding.tvCompanyLiveTime.setOnClickListener(v -> {
            if (attachPopupView != null) {
                attachPopupView.show();
            }
        });
        initList();
        initSearch();
        // Called last so the tab layouts and the list adapter exist before its callback fills them
        // and loads the first page.
        getSearchCondition();
    }

    private void initList() {
        binding.rcLive.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        liveAdapter = new CompanyLiveLearningAdapter();
        liveAdapter.setStateViewEnable(true);
        binding.rcLive.setAdapter(liveAdapter);
        binding.rcLive.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        empty = EmptyListBinding.inflate(getLayoutInflater());
        empty.tvEmpty.setText("这里暂时什么都没有额");
        liveAdapter.setStateView(empty.getRoot());
        // position indexes the adapter's current items, which include appended pages. The player
        // gets the item's infoId and the user's DeptId, not the TopDeptId used for the list
        // request.
        liveAdapter.setOnItemClickListener((adapter, v, position) -> {
            CompanyLiveBean bean = liveAdapter.getItems().get(position);
            Intent intent = new Intent(this, LivePlayerNewActivity.class);
            intent.putExtra("infoId", bean.getInfoId());
            intent.putExtra("deptId", PrfUtils.getDeptId());
            startActivity(intent);
        });

        binding.srl.setRefreshHeader(new ClassicsHeader(this));
        binding.srl.setRefreshFooter(new ClassicsFooter(this));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        // Pull-to-refresh reloads page 1 with the current filters and keyword still applied.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            initLiveList();
        });
        // The page number is raised before the request, so the response handler sees a value above
        // 1 and appends.
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            pageNum = pageNum + 1;
            initLiveList();
        });
    }

    private void initSearch() {
        binding.llClear.setOnClickListener(v -> binding.etInput.setText(""));
        // Only the IME search action with non-blank text triggers a search; returning false in
        // every other case leaves the event to the editor's default handling.
        binding.etInput.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    && !TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initLiveList();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
                return true;
            }
            return false;
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box reloads the list without a keyword.
                if (!TextUtils.isEmpty(s)) {
                    // The clear button shows whenever the box holds any text, spaces included.
                    binding.llClear.setVisibility(View.VISIBLE);
                } else {
                    binding.llClear.setVisibility(View.GONE);
                    pageNum = 1;
                    binding.srl.setNoMoreData(false);
                    initLiveList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initLiveList() {
        // The keyword is trimmed and left out of the body when blank, so a box of only spaces
        // searches as if empty.
        String keyword = binding.etInput.getText() == null ? "" : binding.etInput.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        // type is always "4" for this page; the other filters come from the fields.
        map.put("type", "4");
        map.put("appointmentStatus", appointmentStatus);
        // The body's deptId is the top organisation id, and the headers carry both TopDeptId and
        // DeptId.
        map.put("deptId", PrfUtils.getTopDeptId() + "");
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // searchDate is sent only for a real range. For example, scope "全部" or an empty timeValue
        // omits it, while any other timeValue is sent unchanged.
        if (!TextUtils.isEmpty(scope) && !"全部".equals(scope)) {
            map.put("searchDate", scope);
        }
        EasyHttp.post("liveList")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", PrfUtils.getDeptId() + "")
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // A null parse result gives a null list. Page 1 still goes through
                        // submitList, so whatever was shown is replaced.
                        CompanyLiveList liveList = new Gson().fromJson(data, CompanyLiveList.class);
                        List<CompanyLiveBean> list = liveList == null ? null : liveList.getList();
                        if (pageNum == 1) {
                            liveAdapter.submitList(list);
                        } else if (list != null) {
                            liveAdapter.addAll(list);
                        }
                        // Ends the refresh or load-more animation; the page and pageSize are
                        // passed so the footer state can follow the page that came back.
                        finishSmartRefresh(binding.srl, list, pageSize);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        // On failure a null page is passed, and pageNum keeps the value set before
                        // the request.
                        finishSmartRefresh(binding.srl, null, pageSize);
                    }
                });
    }

    private void getSearchCondition() {
        // The only request here with its own base URL; liveList goes to the client's default base
        // URL.
        EasyHttp.get("getSearchCondition")
                .baseUrl("https://service.example/api/app/")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        LiveCategoryEntry entry = new Gson().fromJson(data, LiveCategoryEntry.class);
                        if (entry != null) {
                            // Each list is optional; a missing one leaves its tab row or time
                            // popup empty, and that filter keeps its default.
                            if (entry.getLiveTypeList() != null) initTabs(binding.xTabLayout, entry.getLiveTypeList(), true);
                            if (entry.getAppointmentStatusList() != null) initTabs(binding.xTabLayoutStatus, entry.getAppointmentStatusList(), false);
                            if (entry.getTimeFrameList() != null) createPopup(entry.getTimeFrameList());
                        }
                        // The first list load waits for the conditions, so it runs with the
                        // defaults or the time frame marked current.
                        initLiveList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed conditions request still loads the list, with every filter at
                        // its default.
                        initLiveList();
                    }
                });
    }

    /**
     * Category tabs send their position as "category"; status tabs send "0" (all) or "1"
     * (booked).
     */
    private void initTabs(XTabLayout tabLayout, List<LiveBaseEntry> list, boolean isCategory) {
        // Tabs are added in server order, and the first one is added selected and coloured blue.
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getName();
            XTabLayout.Tab tab = tabLayout.newTab().setText(name);
            tab.setCustomView(R.layout.item_tab_company_live);
            TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
            text.setText(name);
            text.setTextColor(getResources().getColor(i == 0 ? R.color.tab_blue : R.color.tab_black));
            tabLayout.addTab(tab, i == 0);
        }
        // The listener is registered after the tabs are added, so the initial selection of tab 0
        // does not fire a second list request.
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                text.setTextColor(getResources().getColor(R.color.tab_blue));
                if (isCategory) {
                    // The tab index is sent, not an id from the entry. For example, the third tab
                    // sends category "2".
                    category = position + "";
                } else {
                    // Position 1 sends "1"; position 0 and any later position send "0".
                    appointmentStatus = position == 1 ? "1" : "0";
                }
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initLiveList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                text.setTextColor(getResources().getColor(R.color.tab_black));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    private void createPopup(List<TimeFrame> timeFrameList) {
        // No break: if several frames are marked current, the last one sets the label and scope.
        for (TimeFrame timeFrame : timeFrameList) {
            if (timeFrame.getCurrent()) {//默认选中
                binding.tvCompanyLiveTime.setText(timeFrame.getTimeLabel());
                scope = timeFrame.getTimeValue();
            }
        }
        CompanyAttachPopup view = new CompanyAttachPopup(this);
        // position indexes the same list handed to setData below, so label and scope always come
        // from the tapped frame.
        view.setOnItemClickListener(position -> {
            TimeFrame timeFrame = timeFrameList.get(position);
            binding.tvCompanyLiveTime.setText(timeFrame.getTimeLabel());
            scope = timeFrame.getTimeValue();
            pageNum = 1;
            binding.srl.setNoMoreData(false);
            initLiveList();
        });
        view.setData(timeFrameList);
        // Built without a shadow and positioned below tvCompanyLiveTime; onCreate's click listener
        // shows it.
        attachPopupView = new XPopup.Builder(this)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .atView(binding.tvCompanyLiveTime)
                .asCustom(view);
    }
}

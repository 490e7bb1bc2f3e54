/*
 * Shows a paged, filterable list of company live sessions and opens the player for a tapped item.
 * On view creation it fetches the filter options, builds the category and appointment tabs and the
 * time-range popup from them, then makes the first list request. Every filter change (tab, time
 * range, keyword, personal-purchase toggle, company switch) writes its fields, resets pageNum to 1
 * and calls initLiveList, which posts all current filters at once. Load-more raises pageNum and
 * appends, while page 1 replaces the adapter's items.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CompanyLiveLearningAdapter;
import com.brivonix.sass.databinding.EmptyListBinding;
import com.brivonix.sass.databinding.FragmentCompanyLiveBinding;
import com.brivonix.sass.dialog.CompanyAttachPopup;
import com.brivonix.sass.entry.CompanyLiveBean;
import com.brivonix.sass.entry.CompanyLiveList;
import com.brivonix.sass.entry.LiveBaseEntry;
import com.brivonix.sass.entry.LiveCategoryEntry;
import com.brivonix.sass.entry.TimeFrame;
import com.brivonix.sass.event.SwitchCompanyEvent;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentCompanyLiveHome extends BaseFragment {
    /**
     * Assigned in onCreateView; every listener and network callback below reads views through it.
     */
    FragmentCompanyLiveBinding binding;

    public static FragmentCompanyLiveHome newInstance() {
        FragmentCompanyLiveHome fragment = new FragmentCompanyLiveHome();
        return fragment;
    }

    CompanyLiveLearningAdapter liveAdapter;
    /**
     * One-based page index sent to the server; each filter change sets it back to 1 and load-more
     * raises it by one.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also passed to finishSmartRefresh so a page can be compared
     * against it.
     */
    private int pageSize = 20;
    @Override
    public void initListener() {
        binding.tvCompanyLiveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup only exists once getSearchCondition has succeeded and createPopup has
                // run, so a tap before that does nothing.
                if(attachPopupView!=null){
                    attachPopupView.show();
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the host activity's status bar as soon as the fragment is created, before any
        // view exists.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCompanyLiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The search-condition callback makes the first initLiveList call, which writes to
        // liveAdapter and the empty view, so initSearch runs right after to have both in place by
        // the time the conditions arrive.
        getSearchCondition();
        initSearch();
    }

    private void initSearch() {
        binding.rcLive.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        liveAdapter = new CompanyLiveLearningAdapter();
        // With the state view enabled, the adapter shows the empty layout below whenever its item
        // list is empty.
        liveAdapter.setStateViewEnable(true);
        binding.rcLive.setAdapter(liveAdapter);
        binding.rcLive.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        empty = EmptyListBinding.inflate(getLayoutInflater());
        liveAdapter.setStateView(empty.getRoot());

        binding.srl.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, so the response replaces the list
                // instead of appending.
                pageNum = 1;
                initLiveList();
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested with the same filters, and its result is appended in
                // initLiveList.
                pageNum = pageNum + 1;
                initLiveList();
            }
        });
        // The tag under R.id.buy holds the toggle state: the first tap (no tag) turns it on with
        // type "5"; a tap while true turns it off and sets type "4", and a tap while false turns
        // it back on.
        binding.tvBuy.setOnClickListener(v -> {
            pageNum = 1;
            Object tag = binding.tvBuy.getTag(R.id.buy);
            if (tag instanceof Boolean) {
                Boolean status = (Boolean) tag;
                binding.tvBuy.setSelected(!status);
                binding.tvBuy.setTag(R.id.buy, !status);
                // status is the state before this tap, so a selected toggle (true) goes back to
                // "4" and an unselected one goes to "5".
                type = status ? "4" : "5";
                initLiveList();
            } else {
                binding.tvBuy.setSelected(true);
                binding.tvBuy.setTag(R.id.buy, true);
                type = "5";
                initLiveList();
            }
        });

        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CompanyLiveBean>() {
            @Override
            public void onClick(BaseQuickAdapter<CompanyLiveBean, ?> adapter, View v, int position) {
                // The expiry check is skipped only while the personal-purchase toggle is on; with
                // no tag or a false tag, an expired or flagged company shows the expire popup
                // instead of opening the player.
                Object tag = binding.tvBuy.getTag(R.id.buy);
                if (tag instanceof Boolean) {
                    Boolean status = (Boolean) tag;
                    //未筛选个人购买时判断是否过期
                    if (!status && (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus())) {
                        expirePopupView();
                        return;
                    }
                } else {
                    if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                        expirePopupView();
                        return;
                    }
                }
                int topDeptId = PrfUtils.getTopDeptId();
                // position is taken from the adapter's current items, which hold every page loaded
                // so far.
                CompanyLiveBean bean = liveAdapter.getItems().get(position);

                Intent intent = new Intent(getActivity(), LivePlayerNewActivity.class);
                intent.putExtra("infoId", bean.getInfoId());
                intent.putExtra("deptId", topDeptId);
                startActivity(intent);


            }
        });

        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the TextWatcher's empty branch below, which reloads the
                // list without a keyword.
                binding.etInput.setText("");
            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a search action with non-blank text reloads; otherwise false is returned so
                // the editor handles the action itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                        pageNum = 1;
                        binding.srl.setNoMoreData(false);
                        initLiveList();
                        BaseUtils.hideInputMethod(getActivity());
                        return true;
                    }
                }
                return false;
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the text becomes empty, whether by typing or by the clear button, the list
                // is reloaded from page 1 without a keyword.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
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

    /**
     * Filter state sent with each list request: category is the selected category tab's index as
     * text, for example "2" for the third tab.
     */
    String category = "0";
    /**
     * "4" or "5", switched by the personal-purchase toggle, which also picks the empty-list
     * message.
     */
    String type = "4";
    /**
     * "0" or "1", set from the first or second appointment tab.
     */
    String appointmentStatus = "0";
    /**
     * The default "全部" (all) means no searchDate is sent; createPopup replaces it with the
     * server's default time value.
     */
    String scope  ="全部";
    EmptyListBinding empty;

    /**
     * Builds one JSON body from every filter field plus paging and posts it; the response either
     * replaces or extends the adapter's list depending on pageNum.
     */
    private void initLiveList() {
        String trim = binding.etInput.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("type", type);
        // The empty message is set before the request so it already matches the current type if
        // the response comes back empty.
        if(type.equals("4")){
            empty.tvEmpty.setText("这里暂时什么都没有额");
        }else {
            empty.tvEmpty.setText("您暂无个人购买的直播哦");
        }
        map.put("appointmentStatus", appointmentStatus);
        // deptId goes out as a string, while pageNum and pageSize stay numbers in the JSON.
        map.put("deptId", PrfUtils.getTopDeptId()+"");
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // A blank keyword is left out of the body rather than sent empty.
        if (!TextUtils.isEmpty(trim)) {
            map.put("keyword", trim + "");
        }
        // For example, scope "全部" or an empty scope sends no searchDate, while any other time
        // value is sent as it is.
        if (!TextUtils.isEmpty(scope) && !"全部".equals(scope)) {
            map.put("searchDate", scope + "");
        }



        String token = PrfUtils.getToken();
        // Both dept headers are read at request time, so a company switch takes effect on the next
        // call.
        PostRequest post = EasyHttp.post("liveList")
                .headers("Authorization", token)
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", PrfUtils.getDeptId() + "")
                .upString(new Gson().toJson(map), "application/json");
        post.execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        CompanyLiveList liveList = new Gson().fromJson(data, CompanyLiveList.class);
                        List<CompanyLiveBean> list1 = liveList.getList();
                        // Page 1 replaces all items, so results from an earlier filter disappear;
                        // later pages are appended.
                        if (pageNum == 1) {
                            liveAdapter.submitList(list1);
                        } else {
                            liveAdapter.addAll(list1);
                        }
                        // Hands the received page and pageSize to finishSmartRefresh to close the
                        // pending refresh or load-more.
                        finishSmartRefresh(binding.srl, list1, pageSize);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        // Passes null as the page so the refresh layout is still released after a
                        // failed request.
                        finishSmartRefresh(binding.srl, null, pageSize);
                    }
                });
    }

    /**
     * Fetches the filter options from a separate base URL; only success is handled, so the list is
     * only loaded from here when this request succeeds.
     */
    private void getSearchCondition() {
        String token = PrfUtils.getToken();
        GetRequest req = EasyHttp.get("getSearchCondition")
                .baseUrl("https://service.example/api/app/")
                .headers("Authorization", token);
        req.execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // Tabs and the popup are built before the first list load so that scope
                        // already holds the server's default time value.
                        LiveCategoryEntry entry = gson.fromJson(data, LiveCategoryEntry.class);
                        //分类
                        initLiveTypeList(entry.getLiveTypeList());
                        //已约直播 未约直播
                        initAppointmentStatusList(entry.getAppointmentStatusList());

                        //时间选择
                        createPopup(entry.getTimeFrameList());

                        initLiveList();
                    }
                });
    }

    private void createPopup(List<TimeFrame> timeFrameList) {
        // With fewer than two time frames, the label and scope stay as they are, but the popup is
        // still created below.
        if (timeFrameList == null || timeFrameList.size() < 2) {

        } else {
            for (TimeFrame liveBaseEntry : timeFrameList) {
                // The entry marked current supplies the label and scope; if several are marked,
                // the last one wins.
                if(liveBaseEntry.getCurrent()){//默认选中
                    binding.tvCompanyLiveTime.setText(liveBaseEntry.getTimeLabel());
                    scope = liveBaseEntry.getTimeValue();
                }
            }
        }
        CompanyAttachPopup view = new CompanyAttachPopup(getActivity());
        view.setOnItemClickListener(new CompanyAttachPopup.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same list given to the popup through setData, so the two
                // stay in step.
                TimeFrame timeFrame = timeFrameList.get(position);
                // This local category shadows the field, so the time value is stored into scope
                // through the explicit outer reference.
                String category = timeFrame.getTimeValue();
                binding.tvCompanyLiveTime.setText(timeFrame.getTimeLabel());
                FragmentCompanyLiveHome.this.scope = category;

                // A new time range reloads from page 1.
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initLiveList();
            }
        });
        view.setData(timeFrameList);

       // Built once per successful condition fetch and shown by the time label's click listener in
       // initListener.
       attachPopupView = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                .atView(binding.tvCompanyLiveTime)
                .asCustom(view);



    }

    BasePopupView attachPopupView = null;

    /**
     * Builds one appointment-status tab per entry; the first is added as selected with blue text
     * and the rest with black text.
     */
    private void initAppointmentStatusList(List<LiveBaseEntry> appointmentStatusList) {
        for (int i = 0; i < appointmentStatusList.size(); i++) {
            String name = appointmentStatusList.get(i).getName();
            XTabLayout.Tab text = binding.xTabLayoutStatus
                    .newTab()
                    .setText(name);
            text.setCustomView(R.layout.item_tab_company_live);
            TextView tab_layout_text = text.getCustomView().findViewById(R.id.tab_layout_text);
            tab_layout_text.setText(name);
            if (i == 0) {
                tab_layout_text.setTextColor(getResources().getColor(R.color.tab_blue));
                tab_layout_text.setBackgroundResource(R.drawable.shape_white_main_12);
                // The listener is registered only after the loop, so selecting the first tab here
                // does not trigger a load.
                binding.xTabLayoutStatus.addTab(text, true);
            } else {
                tab_layout_text.setTextColor(getResources().getColor(R.color.tab_black));
                tab_layout_text.setBackgroundResource(R.drawable.shape_black_white_12);
                binding.xTabLayoutStatus.addTab(text, false);
            }
        }

        binding.xTabLayoutStatus.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only positions 0 and 1 change appointmentStatus; any other position keeps the
                // previous value but still reloads.
                if (position == 0) {
                    appointmentStatus = "0";
                } else if (position == 1) {
                    appointmentStatus = "1";
                }

                pageNum = 1;
                binding.srl.setNoMoreData(false);

                initLiveList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }


    /**
     * Builds one category tab per entry, the first selected in blue; the selected tab's index
     * becomes the category value.
     */
    private void initLiveTypeList(List<LiveBaseEntry> list) {
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getName();
            XTabLayout.Tab text = binding.xTabLayout
                    .newTab()
                    .setText(name);
            text.setCustomView(R.layout.item_tab_company_live);
            TextView tab_layout_text = text.getCustomView().findViewById(R.id.tab_layout_text);
            tab_layout_text.setText(name);

            tab_layout_text.setBackgroundResource(R.drawable.shape_white_main);
            if (i == 0) {
                tab_layout_text.setTextColor(getResources().getColor(R.color.tab_blue));
                binding.xTabLayout.addTab(text, true);
            } else {
                tab_layout_text.setTextColor(getResources().getColor(R.color.tab_black));
                binding.xTabLayout.addTab(text, false);
            }
        }

        // Added after the tabs exist, so the initial selection makes no request and only user
        // changes reload.
        binding.xTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab index itself is the category, for example the first tab sends "0".
                category = position + "";
                pageNum = 1;
                binding.srl.setNoMoreData(false);

                initLiveList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onEvent(Object event) {

    }

    private static int[] MAIN_TAB_TEXT = new int[]{R.string.tab_company_live1,
            R.string.tab_company_live2, R.string.tab_company_live3};

    private static int[] Status_TAB_TEXT = new int[]{R.string.tab_company_live_statu1,
            R.string.tab_company_live_statu2};

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // A company switch reloads page 1 with the filters already set; the new dept ids are read
        // from PrfUtils inside initLiveList.
        if (event instanceof SwitchCompanyEvent) {
            pageNum = 1;
            initLiveList();
        }
    }


}

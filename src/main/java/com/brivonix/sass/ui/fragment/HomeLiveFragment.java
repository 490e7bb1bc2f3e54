/*
 * Shows a company live-stream list screen: a featured header filled from the first item of one
 * liveList request, and a paged list below it filled from a second liveList request whose filters
 * come from two rows of tabs. Both requests send the stored token and Constants.deptId as headers,
 * with a JSON body built by Gson. The fields category, type, liveStatus and pageNum are shared
 * state. The tab listeners and the refresh layout's listeners change them and then call
 * initLiveList, which reads them when it builds the body. Page 1 replaces the adapter's items and
 * any later page is appended to them.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CompanyLiveAdapter;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.databinding.FragmentTabHomeLiveBinding;
import com.brivonix.sass.entry.CompanyLiveBean;
import com.brivonix.sass.entry.CompanyLiveList;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 公司直播-列表页
 */
public class HomeLiveFragment extends BaseFragment {
    //分类
    private static int[] MAIN_TAB_TEXT = {R.string.tab_company_live_statu1, R.string.tab_company_live2,
            R.string.tab_company_live3};

    /**
     * Labels for the two status tabs. The selected tab's index is turned into liveStatus in
     * initAppointmentStatusList: index 0 gives "1" and index 1 gives "2".
     */
    private static int[] Status_TAB_TEXT = {R.string.tab_live_statu1,R.string.tab_live_statu2};
    /**
     * Set in onCreateView. Every init method and network callback reaches views through it, so
     * none of them may run before onCreateView.
     */
    FragmentTabHomeLiveBinding binding;
    /**
     * Created in initSearch. initLiveList's success callback and the item click listener both read
     * from it.
     */
    CompanyLiveAdapter liveAdapter;
    /**
     * Page that initLiveList requests, starting at 1. Load-more increments it, while a refresh or
     * any tab change resets it to 1, which also makes the next result replace the list instead of
     * appending.
     */
    private int pageNum = 1;
    /**
     * Sent with every list request and passed to finishSmartRefresh together with the returned
     * page.
     */
    private int pageSize = 20;

    //分类
    String category = "0";
    //类型
    String type = "0";
    //直播状态
    String liveStatus = "1";

    public static HomeLiveFragment newInstance() {
        HomeLiveFragment fragment = new HomeLiveFragment();
        return fragment;
    }


    /**
     * Sets the host activity's status bar to white before the view is built. The final true
     * argument asks StatusBarCompat for light status bar mode.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabHomeLiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * initSearch must run first because it creates liveAdapter, which initLiveList's callback
     * uses. Each tab row adds its listener only after its tabs, so adding the first tab as
     * selected starts no request, and the header and page 1 are loaded explicitly here instead.
     * The defaults category "0" and liveStatus "1" equal the values those first tabs map to, so
     * the first list agrees with the tabs shown.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSearch();
        initLiveTypeList();

        initAppointmentStatusList();
        initLiveNew();
        pageNum = 1;
        initLiveList();
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void initListener() {

    }

    /**
     * Sets up the vertical list, the adapter with the empty-state layout as its state view, the
     * pull-to-refresh layout and item clicks.
     */
    private void initSearch() {
        binding.rcLive.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        liveAdapter = new CompanyLiveAdapter();
        liveAdapter.setStateViewEnable(true);
        binding.rcLive.setAdapter(liveAdapter);
        binding.rcLive.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding emptyRvBinding = EmptyRvBinding.inflate(getLayoutInflater());
        liveAdapter.setStateView(emptyRvBinding.getRoot());

        binding.srl.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads both the header and page 1. pageNum is reset first so
                // the result replaces the list rather than being appended to it.
                pageNum = 1;
                initLiveNew();
                initLiveList();//刷新列表
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is advanced before the request, so after page 1 the first load-more
                // sends pageNum 2 and its items are appended.
                pageNum++;
                initLiveList();//加载下一页
            }
        });



        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CompanyLiveBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CompanyLiveBean, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current items, so the player receives the infoId
                // of the row as it is shown now.
                CompanyLiveBean dataBean = liveAdapter.getItems().get(position);
                Intent intent = new Intent(getActivity(), LivePlayerNewActivity.class);
                intent.putExtra("infoId", dataBean.getInfoId());
                intent.putExtra("deptId",Constants.deptId);
                startActivity(intent);
            }
        });
    }


    /**
     * 获取一个最新直播
     */
    private void initLiveNew() {
        // Fixed filters with a page size of 1 ask for one item for the header. Unlike
        // initLiveList, this request ignores the tab fields and sends its paging values as
        // strings.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("category", "0");//分类
        hashMap.put("type", "3");//类型
        hashMap.put("pageNum", "1");//页面索引
        hashMap.put("pageSize", "1");

        String rquestToken = PrfUtils.getToken();
        PostRequest request = EasyHttp.post("liveList")
                .headers("Authorization", rquestToken)
                .headers("TopDeptId", Constants.deptId + "")
                .headers("DeptId", Constants.deptId + "")
                .upString(new Gson().toJson(hashMap), "application/json");
        request.execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                super.onSuccess(t, msg);
                // Only the first element is used. An empty list leaves the header unset.
                List<CompanyLiveBean> items = new Gson().fromJson(t, CompanyLiveList.class).getList();
                if (items.isEmpty()) {
                    return;
                }
                CompanyLiveBean list = items.get(0);
                initHedaerView(list);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * Fills the header from one item and rebinds the watch button to that item's infoId, replacing
     * any listener set by an earlier refresh.
     */
    private void initHedaerView(CompanyLiveBean companyLiveBean) {
        LogUtils.e("TAG_实例化头部数据");
        binding.headerTitle.setText(companyLiveBean.getTitle());
        binding.tvLiveTimes.setText(companyLiveBean.getStartTime());
        binding.tvAppointment.setText(companyLiveBean.getAppointmentUserCount()+"人已预约");
        binding.teacherName.setText("主讲："+companyLiveBean.getTeacherName() );

        // Only statuses 0 to 3 are handled, and any other value leaves the previous text in place.
        // The icon is cleared in every branch except 1, so an icon from an earlier live header
        // does not stay after a refresh.
        if (companyLiveBean.getLiveStatus() == 0) {
            binding.tvPlayStatus.setText("等待直播" );
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else if (companyLiveBean.getLiveStatus() == 1) {
            binding.tvPlayStatus.setText("直播中" );
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_tab_liveing),null);
        } else if (companyLiveBean.getLiveStatus() == 2) {
            binding.tvPlayStatus.setText("等待回放" );
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else if (companyLiveBean.getLiveStatus() == 3) {
            binding.tvPlayStatus.setText("观看回放" );
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        // When the item has no cover URL, the default picture is set directly. Otherwise Glide
        // loads the image with that same picture as both placeholder and error image.
        if (!TextUtils.isEmpty(companyLiveBean.getCoverUrl())) {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.icon_my_header_default)
                    .error(R.drawable.icon_my_header_default)
                    .priority(Priority.HIGH);

            Glide.with(App.getInstance())
                    .asBitmap()
                    .apply(options)
                    .load(companyLiveBean.getTeacherAvatarUrl())
                    .into(binding.liveStatusHeader);
        } else {
            binding.liveStatusHeader.setImageResource(R.drawable.icon_my_header_default);
        }

        binding.btnWatch.setOnClickListener(v -> {
            LogUtils.e("TAG_直播");
            Intent intent = new Intent(getActivity(), LivePlayerNewActivity.class);
            intent.putExtra("infoId", companyLiveBean.getInfoId());
            intent.putExtra("deptId",Constants.deptId);
            startActivity(intent);
        });
    }


    /**
     * Builds the body from the current tab fields and pageNum, so callers must update those fields
     * before calling. On success, page 1 replaces the adapter's items and any other page is
     * appended. finishSmartRefresh is then called with the returned page and pageSize. On error,
     * the message is shown and null is passed instead of a page.
     */
    private void initLiveList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("category", category);
        hashMap.put("type", type);
        hashMap.put("liveStatus", liveStatus);
        hashMap.put("deptId", Constants.deptId + "");
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);

        String rquestToken = PrfUtils.getToken();
        PostRequest request = EasyHttp.post("liveList")
                .headers("Authorization", rquestToken)
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(new Gson().toJson(hashMap), "application/json");
        request.execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                super.onSuccess(t, msg);
                List<CompanyLiveBean> list = new Gson().fromJson(t, CompanyLiveList.class).getList();
                if (pageNum == 1) {
                    liveAdapter.submitList(list);
                } else {
                    liveAdapter.addAll(list);
                }
                finishSmartRefresh(binding.srl, list, pageSize);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtil.showToast(msg);
                finishSmartRefresh(binding.srl, null, pageSize);
            }
        });
    }

    //预约状态
    private void initAppointmentStatusList() {
        // Each tab uses a custom view. Only the first tab is added as selected, with blue text and
        // the white-main background; the other tab gets black text and the black-white background.
        for (int i = 0; i < Status_TAB_TEXT.length; i++) {
            XTabLayout.Tab tab = binding.xTabLayoutStatus.newTab().setText(Status_TAB_TEXT[i]);
            tab.setCustomView(R.layout.item_tab_company_live);

            TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
            textView.setText(Status_TAB_TEXT[i]);

            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.tab_blue));
                textView.setBackgroundResource(R.drawable.shape_white_main_12);
                binding.xTabLayoutStatus.addTab(tab, true);
            } else {
                textView.setTextColor(getResources().getColor(R.color.tab_black));
                textView.setBackgroundResource(R.drawable.shape_black_white_12);
                binding.xTabLayoutStatus.addTab(tab, false);
            }
        }

        binding.xTabLayoutStatus.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 selects liveStatus "1" and position 1 selects "2", with type set to
                // "0" in both cases. Any other position keeps the previous filters.
                int position = tab.getPosition();
                if (position == 0) {
                    type = "0";
                    liveStatus = "1";
                } else if (position == 1) {
                    type = "0";
                    liveStatus = "2";
                }
                // Starting over at page 1 and clearing the no-more-data flag lets load-more work
                // again after an earlier filter reached its last page.
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initLiveList();//刷新列表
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
     * 直播分类标签
     */
    private void initLiveTypeList() {
        // Three category tabs, built the same way as the status tabs, with only the first added as
        // selected.
        for (int i = 0; i < MAIN_TAB_TEXT.length; i++) {
            XTabLayout.Tab tab = binding.xTabLayout.newTab().setText(MAIN_TAB_TEXT[i]);
            tab.setCustomView(R.layout.item_tab_company_live);

            TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
            textView.setText(MAIN_TAB_TEXT[i]);
            textView.setBackgroundResource(R.drawable.shape_white_8dp);
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.tab_blue));
                binding.xTabLayout.addTab(tab, true);
            } else {
                textView.setTextColor(getResources().getColor(R.color.tab_black));
                binding.xTabLayout.addTab(tab, false);
            }

        }

        binding.xTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab index becomes the category as a string, so the third tab sends category
                // "2". The header request does not use this field.
                category = position + "";
                // Same reset as the status tabs, so the new category loads from page 1 and can
                // load more again.
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initLiveList();//刷新列表
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


}

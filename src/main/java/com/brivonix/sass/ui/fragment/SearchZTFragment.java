/*
 * Shows a paged, pull-to-refresh list of topic results, filtered by a search keyword taken from
 * the host activity's intent extras. After the view is created, initView wires the RecyclerView,
 * adapter and refresh layout, and then requestZTData fetches the first page. The refresh and
 * load-more listeners change the shared pageNum field before calling requestZTData. The response
 * handler reads that same field to decide whether to replace the list or append to it. Tapping an
 * item opens the topic shop screen with that item's spec id and pauses playback.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.HomeZTAdapter;
import com.brivonix.sass.databinding.FragmentHomeZtBinding;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.StarrySky;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class SearchZTFragment extends BaseFragment {
    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initListener() {

    }

    /**
     * Takes no arguments: the keyword is read from the activity's intent in requestZTData, not
     * from fragment arguments.
     */
    public static SearchZTFragment newInstance() {
        SearchZTFragment fragment = new SearchZTFragment();
        return fragment;
    }

    /**
     * Assigned in onCreateView; initView and the request callbacks dereference it, so both must
     * run after the view exists.
     */
    FragmentHomeZtBinding binding;
    HomeZTAdapter homeZTAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸状态栏
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeZtBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the response callback uses homeZTAdapter and
        // binding.srl, which initView sets up.
        initView();
        requestZTData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        StatService.enableListTrack(binding.rcZt);
        binding.rcZt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homeZTAdapter = new HomeZTAdapter();
        binding.rcZt.setAdapter(homeZTAdapter);
        homeZTAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter item is cast to ZhanTiData; its spec id is passed under the "jumpValue"
            // extra and its name is used as the statistics content title.
            ZhanTiData zhanTiData = (ZhanTiData) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTShopActivity.class);
            intent.putExtra("jumpValue", zhanTiData.getSpecId());
            getActivity().startActivity(intent);
            // Playback is paused whenever the user leaves for a topic page.
            StarrySky.with().pauseMusic();
            StatService.setContentTitle(view, zhanTiData.getName());
        });
        binding.rcZt.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        //下拉刷新
        binding.srl.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler replace the adapter contents instead of
                // appending to them.
                pageNum = 1;
                requestZTData();
            }
        });
        // pageNum is incremented before the request and is rolled back when the request fails.
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestZTData();
            }
        });
    }

    /**
     * Shared by both listeners and by the response callbacks, and 1-based; the callbacks read it
     * after the request returns, not at the time the request was sent.
     */
    private volatile int pageNum = 1; //页码从1开始 默认获取第一页

    private void requestZTData() {
        // The keyword comes from the activity's extras. When there are no extras at all, no
        // keyword parameter is added and the unfiltered plan list is requested.
        Bundle extras = getActivity().getIntent().getExtras();
        // Page size is fixed at 10; for pageNum 3 the query becomes "?pageSize=10&pageNum=3".
        String url = Constants.specPlan
                .concat("?pageSize=").concat(String.valueOf(10))
                .concat("&pageNum=").concat(String.valueOf(pageNum));
        if (extras != null) {
            String searchStr = extras.getString("searchStr");
            LogUtils.e("TAG_点播-搜索==专题", "searchStr=" + searchStr);
            url = url.concat("&keyword=").concat(searchStr);
        } else {
            LogUtils.e("TAG_点播-搜索==专题", "(extras == null)");
        }
        // Sends the token, top department id and department id from PrfUtils as headers on every
        // page request.
        EasyHttp.get(url)
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", String.valueOf(PrfUtils.getTopDeptId()))
                .headers("DeptId", String.valueOf(PrfUtils.getDeptId()))
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        // Both indicators are finished because either gesture, or the initial
                        // load, may have started the request.
                        binding.srl.finishRefresh();
                        binding.srl.finishLoadMore();
                        // The body is parsed as a JSON array of ZhanTiData.
                        List<ZhanTiData> list = gson.fromJson(s, new TypeToken<List<ZhanTiData>>() {
                        }.getType());
                        // An empty first page shows the no-data placeholder. An empty later page
                        // only hides it, so the items already shown stay in place.
                        if (list.size() <= 0) {
                            if (pageNum == 1) {
                                binding.llUnData.setVisibility(View.VISIBLE);
                            } else {
                                binding.llUnData.setVisibility(View.GONE);
                            }
                        } else {
                            binding.llUnData.setVisibility(View.GONE);
                            // Page 1 replaces the list through submitList; every later page is
                            // appended with addAll.
                            if (pageNum == 1) {
                                homeZTAdapter.submitList(list);
                            } else {
                                homeZTAdapter.addAll(list);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only stops the indicators; this path leaves pageNum unchanged.
                        binding.srl.finishRefresh();
                        binding.srl.finishLoadMore();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        showToast(msg);
                        // The guard keeps pageNum at 1 or more. For example, a failed load-more
                        // that raised it from 2 to 3 drops it back to 2, so the next load-more
                        // asks for page 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

}

/*
 * Displays a pull-to-refresh list of items fetched by GET from Constants.specPlan, ten per page,
 * with the stored token and department ids sent as headers. pageNum is the cursor shared by the
 * refresh listener, the load-more listener and the response callback. Refresh sets it to 1 and
 * load-more advances it. The success handler replaces the adapter's rows on page 1 and appends
 * them on later pages. Tapping a row opens ZTShopActivity with that row's specId and pauses audio
 * playback through StarrySky.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.StarrySky;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class HomeZTFragment extends BaseFragment {
    FragmentHomeZtBinding binding;
    HomeZTAdapter homeZTAdapter;
    /**
     * 1-based page number. It outlives the view, so every entry point that starts from the top
     * must reset it to 1.
     */
    private volatile int pageNum = 1;

    public static HomeZTFragment newInstance() {
        return new HomeZTFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recolours the host activity's status bar white with the light-status-bar flag set.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeZtBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Reset because the fragment instance, and this field, can outlive a destroyed view.
        // Without the reset, a recreated view would request the last page and append it to the
        // new, empty adapter.
        pageNum = 1;
        requestZTData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        StatService.enableListTrack(binding.rcZt);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rcZt.setLayoutManager(layoutManager);
        homeZTAdapter = new HomeZTAdapter();
        binding.rcZt.setAdapter(homeZTAdapter);
        // position indexes the adapter's current items, so the clicked row's specId travels to
        // ZTShopActivity as the "jumpValue" extra.
        homeZTAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZhanTiData zhanTiData = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTShopActivity.class);
            intent.putExtra("jumpValue", zhanTiData.getSpecId());
            getActivity().startActivity(intent);
            // Playback is paused after the activity is started. The row's name is then recorded as
            // the content title for the list tracking enabled at the top of initView.
            StarrySky.with().pauseMusic();
            StatService.setContentTitle(view, zhanTiData.getName());
        });
        //给RecyclerView添加默认间隔布局
        binding.rcZt.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        binding.srl.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Both gestures are enabled; each listener only changes pageNum and calls requestZTData.
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestZTData();
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor is advanced before the request is made, and the error handler rolls
                // it back if the request fails.
                pageNum++;
                requestZTData();
            }
        });
    }


    private void requestZTData() {
        // The query string is built by hand; for the third page it ends in ?pageSize=10&pageNum=3.
        GetRequest getRequest = EasyHttp.get(Constants.specPlan
                .concat("?pageSize=").concat(String.valueOf(10))
                .concat("&pageNum=").concat(String.valueOf(pageNum)));
        getRequest
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", String.valueOf(PrfUtils.getTopDeptId()))
                .headers("DeptId", String.valueOf(PrfUtils.getDeptId()))
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String message) {
                        super.onSuccess(s, message);
                        // Both indicators are stopped on success because one callback serves
                        // refresh and load-more alike.
                        binding.srl.finishRefresh();
                        binding.srl.finishLoadMore();
                        List<ZhanTiData> list = gson.fromJson(s, new TypeToken<List<ZhanTiData>>() {
                        }.getType());
                        // An empty page leaves the adapter untouched. A refresh that returns
                        // nothing keeps the old rows, and a load-more that returns nothing keeps
                        // pageNum at the advanced value.
                        if (list.size() > 0) {
                            // pageNum is read when the response arrives, not when the request was
                            // made.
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
                        // Both indicators are stopped on this error path. The (code, msg) overload
                        // shows a toast and rolls the cursor back.
                        binding.srl.finishRefresh();
                        binding.srl.finishLoadMore();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        showToast(msg);
                        // The cursor never drops below 1. A failed page 3 returns it to 2, so the
                        // next load-more asks for page 3 again, while a failed refresh leaves it
                        // at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onEvent(Object o) {

    }
}

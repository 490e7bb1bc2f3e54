/*
 * Lists the user's own items from getMySpecPlanList, posted as a JSON body with the page, a page
 * size of 10, the selected progress filter and a buy filter. Three tabs choose progressType, and
 * the buy toggle on tvBuy chooses type and swaps the adapter's empty-state view. A
 * SwitchCompanyEvent triggers a reload. Each of these resets pageNum to 1, so the response
 * replaces the rows. Item taps open ZTDetailsActivity, but outside the buy filter they are first
 * gated by the stored expiry and company status, which can show the expiry popup instead.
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

import com.chad.library.adapter4.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.ZTLCAdapter;
import com.brivonix.sass.databinding.EmptyZtBuyBinding;
import com.brivonix.sass.databinding.EmptyZtListBinding;
import com.brivonix.sass.databinding.FragmentLearningZtCompanyBinding;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.event.SwitchCompanyEvent;
import com.brivonix.sass.ui.activity.HomeTop8NewActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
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

public class LZTCFragment extends BaseFragment {
    FragmentLearningZtCompanyBinding binding;
    ZTLCAdapter ztlcAdapter;
    /**
     * 1-based page cursor, read by the success callback to choose between replacing and appending
     * rows.
     */
    private int pageNum = 1;
    /**
     * Sent as progressType; the tabs map tab1 to 0, tab2 to 2 and tab3 to 1.
     */
    int progressType = 0;
    /**
     * Sent as type: 1 while the buy toggle is off or untouched, 2 while it is on.
     */
    int type = 1;

    public static LZTCFragment newInstance() {
        return new LZTCFragment();
    }

    /**
     * Dereferences ztlcAdapter and the binding, so it must run after initView has created them.
     */
    @Override
    public void initListener() {
        // tab1 starts selected to match the initial progressType of 0.
        binding.tab1.setSelected(true);
        binding.tab1.setOnClickListener(v -> {
            binding.tab1.setSelected(true);
            binding.tab2.setSelected(false);
            binding.tab3.setSelected(false);
            progressType = 0;
            pageNum = 1;
            requestZTData(progressType);
        });
        binding.tab2.setOnClickListener(v -> {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(true);
            binding.tab3.setSelected(false);
            progressType = 2;
            pageNum = 1;
            requestZTData(progressType);
        });
        binding.tab3.setOnClickListener(v -> {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(false);
            binding.tab3.setSelected(true);
            progressType = 1;
            pageNum = 1;
            requestZTData(progressType);
        });
        // The buy-empty view is inflated once and reused each time the toggle turns off, so the
        // click listener set on it here stays attached.
        EmptyZtBuyBinding emptyZtBuyBinding = EmptyZtBuyBinding.inflate(getLayoutInflater());
        emptyZtBuyBinding.ztEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeTop8NewActivity.start(getActivity(), 2, "专题");
            }
        });
        ztlcAdapter.setStateView(emptyZtBuyBinding.getRoot());

        // tvBuy's R.id.buy tag holds the toggle state and is absent until the first tap. Trace:
        // the first tap takes the else branch, turning the toggle on with type 2. The next tap
        // reads true, turns it off and sets type 1. The one after reads false, turns it back on
        // and sets type 2.
        binding.tvBuy.setOnClickListener(v -> {
            pageNum = 1;
            Object tag = binding.tvBuy.getTag(R.id.buy);
            if (tag instanceof Boolean) {
                Boolean selected = (Boolean) tag;
                binding.tvBuy.setSelected(!selected);
                binding.tvBuy.setTag(R.id.buy, !selected);
                type = selected ? 1 : 2;
                requestZTData(progressType);
                if (!selected) {
                    // Turning the toggle on inflates a fresh list-empty view each time, while
                    // turning it off restores the reused buy-empty view.
                    EmptyZtListBinding viewBinding = EmptyZtListBinding.inflate(getLayoutInflater());
                    ztlcAdapter.setStateView(viewBinding.getRoot());
                } else {
                    ztlcAdapter.setStateView(emptyZtBuyBinding.getRoot());
                }
            } else {
                EmptyZtListBinding viewBinding = EmptyZtListBinding.inflate(getLayoutInflater());
                ztlcAdapter.setStateView(viewBinding.getRoot());
                binding.tvBuy.setSelected(true);
                binding.tvBuy.setTag(R.id.buy, true);
                type = 2;
                requestZTData(progressType);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLearningZtCompanyBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs before super.onViewCreated so the adapter and its listeners exist first.
        // The first request then uses progressType 0, type 1 and page 1.
        initView();
        super.onViewCreated(view, savedInstanceState);
        requestZTData(progressType);
    }

    volatile boolean isRefresh = false;

    private void initView() {
        binding.rcLive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ztlcAdapter = new ZTLCAdapter();
        // With the state view enabled, the view passed to setStateView stands in for the list
        // while the adapter holds no items.
        ztlcAdapter.setStateViewEnable(true);
        binding.rcLive.setAdapter(ztlcAdapter);
        ztlcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ZhanTiData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ZhanTiData, ?> adapter, @NonNull View view, int position) {
                // The gate depends on the buy toggle. With the tag true, the expiry checks are
                // skipped. With the tag false or absent, a getExpire() of 1 or a true
                // getCompanyStatus() shows the popup and stops the navigation.
                Object tag = binding.tvBuy.getTag(R.id.buy);
                if (tag instanceof Boolean) {
                    Boolean selected = (Boolean) tag;
                    if (!selected && (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus())) {
                        expirePopupView();
                        return;
                    }
                } else {
                    if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                        expirePopupView();
                        return;
                    }
                }

                ZhanTiData zhanTiData = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ZTDetailsActivity.class);
                intent.putExtra("jumpValue", zhanTiData.getSpecId());
                getActivity().startActivity(intent);
            }
        });
        binding.srl.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Both gestures start disabled, so the listeners below take effect only once the layout
        // enables them.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestZTData(progressType);
                // isRefresh is set after the request has been issued.
                isRefresh = true;
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestZTData(progressType);
            }
        });
    }

    private void requestZTData(int progressType) {
        HashMap<String, Object> map = new HashMap<>();
        // deptId in the body is the top department id as a string, while the DeptId header carries
        // getDeptId().
        map.put("deptId", PrfUtils.getTopDeptId() + "");
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("progressType", progressType);
        map.put("type", type);
        String token = PrfUtils.getToken();
        // A relative path, resolved by EasyHttp against its configured base URL.
        PostRequest postRequest = EasyHttp.post("getMySpecPlanList");
        postRequest
                .headers("Authorization", token)
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", PrfUtils.getDeptId() + "")
                .upString(gson.toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        super.onSuccess(data, message);
                        binding.srl.finishLoadMore();
                        binding.srl.finishRefresh();
                        List<ZhanTiData> list = gson.fromJson(data, new TypeToken<List<ZhanTiData>>() {
                        }.getType());
                        // Page 1 is submitted even when empty, which clears the adapter so the
                        // current state view can take its place.
                        if (pageNum == 1) {
                            ztlcAdapter.submitList(list);
                        } else {
                            ztlcAdapter.addAll(list);
                        }
                        finishSmartRefresh(binding.srl, null, 10);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        // pageNum keeps its value after a failure, so a failed load-more is not
                        // rolled back.
                        finishSmartRefresh(binding.srl, null, 10);
                    }
                });
    }

    @Override
    public void onMessageEvent(Object obj) {
        super.onMessageEvent(obj);
        // A company switch reloads page 1 with the current progressType and type.
        if (obj instanceof SwitchCompanyEvent) {
            pageNum = 1;
            requestZTData(progressType);
            isRefresh = true;
        }
    }

    @Override
    public void onEvent(Object obj) {

    }
}

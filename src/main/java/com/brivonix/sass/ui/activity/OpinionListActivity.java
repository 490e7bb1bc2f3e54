/*
 * Shows the signed-in user's own feedback entries as a paged list, with pull-to-refresh and
 * load-more. onCreate builds the list and refresh layout first, then requests page 1. The refresh
 * and load-more listeners change pageNum and then call myFeedbackList. Its callback replaces the
 * adapter contents on page 1 or appends on later pages, then stops the header or footer animation
 * through finishSmartRefresh. pageNum is shared by the listeners and the callback, and the
 * callback reads it when the response arrives. Page-view start and end are reported to StatService
 * in onResume and onPause.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.OpinionListAdapter;
import com.brivonix.sass.databinding.ActivityOpinionListBinding;
import com.brivonix.sass.databinding.EmptyRvTrBinding;
import com.brivonix.sass.entry.OpinionBeanList;
import com.brivonix.sass.entry.OpinionItem;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpinionListActivity extends BaseActivity {
    ActivityOpinionListBinding binding;
    OpinionListAdapter adapter;
    /**
     * One-based page index sent with each request; refresh resets it to 1 and load-more increments
     * it before requesting.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also passed to finishSmartRefresh together with the returned list.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpinionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleleft.setOnClickListener(v -> finish());
        initView();
        // initView must run before the first request, because the response callback uses adapter
        // and binding.srl.
        myFeedbackList();
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object onEvent) {

    }

    /**
     * Posts pageNum, pageSize and an empty searchText as a JSON body, with the stored token and
     * department ids as headers. The response string is parsed as an OpinionBeanList.
     */
    private void myFeedbackList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("searchText", "");

        String token = PrfUtils.getToken();
        EasyHttp.post("myFeedbackList")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String Json, String message) {
                        super.onSuccess(Json, message);
                        LogUtils.e("TAG_", "意见反馈=" + Json);
                        // getList may return null, so the size log and the append branch both
                        // guard against it.
                        List<OpinionItem> list = new Gson().fromJson(Json, OpinionBeanList.class).getList();
                        LogUtils.e("TAG_", "数据条数=" + (list != null ? list.size() : 0));
                        // Page 1 replaces everything. For example, after pages 1 and 2 have shown
                        // 40 rows, a pull-down sets pageNum to 1 and the response replaces all 40
                        // rows with the new first page.
                        if (pageNum == 1) {
                            adapter.submitList(list);
                        } else if (list != null) {
                            adapter.addAll(list);
                        }
                        // Runs for both branches so the refresh or load-more animation always ends
                        // after a response.
                        finishSmartRefresh(binding.srl, list, pageSize);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        // Passes a null list so the header or footer animation still stops when
                        // the request fails.
                        finishSmartRefresh(binding.srl, null, pageSize);
                    }
                });
    }

    private void initView() {
        binding.rc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OpinionListAdapter();
        // Enables the adapter's state view, which is set just below to the inflated empty layout.
        adapter.setStateViewEnable(true);
        binding.rc.setAdapter(adapter);
        binding.rc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10_f2));
        EmptyRvTrBinding inflate = EmptyRvTrBinding.inflate(getLayoutInflater());
        adapter.setStateView(inflate.getRoot());

        //刷新的加载更多设置
        binding.srl.setRefreshHeader(new ClassicsHeader(this));
        binding.srl.setRefreshFooter(new ClassicsFooter(this));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page so the callback takes the replace branch.
                pageNum = 1;
                myFeedbackList();
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the call fetches the next page and the
                // callback appends it.
                pageNum++;
                myFeedbackList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page-view timing that onPause ends under the same page name.
        StatService.onPageStart(this, "反馈列表");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "反馈列表");
    }
}

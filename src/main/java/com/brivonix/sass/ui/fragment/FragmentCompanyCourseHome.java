/*
 * Shows the signed-in user's course list in pages, switching between company content (type "1")
 * and purchased content (type "2") with the tvBuy toggle. Every load goes through initCourseList,
 * which stores the type and reads the shared pageNum, so refresh, load-more, the toggle and a
 * SwitchCompanyEvent each set pageNum before calling it. Tapping a course checks the account's
 * expiry state unless the purchased tab is active, then opens the video player through a result
 * launcher or the audio detail screen with the current StarrySky playback state. A play result
 * triggers getLatestUserCourseRecord after a delay.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CompanyCourseAdapter;
import com.brivonix.sass.databinding.EmptyListBinding;
import com.brivonix.sass.databinding.FragmentCompanyCourseBinding;
import com.brivonix.sass.entry.MeCourseList;
import com.brivonix.sass.entry.MeCourseListBean;
import com.brivonix.sass.event.SwitchCompanyEvent;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.CourseCompanyNewActivity;
import com.brivonix.sass.ui.activity.CourseVipSearchActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;

public class FragmentCompanyCourseHome extends BaseFragment {

    FragmentCompanyCourseBinding binding;
    CompanyCourseAdapter adapter;
    EmptyListBinding empty;
    /**
     * One-based page index shared by every load; page 1 replaces the list and any higher page
     * appends.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Last requested type, reused by refresh, load-more and company switches.
     */
    private String type = "1";
    /**
     * Registered in onCreate because the activity result API requires registration before the
     * fragment is started.
     */
    ActivityResultLauncher<Intent> intentActivity;

    public FragmentCompanyCourseHome() {
    }


    public static FragmentCompanyCourseHome newInstance() {
        return new FragmentCompanyCourseHome();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A result code of 2 (VodPlayerActivity) or RESULT_OK (VodPlayerNewActivity) with isPlay true
        // reloads the latest course record after 2.5 seconds. Other result codes are ignored.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Both result codes need a non-null data Intent, and a missing isPlay extra counts
                // as false.
                if ((result.getResultCode() == 2 || result.getResultCode() == Activity.RESULT_OK)
                        && result.getData() != null) {
                    Intent data = result.getData();
                    boolean isPlay = data.getBooleanExtra("isPlay", false);
                    if (isPlay) {
                        // The no-argument Handler posts to the thread that created it, here the
                        // main thread, so the reload runs 2500 ms later on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getLatestUserCourseRecord();
                            }
                        }, 2500);

                    }
                }
            }
        });
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompanyCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initCourseList writes into the empty view and the
        // adapter it creates.
        initView();
        initCourseList(type);
    }

    private void initView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CompanyCourseAdapter();
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        // Inset divider drawable applied between course rows through the inherited divider helper.
        int m10 = R.drawable.inset_recyclerview_divider_h10;
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(m10));
        empty = EmptyListBinding.inflate(getLayoutInflater());
        // Shown by the adapter while its list is empty; initCourseList sets its text per type.
        adapter.setStateView(empty.getRoot());
        binding.srl.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the last type.
                pageNum = 1;
                initCourseList(type);
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, which the success handler then appends.
                pageNum++;
                initCourseList(type);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tag true means the purchased tab is active and skips the expiry check; tag false or
            // no tag yet shows the expiry popup and stops when getExpire returns 1 or
            // getCompanyStatus is true.
            Object tag = binding.tvBuy.getTag(R.id.buy);
            if (tag instanceof Boolean) {
                if ((boolean) tag) {
                    //个人
                } else {
                    // 单位
                    if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                        expirePopupView();
                        return;
                    }
                }
            } else {
                if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                    expirePopupView();
                    return;
                }
            }
            int topDeptId = PrfUtils.getTopDeptId();
            MeCourseList data = (MeCourseList) adapter.getItems().get(position);
            // recordType 1 goes to the video player through the launcher so its result can trigger
            // the reload; any other type opens PlayDetailActivity with a plain startActivity.
            if (data.getRecordType() == 1) {
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", data.getRecordId());
                intent.putExtra("deptId", topDeptId);
                intent.putExtra("title", data.getTitle());
                intentActivity.launch(intent);
            } else {
                Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                boolean playing = StarrySky.with().isPlaying();
                SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                String record = "";
                // The recordId in the playing item's head data holds quotes, which are stripped so
                // it compares with the plain number string, e.g. "\"57\"" becomes 57.
                if (nowPlayingSongInfo != null) {
                    String s = nowPlayingSongInfo.getHeadData().get("recordId");
                    record = s.replaceAll("\"", "");
                }
                // playing is true only when audio is playing and it is this same record; otherwise
                // the detail screen gets false.
                if (playing) {
                    String s = "" + data.getRecordId();
                    if (record.equals(s)) {
                        intent.putExtra("playing", true);
                    } else {
                        intent.putExtra("playing", false);
                    }
                } else {
                    intent.putExtra("playing", false);
                }
                // Position and duration come from whatever StarrySky currently holds, even when
                // that is another record.
                intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                intent.putExtra("maxProgress", StarrySky.with().getDuration());
                intent.putExtra("recordId", "" + data.getRecordId());
                startActivity(intent);
            }
        });
        //搜索
        binding.llHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CourseVipSearchActivity.class));
            }
        });
        //查看全部
        binding.tvLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CourseCompanyNewActivity.class));
            }
        });
        // The toggle flips the tab: no tag yet or false selects purchased and loads "2", true
        // deselects and loads "1"; tag and selected state always change together.
        binding.tvBuy.setOnClickListener(v -> {
            pageNum = 1;
            Object tag = binding.tvBuy.getTag(R.id.buy);
            if (tag instanceof Boolean) {
                boolean tagB = (boolean) tag;
                binding.tvBuy.setSelected(!tagB);
                binding.tvBuy.setTag(R.id.buy, !tagB);
                initCourseList(tagB ? "1" : "2");
            } else {
                binding.tvBuy.setSelected(true);
                binding.tvBuy.setTag(R.id.buy, true);
                initCourseList("2");
            }
        });
    }

    /**
     * Sends pageNum, pageSize and type, plus searchText only when the search box holds text after
     * trimming.
     */
    private void initCourseList(String type) {
        this.type = type;
        String trim = binding.etInput.getText().toString().trim();
        HashMap map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(trim)) {
            map.put("searchText", trim);
        }
        // An empty type sends no type key and leaves the empty-state text unchanged.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
            //type：1公司内容。 2购买内容
            if (type.equals("1")) {
                empty.tvEmpty.setText("这里暂时什么都没有额");
            } else {
                empty.tvEmpty.setText("您暂无个人购买的课程哦");
            }
        }
        String token = PrfUtils.getToken();
        EasyHttp.post("getCompanyCourseList")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(new Gson().toJson(map), "application/json")
        .execute(String.class)
        .subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                super.onSuccess(data, msg);
                MeCourseListBean bean = new Gson().fromJson(data, MeCourseListBean.class);
                List<MeCourseList> list = bean.getList();
                // Page 1 replaces the items through submitList; later pages append with addAll.
                if (pageNum == 1) {
                    adapter.submitList(list);
                } else {
                    adapter.addAll(list);
                }
                // finishSmartRefresh receives the page and pageSize to end the refresh or
                // load-more; the error path passes null instead.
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

    @Override
    public void onEvent(Object object) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onMessageEvent(Object message) {
        super.onMessageEvent(message);
        // A company switch reloads from page 1 with the current type.
        if (message instanceof SwitchCompanyEvent) {
            pageNum = 1;
            initCourseList(type);
        }
    }
}

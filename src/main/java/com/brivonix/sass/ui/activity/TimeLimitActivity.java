/*
 * Shows a vertical list of flash-sale courses, fetched once from the "getActivityList" endpoint
 * when the screen is created, with a buy button on each row that opens the video player for that
 * row's record. onCreate converts the 100dp threshold to pixels before it wires the list and the
 * app bar listener, and only then issues the request, because the success callback writes into the
 * adapter. As the app bar collapses past the threshold a floating back button fades in, and it
 * fades out again below the threshold. The header back button and the floating back button both
 * finish the activity. onDestroy asks the adapter to clear its countdowns.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.TimeLimitMoreAdapter;
import com.brivonix.sass.databinding.ActivityFlashSaleBinding;
import com.brivonix.sass.entry.Tab3CourseList;
import com.brivonix.sass.entry.Tab3CourseListBean;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeLimitActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any other method touches views, so every helper here assumes
     * inflation has already happened.
     */
    ActivityFlashSaleBinding binding;

    private TimeLimitMoreAdapter adapter;

    /**
     * Kept in dp so the trigger distance is the same physical size on every screen; it is
     * converted once in onCreate.
     */
    private static final float THRESHOLD_DP = 100f;

    /**
     * Pixel form of THRESHOLD_DP; it stays 0 until onCreate sets it.
     */
    private int thresholdPx = 0;

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object object) {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityFlashSaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initRecyclerView registers the offset listener; with a threshold of 0,
        // any collapse of at least 1px would show the floating button.
        thresholdPx = dpToPx(THRESHOLD_DP);
        initRecyclerView();
        // Called last because onSuccess submits into the adapter that initRecyclerView creates.
        getTimeLimitList();
    }

    /**
     * Only the first page (pageNum 1, pageSize 50) of activityType "1" is requested, and nothing
     * here asks for later pages.
     */
    private void getTimeLimitList() {
        Map<String, String> params = new HashMap<>();
        params.put("activityType", "1");
        params.put("pageNum", "1");
        params.put("pageSize", "50");
        String token = PrfUtils.getToken();
        // The token comes from preferences, and DeptId and TopDeptId both carry Constants.deptId,
        // turned into text by concatenation with an empty string.
        EasyHttp.post("getActivityList")
                .headers("Authorization", token)
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        // The whole response string is parsed as a Tab3CourseListBean, and its
                        // list replaces the adapter contents; onError only delegates to the base
                        // class, so a failed request leaves the list as it was.
                        Tab3CourseListBean result = new Gson().fromJson(response, Tab3CourseListBean.class);
                        List<Tab3CourseList> list = result.getList();
                        adapter.submitList(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    private void initRecyclerView() {
        // 创建"限时抢购"列表适配器
        adapter = new TimeLimitMoreAdapter();

        // 创建 LinearLayoutManager（非瀑布流）
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // 设置 RecyclerView 布局管理器
        binding.rvFlashSaleList.setLayoutManager(layoutManager);

        // 添加分隔线
        binding.rvFlashSaleList.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_trans_h10));

        // 设置点击"Buy Now"按钮的监听器
        adapter.addOnItemChildClickListener(R.id.btn_buy_now, (quickAdapter, view, position) -> {
            // The item is looked up by the clicked position at click time, so the recordId and
            // title always match the row currently shown there.
            Tab3CourseList item = adapter.getItem(position);
            // 跳转到课程详情页
            Intent intent = new Intent(TimeLimitActivity.this, VodPlayerNewActivity.class);
            intent.putExtra("recordId", item.getRecordId());
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("title", item.getTitle());
            startActivity(intent);
        });

        // 绑定适配器到 RecyclerView
        binding.rvFlashSaleList.setAdapter(adapter);

        // 设置返回按钮
        setupBackButtons();

        // 监听 AppBarLayout 滚动状态并更新 FAB 显隐
        setupAppBarListener();
    }

    /**
     * 监听 AppBarLayout 滚动距离。
     * 滚动距离超过阈值时显示悬浮返回按钮，否则隐藏悬浮返回按钮。
     */
    private void setupAppBarListener() {
        // 监听 AppBarLayout 滚动状态并更新 FAB 显隐
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so abs gives the scrolled distance. At density 2.0 the threshold is
                // 200px: an offset of -250 shows the button and -150 hides it.
                int absOffset = Math.abs(verticalOffset);
                // 滚动距离超过阈值时显示悬浮按钮
                if (absOffset > thresholdPx) {
                    showFabBack();
                } else {
                    hideFabBack();
                }
            }
        });
    }

    private void showFabBack() {
        // Offset callbacks fire many times during one scroll, and this guard starts the fade-in
        // only on the first call after the button was hidden.
        if (binding.fabBack.getVisibility() != View.VISIBLE) {
            binding.fabBack.setVisibility(View.VISIBLE);
            AlphaAnimation anim = new AlphaAnimation(0f, 1f);
            anim.setDuration(200);
            anim.setFillAfter(true);
            binding.fabBack.startAnimation(anim);
        }
    }

    private void hideFabBack() {
        // The button stays VISIBLE while it fades and is set to GONE only in onAnimationEnd, so
        // repeated hide calls during the fade start no second animation.
        if (binding.fabBack.getVisibility() == View.VISIBLE) {
            AlphaAnimation anim = new AlphaAnimation(1f, 0f);
            anim.setDuration(200);
            anim.setFillAfter(true);
            anim.setAnimationListener(new AlphaAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.fabBack.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            binding.fabBack.startAnimation(anim);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the adapter release its countdown work once the screen is gone.
        adapter.clearAllCountdowns();
    }

    private void setupBackButtons() {
        // 原有返回按钮（Header 内部）
        binding.inFlash.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 分享按钮
        binding.inFlash.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared share dialog for the flash-sale list.
                ActivityUtils.shareDialog(6,"秒杀列表","");
            }
        });

        // 悬浮返回按钮
        binding.fabBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private int dpToPx(float dp) {
        // Multiplies by the screen density and truncates toward zero; 100dp at density 2.75 gives
        // 275px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}

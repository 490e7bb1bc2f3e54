/*
 * Searches company courses by keyword and pages the results into a list, 20 at a time, by posting
 * to "getCompanyCourseList" with the stored token and department ids as headers. Pull-to-refresh,
 * the right title button and the keyboard search action all restart at page 1. Load-more moves to
 * the next page. When a response arrives, its list replaces the adapter's items if pageNum is 1 at
 * that moment, and is appended otherwise. Tapping a course of record type 1 opens the player
 * through a result launcher. A returned result code of 2 with isPlay set schedules a fetch of the
 * latest play record 2.5 s later.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CompanyCourseAdapter;
import com.brivonix.sass.databinding.ActivityCourseVipSearchListBinding;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.entry.MeCourseList;
import com.brivonix.sass.entry.MeCourseListBean;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.BaseUtils;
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

public class CourseVipSearchActivity extends BaseSaasActivity implements ResponseCallback, View.OnClickListener {
    ActivityCourseVipSearchListBinding binding;
    CompanyCourseAdapter adapter;
    /**
     * 1-based page index shared by the listeners and the response callback. Refresh and both
     * search triggers set it to 1, and load-more increments it before the request (after two pages
     * it becomes 3). onSuccess reads it when the response arrives, not when the request was sent.
     */
    private int pageNum = 1;
    /**
     * Sent as the request's page size and passed to finishSmartRefresh with every result,
     * including null on error.
     */
    private int pageSize = 20;
    /**
     * Created in onCreate and used only by the item click listener, so a player's result always
     * comes back to the callback registered there.
     */
    private ActivityResultLauncher<Intent> intentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before the activity is started, which is when the
        // AndroidX result API allows it.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
              @Override
              public void onActivityResult(ActivityResult result) {
                  // Only result code 2 whose data carries isPlay=true triggers the refresh; any
                  // other code, or a false or absent extra, is ignored.
                  if(result.getResultCode() == 2){
                      if(result.getData().getBooleanExtra("isPlay", false)){
                          // The Handler is created on the main thread, so the delayed record fetch
                          // also runs there, 2500 ms after the result arrives.
                          new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  //刷新播放记录
                                  getLatestUserCourseRecord();
                              }
                          }, 2500);
                      }
                  }
              }
        });
        setResponseCallback(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // binding is assigned only in getRoot, so this line relies on the base class having called
        // getRoot during super.onCreate.
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        setTitleRight(binding.title.titleRight, "");
        binding.title.titleleft.setOnClickListener( v -> onBackPressed());

        initView();
        // First load: pageNum is still 1 and the box is empty, so page 1 is requested without a
        // searchText field.
        loadDatas(true);
    }

    /**
     * Sets up the list, the empty-state view, the refresh/load-more listeners and item clicks, all
     * before the first load starts.
     */
    private void initView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CompanyCourseAdapter();
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding emptyBinding = EmptyRvBinding.inflate(getLayoutInflater());
        // The inflated empty layout becomes the adapter's state view, which BaseQuickAdapter shows
        // in place of rows while the list is empty.
        adapter.setStateView(emptyBinding.getRoot());

        binding.srl.setRefreshHeader(new ClassicsHeader(this));
        binding.srl.setRefreshFooter(new ClassicsFooter(this));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes onSuccess replace the list instead of
                // appending to it.
                pageNum = 1;
                initCourseList();
            }
        });

        binding.srl.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so a 20-row page is asked for at the next index
                // and onSuccess appends it.
                pageNum++;
                initCourseList();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeCourseList>() {
            @Override
            public void onClick(BaseQuickAdapter<MeCourseList, ?> adapter, View view, int position) {
                int expire = PrfUtils.getExpire();
                boolean companyStatus = PrfUtils.getCompanyStatus();
                // An expired account (expire == 1) or a true company status shows the expiry
                // popup, and no course is opened.
                if(expire == 1 || companyStatus){
                    expirePopupView();
                    return;
                }
                int topDeptId = PrfUtils.getTopDeptId();
                // The outer adapter is named explicitly because the callback's parameter shadows
                // the field of the same name.
                MeCourseList meCourseList = (MeCourseList) CourseVipSearchActivity.this.adapter.getItems().get(position);
                // Only record type 1 opens the player; a tap on any other type does nothing.
                if(meCourseList.getRecordType() == 1){
                    Intent intent = new Intent(CourseVipSearchActivity.this, VodPlayerNewActivity.class);
                    intent.putExtra("recordId", meCourseList.getRecordId());
                    intent.putExtra("deptId", topDeptId);
                    intent.putExtra("title", meCourseList.getTitle());
                    intentActivity.launch(intent);
                }
            }
        });
    }

    /**
     * Builds one page request from the current box text and pageNum, then hands the parsed page to
     * the adapter and the refresh layout.
     */
    private void initCourseList() {
        String key = binding.title.etInput.getText().toString();
        // Puts the cursor at the end of the current text before the request is built.
        binding.title.etInput.setSelection(key.length());

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // An empty box sends only pageNum and pageSize. Otherwise the raw text goes out as
        // searchText, e.g. {"pageNum":1,"pageSize":20,"searchText":"sales"}.
        if(!TextUtils.isEmpty(key)){
            map.put("searchText", key);
        }
        LogUtils.e("TAG_TopDeptId", "TopDeptId=" + PrfUtils.getTopDeptId() + "；DeptId=" + PrfUtils.getDeptId());
        String token = PrfUtils.getToken();
        // Department ids travel as string headers built by concatenating with "", next to the
        // token in Authorization; the body is the map as a JSON string.
        EasyHttp.post("getCompanyCourseList")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String message) {
                        super.onSuccess(resultData, message);
                        LogUtils.e("TAG_企业列表","resultData=" + resultData);
                        // The result string is parsed as a MeCourseListBean, and only its list is
                        // used.
                        List<MeCourseList> list = new Gson().fromJson(resultData,MeCourseListBean.class).getList();
                        if(pageNum == 1){
                            adapter.submitList(list);
                        }else {
                            adapter.addAll(list);
                        }
                        finishSmartRefresh(binding.srl, list, pageSize);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        // On failure a toast shows the message, and null is passed as the page
                        // while the adapter is left untouched.
                        finishSmartRefresh(binding.srl, null, pageSize);
                    }
                });
    }

    @Override
    protected void loadDatas(boolean isRefreshNotify) {
        super.loadDatas(isRefreshNotify);
        initCourseList();
    }

    @Override
    public void ReloadData() {
    }

    @Override
    public void onCompleted(String tag, JsonObject jsObj) {

    }

    @Override
    public void onCompleted(String tag, JsonArray jsAry) {

    }

    @Override
    public String getTitleString() {
        return "";
    }

    @Override
    public String getRightString() {
        return "";
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public int getRightBtnResID() {
        return super.getRightBtnResID();
    }

    @Override
    public int getTitleColorID() {
        return R.color.black;
    }

    @Override
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public boolean isHasRightButton() {
        return true;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.title.etInput.setHint("输入关键词搜索");
        binding.title.titleRight.setOnClickListener(view -> {
            // An empty box only shows a hint toast; no request is made.
            if(TextUtils.isEmpty(binding.title.etInput.getText())){
                showToast("输入关键词搜索");
                return;
            }
            BaseUtils.hideInputMethod(mContext);
            // The 200 ms delay gives the keyboard time to hide before the load starts. pageNum is
            // reset to 1 so that the new search replaces the list from its first page.
            new Handler().postDelayed(() -> {
                pageNum = 1;
                loadDatas(true);
            }, 200);
        });
        //软键盘确定监听事件
        binding.title.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Unlike the right button, this path does not check for an empty box, so an empty
            // search reloads page 1 unfiltered. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BaseUtils.hideInputMethod(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadDatas(true);
                    }
                }, 200);
            }
            return false;
        });

        binding.title.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds at least one character.
                if(s.toString().length() > 0){
                    binding.title.llClear.setVisibility(View.VISIBLE);
                }else {
                    binding.title.llClear.setVisibility(View.GONE);
                }
            }
        });
        binding.title.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                if (binding.title.etInput.getText().toString().length() > 0) {
                    binding.title.etInput.setSelection(binding.title.etInput.getText().toString().length()-1);
                }
            }
        });
        // Emptying the text also makes afterTextChanged hide the clear button; the list is not
        // reloaded.
        binding.title.llClear.setOnClickListener( view -> {
            binding.title.llClear.setVisibility(View.GONE);
            binding.title.etInput.setText("");
            binding.title.etInput.setHint("输入关键词搜索");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View getRoot() {
        // The only place binding is assigned; every other method that touches the views depends on
        // this having run first.
        binding = ActivityCourseVipSearchListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it; no reload happens here.
        setIntent(intent);
    }
}

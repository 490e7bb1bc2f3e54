/*
 * Shows the user's courses. Up to three horizontal rows of category tabs sit above a paged course
 * list, and a separate paged search list is driven by the text box. onCreate builds the views and
 * adapters, wires the listeners, then fetches the top-level categories. The first tab of each
 * level is marked, and the courses of the deepest marked category are requested. Both lists share
 * one page counter and the last requested category id, so refresh, load-more, tab clicks and
 * clearing the search all reset or advance the same state. Tapping a course opens either a video
 * player or an audio detail screen.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CourseNewOneAdapter;
import com.brivonix.sass.adapter.CourseNewThirdAdapter;
import com.brivonix.sass.adapter.CourseNewTwoAdapter;
import com.brivonix.sass.adapter.MeCourseAdapter;
import com.brivonix.sass.adapter.MeCourseSearchAdapter;
import com.brivonix.sass.databinding.ActivityCourseNewBinding;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.dialog.CourseSelectDialog;
import com.brivonix.sass.entry.MeCourse;
import com.brivonix.sass.entry.MeCourseList;
import com.brivonix.sass.entry.MeCourseListBean;
import com.brivonix.sass.entry.MeSecondLevel;
import com.brivonix.sass.entry.MeThirdLevel;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getManager, getRecyclerViewDivider, finishSmartRefresh and getLatestUserCourseRecord are
 * inherited, since none of them is declared in this class.
 */
public class CourseNewActivity extends NewBaseActivity {

    ActivityCourseNewBinding binding;
    /**
     * Page counter shared by the category list and the search list. Every new query sets it back
     * to 1, and each load-more adds 1 before its request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    AccountManager accountManager;
    UserInfo userInfo;

    CourseNewOneAdapter courseNewOneAdapter;
    CourseNewTwoAdapter courseNewTwoAdapter;
    CourseNewThirdAdapter courseNewThirdAdapter;
    MeCourseAdapter adapter;
    MeCourseSearchAdapter courseSearchAdapter;
    /**
     * Top-level categories from the last getMyCourseCategory response. It stays null until that
     * response is parsed, so the select icon does nothing before then.
     */
    List<MeCourse> courseList = null;

    /**
     * Category id of the most recent category request. Refresh, load-more and clearing the search
     * box reuse it; it starts at 0.
     */
    private int ccid = 0;

    BasePopupView coursePopupView = null;
    /**
     * Registered in onCreate before the activity starts, because the activity-result API rejects
     * registration after that point.
     */
    ActivityResultLauncher<Intent> intentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseNewBinding.inflate(getLayoutInflater());
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 2 is handled, and only when its data carries isPlay set
                        // to true; every other result is ignored.
                        int resultCode = result.getResultCode();
                        LogUtils.e("TAG_课程播放器", "resultCode=" + resultCode);
                        if (resultCode == 2) {
                            Intent intent = result.getData();
                            boolean isPlay = intent.getBooleanExtra("isPlay", false);
                            LogUtils.e("TAG_课程播放器111", "isPlay=" + isPlay);
                            if (isPlay) {
                                getLatestUserCourseRecord();
                            }
                        }
                    }
                });
        // The listeners are attached after all adapters exist: initView creates the tab adapters,
        // and the next two calls create the course and search adapters that initListener
        // dereferences. initTopData runs last so that its response always finds ready adapters.
        setContentView(binding.getRoot());
        accountManager = (AccountManager) getManager(AccountManager.class);
        initView();
        initCourseListView();
        initCourseSearchView();
        initListener();
        initTopData();
    }



    private void initListener() {
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseList != null) {
                    createCourseSelectDialog(courseList);
                }
            }
        });
        courseNewOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeCourse>() {
            @Override
            public void onClick(BaseQuickAdapter<MeCourse, ?> adapter, View view, int position) {
                // The paging state is reset before initXTabOne because that call ends in
                // initCourseList, which sends the current pageNum.
                List<MeCourse> items = courseNewOneAdapter.getItems();
                pageNum = 1;
                binding.srlList.setNoMoreData(false);
                initXTabOne(items, position);
            }
        });
        courseNewTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeSecondLevel>() {
            @Override
            public void onClick(BaseQuickAdapter<MeSecondLevel, ?> adapter, View view, int position) {
                List<MeSecondLevel> items = courseNewTwoAdapter.getItems();
                // Every tab is unchecked before the tapped one is checked, so exactly one stays
                // marked. notifyDataSetChanged rebinds all rows, because the flags change in place
                // without a new list.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
                MeSecondLevel meSecondLevel = items.get(position);
                meSecondLevel.setCheck(true);
                courseNewTwoAdapter.notifyDataSetChanged();
                pageNum = 1;
                binding.srlList.setNoMoreData(false);
                List<MeThirdLevel> thirdLevel = meSecondLevel.getThirdLevel();

                // When third-level tabs exist, the first one is marked and its courses are loaded.
                if (thirdLevel != null && thirdLevel.size() > 0) {
                    binding.xTThird.setVisibility(View.VISIBLE);
                    initXTabThird(thirdLevel, 0);
                    initCourseList(thirdLevel.get(0).getCcid());
                } else {
                    binding.xTThird.setVisibility(View.GONE);
                    int ccid = meSecondLevel.getCcid();
                    initCourseList(ccid);
                }
            }
        });

        courseNewThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeThirdLevel>() {
            @Override
            public void onClick(BaseQuickAdapter<MeThirdLevel, ?> adapter, View view, int position) {
                // Same single-selection pass as the second row. A third-level tap always loads
                // that tab's own category id.
                List<MeThirdLevel> items = courseNewThirdAdapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
                MeThirdLevel meThirdLevel = items.get(position);
                meThirdLevel.setCheck(true);
                courseNewThirdAdapter.notifyDataSetChanged();
                pageNum = 1;
                binding.srlList.setNoMoreData(false);
                int ccid = meThirdLevel.getCcid();
                initCourseList(ccid);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeCourseList>() {
            @Override
            public void onClick(BaseQuickAdapter<MeCourseList, ?> adapter, View view, int position) {
                // Course rows are routed by record type. Type 1 opens the video player through the
                // result launcher so the callback above sees its result, type 3 opens the audio
                // detail screen with startActivity, and any other type does nothing.
                int deptId = PrfUtils.getDeptId();
                MeCourseList meCourseList = CourseNewActivity.this.adapter.getItems().get(position);
                if(meCourseList.getRecordType() == 1){
                    Intent intent = new Intent(CourseNewActivity.this, VodPlayerNewActivity.class);
                    intent.putExtra("recordId", meCourseList.getRecordId());
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("title",meCourseList.getTitle());
                    intentActivity.launch(intent);
                }else if(meCourseList.getRecordType() == 3){
                    Intent intent = new Intent(CourseNewActivity.this, PlayDetailActivity.class);
                    boolean isPlaying = StarrySky.with().isPlaying();
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    // The now-playing recordId header has its double quotes stripped before
                    // comparison. For example, "42" with quotes becomes 42 and matches a row whose
                    // recordId is 42. With nothing loaded the id is empty, so the comparison below
                    // fails.
                    String recordId = songInfo != null ? songInfo.getHeadData().get("recordId").replaceAll("\"", "") : "";
                    // playing is true only when the player is running and the loaded track is this
                    // row; a paused player or another track gives false.
                    if(isPlaying){
                        if(recordId.equals(meCourseList.getRecordId()+""))
                            intent.putExtra("playing", true);
                        else intent.putExtra("playing", false);//其他音频
                    }else {//暂停状态
                        intent.putExtra("playing", false);
                    }
                    // Position and duration are read from the player whatever it is currently
                    // holding, even when it holds a different record.
                    intent.putExtra("progress",StarrySky.with().getPlayingPosition());
                    intent.putExtra("maxProgress",StarrySky.with().getDuration());
                    intent.putExtra("recordId",meCourseList.getRecordId()+"");
                    startActivity(intent);
                }
            }
        });

        binding.llClear.setOnClickListener(v -> binding.etInput.setText(""));
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key resets paging on both layouts and sends page 1 of the text query.
                // Returning true consumes the action; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    binding.srlList.setNoMoreData(false);
                    binding.srlSearch.setNoMoreData(false);
                    initCourseTextList();
                    BaseUtils.hideInputMethod(CourseNewActivity.this);
                    return true;
                }
                return false;
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Switches which list is visible depending on whether there is text. Clearing the
                // text brings back the category list and reloads it from page 1.
                if (TextUtils.isEmpty(charSequence) || charSequence.length() <= 0) {
                    binding.srlSearch.setVisibility(View.GONE);
                    binding.srlList.setVisibility(View.VISIBLE);
                    binding.llClear.setVisibility(View.GONE);
                    pageNum = 1;
                    binding.srlList.setNoMoreData(false);
                    initCourseList(ccid);
                } else {
                    // Typing alone sends no request. The search list keeps its earlier rows until
                    // the search key or a pull-to-refresh calls initCourseTextList.
                    binding.srlSearch.setVisibility(View.VISIBLE);
                    binding.srlList.setVisibility(View.GONE);
                    binding.llClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initCourseListView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new MeCourseAdapter();
        // With the state view enabled, the empty layout inflated below appears whenever the
        // adapter holds no rows.
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding binding1 = EmptyRvBinding.inflate(getLayoutInflater());
        adapter.setStateView(binding1.getRoot());

        binding.srlList.setRefreshHeader(new ClassicsHeader(this));
        binding.srlList.setRefreshFooter(new ClassicsFooter(this));
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(true);
        binding.srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh requests page 1 of the last category; load-more requests the next page
                // of that same category.
                pageNum = 1;
                initCourseList(ccid);
            }
        });
        binding.srlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initCourseList(ccid);
            }
        });
    }

    private void initCourseSearchView() {
        binding.rcCourseSearch.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        courseSearchAdapter = new MeCourseSearchAdapter();
        // Set up like the category list, but its refresh and load-more send the current search
        // text instead of a category id.
        courseSearchAdapter.setStateViewEnable(true);
        binding.rcCourseSearch.setAdapter(courseSearchAdapter);
        binding.rcCourseSearch.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding binding1 = EmptyRvBinding.inflate(getLayoutInflater());
        courseSearchAdapter.setStateView(binding1.getRoot());

        binding.srlSearch.setRefreshHeader(new ClassicsHeader(this));
        binding.srlSearch.setRefreshFooter(new ClassicsFooter(this));
        binding.srlSearch.setEnableRefresh(true);
        binding.srlSearch.setEnableLoadMore(true);
        binding.srlSearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This uses the same pageNum as the category list, so switching lists carries the
                // counter over unless a reset happened first.
                pageNum = 1;
                initCourseTextList();
            }
        });
        binding.srlSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initCourseTextList();
            }
        });

        courseSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeCourseList>() {
            @Override
            public void onClick(BaseQuickAdapter<MeCourseList, ?> adapter, View view, int position) {
                // Same routing as the category list: type 1 goes to the video player via the
                // launcher, type 3 to the audio detail screen, and other types are ignored.
                int deptId = PrfUtils.getDeptId();
                MeCourseList meCourseList = courseSearchAdapter.getItems().get(position);
                if(meCourseList.getRecordType() == 1){
                    Intent intent = new Intent(CourseNewActivity.this, VodPlayerNewActivity.class);
                    intent.putExtra("recordId",meCourseList.getRecordId());
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("title",meCourseList.getTitle());
                    intentActivity.launch(intent);
                }else if(meCourseList.getRecordType() == 3){
                    Intent intent = new Intent(CourseNewActivity.this, PlayDetailActivity.class);
                    boolean isPlaying = StarrySky.with().isPlaying();//是否正在播放
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    String recordId = songInfo != null ? songInfo.getHeadData().get("recordId").replaceAll("\"", "") : "";
                    if(isPlaying){
                        if(recordId.equals(meCourseList.getRecordId()+""))
                            intent.putExtra("playing", true);
                        else intent.putExtra("playing", false);
                    }else {//暂停状态
                        intent.putExtra("playing", false);
                    }
                    intent.putExtra("progress",StarrySky.with().getPlayingPosition());
                    intent.putExtra("maxProgress",StarrySky.with().getDuration());
                    intent.putExtra("recordId",meCourseList.getRecordId()+"");
                    startActivity(intent);
                }
            }
        });

    }


    private void initCourseList(int ccid) {
        // Stored first, so later refreshes and load-mores ask for this category even if the
        // request fails.
        this.ccid = ccid;
        Map<String, Object> map = new HashMap<>();
        // The JSON body holds recordCategory, pageNum and pageSize. For example, ccid 7 on page 1
        // gives recordCategory 7, pageNum 1, pageSize 20. The token, top department id and
        // department id go in headers, with both ids sent as strings.
        map.put("recordCategory", ccid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        String token = PrfUtils.getToken();
        LogUtils.e("TAG_课程数据","TopDeptId="+PrfUtils.getTopDeptId());
        PostRequest request = EasyHttp.post("getCompanyCourseList")
                .headers("Authorization", token)
                .headers("TopDeptId",PrfUtils.getTopDeptId()+"")
                .headers("DeptId",PrfUtils.getDeptId() + "");

        request.upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        MeCourseListBean meCourseListBean = new Gson().fromJson(data, MeCourseListBean.class);
                        List<MeCourseList> list = meCourseListBean.getList();
                        LogUtils.e("TAG_课程数据", "list=" + list.size());
                        // Page 1 replaces the rows and later pages append to them, so pageNum must
                        // be reset before a new category is requested.
                        if(pageNum == 1){
                            adapter.submitList(list);
                        }else {
                            adapter.addAll(list);
                        }
                        // finishSmartRefresh is called for both refresh layouts with the received
                        // list and page size, whichever layout started the request.
                        finishSmartRefresh(binding.srlList, list, pageSize);
                        finishSmartRefresh(binding.srlSearch, list, pageSize);
                    }

                    @Override
                    public void onError(int code,String message) {
                        super.onError(code,message);
                        // On failure the server message is shown, and both layouts are finished
                        // with a null list.
                        ToastUtil.showToast(message);
                        finishSmartRefresh(binding.srlList, null, pageSize);
                        finishSmartRefresh(binding.srlSearch, null, pageSize);
                    }
                });
    }

    private void initCourseTextList() {
        // A blank box, after trimming, returns before any request, so nothing is fetched for
        // whitespace-only input.
        String etStr = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(etStr)) {
            return;
        }
        // The body sends searchText in place of recordCategory, with the same paging fields and
        // headers as initCourseList.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("searchText",etStr);
        String token = PrfUtils.getToken();
        PostRequest request = EasyHttp.post("getCompanyCourseList")
                .headers("Authorization", token)
                .headers("TopDeptId",PrfUtils.getTopDeptId()+"")
                .headers("DeptId",PrfUtils.getDeptId() + "");
        request.upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        MeCourseListBean meCourseListBean = new Gson().fromJson(data, MeCourseListBean.class);
                        List<MeCourseList> list = meCourseListBean.getList();
                        if(pageNum == 1){
                            // An empty or missing first page submits null, so the adapter empties
                            // and shows its empty-state view.
                            if(list != null && list.size() != 0){
                                courseSearchAdapter.submitList(list);
                            }else {
                                LogUtils.e("TAG_课程", "加载空布局");
                                courseSearchAdapter.submitList(null);
                            }
                        }else {
                            // Later pages are appended to the rows already present.
                            courseSearchAdapter.addAll(list);
                        }
                        finishSmartRefresh(binding.srlList, list, pageSize);
                        finishSmartRefresh(binding.srlSearch, list, pageSize);
                    }

                    @Override
                    public void onError(int code,String message) {
                        super.onError(code,message);
                        ToastUtil.showToast(message);
                        finishSmartRefresh(binding.srlList, null, pageSize);
                        finishSmartRefresh(binding.srlSearch, null, pageSize);
                    }
                });
    }




    private void initTopData() {
        String token = PrfUtils.getToken();
        // This GET carries only the Authorization header, unlike the course-list requests.
        GetRequest getRequest = EasyHttp.get("getMyCourseCategory").headers("Authorization", token);

        getRequest.execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                super.onSuccess(data, msg);
                // The TypeToken keeps the element type, so Gson builds MeCourse objects rather
                // than generic maps.
                Type type = new TypeToken<List<MeCourse>>() {
                }.getType();
                courseList = new Gson().fromJson(data, type);
                // An empty category list is skipped, since initXTabOne reads oneList.get(0).
                if (courseList != null && courseList.size() > 0) {
                    initXTabOne(courseList,0);
                }
            }
        });
    }

    private void initXTabOne(List<MeCourse> oneList,int index) {
        // Marks only the tab at index as checked and clears the rest, before the list goes to the
        // first-row adapter.
        for (int i = 0; i < oneList.size(); i++) {
            MeCourse meCourse = oneList.get(i);
            if(i == index){
                meCourse.setCheck(true);
            }else {
                meCourse.setCheck(false);
            }
        }
        courseNewOneAdapter.submitList(oneList);
        MeCourse meCourse = oneList.get(index);
        List<MeSecondLevel> secondList = meCourse.getSecondLevel();
        // If the chosen category has subcategories, initXTabTwo picks the first one and loads its
        // courses. Otherwise this category's own courses load and the second row, its divider line
        // and the third row are hidden.
        if (secondList != null && secondList.size() > 0) {
            initXTabTwo(secondList,0);
            binding.xTTwo.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
        } else {
            initCourseList(meCourse.getCcid());
            binding.xTTwo.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.xTThird.setVisibility(View.GONE);
        }

    }



    /**
     * Same single-selection rule as the first level. When third-level tabs exist, the course list
     * of the first third-level tab is loaded.
     */
    private void initXTabTwo(List<MeSecondLevel> twoList,int twoIndex) {
        for (int i = 0; i < twoList.size(); i++) {
            MeSecondLevel meSecondLevel = twoList.get(i);
            if(i == twoIndex){
                meSecondLevel.setCheck(true);
            }else {
                meSecondLevel.setCheck(false);
            }
        }
        // twoIndex must be a valid position, because twoList.get(twoIndex) runs right after the
        // list is submitted.
        courseNewTwoAdapter.submitList(twoList);
        MeSecondLevel meSecondLevel = twoList.get(twoIndex);
        List<MeThirdLevel> thirdList = meSecondLevel.getThirdLevel();
        if (thirdList != null && thirdList.size() > 0) {
            binding.xTThird.setVisibility(View.VISIBLE);
            initXTabThird(thirdList,0);
            initCourseList(thirdList.get(0).getCcid());
        } else {
            initCourseList(meSecondLevel.getCcid());
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * Only marks and submits the third-row tabs. Each caller requests the course list itself.
     */
    private void initXTabThird(List<MeThirdLevel> thirdList,int threeIndex) {
        for (int i = 0; i < thirdList.size(); i++) {
            MeThirdLevel meThirdLevel = thirdList.get(i);
            if(i == threeIndex){
                meThirdLevel.setCheck(true);
            }else {
                meThirdLevel.setCheck(false);
            }
        }
        courseNewThirdAdapter.submitList(thirdList);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    private void initView(){
        binding.title.tvTitle.setText("我的课程");
        // userInfo is read once here from the account manager and is not refreshed while the
        // activity lives.
        userInfo = accountManager.getUserInfo();

        // All three tab rows scroll horizontally, each with its own adapter that initListener
        // later wires to clicks.
        binding.xTOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        courseNewOneAdapter = new CourseNewOneAdapter();
        binding.xTOne.setAdapter(courseNewOneAdapter);

        binding.xTTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        courseNewTwoAdapter = new CourseNewTwoAdapter();
        binding.xTTwo.setAdapter(courseNewTwoAdapter);

        binding.xTThird.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        courseNewThirdAdapter = new CourseNewThirdAdapter();
        binding.xTThird.setAdapter(courseNewThirdAdapter);
    }


    private void createCourseSelectDialog(List<MeCourse> courseList){
        // The popup closes neither on back press nor on an outside touch, so it must be closed
        // from inside CourseSelectDialog. It receives the same category list the tabs display.
        coursePopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CourseSelectDialog(this, courseList));
        coursePopupView.show();
    }




}

/*
 * Shows a company's course catalogue as up to three rows of horizontal category tabs above a paged
 * course list, plus a separate paged keyword-search list that replaces it while the search box
 * holds text. Categories are fetched once at start. Selecting a tab at any level cascades to the
 * first entry of each lower level, and only the deepest selected category sends a
 * getCompanyCourseList request. Both lists share pageNum and pageSize, and the remembered ccid
 * lets refresh and load-more repeat the last category query. Tapping a course opens a video player
 * through a result launcher, or an audio detail screen seeded with StarrySky's playback state,
 * unless the user's access has expired.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CompanyCourseNewOneAdapter;
import com.brivonix.sass.adapter.CompanyCourseNewThirdAdapter;
import com.brivonix.sass.adapter.CompanyCourseNewTwoAdapter;
import com.brivonix.sass.adapter.MeCourseAdapter;
import com.brivonix.sass.adapter.MeCourseSearchAdapter;
import com.brivonix.sass.databinding.ActivityCourseCompanyNewBinding;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.dialog.CompanyCourseSelectDialog;
import com.brivonix.sass.entry.CompanyCategoryList;
import com.brivonix.sass.entry.CompanyCourse;
import com.brivonix.sass.entry.CompanySecondLevel;
import com.brivonix.sass.entry.CompanyThirdLevel;
import com.brivonix.sass.entry.MeCourseList;
import com.brivonix.sass.entry.MeCourseListBean;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.BaseUtils;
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

import java.util.HashMap;
import java.util.List;

public class CourseCompanyNewActivity extends NewBaseActivity {

    ActivityCourseCompanyNewBinding binding;
    CompanyCourseNewOneAdapter courseNewOneAdapter;
    CompanyCourseNewTwoAdapter courseNewTwoAdapter;
    CompanyCourseNewThirdAdapter courseNewThirdAdapter;
    /**
     * Adapter for the category course list in rcCourse; initCourseList replaces its items on page
     * 1 and appends on later pages.
     */
    MeCourseAdapter adapter;
    /**
     * Adapter for the keyword-search list in rcCourseSearch; only initCourseTextList fills it.
     */
    MeCourseSearchAdapter courseSearchAdapter;
    UserInfo userInfo;
    AccountManager accountManager;
    /**
     * One page counter shared by the category list and the search list. Refreshes and new searches
     * set it to 1, and load-more adds 1 before the request, so whichever list asks next uses this
     * same value.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size in both requests and handed to finishSmartRefresh with each result.
     */
    private int pageSize = 20;
    /**
     * Top-level categories from initTopData. It stays null until that request succeeds, and
     * ivSelect does nothing while it is null.
     */
    List<CompanyCategoryList> courseList = null;
    private int ccid = 0;//当前选中分类的ccid

    /**
     * Launcher for the video player, so its result reaches the callback registered in onCreate.
     */
    ActivityResultLauncher<Intent> intentActivity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityCourseCompanyNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // AndroidX requires registration before the activity is started, so this happens in
        // onCreate. Only result code 2 whose data has isPlay true calls getLatestUserCourseRecord;
        // any other result is ignored.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode()==2){
                    Intent intent=result.getData();
                    boolean isPlay=intent.getBooleanExtra("isPlay",false);
                    if(isPlay){
                        getLatestUserCourseRecord();//上一个页面观看了视频回来更新记录
                    }
                }
            }
        });
        // Must be set before initView, which reads the user info from it.
        accountManager = (AccountManager) getManager(AccountManager.class);
        // initView and initCourseListView create the adapters that initListener attaches click
        // listeners to, so both must run before initListener.
        initView();
        initCourseListView();//课程添加
        initCourseSearchView();
        initListener();
        initTopData();//请求顶部数据
    }

    private void initListener() {
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter dialog is offered only once the category request has filled
                // courseList.
                if (courseList != null) {
                    createCourseSelectDialog(courseList);
                }
            }
        });
        // A top-level tap re-runs initXTabOne with the tapped position. That re-marks the row,
        // cascades to the first second- and third-level tabs, and ends in one course query.
        courseNewOneAdapter.setOnItemClickListener((adapter4, view, position) -> {
            List<CompanyCategoryList> list = courseNewOneAdapter.getItems();
            initXTabOne(list, position);
        });
        courseNewTwoAdapter.setOnItemClickListener((adapter4, view, position) -> {
            List<CompanySecondLevel> list = courseNewTwoAdapter.getItems();
            // Clears every check flag, then marks only the tapped item. notifyDataSetChanged
            // redraws the whole row so the old selection loses its highlight.
            for (int i = 0; i < list.size(); i++) {
                CompanySecondLevel item = list.get(i);
                item.setCheck(false);
            }
            CompanySecondLevel twoLevel = list.get(position);
            twoLevel.setCheck(true);
            courseNewTwoAdapter.notifyDataSetChanged();
            List<CompanyThirdLevel> thirdLevelList = twoLevel.getThirdLevel();
            // If the tapped second-level item has children, initXTabThird selects the first child
            // and queries it. Otherwise the third row is hidden and this item's own ccid is
            // queried.
            if (thirdLevelList != null && thirdLevelList.size() > 0) {
                initXTabThird(thirdLevelList, 0);//有第三级课程目录默认选择第三极多第一个课程目录
                binding.xTThird.setVisibility(View.VISIBLE);
            } else {
                binding.xTThird.setVisibility(View.GONE);
                initCourseList(twoLevel.getCcid());//执行第二级的查询
            }
        });
        courseNewThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CompanyThirdLevel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CompanyThirdLevel, ?> adapter, @NonNull View view, int position) {
                List<CompanyThirdLevel> list = courseNewThirdAdapter.getItems();
                // The third level is the deepest level, so a tap always ends in a query for the
                // tapped item's ccid after the check flags are reset.
                for (int i = 0; i < list.size(); i++) {
                    CompanyThirdLevel item = list.get(i);
                    item.setCheck(false);
                }
                CompanyThirdLevel thirdLevel = list.get(position);
                thirdLevel.setCheck(true);
                courseNewThirdAdapter.notifyDataSetChanged();
                int ccid1 = thirdLevel.getCcid();
                initCourseList(ccid1);//执行第三级的查询
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MeCourseList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MeCourseList, ?> adapter, @NonNull View view, int position) {
                // Expiry is checked first. getExpire() equal to 1, or getCompanyStatus() true,
                // shows expirePopupView and opens no player.
                if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {//全公司 机构状态
                    expirePopupView();//已过用户有效期
                } else {
                    int topDeptId = PrfUtils.getTopDeptId();
                    // This local courseList shadows the field of the same name and holds the
                    // tapped course. The callback's adapter parameter likewise shadows the adapter
                    // field.
                    MeCourseList courseList = adapter.getItems().get(position);
                    if (courseList.getRecordType() == 1) {//视频
                        Intent intent = new Intent(CourseCompanyNewActivity.this, VodPlayerNewActivity.class);
                        intent.putExtra("recordId", courseList.getRecordId());
                        intent.putExtra("deptId", topDeptId);
                        // Started through intentActivity so that the player's result returns to
                        // the callback set up in onCreate.
                        intentActivity.launch(intent);
                    } else {//音频
                        Intent intent = new Intent(CourseCompanyNewActivity.this, PlayDetailActivity.class);
                        boolean playing = StarrySky.with().isPlaying();
                        SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                        String recordId = "";
                        if (nowPlayingSongInfo != null) {
                            // The playing track's recordId comes from its head data with double
                            // quotes stripped. For example, a stored value of "42" in quotes
                            // becomes 42 and matches a course whose getRecordId() is 42.
                            recordId = nowPlayingSongInfo.getHeadData().get("recordId").replaceAll("\"", "");
                        }
                        // playing is true only when the player is actively playing and the track
                        // ids match. A paused matching track, or another track playing, both give
                        // false.
                        if (playing) {
                            if (recordId.equals(courseList.getRecordId() + "")) {//是正在播放的音频
                                intent.putExtra("playing", true);
                            } else {
                                intent.putExtra("playing", false);
                            }
                        } else {
                            intent.putExtra("playing", false);
                        }
                        // Position and duration are taken from the player whatever it holds, even
                        // when it is another track.
                        intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                        intent.putExtra("maxProgress", StarrySky.with().getDuration());
                        intent.putExtra("recordId", courseList.getRecordId() + "");
                        // Started with plain startActivity, so the audio screen's result is not
                        // observed.
                        startActivity(intent);
                    }
                }
            }
        });
        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the TextWatcher below, which hides the search list and
                // reloads the category list from page 1.
                binding.etInput.setText("");
            }
        });
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action resets paging and the no-more-data state on both
                // layouts before searching. Returning true consumes the action; other actions
                // return false and are not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//软键盘回车键搜索
                    pageNum = 1;
                    binding.srlList.setNoMoreData(false);
                    binding.srlSearch.setNoMoreData(false);
                    initCourseTextList();
                    BaseUtils.hideInputMethod(CourseCompanyNewActivity.this);
                    return true;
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
                // Any non-empty text switches to the search list and empty text switches back,
                // reloading the category list from page 1.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    binding.srlSearch.setVisibility(View.VISIBLE);
                    binding.srlList.setVisibility(View.GONE);
                    binding.llClear.setVisibility(View.VISIBLE);
                } else {
                    binding.srlSearch.setVisibility(View.GONE);
                    binding.srlList.setVisibility(View.VISIBLE);
                    binding.llClear.setVisibility(View.GONE);
                    pageNum = 1;
                    binding.srlList.setNoMoreData(false);
                    initCourseList(ccid);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initCourseListView() {
        // Vertical list whose state view, the inflated empty layout, is shown by the adapter when
        // it has no items.
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MeCourseAdapter();
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding rvBinding = EmptyRvBinding.inflate(getLayoutInflater());
        adapter.setStateView(rvBinding.getRoot());
        binding.srlList.setRefreshHeader(new ClassicsHeader(this));
        binding.srlList.setRefreshFooter(new ClassicsFooter(this));
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(true);
        // Pull-to-refresh restarts at page 1 and load-more advances one page. Both reuse the
        // stored ccid, so they stay on the last selected category.
        binding.srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                initCourseList(ccid);
            }
        });
        binding.srlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum += 1;
                initCourseList(ccid);
            }
        });
    }

    private void initCourseSearchView() {
        // Mirrors the category list setup, but refresh and load-more rerun the text search and
        // read the box's current text on each call.
        binding.rcCourseSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        courseSearchAdapter = new MeCourseSearchAdapter();
        courseSearchAdapter.setStateViewEnable(true);
        binding.rcCourseSearch.setAdapter(courseSearchAdapter);
        binding.rcCourseSearch.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding rvBinding = EmptyRvBinding.inflate(getLayoutInflater());
        courseSearchAdapter.setStateView(rvBinding.getRoot());
        binding.srlSearch.setRefreshHeader(new ClassicsHeader(this));
        binding.srlSearch.setRefreshFooter(new ClassicsFooter(this));
        binding.srlSearch.setEnableRefresh(true);
        binding.srlSearch.setEnableLoadMore(true);
        binding.srlSearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing the search list resets the same shared pageNum the category list
                // uses.
                pageNum = 1;
                initCourseTextList();
            }
        });
        binding.srlSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum += 1;
                initCourseTextList();
            }
        });
    }

    /**
     * Records ccid1 as the current category, so pull-to-refresh and load-more on srlList re-query
     * the same category. pageNum is reset to 1 here when the category changes, so a category tap
     * after loading page 3 asks for page 1 of the new category.
     */
    private void initCourseList(int ccid1) {
        if (ccid1 != ccid) {
            pageNum = 1;
        }
        ccid = ccid1;
        // The raw HashMap is serialised by Gson into a JSON body of the form
        // {"recordCategory":ccid,"pageNum":n,"pageSize":20}.
        HashMap map = new HashMap<>();
        map.put("recordCategory", ccid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        String formBody = new Gson().toJson(map);
        String token = PrfUtils.getToken();

        // POSTs the JSON body with the token and both department ids from PrfUtils as headers. The
        // search uses the same endpoint.
        EasyHttp.post("getCompanyCourseList")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(formBody, "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        MeCourseListBean meCourseListBean = new Gson().fromJson(data, MeCourseListBean.class);
                        List<MeCourseList> list = meCourseListBean.getList();
                        // Page 1 replaces the list through submitList; later pages append through
                        // addAll. A load-more after the first page sends pageNum 2 and adds up to
                        // 20 more rows.
                        if (pageNum == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                        // Both layouts are passed to finishSmartRefresh, with the page list and
                        // pageSize, because the callback does not record which layout started the
                        // request.
                        finishSmartRefresh(binding.srlList, list, pageSize);//结束刷新加载
                        finishSmartRefresh(binding.srlSearch, list, pageSize);//结束刷新加载
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // On failure the server message is toasted and both layouts are finished
                        // with a null list.
                        ToastUtil.showToast(errorMsg);
                        finishSmartRefresh(binding.srlList, null, pageSize);//结束刷新加载
                        finishSmartRefresh(binding.srlSearch, null, pageSize);//结束刷新加载
                    }
                });
    }

    //文本搜索
    private void initCourseTextList() {
        String text = binding.etInput.getText().toString().trim();
        // Blank or whitespace-only text sends nothing and leaves the search list as it is.
        if (TextUtils.isEmpty(text)) return;
        // This body carries searchText instead of recordCategory, so the request is not tied to
        // the selected tab's ccid.
        HashMap map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("searchText", text);
        String formBody = new Gson().toJson(map);
        String token = PrfUtils.getToken();
        EasyHttp.post("getCompanyCourseList")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(formBody, "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        MeCourseListBean meCourseListBean = new Gson().fromJson(data, MeCourseListBean.class);
                        List<MeCourseList> list = meCourseListBean.getList();
                        if (pageNum == 1) {
                            // Results go to courseSearchAdapter, never to the category adapter,
                            // with the same replace-on-page-1 and append-otherwise rule.
                            courseSearchAdapter.submitList(list);
                        } else {
                            courseSearchAdapter.addAll(list);
                        }
                        finishSmartRefresh(binding.srlList, list, pageSize);//结束刷新加载
                        finishSmartRefresh(binding.srlSearch, list, pageSize);//结束刷新加载
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        ToastUtil.showToast(errorMsg);
                        finishSmartRefresh(binding.srlList, null, pageSize);//结束刷新加载
                        finishSmartRefresh(binding.srlSearch, null, pageSize);//结束刷新加载
                    }
                });
    }

    private void initTopData() {
        // Fetched once per activity creation. There is no onError override, so failures are left
        // to BaseCallBack and courseList stays null.
        EasyHttp.get("getCompanyCourseCategory")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        CompanyCourse companyCourse = new Gson().fromJson(data, CompanyCourse.class);
                        courseList = companyCourse.getCategoryList();
                        // Only a non-empty list starts the cascade at the first top-level tab. A
                        // null or empty list leaves the tab rows and the course list unset.
                        if (courseList != null && !courseList.isEmpty()) {
                            initXTabOne(courseList, 0);
                        }
                    }
                });
    }

    /**
     * Needs index to be a valid position, since list.get(index) reads it directly. Only that item
     * is marked checked, and the same objects go to the adapter, so the flags drive the highlight.
     */
    private void initXTabOne(List<CompanyCategoryList> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            CompanyCategoryList item = list.get(i);
            if (i == index) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        courseNewOneAdapter.submitList(list);
        CompanyCategoryList selectLevel1 = list.get(index);

        // Cascade example: top tab A has second-level items [B1, B2], and B1 has third-level items
        // [C1]. The chain initXTabOne → initXTabTwo(…, 0) → initXTabThird(…, 0) ends with a single
        // query for C1's ccid.
        List<CompanySecondLevel> secondLevelList = selectLevel1.getSecondLevel();
        if (secondLevelList != null && secondLevelList.size() > 0) {
            initXTabTwo(secondLevelList, 0);//有第二级目录默认选择第二极第一个课程目录
            binding.xTTwo.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
        } else {
            // With no second level, this top-level ccid is queried, and both lower rows and the
            // divider line1 are hidden.
            initCourseList(selectLevel1.getCcid());//执行第一级的查询
            binding.xTTwo.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * Same selection rule as initXTabOne, one level down. It shows the third row and descends when
     * children exist, otherwise it queries this item's ccid and hides the third row.
     */
    private void initXTabTwo(List<CompanySecondLevel> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            CompanySecondLevel item = list.get(i);
            if (i == index) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        courseNewTwoAdapter.submitList(list);
        CompanySecondLevel selectLevel2 = list.get(index);

        List<CompanyThirdLevel> thirdLevelList = selectLevel2.getThirdLevel();
        if (thirdLevelList != null && thirdLevelList.size() > 0) {
            binding.xTThird.setVisibility(View.VISIBLE);
            initXTabThird(thirdLevelList, 0);//有第三级目录默认选择第三极第一个课程目录
        } else {
            initCourseList(selectLevel2.getCcid());//执行第二级的查询
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * The deepest level always ends the cascade by querying the selected item's ccid through
     * initCourseList.
     */
    private void initXTabThird(List<CompanyThirdLevel> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            CompanyThirdLevel item = list.get(i);
            if (i == index) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        courseNewThirdAdapter.submitList(list);
        CompanyThirdLevel thirdLevel = list.get(index);
        initCourseList(thirdLevel.getCcid());//执行第三级的查询
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    private void initView() {
        // The title is fixed text set in code, not taken from the layout.
        binding.title.tvTitle.setText("我的课程");
        // The user info is read once here, which needs accountManager set earlier in onCreate.
        userInfo = accountManager.getUserInfo();

        // The three category rows are horizontal lists, each with its own adapter that the
        // listeners and initXTab methods feed.
        binding.xTOne.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        courseNewOneAdapter = new CompanyCourseNewOneAdapter();
        binding.xTOne.setAdapter(courseNewOneAdapter);

        binding.xTTwo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        courseNewTwoAdapter = new CompanyCourseNewTwoAdapter();
        binding.xTTwo.setAdapter(courseNewTwoAdapter);

        binding.xTThird.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        courseNewThirdAdapter = new CompanyCourseNewThirdAdapter();
        binding.xTThird.setAdapter(courseNewThirdAdapter);
    }

    /**
     * Holds the most recently built filter dialog.
     */
    BasePopupView coursePopupView=null;

    /**
     * 课程筛选
     */
    private void createCourseSelectDialog(List<CompanyCategoryList> categoryList) {
        // A new dialog is built on every tap and given the full category list. Back-press and
        // outside-touch dismissal are both disabled, so closing it is left to the dialog itself.
        XPopup.Builder builder = new XPopup.Builder(this);
        coursePopupView=builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CompanyCourseSelectDialog(this,categoryList));
        coursePopupView.show();
    }

}

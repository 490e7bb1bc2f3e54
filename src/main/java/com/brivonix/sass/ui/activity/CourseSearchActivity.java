/*
 * Runs a course search screen with two states. The start view lists up to ten past searches from
 * the local greenDAO table and shows a two-column hot-search grid fetched from the server. The
 * results view is a pager with three pages. Every search path (the title-bar button, the keyboard
 * search key, a history tag or a hot item) ends in loadDatas, which makes the term the newest
 * history row and calls setPage to rebuild the pager. The field type keeps the chosen tab across
 * rebuilds, and tab clicks, page swipes and setPage all keep the three indicators matching it.
 * Emptying the input returns to the start view, and startAct opens players through a result
 * launcher whose result can trigger a delayed record refresh.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.HomeSearchPagerAdapter;
import com.brivonix.sass.adapter.HotSearchAdapter;
import com.brivonix.sass.adapter.SearchFlowLayoutAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityCourseSearchListBinding;
import com.brivonix.sass.dialog.CleanSearchPopupView;
import com.brivonix.sass.entry.HotItemEntry;
import com.brivonix.sass.entry.HotSearchEntry;
import com.brivonix.sass.green.SearchFlowEntityDao;
import com.brivonix.sass.green.sql.SearchFlowEntity;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.fragment.HomeSearchLiveListFragment;
import com.brivonix.sass.ui.fragment.HomeSearchRecordListFragment;
import com.brivonix.sass.ui.fragment.SearchZTFragment;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.GridSpaceItemDecoration;
import com.brivonix.sass.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.renj.flowlayout.FlowLayout;
import com.renj.flowlayout.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchActivity extends BaseSaasActivity implements ResponseCallback, View.OnClickListener {
    ActivityCourseSearchListBinding binding;
    /**
     * Registered in onCreate; startAct launches through it, so startAct must not be called before
     * onCreate has run.
     */
    private ActivityResultLauncher<Intent> intentActivity;
    public void startAct(int deviceType, int appId) {
        // deviceType 3 opens PlayDetailActivity with recordId as a String; any other value opens
        // VodPlayerNewActivity with recordId as an int plus deptId, so each target reads a
        // different extra type.
        if (deviceType != 3) {
            Intent intent=new Intent(this, VodPlayerNewActivity.class);
            intent.putExtra("recordId", appId);
            intent.putExtra("deptId",Constants.deptId);
            intentActivity.launch(intent);
        } else {
            Intent intent=new Intent(this, PlayDetailActivity.class);
            intent.putExtra("recordId",appId+"");
            intentActivity.launch(intent);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this is done at the top of onCreate rather than when a player is opened.
        intentActivity= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only result code 2 with isPlay true counts; getLatestUserCourseRecord then runs
                // 2500 ms later through a Handler on the current thread.
                if (result.getResultCode()==2){
                    boolean isplay = result.getData().getBooleanExtra("isPlay", false);
                    if (isplay){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                               getLatestUserCourseRecord();
                            }
                        },2500);
                    }
                }
            }
        });
        setResponseCallback(this);
        accountManager =(AccountManager) getManager(AccountManager.class);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);


        // binding was assigned in getRoot, which must have run before these calls.
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        setTitleRight(binding.title.titleRight,"搜索");

        binding.title.titleleft.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.ll01.setOnClickListener(this);
        binding.ll02.setOnClickListener(this);
        binding.ll03.setOnClickListener(this);
        searchFlow();
        initHot();

    }
    HotSearchAdapter hotSearchAdapter;
    private void initHot() {
        RecyclerView rcHot=findViewById(R.id.rcHot);
        // Two columns with 10 dp spacing in both directions; the span count 2 is passed again to
        // the decoration and must match the layout manager.
        rcHot.setLayoutManager(new GridLayoutManager(this,2));
        rcHot.setAdapter(hotSearchAdapter=new HotSearchAdapter(this));
        rcHot.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil.dp2px(this, 10),DensityUtil.dp2px(this, 10)));
        hotSearchAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Filling the input and calling loadDatas makes a hot item behave like a typed
                // search, so it is also saved to history.
                HotItemEntry hotItemEntry = (HotItemEntry) hotSearchAdapter.getmDataList().get(position);
                binding.title.etInput.setText(hotItemEntry.getTitle());
                loadDatas(true);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemInnerClick(View view, Object obj, int position) {

            }
        });
        initHotData();
    }

    private void initHotData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum",1);
        jsonObject.addProperty("pageSize",10);
        // The request sends pageNum 1 and pageSize 10 in the query string. The JsonObject built
        // above is never sent.
        getRequsetBuilder(Constants.hotSearchList + "?pageNum=1&pageSize=10");


    }

    private void searchFlow() {
        // Returns at most 10 rows, highest ids first; recent searches come first only while ids
        // grow with each insert, which loadDatas relies on when it reinserts a repeated term.
        List<SearchFlowEntity> list = App.getDaoSession().getSearchFlowEntityDao().queryBuilder().limit(10).orderDesc(SearchFlowEntityDao.Properties.Id).build().list();
        LogUtils.e("TAG_搜索数据" ,list.toString());
        binding.llSearch.setVisibility(View.VISIBLE);
        // With no rows the history block is hidden; otherwise a new adapter and click listener are
        // set on every call.
        if (list.size() > 0) {
            binding.llRecord.setVisibility(View.VISIBLE);
            SearchFlowLayoutAdapter adapter = new SearchFlowLayoutAdapter(list);
            binding.flowLayout.setAdapter(adapter);

            binding.flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(FlowLayout flowLayout, FlowLayoutAdapter adapter, int childPos, int position) {
                    SearchFlowEntity title = ((SearchFlowLayoutAdapter) adapter).getData(position);
                    //这里是获取点击标签对应的内容
                    binding.title.etInput.setText(title.getTitle());
                    loadDatas(true);
                }
            });
        } else {
            binding.llRecord.setVisibility(View.GONE);
        }
        // Hiding the results here means each call switches the screen back to the start view.
        binding.llSearchResult.setVisibility(View.GONE);
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        // Whatever the field holds is used; only the title-bar button rejects empty text, so the
        // keyboard path can pass an empty string, and that string is stored as well.
        String content_ = binding.title.etInput.getText().toString();
        //将光标移动到最后一位
        binding.title.etInput.setSelection(content_.length());

        SearchFlowEntityDao taskEntityDao = App.getDaoSession().getSearchFlowEntityDao();
        // unique() expects at most one matching row; deleting before every insert keeps each title
        // to a single row, so searching the same word twice leaves one new row, not two.
        SearchFlowEntity unique = taskEntityDao.queryBuilder().where(SearchFlowEntityDao.Properties.Title.eq(content_)).build().unique();
        if (unique != null) {
            //删除后重新插入，使该记录排在最前
            taskEntityDao.delete(unique);
        }
        SearchFlowEntity entity = new SearchFlowEntity();
        entity.setTitle(content_);
        taskEntityDao.insert(entity);

        // History is written before the pager is rebuilt, so the term is saved whatever the
        // results turn out to be.
        setPage(content_);
    }

    int type = 0;//默认第一个fragment


    /**
     * Rebuilds all three result pages for each search rather than updating them; the term and
     * deptId are written into this activity's intent, not into fragment arguments.
     */
    private void setPage(String content) {
        binding.llSearch.setVisibility(View.GONE);
        binding.llTab.setVisibility(View.VISIBLE);
        binding.llSearchResult.setVisibility(View.VISIBLE);
        // Shows the indicator for the tab kept in type, so a second search stays on the tab the
        // user last chose.
        if (type == 0) {
            binding.iv01.setVisibility(View.VISIBLE);
            binding.iv02.setVisibility(View.GONE);
            binding.iv03.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.iv01.setVisibility(View.GONE);
            binding.iv02.setVisibility(View.VISIBLE);
            binding.iv03.setVisibility(View.GONE);
        } else {
            binding.iv01.setVisibility(View.GONE);
            binding.iv02.setVisibility(View.GONE);
            binding.iv03.setVisibility(View.VISIBLE);
        }
        // The order fixes the tab mapping: index 0 is HomeSearchRecordListFragment, 1 is
        // HomeSearchLiveListFragment and 2 is SearchZTFragment, matching ll01 to ll03 and iv01 to
        // iv03.
        List<Fragment> list = new ArrayList<>();

        Intent intent = getIntent();
        // Because onNewIntent calls setIntent, these extras land on the latest intent.
        intent.putExtra("searchStr", content);
        intent.putExtra("deptId", Constants.deptId);

        HomeSearchRecordListFragment homeSearchRecordListFragment = new HomeSearchRecordListFragment();
        list.add(homeSearchRecordListFragment);

        HomeSearchLiveListFragment homeSearchLiveFragment = new HomeSearchLiveListFragment();
        list.add(homeSearchLiveFragment);

        SearchZTFragment homeSearchZTFragment = SearchZTFragment.newInstance();
        list.add(homeSearchZTFragment);


        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping keeps type in step, so the next rebuild reopens this page.
                type = position;
                if (type == 0) {
                    binding.iv01.setVisibility(View.VISIBLE);
                    binding.iv02.setVisibility(View.GONE);
                    binding.iv03.setVisibility(View.GONE);
                } else if (type == 1) {
                    binding.iv01.setVisibility(View.GONE);
                    binding.iv02.setVisibility(View.VISIBLE);
                    binding.iv03.setVisibility(View.GONE);
                } else {
                    binding.iv01.setVisibility(View.GONE);
                    binding.iv02.setVisibility(View.GONE);
                    binding.iv03.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });

        // A limit of 2 keeps both neighbours of any page alive, so with three pages all of them
        // stay created wherever the user is.
        binding.viewpager.setOffscreenPageLimit(2);
        HomeSearchPagerAdapter homeSearchPagerAdapter = new HomeSearchPagerAdapter(this, getSupportFragmentManager(), list);
        binding.viewpager.setAdapter(homeSearchPagerAdapter);
        // Reopens the tab remembered in type; this is how the chosen tab carries over to a new
        // adapter after each search.
        binding.viewpager.setCurrentItem(type);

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
    public String getRightString() {
        return "搜索";
    }

    @Override
    public int getTitleColorID() {
        return R.color.black;
    }

    @Override
    public String getTitleString() {
        return "";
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
        binding.ivClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog cannot be dismissed by back or by an outside touch and is
                // destroyed when closed; it is handed llRecord, the history block.
                new XPopup.Builder(CourseSearchActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)

                        .asCustom(new CleanSearchPopupView(CourseSearchActivity.this,
                                binding.llRecord,
                                "是否删除全部搜索历史？", "取消", "确定") {}
                        ).show();

            }
        });

        binding.title.etInput.setHint(getString(R.string.search_top_home));
        binding.title.titleRight.setOnClickListener(view -> {
            // Empty input shows a toast and stops here, so no history row or pager is created.
            if (TextUtils.isEmpty(binding.title.etInput.getText())) {
                showToast("请输入点播/直播名称");
                return;
            }
            BaseUtils.hideInputMethod(mContext);
            // The keyboard is hidden first and the search runs 200 ms later through a Handler on
            // the current thread.
            new Handler().postDelayed(() -> loadDatas(true), 200);
        });
        binding.title.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a query; returning false reports the action as not
            // consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BaseUtils.hideInputMethod(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDatas(true);
                    }
                }, 200);
            }
            return false;
        });
        binding.title.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear button; empty text hides it and calls searchFlow,
                // which also hides the results, so clearing the field returns to history.
                if (editable.toString().length() > 0) {
                    binding.title.llClear.setVisibility(View.VISIBLE);
                } else {
                    binding.title.llClear.setVisibility(View.GONE);
                    //显示搜索历史
                    searchFlow();
                }
            }
        });
        binding.title.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //控制光标
                if (binding.title.etInput.getText().toString().length() > 0) {
                    // Puts the cursor before the last character: for "abc" the selection is 2,
                    // between "b" and "c".
                    binding.title.etInput.setSelection(binding.title.etInput.getText().toString().length() - 1);
                }
            }
        });

        binding.title.llClear.setOnClickListener(v -> {
            binding.title.llClear.setVisibility(View.GONE);
            // Setting empty text fires afterTextChanged above, which switches back to the history
            // view.
            binding.title.etInput.setText("");
            binding.title.etInput.setHint(getString(R.string.search_top_home));
        });
    }


    AccountManager accountManager;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void ReloadData() {

    }

    @Override
    protected View getRoot() {
        binding = ActivityCourseSearchListBinding.inflate(getLayoutInflater());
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
    public void onCompleted(String taskKey, JsonArray response) {

    }

    @Override
    public void onCompleted(String taskKey, JsonObject response) {
        // Matched with contains, so a task key that only begins with the hot-search endpoint, such
        // as one carrying a query string, still matches.
        if(taskKey.contains(Constants.hotSearchList)){
            binding.llHotRecord.setVisibility(View.VISIBLE);
            HotSearchEntry hotSearchEntry = gson.fromJson(response, HotSearchEntry.class);

            List<HotItemEntry> hotList = hotSearchEntry.getHotList();
            // The grid is cleared before appending, so each response replaces the hot list instead
            // of adding to it.
            hotSearchAdapter.clear();
            hotSearchAdapter.append(hotList);
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab header sets type and its indicator directly; setCurrentItem also triggers
        // onPageSelected when the page actually changes, which repeats the same indicator update.
        switch (view.getId()) {
            case R.id.ll01:
                type = 0;
                binding.iv01.setVisibility(View.VISIBLE);
                binding.iv02.setVisibility(View.GONE);
                binding.iv03.setVisibility(View.GONE);
                binding.viewpager.setCurrentItem(0);

                break;
            case R.id.ll02:
                type = 1;
                binding.iv01.setVisibility(View.GONE);
                binding.iv02.setVisibility(View.VISIBLE);
                binding.iv03.setVisibility(View.GONE);
                binding.viewpager.setCurrentItem(1);
                break;
            case R.id.ll03:
                type = 2;
                binding.iv01.setVisibility(View.GONE);
                binding.iv02.setVisibility(View.GONE);
                binding.iv03.setVisibility(View.VISIBLE);
                binding.viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest intent, which setPage writes the search term
        // into.
        setIntent(intent);
    }
}

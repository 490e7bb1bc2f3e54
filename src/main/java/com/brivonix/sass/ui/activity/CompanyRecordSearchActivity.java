/*
 * Runs a course search for one department and shows the matches in the list provided by
 * BaseRecycleListActivity. The title bar holds the input field, a clear button and a right-hand
 * "搜索" button. Tapping that button or pressing the keyboard's search action hides the keyboard,
 * then calls loadDatas 200 ms later. loadDatas posts the department id and the typed text to
 * Constants.courseSearch, and the reply comes back through the ResponseCallback onCompleted
 * methods. Those methods replace the list contents or show a "no results" toast. deptId and
 * isFromXK are read from the launch intent while getAdapter builds the adapter, so loadDatas
 * depends on that call having already happened.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.ItemRecordAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityCommpanySearchListBinding;
import com.brivonix.sass.entry.CourseSearchEntry;
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.BaseUtils;

import java.util.List;

public class CompanyRecordSearchActivity extends BaseRecycleListActivity implements ResponseCallback {
    ActivityCommpanySearchListBinding binding;
    AccountManager accountManager;
    /**
     * Department id read from the "deptId" intent extra in getAdapter, defaulting to 0 when the
     * extra is absent; every search request sends it.
     */
    int deptId;
    boolean isFromXK = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the receiver of the onCompleted callbacks that carry the
        // search reply.
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // binding is assigned only in getRoot, so these title-bar calls depend on getRoot having
        // run before this point.
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        setTitleRight(binding.title.titleRight, "搜索");
        binding.title.titleleft.setOnClickListener(v -> {
            onBackPressed();
        });
        int companyDeptId = Constants.deptId;
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        JsonObject entry = new JsonObject();
        entry.addProperty("deptId", deptId);
        entry.addProperty("searchText", binding.title.etInput.getText().toString());
        execute(entry, Constants.courseSearch);
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public String getTitleString() {
        return "";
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

    /**
     * Pull-to-refresh and load-more are both disabled, so the list changes only when a search
     * completes.
     */
    @Override
    public boolean getRefreshEnabled() {
        return false;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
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
    public RecycleBaseAdapter getAdapter() {
        // The intent extras are read here, so building the adapter also sets deptId and isFromXK;
        // a search made before this call would send deptId 0.
        deptId = getIntent().getIntExtra("deptId", 0);
        isFromXK = getIntent().getBooleanExtra("isFromXK", false);
        return new ItemRecordAdapter(this, deptId, isFromXK);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Anonymous LinearLayoutManager that allows vertical scrolling and never horizontal
        // scrolling.
        LinearLayoutManager mHVerticalLLM = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mHVerticalLLM.setOrientation(RecyclerView.VERTICAL);
        return mHVerticalLLM;
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.title.etInput.setHint("请输入课程名称");
        binding.title.titleRight.setOnClickListener(v -> {
            // An empty field stops the search with a toast. Text made only of spaces still passes,
            // because TextUtils.isEmpty checks length alone.
            if (TextUtils.isEmpty(binding.title.etInput.getText())) {
                showToast("请输入搜索内容。");
                return;
            }
            // The keyboard is hidden first, and the load is posted to run 200 ms later on this
            // thread's Handler, after the hide call has returned.
            BaseUtils.hideInputMethod(mContext);
            new Handler().postDelayed(() -> {
                loadDatas(true);
            }, 200);
        });
        binding.title.etInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the IME search action starts a load. Unlike the title button, this path has no
            // empty-text check, so an empty searchText can be sent.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BaseUtils.hideInputMethod(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDatas(true);
                    }
                }, 200);
            }
            // Returning false leaves the editor's default handling of the action in place.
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
                // The clear button is visible only while the field holds at least one character.
                if (editable.toString().length() > 0) {
                    binding.title.llClear.setVisibility(View.VISIBLE);
                } else {
                    binding.title.llClear.setVisibility(View.GONE);
                }
            }
        });
        binding.title.etInput.setOnFocusChangeListener((view, b) -> {
            if (b && binding.title.etInput.getText().toString().length() > 0) {
                // On gaining focus, the cursor moves to length - 1. For example, "abc" gives index
                // 2, just before the last character.
                binding.title.etInput.setSelection(binding.title.etInput.getText().toString().length() - 1);
            }
        });
        binding.title.llClear.setOnClickListener(view -> {
            binding.title.llClear.setVisibility(View.GONE);
            // Emptying the text also fires afterTextChanged, which hides the clear button again.
            binding.title.etInput.setText("");
            binding.title.etInput.setHint("请输入课程名称");
        });
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View getRoot() {
        binding = ActivityCommpanySearchListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return null;
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String channel, JsonObject jsonObject) {
        // Parses the whole reply as CourseSearchEntry and takes its course list. A non-empty list
        // hides the loading and state views, shows ll01, and replaces the current items.
        final CourseSearchEntry courseSearchEntry = gson.fromJson(jsonObject, CourseSearchEntry.class);
        List<RecordListEntryItem> courseSearchEntryList = courseSearchEntry.getCourseList();
        if (courseSearchEntryList.size() > 0) {
            binding.llDefine.llStateView.setVisibility(View.GONE);
            binding.llDefine.llLoadingview.setVisibility(View.GONE);
            binding.ll01.setVisibility(View.VISIBLE);
            clearListDat();
            appendListData(courseSearchEntryList);
        } else {
            // With no matches, the previous items are cleared before the toast, so the list ends
            // up empty.
            clearListDat();
            showToast("没有找到相关课程");
        }
    }

    @Override
    public void onCompleted(String channel, JsonArray value) {
        Log.d(TAG, "onCompleted: ");
        List<RecordListEntryItem> entryItemList = gson.fromJson(value, new TypeToken<List<RecordListEntryItem>>() {
        }.getType());
        // This array path returns early on an empty list without clearing, so earlier results stay
        // visible. Otherwise it replaces them the same way the object path does.
        if (entryItemList.size() == 0) {
            showToast("没有找到相关课程");
            return;
        }
        clearListDat();
        appendListData(entryItemList);
    }
}

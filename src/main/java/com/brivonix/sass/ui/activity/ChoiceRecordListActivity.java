/*
 * Shows a department's recorded courses as a vertical list, with a horizontal strip of
 * sub-categories above it that picks which course list is loaded. Requests go out through execute,
 * and the replies come back to one of the two onCompleted overloads. An object reply carries the
 * category tree; that step marks the current sub-category and asks for its courses. An array reply
 * carries the courses that fill the list. The fields deptId, isFromXK and currentCategory are
 * shared by the lifecycle methods, the event handler and the callbacks. In the isFromXK mode, the
 * category comes from a SecondLevel saved in preferences rather than from the server.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.adapter.ItemRecordAdapter;
import com.brivonix.sass.adapter.ItemThirdRecordAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityChoiceRecordListBinding;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.entry.CompanyCourseCategory;
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.entry.SecondLevel;
import com.brivonix.sass.entry.ThirdLevel;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.PrfUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Registers itself as the response callback, so both onCompleted overloads receive the results of
 * every execute call made here.
 */
public class ChoiceRecordListActivity extends BaseRecycleListActivity implements ResponseCallback {

    AccountManager accountManager;

    ActivityChoiceRecordListBinding binding;
    /**
     * Taken from the intent. It switches between the course-list request with the search bar and
     * the mode driven by a saved SecondLevel.
     */
    boolean isFromXK;
    int deptId;
    /**
     * The ccid of the selected category, set from the server reply or from a received SecondLevel,
     * and passed on to CategoryActivity.
     */
    int currentCategory;
    /**
     * The last SecondLevel handled by onEventReceive.
     */
    SecondLevel currentSecondLevel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must be set before any execute call, or the onCompleted callbacks would not reach this
        // activity.
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
        // binding must already be inflated by getRoot before these lines run; otherwise the title
        // views are null.
        setTitle(binding.title.titleCenter, "录播");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(view -> ChoiceRecordListActivity.this.onBackPressed());
        deptId = getIntent().getIntExtra("deptId", 0);
        isFromXK = getIntent().getBooleanExtra("isFromXK", false);
        // The category menu is hidden in isFromXK mode, because there the category comes from the
        // saved SecondLevel.
        binding.imgMenu.setVisibility(isFromXK?View.GONE:View.VISIBLE);
        // Opens the category picker with the current selection and department, so it can show what
        // is already chosen.
        binding.imgMenu.setOnClickListener(view -> redirect(CategoryActivity.class, "currentCategory", currentCategory, "deptId", deptId));
    }


    /**
     * Asks for the category tree of deptId. The reply goes to onCompleted(String, JsonObject),
     * which then asks for the course list of the selected sub-category.
     */
    @Override
    protected void loadDatas(boolean fromCache) {
        super.loadDatas(fromCache);
        JsonObject jo = new JsonObject();
        jo.addProperty("deptId", deptId);
        execute(jo, Constants.getCompanyCourseCategory);
    }

    /**
     * Sends the typed text as a search of the department's courses.
     */
    private void searchCourses() {
        JsonObject jo = new JsonObject();
        jo.addProperty("deptId", deptId);
        // The text is sent as it is. The callers check for empty text only on the cancel-button
        // path, not on the keyboard search action.
        jo.addProperty("searchText", binding.includeSearch.etInput.getText().toString());
        execute(jo, Constants.getCompanyCourseList);
    }

    @Override
    public void ReloadData() {

    }


    @Override
    public int getRightBtnResID() {

        return super.getRightBtnResID();
    }


    /**
     * Reads the extras itself instead of using the fields, so the adapter gets the intent values
     * whether or not onCreate has assigned them yet.
     */
    @Override
    public RecycleBaseAdapter getAdapter() {
        deptId = getIntent().getIntExtra("deptId", 0);
        isFromXK = getIntent().getBooleanExtra("isFromXK", false);
        ItemRecordAdapter itemRecordAdapter = new ItemRecordAdapter(ChoiceRecordListActivity.this, deptId, isFromXK);
        return itemRecordAdapter;
    }


    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A vertical list that never scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }


    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }


    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return null;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean getRefreshEnabled() {
        return false;
    }


    @Override
    public View getHeaderView() {
        return null;
    }


    @Override
    public int getTitleColorID() {

        return R.color.black;
    }


    @Override
    public String getTitleString() {
        return "我的录播";
    }


    @Override
    public boolean isHasLeftButton() {
        return true;
    }


    /**
     * Accepts a SecondLevel, such as the one onResume posts in isFromXK mode, and rebuilds the
     * sub-category strip from its third-level items. Other event types are passed only to the base
     * class.
     */
    @Override
    public void onEventReceive(Object eventObj) {
        super.onEventReceive(eventObj);
        if (eventObj instanceof SecondLevel) {
            currentSecondLevel = (SecondLevel) eventObj;
            // The second level's own ccid becomes the current category. Only a third-level item
            // with that same ccid is checked, and only it triggers a course request.
            currentCategory = currentSecondLevel.getCcid();
            List<ThirdLevel> thirdLevel = currentSecondLevel.getThirdLevel();

            // Mark the matching third-level category as checked and load its courses
            for (int j = 0; j < thirdLevel.size(); j++) {
                ThirdLevel thirdLevelItem = (ThirdLevel) currentSecondLevel.getThirdLevel().get(j);
                if (currentCategory == thirdLevelItem.getCcid()) {
                    thirdLevelItem.setChecked(true);
                    JsonObject jo = new JsonObject();
                    // In isFromXK mode the request holds no deptId and uses getCourseList, and the
                    // title becomes the second level's name.
                    if (isFromXK) {
                        setTitle(binding.title.titleCenter, currentSecondLevel.getName());
                        jo.addProperty("recordCategory", thirdLevelItem.getCcid());
                        execute(jo, Constants.getCourseList);
                    } else {
                        jo.addProperty("deptId", deptId);
                        jo.addProperty("recordCategory", thirdLevelItem.getCcid());
                        execute(jo, Constants.getCompanyCourseList);
                    }
                } else {
                    thirdLevelItem.setChecked(false);
                }
                // Writes the item back into the same list that the strip adapter is built from
                // below.
                thirdLevel.set(j, thirdLevelItem);
            }
            // Horizontal layout, so the sub-categories form one scrollable row.
            LinearLayoutManager layoutManagerStation = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
           layoutManagerStation.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerviewStation.setLayoutManager(layoutManagerStation);
            ItemThirdRecordAdapter thirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevel, ChoiceRecordListActivity.this);
            // A tap on a sub-category loads its courses, using the same endpoint choice as above.
            // This request always includes deptId.
            thirdRecordAdapter.setOnItemClickListener(position -> {
                ThirdLevel thirdItem = thirdLevel.get(position);
                JsonObject jo = new JsonObject();
                jo.addProperty("deptId", deptId);
                jo.addProperty("recordCategory", thirdItem.getCcid());
                if (isFromXK) {
                    execute(jo, Constants.getCourseList);
                } else {
                    execute(jo, Constants.getCompanyCourseList);
                }
            });
            binding.recyclerviewStation.setAdapter(thirdRecordAdapter);
        }

    }


    @Override
    public void onEvent(Object obj) {
    }

    @Override
    public void onListScrolled(RecyclerView rv, int dx, int dy) {
    }


    @Override
    public void onListScrollStateChange(RecyclerView view, int newState) {
    }

    @Override
    public void onLoadingMore() {
    }

    @Override
    public void onRefreshing() {
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Rebuilds the header and reloads each time the screen comes back, so changes made in
     * CategoryActivity or the search screen are picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFromXK) {
            // When deptId differs from Constants.deptId, it is replaced by the top department id
            // from preferences, and search moves to a title-bar icon that opens
            // CourseSearchActivity. Otherwise the inline search bar is shown.
            if (deptId!=Constants.deptId){
                deptId = PrfUtils.getTopDeptId();
                binding.rl01.setVisibility(View.VISIBLE);
                binding.includeSearch.rlSearch.setVisibility(View.GONE);
                setTitleRight(binding.title.titleRight, "", R.drawable.icon_home_search);
                binding.title.titleRight.setOnClickListener(view -> redirectSass(CourseSearchActivity.class, "deptId", deptId,"isFromXK",isFromXK));
            }else {
                binding.rl01.setVisibility(View.GONE);
                binding.includeSearch.rlSearch.setVisibility(View.VISIBLE);
                // The clear button empties the input. Its visibility is kept in step with the text
                // by the watcher below.
                binding.includeSearch.llClear.setOnClickListener(view -> {
                    binding.includeSearch.llClear.setVisibility(View.GONE);
                    binding.includeSearch.etInput.setText("");
                });
                binding.includeSearch.tvCancel.setOnClickListener(view -> {
                    String inputString = binding.includeSearch.etInput.getText().toString();
                    // An empty search is refused with a toast, and no request is sent.
                    if (TextUtils.isEmpty(inputString)) {
                        showToast("请输入搜索内容。");
                        return;
                    }else {
                        BaseUtils.hideInputMethod(mContext);
                        Handler handler = new Handler();
                        // The 200 ms delay gives the keyboard time to close before the search
                        // starts.
                        handler.postDelayed(() -> ChoiceRecordListActivity.this.searchCourses(), 200);
                    }
                });
                binding.includeSearch.etInput.setOnFocusChangeListener((v, hasfoucs) -> {
                    // Runs only when focus is gained and the input is not empty, so pos is at
                    // least 1 and pos - 1 is a valid index.
                    if (hasfoucs && binding.includeSearch.etInput.getText().toString().length() > 0) {
                        int pos = binding.includeSearch.etInput.getText().toString().length();
                        binding.includeSearch.etInput.setSelection(pos - 1);
                    }
                });
                binding.includeSearch.etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() > 0) {
                            binding.includeSearch.llClear.setVisibility(View.VISIBLE);
                        } else {
                            binding.includeSearch.llClear.setVisibility(View.GONE);
                        }
                    }
                });
                // Only the keyboard's search action triggers a search. Returning false leaves the
                // event to the default handling as well.
                binding.includeSearch.etInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        BaseUtils.hideInputMethod(mContext);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ChoiceRecordListActivity.this.searchCourses();
                            }
                        }, 200);

                    }
                    return false;
                });
            }
            // Both branches above end by asking for the category tree of the final deptId.
            JsonObject jo = new JsonObject();
            jo.addProperty("deptId", deptId);
            execute(jo, Constants.getCompanyCourseCategory);
        } else {
            binding.includeSearch.rlSearch.setVisibility(View.GONE);
            binding.rl01.setVisibility(View.VISIBLE);
            // The SecondLevel is read back from preferences as JSON under the key "SecondLevel".
            SecondLevel secondLevel = gson.fromJson(PrfUtils.getStrParams("SecondLevel"), SecondLevel.class);
            Handler handler = new Handler();
            // Posted after 500 ms rather than handled directly, so it is delivered through
            // EventBus to onEventReceive.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(secondLevel);
                }
            }, 500);

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected View getRoot() {
        binding = ActivityChoiceRecordListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Handles only the category-tree reply. It walks every category and second level to find the
     * one whose ccid equals currentCategory. It then builds the strip from that level's third
     * levels and asks for the courses of the matching third level, as onEventReceive does.
     */
    @Override
    public void onCompleted(String function, JsonObject responseBodyObj) {
        Log.d(TAG, "onCompleted: ");
        if (function.equals(Constants.getCompanyCourseCategory)) {
            CompanyCourseCategory companyCourseCategory = gson.fromJson(responseBodyObj, CompanyCourseCategory.class);
            currentCategory = companyCourseCategory.getCurrentCategory();
            List<Category> categoryList = companyCourseCategory.getCategoryList();
            for (int i = 0; i < categoryList.size(); i++) {
                Category category = categoryList.get(i);
                List<SecondLevel> secondLevel = category.getSecondLevel();
                // If more than one second level matches, each match rebuilds the strip and the
                // last one stays on screen.
                for (int j = 0; j < secondLevel.size(); j++) {
                    SecondLevel secondLevelItem = secondLevel.get(j);
                    if (currentCategory == secondLevelItem.getCcid()) {
                        LinearLayoutManager layoutManagerStation = new LinearLayoutManager(this) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return true;
                            }
                        };
                        List<ThirdLevel> thirdLevel = secondLevelItem.getThirdLevel();
                        for (int k = 0; k < thirdLevel.size(); k++) {
                            ThirdLevel thirdLevelItem = (ThirdLevel) secondLevelItem.getThirdLevel().get(k);
                            // Same rule as in onEventReceive: only a third level whose ccid equals
                            // currentCategory is checked and loaded.
                            if (currentCategory == thirdLevelItem.getCcid()) {
                                thirdLevelItem.setChecked(true);
                                JsonObject jo = new JsonObject();
                                jo.addProperty("deptId", deptId);
                                jo.addProperty("recordCategory", thirdLevelItem.getCcid());
                                execute(jo, Constants.getCompanyCourseList);
                            } else {
                                thirdLevelItem.setChecked(false);
                            }
                            thirdLevel.set(k, thirdLevelItem);
                        }
                        layoutManagerStation.setOrientation(LinearLayoutManager.HORIZONTAL);
                        binding.recyclerviewStation.setLayoutManager(layoutManagerStation);
                        ItemThirdRecordAdapter thirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevel, ChoiceRecordListActivity.this);
                        thirdRecordAdapter.setOnItemClickListener(new ItemThirdRecordAdapter.OnItemClickListener() {
                            @Override
                            @SingleClick
                            public void onClick(int position) {
                                ThirdLevel thirdItem = thirdLevel.get(position);
                                JsonObject jo = new JsonObject();
                                jo.addProperty("deptId", deptId);
                                jo.addProperty("recordCategory", thirdItem.getCcid());
                                execute(jo, Constants.getCompanyCourseList);
                            }
                        });
                        binding.recyclerviewStation.setAdapter(thirdRecordAdapter);
                    }
                    secondLevel.set(j, secondLevelItem);
                }
                category.setSecondLevel(secondLevel);
            }
        }

    }

    /**
     * Receives every course-list reply: the category, search and strip-tap requests all arrive
     * here.
     */
    @Override
    public void onCompleted(String function, JsonArray data) {
        Log.d(TAG, "onCompleted: ");
        // Ends the base class's loading state before the result is shown.
        onDataArrived();
        List<RecordListEntryItem> entryItemList = gson.fromJson(data, new TypeToken<List<RecordListEntryItem>>() {
        }.getType());
        // An empty result shows the empty-state icon and text instead of the loading view.
        if (entryItemList.size() == 0) {
            binding.llDefine.llStateView.setVisibility(View.VISIBLE);
            binding.llDefine.llLoadingview.setVisibility(View.GONE);
            binding.llDefine.ivState.setBackgroundResource(R.mipmap.icon_relevant_bank);
            binding.llDefine.ivState.setVisibility(View.VISIBLE);
            binding.llDefine.tvState.setText("暂无数据");
        } else {
            binding.llDefine.llStateView.setVisibility(View.GONE);
            // Clears before appending, so each reply replaces the list instead of adding to it.
            clearListDat();
            appendListData(entryItemList);
        }


    }
}

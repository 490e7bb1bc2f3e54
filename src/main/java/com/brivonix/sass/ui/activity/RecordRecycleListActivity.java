/*
 * Shows recorded courses filtered by a three-level category tree. Three horizontal rows for the
 * first, second and third levels sit in a collapsing header above the vertical course list that
 * BaseRecycleListActivity manages. Outside isFromXK mode, onCreate requests the category tree for
 * a department. onCompleted(JsonObject) then checks the first entry at each level, wires click
 * listeners that cascade down the levels, and requests courses for the checked third-level entry;
 * onCompleted(JsonArray) replaces the list contents. In isFromXK mode a SecondLevel saved in
 * preferences is posted on the event bus and handled by onEventReceive. The menu button
 * round-trips the three lists through preferences to CategoryDetailActivity, and onActivityResult
 * rebuilds the rows from them.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.ItemFirstRecordAdapter;
import com.brivonix.sass.adapter.ItemRecordAdapter;
import com.brivonix.sass.adapter.ItemSecondRecordAdapter;
import com.brivonix.sass.adapter.ItemThirdRecordAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityRecordListBinding;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.entry.CompanyCourseCategory;
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.entry.SecondLevel;
import com.brivonix.sass.entry.ThirdLevel;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import org.simple.eventbus.EventBus;

/**
 * Passing itself to setResponseCallback in onCreate routes the results of every execute() call
 * into the two onCompleted overloads below: object responses carry the category tree, array
 * responses carry course lists.
 */
public class RecordRecycleListActivity extends BaseRecycleListActivity implements ResponseCallback {
    /**
     * Assigned in getRoot(); every use in this class, starting right after super.onCreate, assumes
     * getRoot has already run.
     */
    ActivityRecordListBinding binding;
    /**
     * Top-level categories, taken either from the getCompanyCourseCategory response or from
     * preferences after CategoryDetailActivity returns.
     */
    List<Category> categoryList;
    /**
     * Set from the category response and, in onEventReceive, from the received SecondLevel's ccid,
     * where it selects which third-level entries get checked.
     */
    int currentCategory;
    SecondLevel currentSecondLevel;
    /**
     * The click listeners below read these two fields when a click happens, not when they are
     * created. Assigning a new list to either field therefore changes which entry a later click
     * resolves to.
     */
    List<SecondLevel> secondLevelList;
    List<ThirdLevel> thirdLevelList;
    /**
     * Comes from the intent extra (0 when absent) and may be replaced by the top department id in
     * onCreate; getAdapter also writes it.
     */
    int deptId;
    /**
     * Chooses between the event-driven path (true) and the self-loading category path (false), and
     * between getCourseList and getCompanyCourseList in onEventReceive.
     */
    boolean isFromXK;

    /**
     * Only used in onCreate, where a missing manager or user info stops the category request.
     */
    AccountManager accountManager;
    /**
     * Sets up the title bar and menu button, then either requests the category tree (normal mode)
     * or schedules the saved SecondLevel event (isFromXK mode). After that it wires the header
     * fade and the three horizontal layout managers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Registered before any execute() call so the first response already reaches onCompleted.
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "录播");
        setLeftTitle(binding.title.titleleft,"",R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(v->{
            onBackPressed();
        });

       // Without the extra this is 0, which enters the department-replacing branch below unless
       // Constants.deptId is also 0.
       deptId = getIntent().getIntExtra("deptId",0);

        isFromXK = getIntent().getBooleanExtra("isFromXK",false);
        // With the menu hidden in isFromXK mode, the CategoryDetailActivity round trip and
        // onActivityResult are only reachable in normal mode.
        binding.headerMidle.headerContent.imgMenu.setVisibility(isFromXK ? View.GONE : View.VISIBLE);
        binding.headerMidle.headerContent.imgMenu.setOnClickListener((view -> {
            // The three lists are stored as JSON under these keys and read back under the same
            // keys in onActivityResult, so the keys must stay in step on both sides.
            PrfUtils.saveStrParams("categoryList", gson.toJson(categoryList));
            PrfUtils.saveStrParams("secondLevelList", gson.toJson(secondLevelList));
            PrfUtils.saveStrParams("thirdLevelList", gson.toJson(thirdLevelList));

            // Request code 100 must match the check in onActivityResult, or the returned selection
            // is ignored.
            redirectForResult(CategoryDetailActivity.class, 100);
        }));
        if (!isFromXK){
            // A deptId that differs from Constants.deptId is swapped for the stored top department
            // id, and the search button and rl01 row are shown. A matching deptId keeps its value
            // and hides rl01.
            if (deptId !=Constants.deptId){
                AccountManager accountManager = this.accountManager;
                if (accountManager==null || accountManager.getUserInfo()==null){
                    // Returning here skips the category request and also all of the setup further
                    // down: the app bar fade listener and the three layout managers.
                    return;
                }
                deptId = PrfUtils.getTopDeptId();
                binding.headerMidle.headerContent.rl01.setVisibility(View.VISIBLE);
                setTitleRight(binding.title.titleRight, "",R.drawable.icon_home_search);
                binding.title.titleRight.setOnClickListener(v->{
                    // The lambda reads the deptId field when clicked, so search receives the
                    // replaced top department id.
                    redirectSass(CompanyRecordSearchActivity.class,"deptId",deptId,"isFromXK",isFromXK);
                });
            }else {
                binding.headerMidle.headerContent.rl01.setVisibility(View.GONE);
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", deptId);
            // The response arrives in onCompleted(String, JsonObject), which builds all three rows
            // from it.
            execute(jsonObject, Constants.getCompanyCourseCategory);
        }else {


            binding.headerMidle.headerContent.rl01.setVisibility(View.VISIBLE);
            // Read from the "SecondLevel" preference and posted on the default EventBus after 500
            // ms, after the rest of onCreate and the following lifecycle calls have run;
            // onEventReceive handles it.
            SecondLevel secondLevel = gson.fromJson(PrfUtils.getStrParams("SecondLevel"), SecondLevel.class);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    EventBus.getDefault().post(secondLevel);
                }
            },500);
        }

        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the app bar that is scrolled away. Example: offset -150 with a total
                // scroll range of 300 gives 0.5, so the middle header is drawn at alpha 0.5; at
                // -300 it is fully transparent.
                float alpha = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                if (binding.headerMidle != null) {
                    binding.headerMidle.middleLayout.setAlpha(1 - alpha);
                }
            }

        });


        // Each of the three category rows gets its own horizontal manager; a RecyclerView cannot
        // share one LayoutManager with another.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headerMidle.headerContent.firstRecyclerview.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headerMidle.headerContent.secondRecyclerview.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headerMidle.headerContent.thirdRecyclerview.setLayoutManager(linearLayoutManager3);




    }

    @Override
    protected void loadDatas(boolean fromFirstPage) {
        super.loadDatas(fromFirstPage);
        JsonObject object = new JsonObject();
        object.addProperty("deptId", deptId);
        execute(object, Constants.getCompanyCourseCategory);
    }

    public int getRightBtnResID(){
        return super.getRightBtnResID();

    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public String getTitleString() {
        return "我的录播";
    }

    @Override
    public int getTitleColorID() {
        return R.color.black;
    }

    /**
     * Besides building the adapter, this rewrites the deptId and isFromXK fields from the intent.
     * Whichever runs later, this or onCreate's replacement of deptId, decides the field's value.
     */
    public RecycleBaseAdapter getAdapter() {
         deptId = getIntent().getIntExtra("deptId",0);

        isFromXK = getIntent().getBooleanExtra("isFromXK",false);
        ItemRecordAdapter itemRecordAdapter = new ItemRecordAdapter(this,deptId,isFromXK);
        return itemRecordAdapter;
    }
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return null;
    }

    /**
     * Refresh and load-more are off; the course list changes only through onCompleted(JsonArray).
     */
    @Override
    public boolean getRefreshEnabled() {
        return false;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    /**
     * Layout for the main course list: vertical, with horizontal scrolling turned off.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            } //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onEvent(Object event) {
    }

    /**
     * A SecondLevel event checks every third-level entry whose ccid equals the SecondLevel's own
     * ccid and requests courses for it. Example: ccid 7 with third-level ccids 5, 7, 9 checks only
     * the middle one and sends one request. No match sends nothing, and two matches send two
     * requests. A ThirdLevel event requests its courses directly.
     */
    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
        if (event instanceof SecondLevel) {
            currentSecondLevel = (SecondLevel) event;
            currentCategory = currentSecondLevel.getCcid();
            thirdLevelList = currentSecondLevel.getThirdLevel();
            // thirdLevelList is the SecondLevel's own list, so the set() at the end of each pass
            // writes the same object back to the same slot.
            for (int y = 0; y < thirdLevelList.size(); y++) {
                ThirdLevel thirdLevel = currentSecondLevel.getThirdLevel().get(y);
                if (currentCategory == thirdLevel.getCcid()) {
                    thirdLevel.setChecked(true);
                    JsonObject jsonObject = new JsonObject();
                    // isFromXK requests getCourseList with only the category and shows the
                    // SecondLevel's name as the title; normal mode adds deptId and uses
                    // getCompanyCourseList.
                    if(isFromXK){
                        setTitle(binding.title.titleCenter,currentSecondLevel.getName());
                        jsonObject.addProperty("recordCategory", thirdLevel.getCcid());
                        execute(jsonObject, Constants.getCourseList);
                    }else {
                        jsonObject.addProperty("deptId", deptId);
                        jsonObject.addProperty("recordCategory", thirdLevel.getCcid());
                        execute(jsonObject, Constants.getCompanyCourseList);
                    }


                } else {
                    thirdLevel.setChecked(false);
                }
                thirdLevelList.set(y, thirdLevel);
            }

            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.headerMidle.headerContent.thirdRecyclerview.setLayoutManager(linearLayoutManager2);
            ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
            // Clicks in this row always send deptId, and choose the endpoint by isFromXK like the
            // initial request above.
            itemThirdRecordAdapter.setOnItemClickListener((position -> {
                ThirdLevel thirdLevel = thirdLevelList.get(position);
                JsonObject jsonObject3 = new JsonObject();
                jsonObject3.addProperty("deptId", deptId);
                jsonObject3.addProperty("recordCategory", thirdLevel.getCcid());
                if(isFromXK){
                    execute(jsonObject3, Constants.getCourseList);
                }else {
                    execute(jsonObject3, Constants.getCompanyCourseList);
                }
            }));
            binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
        } else if (event instanceof ThirdLevel) {
            ThirdLevel thirdLevel = (ThirdLevel) event;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", deptId);
            jsonObject.addProperty("recordCategory", thirdLevel.getCcid());
            execute(jsonObject, Constants.getCompanyCourseList);
        }

    }

    /**
     * Runs only for request 100 with RESULT_OK. It rebuilds the three rows from the JSON that the
     * menu click saved and CategoryDetailActivity may have changed, scrolls each row to its first
     * checked entry, and requests courses for the checked third-level entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Guava's TypeToken supplies the generic List<Category> type that gson needs to build
            // typed elements instead of maps.
            categoryList = gson.fromJson(PrfUtils.getStrParams("categoryList"), new TypeToken<List<Category>>() {
            }.getType());

            ItemFirstRecordAdapter itemFirstRecordAdapter = new ItemFirstRecordAdapter(categoryList, this);
            binding.headerMidle.headerContent.firstRecyclerview.setAdapter(itemFirstRecordAdapter);


            // Position of the first checked category, or -1 when none is checked, in which case
            // the row is not scrolled. Example: checks at positions 2 and 4 give 2.
            int index1 = IntStream.range(0, categoryList.size())
                    .filter(i -> categoryList.get(i).isChecked())
                    .findFirst()
                    .orElse(-1);

            if (index1 != -1) {
                binding.headerMidle.headerContent.firstRecyclerview.scrollToPosition(index1);
            }

            // A first-level click cascades: it unchecks all second-level entries and checks the
            // first, shows that entry's third level with its first entry checked, and requests
            // those courses.
            itemFirstRecordAdapter.setOnItemClickListener(pos -> {
                secondLevelList = categoryList.get(pos).getSecondLevel();

              // A category with no second level empties both lower rows and the course list, and
              // hides the state and loading views.
              if (secondLevelList.size()>0){
                  secondLevelList.stream().forEach(secondLevel ->
                          secondLevel.setChecked(false));
                  SecondLevel secondLevel = secondLevelList.get(0);
                  secondLevel.setChecked(true);
                  secondLevelList.set(0, secondLevel);
                  ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                  binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);
                  itemSecondRecordAdapter.setOnItemClickListener(pos2 -> {
                      thirdLevelList = secondLevelList.get(pos2).getThirdLevel();
                      // An empty third level shows an empty third row and clears the list, with no
                      // request.
                      if (thirdLevelList.size() == 0) {
                          binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(new ItemThirdRecordAdapter(thirdLevelList, this));
                          clearListDat();
                          return;
                      }
                      thirdLevelList.stream().forEach(thirdLevel ->
                              thirdLevel.setChecked(false));
                      // An empty third-level list has already returned above, so get(0) has an
                      // entry here.
                      ThirdLevel thirdLevel = thirdLevelList.get(0);
                      thirdLevel.setChecked(true);
                      thirdLevelList.set(0, thirdLevel);
                      ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                      binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                      // Clicks here send the deptId field, while the automatic first load below
                      // sends the top department id.
                      itemThirdRecordAdapter.setOnItemClickListener(po3 -> {
                          ThirdLevel thirdLevel2 = thirdLevelList.get(po3);
                          JsonObject jsonObject = new JsonObject();
                          jsonObject.addProperty("deptId", deptId);
                          jsonObject.addProperty("recordCategory", thirdLevel2.getCcid());
                          execute(jsonObject,Constants.getCompanyCourseList);
                      });
                      ThirdLevel thirdLevel2 = thirdLevelList.get(0);
                      JsonObject jsonObject2 = new JsonObject();
                      // 第一个tab只显示自己
                      jsonObject2.addProperty("deptId", PrfUtils.getTopDeptId());
                      jsonObject2.addProperty("recordCategory", thirdLevel2.getCcid());
                      execute(jsonObject2, Constants.getCompanyCourseList);

                  });

                  // This row is built from the local thirdLevels, which the listener below
                  // captures, so its clicks do not follow later changes to the thirdLevelList
                  // field.
                  List<ThirdLevel> thirdLevels = secondLevel.getThirdLevel();
                  thirdLevels.stream().forEach(thirdLevel ->
                          thirdLevel.setChecked(false));
                  // The first entry is only checked when the third-level list is not empty; the
                  // load below checks the size again.
                  if (thirdLevels.size() > 0) {
                      ThirdLevel thirdLevel = thirdLevels.get(0);
                      thirdLevel.setChecked(true);
                      thirdLevels.set(0, thirdLevel);
                  }
                  ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevels, this);
                  binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                  itemThirdRecordAdapter.setOnItemClickListener(po -> {
                      ThirdLevel thirdLevel2 = thirdLevels.get(po);
                      JsonObject jsonObject3 = new JsonObject();
                      jsonObject3.addProperty("deptId", deptId);
                      jsonObject3.addProperty("recordCategory", thirdLevel2.getCcid());
                      execute(jsonObject3, Constants.getCompanyCourseList);
                  });
                  if (thirdLevels.size() > 0) {
                      ThirdLevel thirdLevel2 = thirdLevels.get(0);
                      JsonObject jsonObject2 = new JsonObject();
                      // 第一个tab只显示自己
                      jsonObject2.addProperty("deptId", PrfUtils.getTopDeptId());
                      jsonObject2.addProperty("recordCategory", thirdLevel2.getCcid());
                      execute(jsonObject2, Constants.getCompanyCourseList);
                  }

              }else {
                  secondLevelList = new ArrayList<>();
                  ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                  binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);

                  thirdLevelList = new ArrayList<>();
                  ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                  binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);

                  clearListDat();
                  binding.llDefine.llStateView.setVisibility(View.GONE);
                  binding.llDefine.llLoadingview.setVisibility(View.GONE);
              }
            });
            // The second row is restored from preferences independently of the first, so it shows
            // what was saved, not what the first row's checked entry implies.
            secondLevelList = gson.fromJson(PrfUtils.getStrParams("secondLevelList"), new TypeToken<List<SecondLevel>>() {
            }.getType());
            if (secondLevelList.size() > 0) {
                ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);
                int index2 = IntStream.range(0, secondLevelList.size())
                        .filter(i -> secondLevelList.get(i).isChecked())
                        .findFirst()
                        .orElse(-1);

                if (index2 != -1) {
                    System.out.println("Index of orange: " + index2);
                    binding.headerMidle.headerContent.secondRecyclerview.scrollToPosition(index2);
                }
                // Same cascade as a second-level click above, but clicks in the new third row send
                // the top department id instead of deptId.
                itemSecondRecordAdapter.setOnItemClickListener(pos -> {
                    thirdLevelList = secondLevelList.get(pos).getThirdLevel();
                    if (thirdLevelList.size() == 0) {
                        binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(new ItemThirdRecordAdapter(thirdLevelList, this));
                        clearListDat();
                        return;
                    }
                    thirdLevelList.stream().forEach(thirdLevel ->
                            thirdLevel.setChecked(false));
                    ThirdLevel thirdLevel = thirdLevelList.get(0);
                    thirdLevel.setChecked(true);
                    thirdLevelList.set(0, thirdLevel);
                    ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                    binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);

                    itemThirdRecordAdapter.setOnItemClickListener(new ItemThirdRecordAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            ThirdLevel thirdLevel2 = thirdLevelList.get(position);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
                            jsonObject.addProperty("recordCategory", thirdLevel2.getCcid());
                            execute(jsonObject, Constants.getCompanyCourseList);
                        }
                    });
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.addProperty("deptId", PrfUtils.getTopDeptId());
                    jsonObject2.addProperty("recordCategory", thirdLevel.getCcid());
                    execute(jsonObject2, Constants.getCompanyCourseList);
                });
            } else {
                // An empty saved second level resets both lower rows and the course list; the
                // third row is then rebuilt again from preferences below.
                secondLevelList = new ArrayList<>();
                ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);

                thirdLevelList = new ArrayList<>();
                ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);

                clearListDat();
            }

            // The third row and the automatic course request come from the saved third-level list,
            // which runs after, and overrides, the rows built above.
            thirdLevelList = gson.fromJson(PrfUtils.getStrParams("thirdLevelList"), new TypeToken<List<ThirdLevel>>() {
            }.getType());
            if (thirdLevelList.size() > 0) {
                ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                int index3 = IntStream.range(0, thirdLevelList.size())
                        .filter(i -> thirdLevelList.get(i).isChecked())
                        .findFirst()
                        .orElse(-1);
                if(index3 != -1){
                    binding.headerMidle.headerContent.thirdRecyclerview.scrollToPosition(index3);
                }
                itemThirdRecordAdapter.setOnItemClickListener(pos3 -> {
                    ThirdLevel thirdLevel2 = thirdLevelList.get(pos3);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deptId", deptId);
                    jsonObject.addProperty("recordCategory", thirdLevel2.getCcid());
                    execute(jsonObject, Constants.getCompanyCourseList);

                });

                // Optional.get() throws NoSuchElementException when no entry is checked, so this
                // step expects the saved list to hold at least one checked entry.
                Optional<ThirdLevel> matchingObject = thirdLevelList.stream()
                        .filter(ThirdLevel::isChecked)
                        .findFirst();
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("deptId", deptId);
                jsonObject2.addProperty("recordCategory", matchingObject.get().getCcid());
                execute(jsonObject2, Constants.getCompanyCourseList);
            } else {
                thirdLevelList = new ArrayList<>();
                ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                clearListDat();
            }
        }

    }

    /**
     * The binding field is assigned here, so any code that touches binding needs this to have run
     * first.
     */
    @Override
    protected View getRoot() {
        binding = ActivityRecordListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Only the getCompanyCourseCategory response is handled; other object responses are logged and
     * otherwise ignored. An empty category list leaves all rows as they were.
     */
    @Override
    public void onCompleted(String method, JsonObject jo) {
        Log.d(TAG, "onCompleted: ");
        if (method.equals(Constants.getCompanyCourseCategory)) {
            CompanyCourseCategory companyCourseCategory = gson.fromJson(jo, CompanyCourseCategory.class);
            currentCategory = companyCourseCategory.getCurrentCategory();
            //第一个fen路树
            categoryList = companyCourseCategory.getCategoryList();
            if (categoryList.size() > 0) {
                Category category = categoryList.get(0);
                // The first category is checked; set(0) writes back the same object it read.
                category.setChecked(true);
                categoryList.set(0, category);
                ItemFirstRecordAdapter itemFirstRecordAdapter = new ItemFirstRecordAdapter(categoryList, this);
                binding.headerMidle.headerContent.firstRecyclerview.setAdapter(itemFirstRecordAdapter);
                // Same cascade as the first-level listener in onActivityResult. One difference: a
                // second-level click whose third level is empty does nothing here, so the third
                // row and the course list keep their previous contents.
                itemFirstRecordAdapter.setOnItemClickListener(pos -> {
                    secondLevelList = categoryList.get(pos).getSecondLevel();
                    if (secondLevelList.size()>0){
                        secondLevelList.stream().forEach(secondLevel ->
                                secondLevel.setChecked(false));
                        SecondLevel secondLevel = secondLevelList.get(0);
                        secondLevel.setChecked(true);
                        secondLevelList.set(0, secondLevel);
                        ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                        binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);
                        itemSecondRecordAdapter.setOnItemClickListener(pos2 -> {
                            thirdLevelList = secondLevelList.get(pos2).getThirdLevel();
                            if (thirdLevelList.size()>0){
                                thirdLevelList.stream().forEach(thirdLevel ->
                                        thirdLevel.setChecked(false));
                                ThirdLevel thirdLevel = thirdLevelList.get(0);
                                thirdLevel.setChecked(true);
                                thirdLevelList.set(0, thirdLevel);
                                ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                                binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                                itemThirdRecordAdapter.setOnItemClickListener(po3 -> {
                                    ThirdLevel thirdLevel2 = thirdLevelList.get(po3);
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("deptId", deptId);
                                    jsonObject.addProperty("recordCategory", thirdLevel2.getCcid());
                                    execute(jsonObject, Constants.getCompanyCourseList);
                                });
                                ThirdLevel thirdLevel2 = thirdLevelList.get(0);
                                JsonObject jsonObject2 = new JsonObject();
                                jsonObject2.addProperty("deptId", PrfUtils.getTopDeptId());
                                jsonObject2.addProperty("recordCategory", thirdLevel2.getCcid());
                                execute(jsonObject2, Constants.getCompanyCourseList);
                            }
                        });
                        List<ThirdLevel> thirdLevels = secondLevel.getThirdLevel();
                        thirdLevels.stream().forEach(thirdLevel ->
                                thirdLevel.setChecked(false));
                        if (thirdLevels.size() > 0) {
                            ThirdLevel thirdLevel = thirdLevels.get(0);
                            thirdLevel.setChecked(true);
                            thirdLevels.set(0, thirdLevel);
                        }
                        ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevels, this);
                        binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                        itemThirdRecordAdapter.setOnItemClickListener(po -> {
                            ThirdLevel thirdLevel2 = thirdLevels.get(po);
                            JsonObject jsonObject3 = new JsonObject();
                            jsonObject3.addProperty("deptId", deptId);
                            jsonObject3.addProperty("recordCategory", thirdLevel2.getCcid());
                            execute(jsonObject3, Constants.getCompanyCourseList);
                        });
                        if (thirdLevels.size() > 0) {
                            ThirdLevel thirdLevel2 = thirdLevels.get(0);
                            JsonObject jsonObject2 = new JsonObject();
                            jsonObject2.addProperty("deptId", PrfUtils.getTopDeptId());
                            jsonObject2.addProperty("recordCategory", thirdLevel2.getCcid());
                            execute(jsonObject2, Constants.getCompanyCourseList);
                        }
                    }else {
                        secondLevelList = new ArrayList<>();
                        ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                        binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);

                        thirdLevelList = new ArrayList<>();
                        ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                        binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);

                        clearListDat();
                    }
                });
                // Initial selection follows the first category. Unlike the click paths, other
                // second-level entries are not unchecked first, so checks already present in the
                // response stay.
                secondLevelList = categoryList.get(0).getSecondLevel();
                if (secondLevelList.size()>0){
                    SecondLevel secondLevel = secondLevelList.get(0);
                    secondLevel.setChecked(true);
                    secondLevelList.set(0, secondLevel);
                    ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                    binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);
                    // Second-level clicks here, and the third-row clicks they wire up, send the
                    // top department id, not deptId.
                    itemSecondRecordAdapter.setOnItemClickListener(pos -> {
                        thirdLevelList = secondLevelList.get(pos).getThirdLevel();
                        if (thirdLevelList.size() == 0) {
                            binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(new ItemThirdRecordAdapter(thirdLevelList, this));
                            clearListDat();
                            return;
                        }
                        thirdLevelList.stream().forEach(thirdLevel ->
                                thirdLevel.setChecked(false));
                        ThirdLevel thirdLevel = thirdLevelList.get(0);
                        thirdLevel.setChecked(true);
                        thirdLevelList.set(0, thirdLevel);
                        ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                        binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                        itemThirdRecordAdapter.setOnItemClickListener(new ItemThirdRecordAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                ThirdLevel thirdLevel2 = thirdLevelList.get(position);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
                                jsonObject.addProperty("recordCategory", thirdLevel2.getCcid());
                                execute(jsonObject, Constants.getCompanyCourseList);
                            }
                        });
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("deptId", PrfUtils.getTopDeptId());
                        jsonObject2.addProperty("recordCategory", thirdLevel.getCcid());
                        execute(jsonObject2, Constants.getCompanyCourseList);
                    });
                    // For the first second-level entry, the first third-level entry is checked and
                    // its courses are requested with the deptId field. Example: third-level ccids
                    // 11 and 12 produce a getCompanyCourseList request for 11.
                    thirdLevelList = secondLevel.getThirdLevel();
                    if (thirdLevelList.size()>0){
                        thirdLevelList = secondLevel.getThirdLevel();
                        ThirdLevel thirdLevel = secondLevel.getThirdLevel().get(0);
                        thirdLevel.setChecked(true);
                        thirdLevelList.set(0, thirdLevel);
                        ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                        binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);
                        itemThirdRecordAdapter.setOnItemClickListener(pos -> {
                            JsonObject jsonObject3 = new JsonObject();
                            ThirdLevel thirdLevel2 = thirdLevelList.get(pos);
                            jsonObject3.addProperty("deptId", deptId);
                            jsonObject3.addProperty("recordCategory", thirdLevel2.getCcid());
                            execute(jsonObject3, Constants.getCompanyCourseList);
                        });
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("deptId", deptId);
                        jsonObject2.addProperty("recordCategory", thirdLevel.getCcid());

                        execute(jsonObject2, Constants.getCompanyCourseList);
                    }else {
                        thirdLevelList = new ArrayList<>();
                        ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                        binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);

                        clearListDat();
                    }
                }else {
                    secondLevelList = new ArrayList<>();
                    ItemSecondRecordAdapter itemSecondRecordAdapter = new ItemSecondRecordAdapter(secondLevelList, this);
                    binding.headerMidle.headerContent.secondRecyclerview.setAdapter(itemSecondRecordAdapter);

                    thirdLevelList = new ArrayList<>();
                    ItemThirdRecordAdapter itemThirdRecordAdapter = new ItemThirdRecordAdapter(thirdLevelList, this);
                    binding.headerMidle.headerContent.thirdRecyclerview.setAdapter(itemThirdRecordAdapter);

                    clearListDat();

                }



            }
        }

    }

    @Override
    public void onCompleted(String method, JsonArray jo) {
        Log.d(TAG, "onCompleted: ");
        onDataArrived();
        List<RecordListEntryItem> recordListEntryItems = gson.fromJson(jo, new TypeToken<List<RecordListEntryItem>>() {
        }.getType());
        if (recordListEntryItems.size() != 0) {
            binding.llDefine.llStateView.setVisibility(View.GONE);
            clearListDat();
            appendListData(recordListEntryItems);
        }else {
            clearListDat();
        }

    }
}

/*
 * Shows a course catalogue as three horizontal category rows above a paged vertical course list,
 * and reports audio study progress from the StarrySky player. Opening the view fetches the
 * categories. initXTabOne, initXTabTwo and initXTabThird then cascade: each marks one item checked
 * and falls through to the first child of the next level. The first item with no children becomes
 * the leaf, and initCourseList loads its courses. The fields pageNum and ccid are shared by tab
 * clicks, pull-to-refresh and load-more, so every path resets or reuses them in the same way.
 * onAttach must create the timer and result launcher before the view exists. The player listener
 * added in onResume is removed in onPause under the same tag.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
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

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CourseTab3OneAdapter;
import com.brivonix.sass.adapter.CourseTab3ThirdAdapter;
import com.brivonix.sass.adapter.CourseTab3TwoAdapter;
import com.brivonix.sass.adapter.Tab3CourseAdapter;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.databinding.FragmentTab3CourseBinding;
import com.brivonix.sass.entry.Tab3CategoryList;
import com.brivonix.sass.entry.Tab3Course;
import com.brivonix.sass.entry.Tab3CourseList;
import com.brivonix.sass.entry.Tab3CourseListBean;
import com.brivonix.sass.entry.Tab3SecondLevelList;
import com.brivonix.sass.entry.Tab3ThirdLevel;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.VodPlayerActivity;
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
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MainTab3CourseFragment extends BaseFragment implements View.OnClickListener {
    public static MainTab3CourseFragment newInstance() {
        return new MainTab3CourseFragment();
    }

    /**
     * Assigned in onCreateView; every method that touches views goes through it, so they all
     * assume the view has been created.
     */
    FragmentTab3CourseBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab3CourseBinding.inflate(inflater, container, false);
        // Order matters: initTopView and initView create the adapters before
        // getCompanyCourseCategory, whose callback calls initXTabOne and in turn initCourseList,
        // both of which use those adapters.
        initAudio();
        initTopView();
        initView();
        initViewPager();
        getCompanyCourseCategory();
        return binding.getRoot();
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEvent(Object event) {

    }

    private void initTopUserInfo() {

    }

    /**
     * Adapters for the first, second and third category rows; the selected item in each row is the
     * one whose check flag is set, not an adapter position.
     */
    CourseTab3OneAdapter courseNewOneAdapter;
    CourseTab3TwoAdapter courseNewTwoAdapter;
    CourseTab3ThirdAdapter courseNewThirdAdapter;

    /**
     * Sets up the three horizontal rows and their click handlers; each click resets paging before
     * loading a new leaf category.
     */
    private void initTopView() {
        binding.xTOne.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseNewOneAdapter = new CourseTab3OneAdapter();
        binding.xTOne.setAdapter(courseNewOneAdapter);
        binding.xTTwo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseNewTwoAdapter = new CourseTab3TwoAdapter();
        binding.xTTwo.setAdapter(courseNewTwoAdapter);
        binding.xTThird.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseNewThirdAdapter = new CourseTab3ThirdAdapter();
        binding.xTThird.setAdapter(courseNewThirdAdapter);


        courseNewOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3CategoryList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3CategoryList, ?> adapter, @NonNull View view, int position) {
                List<Tab3CategoryList> items = courseNewOneAdapter.getItems();
                // A new category must start from page one and re-enable load-more, otherwise a
                // category that earlier ran out of pages would block loading for this one.
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initXTabOne(items, position);
            }

        });
        // Moves the check flag to the clicked second-level item and redraws the whole row, since
        // two items change. If the item has third-level children, the first of them is selected
        // and loads the list; otherwise this item's own ccid is loaded and the third row is
        // hidden.
        courseNewTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3SecondLevelList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3SecondLevelList, ?> adapter, @NonNull View view, int position) {
                List<Tab3SecondLevelList> items = courseNewTwoAdapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
                Tab3SecondLevelList tab3SecondLevelList = items.get(position);
                tab3SecondLevelList.setCheck(true);
                courseNewTwoAdapter.notifyDataSetChanged();
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                List<Tab3ThirdLevel> thirdLevel = tab3SecondLevelList.getThirdLevel();
                if (thirdLevel != null && thirdLevel.size() > 0) {
                    initXTabThird(thirdLevel, 0);
                    binding.xTThird.setVisibility(View.VISIBLE);
                } else {
                    binding.xTThird.setVisibility(View.GONE);
                    // initCourseList also stores its argument in ccid, so this assignment and that
                    // one always agree.
                    ccid = tab3SecondLevelList.getCcid();
                    initCourseList(ccid);
                }

            }

        });
        // A third-level item is always a leaf, so a click here always loads the course list for
        // its ccid.
        courseNewThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3ThirdLevel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3ThirdLevel, ?> adapter, @NonNull View view, int position) {
                List<Tab3ThirdLevel> items = courseNewThirdAdapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
                Tab3ThirdLevel tab3ThirdLevel = items.get(position);
                tab3ThirdLevel.setCheck(true);
                courseNewThirdAdapter.notifyDataSetChanged();
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                ccid = tab3ThirdLevel.getCcid();
                initCourseList(ccid);
            }

        });
    }


    private void initViewPager() {

    }

    /**
     * Course list adapter; pageNum is 1-based, and the value 1 is what tells the response handler
     * to replace rather than append.
     */
    Tab3CourseAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 20;

    protected void initView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new Tab3CourseAdapter();
        // With the state view enabled, the inflated empty layout shows whenever the course list
        // has no items.
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding empty = EmptyRvBinding.inflate(getLayoutInflater());
        adapter.setStateView(empty.getRoot());

        binding.srl.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.srl.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srl.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.srl.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses the last requested ccid; with pageNum back at 1 the response
                // replaces the list instead of appending.
                pageNum = 1;
                initCourseList(ccid);
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; for example, after page 1 is shown
                // load-more sets pageNum to 2, and the response is appended with addAll.
                pageNum++;
                initCourseList(ccid);
            }
        });
        // Opens a course by recordType: type 1 opens the video player through intentActivity, so
        // its result reaches the launcher callback. Type 3 opens the audio detail screen with
        // startActivity, so no result comes back. Any other type does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3CourseList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3CourseList, ?> adapter1, @NonNull View view, int position) {
                Tab3CourseList tab3CourseList = adapter.getItems().get(position);
                if (tab3CourseList.getRecordType() == 1) {
                    Intent intent = new Intent(getActivity(), VodPlayerActivity.class);
                    intent.putExtra("recordId", tab3CourseList.getRecordId());
                    intent.putExtra("title", tab3CourseList.getTitle());
                    intent.putExtra("deptId", Constants.deptId);
                    intentActivity.launch(intent);
                } else if (tab3CourseList.getRecordType() == 3) {
                    Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                    // The detail screen is told whether the clicked course is the one already
                    // playing, by comparing the now-playing song's recordId header with the
                    // clicked id as strings. For example, header "42" and clicked 42 give
                    // "42".equals("42"), so playing is true.
                    boolean playing = StarrySky.with().isPlaying();
                    int recordId = tab3CourseList.getRecordId();
                    // Stays empty when nothing is loaded in the player, so the comparison below
                    // can only fail.
                    String recordId_ = "";
                    SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                    if (nowPlayingSongInfo != null) {
                        recordId_ = nowPlayingSongInfo.getHeadData().get("recordId");
                        intent.putExtra("title", nowPlayingSongInfo.getSongName());
                        intent.putExtra("sourceUrl", nowPlayingSongInfo.getSongUrl());
                        // The lessonId field is only updated when a song is loaded; otherwise it
                        // keeps its previous value, which starts as "0".
                        lessonId = nowPlayingSongInfo.getSongId();
                    }
                    Log.e("TAG_播放-更多", "playing=" + playing);
                    if (playing) {
                        Log.e("TAG_播放-更多", "recordId_=" + recordId_ + "；recordId=" + recordId);
                        if (recordId_.equals("" + recordId)) {
                            intent.putExtra("playing", true);
                        } else {
                            intent.putExtra("playing", false);
                        }
                        intent.putExtra("isShow", true);
                    } else {
                        intent.putExtra("playing", false);
                        intent.putExtra("isShow", StarrySky.with().isPaused());
                    }
                    intent.putExtra("lessonId", lessonId);
                    intent.putExtra("recordId", recordId);
                    intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                    intent.putExtra("maxProgress", StarrySky.with().getDuration());
                    // Same key as the int put above, so this String value replaces it and the
                    // detail screen receives the id as a String.
                    intent.putExtra("recordId", "" + tab3CourseList.getRecordId());
                    startActivity(intent);


                    // Reports progress for whatever was playing; the checks inside
                    // audioUpdateStudyProgress decide whether anything is actually sent.
                    audioUpdateStudyProgress();
                }
            }
        });
    }

    /**
     * Fetches the category tree with the token and department headers. TopDeptId and DeptId both
     * send Constants.deptId, while the log line prints the PrfUtils values. An empty or missing
     * category list returns early, leaving every row and the course list unchanged; otherwise the
     * first top-level category is selected.
     */
    private void getCompanyCourseCategory() {
        Log.e("TAG_课程选购", PrfUtils.getToken() + "；TopDeptId=" + PrfUtils.getTopDeptId() + "；DeptId=" + PrfUtils.getDeptId());
        EasyHttp.get("getCompanyCourseCategory")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", "" + Constants.deptId)
                .headers("DeptId", "" + Constants.deptId)
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, @Nullable String msg) {
                        super.onSuccess(result, msg);

                        Tab3Course tab3Course = new Gson().fromJson(result, Tab3Course.class);
                        List<Tab3CategoryList> categoryList = tab3Course.getCategoryList();
                        if (categoryList == null || categoryList.isEmpty()) {
                            return;
                        }

                        initXTabOne(categoryList, 0);

                    }


                });
    }

    /**
     * Selects the top-level category whose ccid, as a string, equals ccId, and resets paging. Only
     * items already held by the top-level adapter are searched, so if none match nothing changes
     * and no request is made.
     */
    public void resetTab(String ccId) {
        List<Tab3CategoryList> items = courseNewOneAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            String strCcid = String.valueOf(items.get(i).getCcid());
            if (strCcid.equals(ccId)) {
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initXTabOne(items, i);
                return;
            }
        }

    }

    /**
     * Checks only the item at position and unchecks the rest, then cascades. With second-level
     * children, the first child is selected and the second row and divider are shown, and
     * initXTabTwo sets the third row's visibility. With none, this category's ccid is loaded and
     * both lower rows are hidden. position must be a valid index, because items.get(position) is
     * called.
     */
    private void initXTabOne(List<Tab3CategoryList> items, int position) {
        for (int i = 0; i < items.size(); i++) {
            Tab3CategoryList tab3CategoryList = items.get(i);
            if (i == position) {
                tab3CategoryList.setCheck(true);
            } else {
                tab3CategoryList.setCheck(false);
            }
        }
        courseNewOneAdapter.submitList(items);

        Tab3CategoryList tab3CategoryList = items.get(position);
        int ccid = tab3CategoryList.getCcid();
        List<Tab3SecondLevelList> secondLevel = tab3CategoryList.getSecondLevel();
        if (secondLevel != null && secondLevel.size() > 0) {
            initXTabTwo(secondLevel, 0);

            binding.xTTwo.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
        } else {
            initCourseList(ccid);
            binding.xTTwo.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);

            binding.xTThird.setVisibility(View.GONE);
        }

    }

    /**
     * Same selection rule one level down: the first third-level child is selected if present;
     * otherwise this item's ccid becomes the leaf and the third row is hidden.
     */
    private void initXTabTwo(List<Tab3SecondLevelList> items, int position) {
        for (int i = 0; i < items.size(); i++) {
            Tab3SecondLevelList tab3SecondLevelList = items.get(i);
            if (i == position) {
                tab3SecondLevelList.setCheck(true);
            } else {
                tab3SecondLevelList.setCheck(false);
            }
        }
        courseNewTwoAdapter.submitList(items);


        Tab3SecondLevelList tab3SecondLevelList = items.get(position);
        List<Tab3ThirdLevel> thirdLevel = tab3SecondLevelList.getThirdLevel();
        if (thirdLevel != null && thirdLevel.size() > 0) {
            binding.xTThird.setVisibility(View.VISIBLE);
            initXTabThird(thirdLevel, 0);
        } else {
            initCourseList(tab3SecondLevelList.getCcid());
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the item at position, shows the row's list and loads courses for that item, since the
     * third level has no children.
     */
    private void initXTabThird(List<Tab3ThirdLevel> items, int position) {
        for (int i = 0; i < items.size(); i++) {
            Tab3ThirdLevel tab3ThirdLevel = items.get(i);
            if (i == position) {
                tab3ThirdLevel.setCheck(true);
            } else {
                tab3ThirdLevel.setCheck(false);
            }
        }
        courseNewThirdAdapter.submitList(items);
        Tab3ThirdLevel tab3ThirdLevel = items.get(position);
        initCourseList(tab3ThirdLevel.getCcid());
    }

    /**
     * The last category requested by initCourseList; refresh and load-more send it again. It is 0
     * until the first request.
     */
    private int ccid = 0;

    /**
     * Posts a JSON body holding recordCategory, pageNum and pageSize, for example category 12,
     * page 2, size 20. The callbacks read the pageNum field when the response arrives, not the
     * value that was sent.
     */
    private void initCourseList(int recordCategory) {
        ccid = recordCategory;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("recordCategory", recordCategory);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        String token = PrfUtils.getToken();
        EasyHttp.post("getCourseList")
                .headers("Authorization", token)
                .headers("DeptId", "" + Constants.deptId)
                .headers("TopDeptId", "" + Constants.deptId)
                .upString(new Gson().toJson(paramsMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, @Nullable String msg) {
                        super.onSuccess(result, msg);
                        // Page 1 replaces the list and later pages are appended; the page and
                        // pageSize are then passed to finishSmartRefresh for the refresh layout.
                        List<Tab3CourseList> list = new Gson().fromJson(result, Tab3CourseListBean.class).getList();
                        if (pageNum == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                        finishSmartRefresh(binding.srl, list, pageSize);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the message is shown as a toast, and finishSmartRefresh gets
                        // a null list so the pending refresh or load-more can still be ended.
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        finishSmartRefresh(binding.srl, null, pageSize);
                    }
                });

    }

    /**
     * Launcher for the video player, registered in onAttach so that its result callback exists
     * before the fragment is created, as AndroidX requires.
     */
    ActivityResultLauncher<Intent> intentActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A 60-second countdown whose ticks do nothing; onFinish rearms it through downTimer and
        // reports progress, so while it runs a report is attempted about once a minute.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                downTimer();
                audioUpdateStudyProgress();
            }
        };
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Log.e("TAG_课程", "resultCode=" + resultCode);
                // Result codes from the opened screen: RESULT_OK calls initTopUserInfo. Code 1
                // carries the mini-player state, and code 2 says whether playback should be picked
                // up again.
                if (resultCode == Activity.RESULT_OK) {
                    initTopUserInfo();
                } else if (resultCode == 1) {
                    Intent data = result.getData();
                    Bundle extras = data.getExtras();
                    boolean isShow = extras.getBoolean("isShow");
                    // When isShow is set, the returned playback details are posted on the EventBus
                    // as a MiniAudioEvent marked recordType 3 and tagged with this class name.
                    // Otherwise a hide event with the same tag is posted.
                    if (isShow) {
                        String sourceUrl = extras.getString("sourceUrl");
                        String title = extras.getString("title");
                        String recordId = extras.getString("recordId");
                        long progress = extras.getLong("progress", 0);
                        long maxProgress = extras.getLong("maxProgress", 0);
                        MiniAudioEvent miniAudioEvent = new MiniAudioEvent();
                        miniAudioEvent.isPlay = extras.getBoolean("isPlay");
                        miniAudioEvent.isShow = true;
                        miniAudioEvent.className = getClass().getName();
                        miniAudioEvent.recordType = 3;
                        miniAudioEvent.setRecordId(recordId);
                        miniAudioEvent.sourceUrl = sourceUrl;
                        miniAudioEvent.title = title;
                        miniAudioEvent.progress = progress;
                        miniAudioEvent.maxProgress = maxProgress;
                        miniAudioEvent.lessonId = extras.getString("lessonId");
                        EventBus.getDefault().post(miniAudioEvent);
                    } else {
                        MiniAudioEvent miniAudioEvent = new MiniAudioEvent();
                        miniAudioEvent.isShow = false;
                        miniAudioEvent.className = getClass().getName();
                        EventBus.getDefault().post(miniAudioEvent);
                    }
                } else if (resultCode == 2) {
                    Intent data = result.getData();
                    boolean isPlay = data.getBooleanExtra("isPlay", false);
                    // getLatestUserCourseRecord runs one second later through a Handler on the
                    // current thread, and only when the returned data says isPlay.
                    if (isPlay) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getLatestUserCourseRecord();
                            }
                        }, 1000);
                    }
                }
            }
        });
    }


    /**
     * Registers a progress listener under the tag "HomeNewFragment". Each callback adds one to
     * studyTime and stores the position and duration. App.currentProgress is only overwritten by a
     * positive position.
     */
    protected void initAudio() {
        //歌曲进度回调
        StarrySky.with().setOnPlayProgressListener((currentProgress, duration) -> {
            // studyTime counts callbacks since the last report and starts at -1. The first
            // callback brings it to 0 and the second to 1, so at least two callbacks are needed
            // before the studyTime > 0 check in audioUpdateStudyProgress passes.
            studyTime++;
            float curProgress = currentProgress;
            if (curProgress > 0) {
                App.getInstance().currentProgress = currentProgress;
            }
            progress = currentProgress;
            maxProgress = duration;
        }, "HomeNewFragment");


    }

    CountDownTimer countDownTimer;
    /**
     * Study state shared by the progress listener, the timer and audioUpdateStudyProgress;
     * studyTime goes back to -1 after each report.
     */
    private long studyTime = -1;
    private long progress = 0;
    private long maxProgress = 0;
    String lessonId = "0";

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG_上报学习进度", "onResume");
        // PAUSE, IDLE and ERROR trigger a report, and PLAYING arms the 60-second timer. The
        // listener is added under a tag that onPause must pass unchanged to remove it.
        StarrySky.with().addPlayerEventListener(playbackStage -> {
            switch (playbackStage.getStage()) {
                case "IDLE":
                case "ERROR":
                case "PAUSE":
                    audioUpdateStudyProgress();
                    break;
                case "PLAYING":
                    downTimer();
                    break;
                default:
                    break;
            }
        }, "MainTab3CourseFragment.class");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG_上报学习进度", "onPause");
        // Removing the listener here means player state changes while the fragment is paused
        // trigger no reports from this fragment.
        StarrySky.with().removePlayerEventListener("MainTab3CourseFragment.class");
    }



    long exitTime = 0;
    /**
     * Sends a progress report only when all four conditions hold: more than 1000 ms since the last
     * attempt, progress above 1000, a logged-in user, and studyTime above 0.
     */
    private void audioUpdateStudyProgress() {
        Log.e("TAG_上报学习进度", "audioUpdateStudyProgress");
        if (System.currentTimeMillis() - exitTime > 1000 && progress > 1000 && isLogined() && studyTime > 0) {
            // The time is stored before the null check, so an attempt with no loaded song still
            // uses up the one-second window.
            exitTime = System.currentTimeMillis();
            SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
            if (nowPlayingSongInfo == null) {
                return;
            }
            String recordId = nowPlayingSongInfo.getHeadData().get("recordId");
            // Double quotes are removed from both ids before they are sent, so a header value
            // stored as "\"42\"" goes out as 42.
            recordId = recordId.replaceAll("\"", "");
            String lessonId = nowPlayingSongInfo.getSongId();
            lessonId = lessonId.replaceAll("\"", "");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
            jsonObject.addProperty("recordId", recordId);
            jsonObject.addProperty("lessonId", lessonId);
            jsonObject.addProperty("studyTime", studyTime);
            // The position is divided by 1000 with integer division, for example 95500 becomes 95.
            jsonObject.addProperty("studyLessonPosition", progress / 1000);
            execute(jsonObject, Constants.audio_updateStudyProgress, false);
            // Resetting to -1 means the next report needs at least two fresh progress callbacks.
            studyTime = -1;
        }
    }

    /**
     * countDownTimer is null after onDestroy, so a PLAYING event or a late onFinish arriving then
     * starts nothing.
     */
    private void downTimer() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from reporting after the fragment is destroyed;
        // nulling it makes downTimer skip from then on.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

/*
 * Shows a three-level strip of course categories above a paged vertical course list, and reports
 * audio study progress from a shared player. onCreateView wires the adapters and fetches the
 * category tree. initXTabOne, initXTabTwo and initXTabThird then cascade: each marks one item
 * checked and either opens the next level or calls initCourseList with the deepest selected ccid.
 * initCourseList stores that ccid and reads pageNum, which refresh, load-more and every tab click
 * also reset or advance. Separately, a player progress listener counts callbacks into studyTime.
 * Playback stage changes and a repeating 60-second timer call audioUpdateStudyProgress, which
 * posts that count and position, throttled to one report per second.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.brivonix.sass.databinding.FragmentTabHomeCourseBinding;
import com.brivonix.sass.entry.Tab3CategoryList;
import com.brivonix.sass.entry.Tab3Course;
import com.brivonix.sass.entry.Tab3CourseList;
import com.brivonix.sass.entry.Tab3CourseListBean;
import com.brivonix.sass.entry.Tab3SecondLevelList;
import com.brivonix.sass.entry.Tab3ThirdLevel;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCourseFragment extends BaseFragment implements View.OnClickListener {
    FragmentTabHomeCourseBinding binding;
    Tab3CourseAdapter adapter;
    CourseTab3OneAdapter courseNewOneAdapter;
    CourseTab3TwoAdapter courseNewTwoAdapter;
    CourseTab3ThirdAdapter courseNewThirdAdapter;

    /**
     * Page index sent to getCourseList. It starts at 1, and 1 is the value that makes the response
     * replace the list instead of appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Category of the last course request, written by initCourseList so pull-to-refresh and
     * load-more reload the same category.
     */
    private int ccid = 0;

    public static HomeCourseFragment newInstance() {
        HomeCourseFragment fragment = new HomeCourseFragment();
        return fragment;
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initListener() {

    }

    CountDownTimer countDownTimer;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A 60-second countdown with empty ticks. onFinish starts the timer again through
        // downTimer and then reports progress, so once started it fires about every minute until
        // onDestroy cancels it. It is built in onAttach so it exists before any playback stage
        // callback can call downTimer.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                downTimer();
                audioUpdateStudyProgress();
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initAudio registers the progress listener first. The three adapters and the course
        // adapter are created before getCompanyCourseCategory, because its asynchronous callback
        // submits lists into them.
        binding = FragmentTabHomeCourseBinding.inflate(inflater, container, false);
        initAudio();
        initTopView();
        initViewPager();
        initView();
        getCompanyCourseCategory();
        return binding.getRoot();
    }

    private void initTopView() {
        binding.xTOne.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        courseNewOneAdapter = new CourseTab3OneAdapter();
        binding.xTOne.setAdapter(courseNewOneAdapter);

        binding.xTTwo.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        courseNewTwoAdapter = new CourseTab3TwoAdapter();
        binding.xTTwo.setAdapter(courseNewTwoAdapter);

        binding.xTThird.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        courseNewThirdAdapter = new CourseTab3ThirdAdapter();
        binding.xTThird.setAdapter(courseNewThirdAdapter);

        // A level-one click resets paging and re-runs initXTabOne on the same list. That call
        // re-marks the checks and cascades down to a course request for the newly selected branch.
        courseNewOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3CategoryList>() {
            @Override
            public void onClick(BaseQuickAdapter<Tab3CategoryList, ?> adapter, View view, int pos) {
                List<Tab3CategoryList> items = courseNewOneAdapter.getItems();
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initXTabOne(items, pos);
            }
        });

        // A level-two click clears every check, marks the tapped item and resets paging. If the
        // item has children, the third strip shows and its first child's ccid is loaded. Otherwise
        // the third strip hides and the item's own ccid is loaded. The local ccid shadows the
        // field, and the field is set inside initCourseList.
        courseNewTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3SecondLevelList>() {
            @Override
            public void onClick(BaseQuickAdapter<Tab3SecondLevelList, ?> adapter, View view, int pos) {
                List<Tab3SecondLevelList> tab3SecondLevelLists = courseNewTwoAdapter.getItems();
                for (int i = 0; i < tab3SecondLevelLists.size(); i++) {
                    Tab3SecondLevelList tab3SecondLevelList = tab3SecondLevelLists.get(i);
                    tab3SecondLevelList.setCheck(false);
                }
                Tab3SecondLevelList tab3SecondLevelList = tab3SecondLevelLists.get(pos);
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
                    int ccid = tab3SecondLevelList.getCcid();
                    initCourseList(ccid);
                }
            }
        });

        // A third-level click is the deepest choice, so it only moves the check mark and loads the
        // course list for that item's ccid from page 1.
        courseNewThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3ThirdLevel>() {
            @Override
            public void onClick(BaseQuickAdapter<Tab3ThirdLevel, ?> adapter, View view, int pos) {
                List<Tab3ThirdLevel> tab3ThirdLevelList = courseNewThirdAdapter.getItems();
                for (int i = 0; i < tab3ThirdLevelList.size(); i++) {
                    Tab3ThirdLevel tab3ThirdLevel = tab3ThirdLevelList.get(i);
                    tab3ThirdLevel.setCheck(false);
                }
                Tab3ThirdLevel tab3ThirdLevel = tab3ThirdLevelList.get(pos);
                tab3ThirdLevel.setCheck(true);
                courseNewThirdAdapter.notifyDataSetChanged();

                pageNum = 1;
                binding.srl.setNoMoreData(false);
                int ccid = tab3ThirdLevel.getCcid();
                initCourseList(ccid);
            }
        });
    }

    private void initTopUserInfo() {

    }

    protected void initView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new Tab3CourseAdapter();
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        // This local is named binding and shadows the fragment field, which is why the following
        // lines use this.binding to reach the refresh layout.
        EmptyRvBinding binding = EmptyRvBinding.inflate(getLayoutInflater());
        adapter.setStateView(binding.getRoot());
        this.binding.srl.setRefreshHeader(new ClassicsHeader(getContext()));
        this.binding.srl.setRefreshFooter(new ClassicsFooter(getContext()));
        this.binding.srl.setEnableRefresh(true);
        this.binding.srl.setEnableLoadMore(true);
        // Refresh goes back to page 1 for the current ccid, so the response replaces the adapter's
        // items.
        this.binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                initCourseList(ccid);
            }
        });

        // Load-more advances pageNum before the request, so the success callback sees a page above
        // 1 and appends the results.
        this.binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                initCourseList(ccid);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3CourseList>() {
            @Override
            public void onClick(BaseQuickAdapter<Tab3CourseList, ?> adapter, View view, int pos) {
                List<Tab3CourseList> tab3CourseLists = HomeCourseFragment.this.adapter.getItems();
                Tab3CourseList tab3CourseList = tab3CourseLists.get(pos);
                // Record type 1 opens the video player and type 3 opens the audio detail screen.
                // Any other type does nothing on click.
                if (tab3CourseList.getRecordType() == 1) {//视频
                    Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                    intent.putExtra("recordId", tab3CourseList.getRecordId());
                    intent.putExtra("title", tab3CourseList.getTitle());
                    intent.putExtra("deptId", Constants.deptId);
                    HomeCourseFragment.this.startActivity(intent);
                } else if (tab3CourseList.getRecordType() == 3) {//音频
                    Intent intent = new Intent(getActivity(), PlayDetailActivity.class);

                    // The detail screen is told whether this record is the one already playing. If
                    // a song is loaded, its recordId header has its quotes stripped and is
                    // compared as a string. For example, a header value of "42" in quotes becomes
                    // 42 and matches a clicked recordId of 42.
                    boolean playing = StarrySky.with().isPlaying();
                    int recordId = tab3CourseList.getRecordId();

                    String recordId_ = "";
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    if (songInfo != null) {
                        recordId_ = songInfo.getHeadData().get("recordId");
                        recordId_ = recordId_.replaceAll("\"", "");

                        intent.putExtra("title", songInfo.getSongName());
                        intent.putExtra("sourceUrl", songInfo.getSongUrl());
                        // lessonId keeps its previous value, initially "0", when no song is
                        // loaded, so the extra below may describe an earlier song.
                        lessonId = songInfo.getSongId();
                    }
                    LogUtils.e("TAG_播放-更多", "playing=" + playing);
                    // While something plays, isShow is always true and playing is true only on a
                    // recordId match. When nothing plays, playing is false and isShow follows the
                    // paused state.
                    if (playing) {
                        LogUtils.e("TAG_播放-更多", "recordId_=" + recordId_ + "；recordId=" + recordId);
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
                    // This second put under the same key replaces the int extra above, so the
                    // detail activity receives recordId as a String.
                    intent.putExtra("recordId", "" + tab3CourseList.getRecordId());
                    HomeCourseFragment.this.startActivity(intent);
                    // Opening the audio screen also triggers a progress report. That report is
                    // still subject to the one-second throttle and the studyTime check.
                    audioUpdateStudyProgress();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void initViewPager() {

    }

    /**
     * The token and dept headers are attached to the category request. Both TopDeptId and DeptId
     * come from Constants.deptId, even though the log line prints the values from PrfUtils.
     */
    private void getCompanyCourseCategory() {
        LogUtils.e("TAG_课程选购", PrfUtils.getToken() + "；TopDeptId="
                + PrfUtils.getTopDeptId() + "；DeptId=" + PrfUtils.getDeptId());
        GetRequest getRequest = EasyHttp.get("getCompanyCourseCategory")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", "" + Constants.deptId)
                .headers("DeptId", "" + Constants.deptId);
        getRequest.execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                super.onSuccess(json, message);
                Gson gson = new Gson();
                Tab3Course tab3Course = gson.fromJson(json, Tab3Course.class);
                List<Tab3CategoryList> categoryList = tab3Course.getCategoryList();
                // With no categories the strips stay empty and no course request is made.
                if (categoryList == null || categoryList.isEmpty()) {
                    return;
                }
                initXTabOne(categoryList, 0);
            }
        });
    }

    /**
     * Selects the level-one category whose ccid, as text, equals category. For example, "12"
     * matches ccid 12. It resets paging and cascades from that category. Nothing happens when
     * there is no match or before categories have loaded.
     */
    public void resetTab(String category) {
        List<Tab3CategoryList> tab3CategoryLists = courseNewOneAdapter.getItems();
        for (int i = 0; i < tab3CategoryLists.size(); i++) {
            Tab3CategoryList tab3CategoryList = tab3CategoryLists.get(i);
            if (String.valueOf(tab3CategoryList.getCcid()).equals(category)) {
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initXTabOne(tab3CategoryLists, i);
                return;
            }
        }
    }

    /**
     * checkPos must be a valid index in a non-empty list. Exactly one item ends up checked before
     * the list is submitted.
     */
    private void initXTabOne(List<Tab3CategoryList> categoryList, int checkPos) {
        for (int i = 0; i < categoryList.size(); i++) {
            Tab3CategoryList tab3CategoryList = categoryList.get(i);
            if (i == checkPos) {
                tab3CategoryList.setCheck(true);
            } else {
                tab3CategoryList.setCheck(false);
            }
        }
        courseNewOneAdapter.submitList(categoryList);

        Tab3CategoryList tab3CategoryList = categoryList.get(checkPos);
        List<Tab3SecondLevelList> secondLevel = tab3CategoryList.getSecondLevel();
        // With no second level, this category's own ccid is loaded and the second strip, its
        // divider line1 and the third strip are all hidden, so stale lower levels are not left on
        // screen.
        if (secondLevel != null && secondLevel.size() > 0) {
            initXTabTwo(secondLevel, 0);
            binding.xTTwo.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
        } else {
            int ccid = tab3CategoryList.getCcid();
            initCourseList(ccid);
            binding.xTTwo.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);

            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * This mirrors initXTabOne one level down. The chosen item's third level is shown and cascaded
     * if present, otherwise its own ccid loads the course list.
     */
    private void initXTabTwo(List<Tab3SecondLevelList> secondLevel, int checkPos) {
        for (int i = 0; i < secondLevel.size(); i++) {
            Tab3SecondLevelList tab3CategoryList = secondLevel.get(i);
            if (i == checkPos) {
                tab3CategoryList.setCheck(true);
            } else {
                tab3CategoryList.setCheck(false);
            }
        }
        courseNewTwoAdapter.submitList(secondLevel);

        Tab3SecondLevelList tab3SecondLevelList = secondLevel.get(checkPos);
        List<Tab3ThirdLevel> thirdLevel = tab3SecondLevelList.getThirdLevel();
        if (thirdLevel != null && thirdLevel.size() > 0) {
            binding.xTThird.setVisibility(View.VISIBLE);
            initXTabThird(thirdLevel, 0);
        } else {
            int ccid = tab3SecondLevelList.getCcid();
            initCourseList(ccid);
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * Third level is the leaf. After moving the check to checkPos, it always requests the course
     * list for that item's ccid.
     */
    private void initXTabThird(List<Tab3ThirdLevel> thirdLevel, int checkPos) {
        for (int i = 0; i < thirdLevel.size(); i++) {
            Tab3ThirdLevel tab3ThirdLevel = thirdLevel.get(i);
            if (i == checkPos) {
                tab3ThirdLevel.setCheck(true);
            } else {
                tab3ThirdLevel.setCheck(false);
            }
        }
        courseNewThirdAdapter.submitList(thirdLevel);

        Tab3ThirdLevel tab3ThirdLevel = thirdLevel.get(checkPos);
        int ccid = tab3ThirdLevel.getCcid();
        initCourseList(ccid);
    }

    /**
     * Posts a JSON body of recordCategory, pageNum and pageSize. For example, ccid 7 on the second
     * page gives recordCategory 7, pageNum 2, pageSize 20. The headers are the same ones used for
     * the category request.
     */
    private void initCourseList(int ccid) {
        this.ccid = ccid;
        Map<String, Object> map = new HashMap<>();
        map.put("recordCategory", ccid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        String json = new Gson().toJson(map);

        String token = PrfUtils.getToken();
        PostRequest postRequest = EasyHttp.post("getCourseList")
                .headers("Authorization", token)
                .headers("DeptId", "" + Constants.deptId)
                .headers("TopDeptId", "" + Constants.deptId)
                .upString(json, "application/json");
        postRequest.execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                super.onSuccess(json, message);
                Gson gson = new Gson();
                Tab3CourseListBean courseListBean = gson.fromJson(json, Tab3CourseListBean.class);
                List<Tab3CourseList> list = courseListBean.getList();

                // pageNum is read when the response arrives: page 1 replaces the list and any
                // later page appends. The list and pageSize are then handed to finishSmartRefresh
                // to end the refresh or load-more state.
                if (pageNum == 1) {
                    adapter.submitList(list);
                } else {
                    adapter.addAll(list);
                }
                finishSmartRefresh(binding.srl, list, pageSize);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                ToastUtil.showToast(message);
                // On failure the server message is toasted and the refresh layout is finished with
                // a null list.
                finishSmartRefresh(binding.srl, null, pageSize);
            }
        });
    }

    /**
     * 获取音频进度监听
     */
    protected void initAudio() {
        // Registered under the tag "HomeNewFragment". Each callback adds one to studyTime, so
        // studyTime counts callbacks since the last report rather than elapsed time. Only a
        // positive position is copied to the app-wide currentProgress, while the local progress
        // and maxProgress take every value.
        StarrySky.with().setOnPlayProgressListener((currentProgress, duration) -> {
            studyTime++;
            if (currentProgress > 0) {
                App.getInstance().currentProgress = currentProgress;
            }
            progress = currentProgress;
            maxProgress = duration;
        }, "HomeNewFragment");
    }

    /**
     * Stage names arrive as strings. IDLE, PAUSE and ERROR flush a progress report, PLAYING starts
     * the repeating timer, and any other stage is ignored.
     */
    @Override
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
        super.onFloatPlaybackStageChange(stage);
        String stage1 = stage.getStage();
        switch (stage1) {
            case "IDLE":
            case "PAUSE":
            case "ERROR":
                audioUpdateStudyProgress();
                break;
            case "PLAYING":
                downTimer();
                break;
        }
    }

    /**
     * Default lessonId sent to the audio detail screen when no song has been loaded yet.
     */
    String lessonId = "0";
    /**
     * Starts at -1, and one callback only brings it to 0. A report therefore needs at least two
     * progress callbacks since the start or the last report.
     */
    private long studyTime = -1;
    private long progress = 0;
    private long maxProgress = 0;
    /**
     * Time of the last report, used to drop reports that come within a second of it.
     */
    long exitTime = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        StarrySky.with().removePlayerEventListener("MainTab3CourseFragment.class");
    }

    private void audioUpdateStudyProgress() {
        LogUtils.e("TAG_上报学习进度", "audioUpdateStudyProgress");
        // Returns early within 1000 ms of the previous report, or when progress is 1000 or less,
        // so the very start of a track is never reported.
        if (System.currentTimeMillis() - exitTime <= 1000 || progress <= 1000) return;
        if (isLogined() && studyTime > 0) {
            // The timestamp is taken before the song check, so a call that finds no song still
            // blocks reports for the next second.
            exitTime = System.currentTimeMillis();
            SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
            if (songInfo == null) {
                return;
            }
            String recordId = songInfo.getHeadData().get("recordId");
            // Quote characters are stripped from the recordId and song id before they are sent,
            // matching the comparison done on click.
            recordId = recordId.replaceAll("\"", "");
            String lessonId = songInfo.getSongId();
            lessonId = lessonId.replaceAll("\"", "");
            JsonObject jsonObject = new JsonObject();
            // The top dept id from preferences is parsed with Integer.valueOf, which throws
            // NumberFormatException if the stored text is not a number.
            jsonObject.addProperty("deptId", Integer.valueOf(PrfUtils.getTopDeptId()));
            jsonObject.addProperty("recordId", recordId);
            jsonObject.addProperty("lessonId", lessonId);
            jsonObject.addProperty("studyTime", studyTime);
            // Integer division drops the remainder. For example, a progress of 65300 is sent as
            // 65.
            jsonObject.addProperty("studyLessonPosition", progress / 1000);
            execute(jsonObject, Constants.audio_updateStudyProgress, false);
            // Resetting to -1 means the next report again needs two fresh progress callbacks.
            studyTime = -1;
        }
    }

    private void downTimer() {
        // The null check matters because onDestroy nulls the timer, after which stage changes and
        // onFinish can no longer start it.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the self-restarting countdown, and nulling it turns later downTimer
        // calls into no-ops.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

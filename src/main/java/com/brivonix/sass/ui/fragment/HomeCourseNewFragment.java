/*
 * Shows a three-level course-category filter above a paged course list, with All, New and Hot type
 * buttons, and reports audio study progress from the shared player. onCreateView sets up the views
 * and then fetches the categories. getCompanyCourseCategory hands off to initXTabOne, which
 * cascades through initXTabTwo and initXTabThird: each level selects its first child, and
 * initCourseList runs at the first level that has no children. initCourseList stores ccid and type
 * in fields, so refresh, load-more and the type buttons reuse the last filter, and pageNum is
 * reset to 1 before each new filter. Progress callbacks feed studyTime and progress, and playback
 * stages plus a self-restarting 60-second timer trigger audioUpdateStudyProgress, which is
 * throttled to one report per second.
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
import androidx.core.content.ContextCompat;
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
import com.brivonix.sass.databinding.FragmentTabHomeCourseNewBinding;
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

//主页-课程内课堂
public class HomeCourseNewFragment extends BaseFragment implements View.OnClickListener {
    FragmentTabHomeCourseNewBinding binding;
    Tab3CourseAdapter adapter;
    /**
     * One-based page of the course list, shared by every loader. Filter changes reset it to 1 and
     * load-more increments it, and initCourseList's callback reads it when the response arrives to
     * choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Sent as the request's page size and also handed to finishSmartRefresh along with each page.
     */
    private int pageSize = 20;
    /**
     * Changed only through initCourseList, so category taps and refreshes keep whichever type
     * filter was chosen last.
     */
    private String type = "";//课程类型（全部为空或1最新2热门）
    /**
     * Category of the last course request, 0 until the first one; refresh and load-more request it
     * again.
     */
    private int ccid = 0;//课程分类 id
    /**
     * Adapters for the first, second and third category rows, in that order.
     */
    CourseTab3OneAdapter courseNewOneAdapter;
    CourseTab3TwoAdapter courseNewTwoAdapter;
    CourseTab3ThirdAdapter courseNewThirdAdapter;

    /**
     * Raised by one on each progress callback and reset to -1 after a report. Reports need it
     * above 0, so two callbacks must arrive after a reset: -1, then 0, then 1.
     */
    private long studyTime = -1;//学习时长
    /**
     * Latest player position. The report sends it divided by 1000, so 90500 becomes 90.
     */
    private long progress = 0;//当前播放进度
    private long maxProgress = 0;//总时长
    /**
     * Taken from the now-playing song id when an audio course is opened; it keeps its old value if
     * nothing is playing.
     */
    String lessonId = "0";//课节编号
    /**
     * Created in onAttach and nulled in onDestroy, which is why downTimer checks it for null.
     */
    CountDownTimer countDownTimer;
    /**
     * Time of the last report that passed all checks. It starts at 0, so the first call is never
     * throttled.
     */
    long exitTime = 0L;

    public static HomeCourseNewFragment newInstance() {
        HomeCourseNewFragment courseFragment = new HomeCourseNewFragment();
        return courseFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs 60 seconds with one-second ticks, and only onFinish acts. onFinish starts the timer
        // again before reporting, so until it is cancelled a report is attempted about every 60
        // seconds.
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The progress listener is registered first. The adapters and refresh layout are built
        // before getCompanyCourseCategory, because its callback submits to those adapters.
        binding = FragmentTabHomeCourseNewBinding.inflate(inflater, container, false);
        initAudio();
        initTopView();
        initView();
        initViewPager();
        pageNum = 1;
        getCompanyCourseCategory();
        return binding.getRoot();
    }

    private void initTopView() {
        // Three horizontal rows, one for each category level, each with its own adapter.
        binding.xTOne.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseNewOneAdapter = new CourseTab3OneAdapter();
        binding.xTOne.setAdapter(courseNewOneAdapter);

        binding.xTTwo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseNewTwoAdapter = new CourseTab3TwoAdapter();
        binding.xTTwo.setAdapter(courseNewTwoAdapter);

        binding.xTThird.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseNewThirdAdapter = new CourseTab3ThirdAdapter();
        binding.xTThird.setAdapter(courseNewThirdAdapter);

        // The All button listens on its text view, while New and Hot listen on their containers;
        // all three are handled in onClick.
        binding.includeNew.tvAll.setOnClickListener(this);
        binding.includeNew.clNew.setOnClickListener(this);
        binding.includeNew.clHot.setOnClickListener(this);

        // Starts with All highlighted, matching the initial empty type.
        binding.includeNew.tvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_blue));
        binding.includeNew.tvNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
        binding.includeNew.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));

        // A first-level tap restarts paging and clears the no-more-data state, then reselects
        // through initXTabOne, which cascades down to a course request.
        courseNewOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3CategoryList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3CategoryList, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<Tab3CategoryList> list = courseNewOneAdapter.getItems();
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initXTabOne(list, i);
            }
        });
        courseNewTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3SecondLevelList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3SecondLevelList, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<Tab3SecondLevelList> list = courseNewTwoAdapter.getItems();
                // The check flags are changed in place on the adapter's items, so
                // notifyDataSetChanged is needed to redraw them.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setCheck(false);
                }
                Tab3SecondLevelList itemData = list.get(i);
                itemData.setCheck(true);
                courseNewTwoAdapter.notifyDataSetChanged();
                pageNum = 1;
                binding.srl.setNoMoreData(false);

                List<Tab3ThirdLevel> thirdLevel = itemData.getThirdLevel();
                // When third-level items exist, the first one is selected and its courses load;
                // otherwise the third row is hidden and this second-level category's courses load.
                if (null != thirdLevel && thirdLevel.size() > 0) {
                    initXTabThird(thirdLevel, 0);
                    binding.xTThird.setVisibility(View.VISIBLE);
                } else {
                    binding.xTThird.setVisibility(View.GONE);
                    initCourseList(itemData.getCcid(), type);
                }
            }
        });
        courseNewThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tab3ThirdLevel>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tab3ThirdLevel, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The third level has no children, so a tap selects the item and loads its courses
                // directly.
                List<Tab3ThirdLevel> list = courseNewThirdAdapter.getItems();
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setCheck(false);
                }
                Tab3ThirdLevel itemData = list.get(i);
                itemData.setCheck(true);
                courseNewThirdAdapter.notifyDataSetChanged();
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initCourseList(itemData.getCcid(), type);
            }
        });
    }

    protected void initView() {
        // Vertical course list; with the state view enabled, the inflated empty layout shows while
        // the adapter has no items.
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new Tab3CourseAdapter();
        adapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(adapter);
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        EmptyRvBinding emptyRvBinding = EmptyRvBinding.inflate(getLayoutInflater());
        adapter.setStateView(emptyRvBinding.getRoot());


        //初始化刷新
        binding.srl.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.srl.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        // Pull-to-refresh reloads page 1 using the ccid and type saved by the last initCourseList.
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                initCourseList(ccid, type);
            }
        });
        // Load-more moves to the next page before requesting, so after page 1 it asks for page 2
        // and the callback appends the result.
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                initCourseList(ccid, type);
            }
        });

        //播放音频传值：recordId是课程id，title是课程标题，lessonId是课节id，sourceUrl是音频路径。
        adapter.addOnItemChildClickListener(R.id.llPreview, (baseQuickAdapter, view, i) -> {
            LogUtils.e("TAG_点击试听", "自动播放");
            Tab3CourseList data = adapter.getItems().get(i);
            Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
            intent.putExtra("recordId", data.getRecordId());
            intent.putExtra("title", data.getTitle());
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("isPreviewBtn", true);
            startActivity(intent);
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            LogUtils.e("TAG_点击列表", "进入详情");
            Tab3CourseList data = adapter.getItems().get(i);
            // recordType 1 opens the video player and 3 opens the audio detail screen; any other
            // value does nothing.
            if (data.getRecordType() == 1) {
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", data.getRecordId());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            } else if (data.getRecordType() == 3) {
                Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                // The detail screen gets playing=true only if the player is playing and the
                // now-playing recordId head value, stripped of quotes, equals this item's id. For
                // example, a stored value of "42" in quotes becomes 42 and matches item 42.
                boolean playing = StarrySky.with().isPlaying();
                int recordId = data.getRecordId();
                String recordId_ = "";
                SongInfo info = StarrySky.with().getNowPlayingSongInfo();
                if (info != null) {
                    // With no song info, recordId_ stays empty and no title or sourceUrl is added,
                    // so the playing check below cannot match.
                    recordId_ = info.getHeadData().get("recordId").replaceAll("\"", "");
                    intent.putExtra("title", info.getSongName());
                    intent.putExtra("sourceUrl", info.getSongUrl());
                    lessonId = info.getSongId();
                }
                LogUtils.e("TAG_播放-更多", "playing=" + playing);
                if (playing) {
                    LogUtils.e("TAG_播放-更多", "recordId_=" + recordId_ + "；recordId=" + recordId);
                    if (recordId_.equals(recordId + "")) {
                        intent.putExtra("playing", true);
                    } else {
                        intent.putExtra("playing", false);
                    }
                    // isShow is true whenever audio is playing; when it is not, it follows the
                    // player's paused state.
                    intent.putExtra("isShow", true);
                } else {
                    intent.putExtra("playing", false);//是否播放
                    intent.putExtra("isShow", StarrySky.with().isPaused());//设置暂停
                }
                intent.putExtra("lessonId", lessonId);//课节编号
                intent.putExtra("recordId", recordId);
                // Position and duration come straight from the player at the moment of the tap,
                // not from the cached progress fields.
                intent.putExtra("progress", StarrySky.with().getPlayingPosition());//进度条(实时播放进度)
                intent.putExtra("maxProgress", StarrySky.with().getDuration());//最大进度
                // Puts the id again under the same key as a String; an Intent keeps the last value
                // for a key, so the receiver sees the String form.
                intent.putExtra("recordId", data.getRecordId() + "");

                startActivity(intent);
                // Reports progress after the screen is launched; the report is still subject to
                // the one-second throttle and its other checks.
                audioUpdateStudyProgress();
            }
        });
    }

    //获取公司课程一级分类
    private void getCompanyCourseCategory() {
        LogUtils.e("TAG_课程选购", PrfUtils.getToken() + "；TopDeptId=" + PrfUtils.getTopDeptId() + "；DeptId=" + PrfUtils.getDeptId());
        // GET with the auth token, sending Constants.deptId as both TopDeptId and DeptId; the log
        // above prints the values stored in PrfUtils instead.
        GetRequest req = EasyHttp.get("getCompanyCourseCategory")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", Constants.deptId + "")
                .headers("DeptId", Constants.deptId + "");
        req.execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        // Builds the category tabs. initXTabOne(list, 0) selects the first
                        // category and cascades down to load its courses. A missing or empty
                        // category list builds no tabs.
                        Tab3Course tab3Course = new Gson().fromJson(response, Tab3Course.class);
                        List<Tab3CategoryList> list = tab3Course.getCategoryList();
                        if (null != list && list.size() > 0) {
                            initXTabOne(list, 0);
                        }
                    }
                });
    }

    /**
     * Selects the first-level category whose ccid, compared as a string, equals the argument, and
     * cascades from there. If nothing matches, nothing changes.
     */
    public void resetTab(String ccid) {
        List<Tab3CategoryList> list = courseNewOneAdapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            Tab3CategoryList data = list.get(i);
            if (String.valueOf(data.getCcid()).equals(ccid)) {
                pageNum = 1;
                binding.srl.setNoMoreData(false);
                initXTabOne(list, i);
                return;
            }
        }
    }

    /**
     * 1 selects New and any other value selects Hot. It goes through performClick, so it follows
     * the same onClick path as a tap and keeps the current ccid.
     */
    public void resetTab(int type) {
        if (type == 1) {
            binding.includeNew.clNew.performClick();
        } else {
            binding.includeNew.clHot.performClick();
        }
    }

    /**
     * Marks only the item at index as checked, so index must be within the list. A category with
     * second-level items selects the first one; a category without them loads its own courses and
     * hides the lower rows and divider.
     */
    private void initXTabOne(List<Tab3CategoryList> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            Tab3CategoryList data = list.get(i);
            if (i == index) {
                data.setCheck(true);
            } else {
                data.setCheck(false);
            }
        }
        courseNewOneAdapter.submitList(list);
        Tab3CategoryList itemData = list.get(index);
        List<Tab3SecondLevelList> listTwo = itemData.getSecondLevel();
        if (null != listTwo && listTwo.size() > 0) {
            initXTabTwo(listTwo, 0);
            binding.xTTwo.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
        } else {
            initCourseList(itemData.getCcid(), type);
            binding.xTTwo.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * Same selection rule one level down: the first third-level item is chosen if any exist,
     * otherwise this category's courses load and the third row is hidden.
     */
    private void initXTabTwo(List<Tab3SecondLevelList> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            Tab3SecondLevelList data = list.get(i);
            if (i == index) {
                data.setCheck(true);
            } else {
                data.setCheck(false);
            }
        }
        courseNewTwoAdapter.submitList(list);
        Tab3SecondLevelList itemData = list.get(index);
        List<Tab3ThirdLevel> listThird = itemData.getThirdLevel();
        if (null != listThird && listThird.size() > 0) {
            binding.xTThird.setVisibility(View.VISIBLE);
            initXTabThird(listThird, 0);
        } else {
            initCourseList(itemData.getCcid(), type);
            binding.xTThird.setVisibility(View.GONE);
        }
    }

    /**
     * The deepest level, so it always ends by loading the courses of the selected item.
     */
    private void initXTabThird(List<Tab3ThirdLevel> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            Tab3ThirdLevel data = list.get(i);
            if (i == index) {
                data.setCheck(true);
            } else {
                data.setCheck(false);
            }
        }
        courseNewThirdAdapter.submitList(list);
        initCourseList(list.get(index).getCcid(), type);
    }

    /**
     * Saves the filter for refresh and load-more, then posts a JSON body. For example, ccid 7,
     * type "2" and page 3 send recordCategory 7, type "2", pageNum 3 and pageSize 20.
     */
    private void initCourseList(int ccid, String type) {
        this.type = type;
        this.ccid = ccid;
        // 创建一个HashMap对象
        Map<String, Object> map = new HashMap<>();
        // 存入参数
        map.put("recordCategory", ccid);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // 将map转换为JSON字符串
        Gson gson = new Gson();
        String jsonParams = gson.toJson(map);

        String token = PrfUtils.getToken();

        PostRequest postRequest = EasyHttp.post("getCourseList")
                .headers("Authorization", token)
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(jsonParams, "application/json");

        postRequest.execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        Tab3CourseListBean tab3Course = new Gson().fromJson(response, Tab3CourseListBean.class);
                        List<Tab3CourseList> list = tab3Course.getList();
                        // Page 1 replaces the list and later pages append. Both cases then pass
                        // the page and pageSize to finishSmartRefresh.
                        if (pageNum == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                        finishSmartRefresh(binding.srl, list, pageSize);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the message is toasted and finishSmartRefresh gets a null
                        // list, so the refresh or load-more state still ends.
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        finishSmartRefresh(binding.srl, null, pageSize);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each button resets to page 1, colours itself blue and the other two black, and reloads
        // the current category with type "", "1" or "2".
        switch (view.getId()) {
            case R.id.tv_all:
                pageNum = 1;
                binding.includeNew.tvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_blue));
                binding.includeNew.tvNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
                binding.includeNew.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
                initCourseList(ccid, "");
                break;
            case R.id.cl_new:
                pageNum = 1;
                binding.includeNew.tvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
                binding.includeNew.tvNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_blue));
                binding.includeNew.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
                initCourseList(ccid, "1");
                break;
            case R.id.cl_hot:
                pageNum = 1;
                binding.includeNew.tvAll.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
                binding.includeNew.tvNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_black));
                binding.includeNew.tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_blue));
                initCourseList(ccid, "2");
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onEvent(Object event) {

    }

    protected void initAudio() {
        // 播放进度回调
        StarrySky.with().setOnPlayProgressListener((currentPosition, duration) -> {
            studyTime = studyTime + 1;
            if (currentPosition > 0) {
                App.getInstance().currentProgress = currentPosition;
            }
            progress = currentPosition;
            maxProgress = duration;
        }, "HomeNewFragment");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
        super.onFloatPlaybackStageChange(stage);
        // PLAYING starts the 60-second timer, and PAUSE, IDLE and ERROR report at once; other
        // stages are ignored.
        switch (stage.getStage()) {
            case "PLAYING":
                downTimer();
                break;
            case "PAUSE":
            case "IDLE":
            case "ERROR":
                audioUpdateStudyProgress();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes a player event listener by tag when the fragment pauses.
        StarrySky.with().removePlayerEventListener("MainTab3CourseFragment.class");
    }

    //上报音频学习进度
    private void audioUpdateStudyProgress() {
        // Calls within 1000 ms of the last accepted report are dropped. A call at 10500 after one
        // at 9800 differs by 700 ms and returns early.
        LogUtils.e("TAG_上报学习进度", "audioUpdateStudyProgress");
        long current = System.currentTimeMillis();
        if ((current - exitTime) <= 1000) {//限制频率
            return;
        }
        // Reports only when the position is past one second, the user is logged in, and at least
        // one unit of study time has built up since the last reset.
        if (progress > 1000 && isLogined() && studyTime > 0) {//进度大于1秒才上报
            // The timestamp is set before the song info is checked, so even a call that returns
            // for lack of a song blocks reports for the next second.
            exitTime = System.currentTimeMillis();
            SongInfo info = StarrySky.with().getNowPlayingSongInfo();
            // This reads the now-playing SongInfo, returning if there is none, and its "recordId" head
            // value. It runs only after progress > 1000, which the progress listener
            // sets while something has been playing. The quotes are stripped because the stored
            // value may be a JSON-quoted string.
            if (null == info) {
                return;
            }
            String recordId = info.getHeadData().get("recordId").replaceAll("\"", "");
            String songLessonId = info.getSongId().replaceAll("\"", "");
            JsonObject jsonObject = new JsonObject();
            // Integer.valueOf throws NumberFormatException if the stored top dept id is not
            // numeric.
            jsonObject.addProperty("deptId", Integer.valueOf(PrfUtils.getTopDeptId()));
            jsonObject.addProperty("recordId", recordId);// 课程
            jsonObject.addProperty("lessonId", songLessonId);// 课节
            jsonObject.addProperty("studyTime", studyTime);//学习时长
            jsonObject.addProperty("studyLessonPosition", progress / 1000);//学习到这节的第几秒（毫秒需要除于1000）
            execute(jsonObject, Constants.audio_updateStudyProgress, false);
            // Resets the counter so the next report covers only the time built up after this one.
            studyTime = -1;
        }
    }

    /**
     * A no-op once onDestroy has nulled the timer.
     */
    private void downTimer() {
        if (null != countDownTimer) {
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling and nulling the timer stops further onFinish reports and makes later
        // downTimer calls do nothing.
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initViewPager() {
    }
}

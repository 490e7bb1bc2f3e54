/*
 * Shows the signed-in user's home screen as two panes that share one list, rcCourse. The
 * live/course pane is filled from a single "getMyHome" response, which supplies the banner, at
 * most two live items and paged course records. The topic pane is filled from "getMySpecPlanList",
 * filtered by progressType. Clicking a header swaps the adapter on rcCourse and sets the selected
 * state of tvZb/tvZt, and the refresh handlers read that state to pick which request to repeat.
 * Screens opened through intentActivity report back by result code, which triggers reloads or
 * floating-audio updates. StarrySky progress ticks collect in fields that audioUpdateStudyProgress
 * uploads.
 */
package com.brivonix.sass.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.HomeCourseAdapter;
import com.brivonix.sass.adapter.HomeLiveAdapter;
import com.brivonix.sass.adapter.ImageAdapter;
import com.brivonix.sass.adapter.ZTLCAdapter;
import com.brivonix.sass.databinding.EmptyRvBuyBinding;
import com.brivonix.sass.databinding.EmptyRvBuyLiveBinding;
import com.brivonix.sass.databinding.EmptyZtBuyBinding;
import com.brivonix.sass.databinding.EmptyZtListBinding;
import com.brivonix.sass.databinding.FragmentHomeUserNewBinding;
import com.brivonix.sass.entry.HomeAdPersonalBannerList;
import com.brivonix.sass.entry.HomeLatestAudioCourseList;
import com.brivonix.sass.entry.HomeMyLatestLiveList;
import com.brivonix.sass.entry.HomeMyLatestRecordList;
import com.brivonix.sass.entry.HomeNewBean;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.CourseNewActivity;
import com.brivonix.sass.ui.activity.CourseSearchActivity;
import com.brivonix.sass.ui.activity.HomeTop8NewActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.LiveNewActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.PPTDownLoadedMangerActivity;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.ui.activity.TjzzMoreActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.view.FloatWindowManager;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentVipUserHome extends BaseFragment implements View.OnClickListener, ResponseCallback {
    public FragmentHomeUserNewBinding binding;
    /**
     * One-based page of course records sent to getMyHome. It is reset to 1 before every fresh load
     * and raised by load-more. requestZTData also reads it to choose between appending and
     * replacing.
     */
    private int pageNum = 1;
    /**
     * Sent with each getMyHome request, and passed to finishSmartRefresh together with each
     * returned page.
     */
    private int pageSize = 20;
    HomeLiveAdapter liveAdapter;
    HomeCourseAdapter courseAdapter;
    HomeLatestAudioCourseList homeLatestAudioCourseList;
    /**
     * Set to 0 when the live/course pane is chosen and to 1 when the topic pane is chosen.
     */
    int currentIndex = 0;
    /**
     * Topic filter sent to getMySpecPlanList. tab1 sets 0, tab2 sets 2 and tab3 sets 1, so the
     * value does not follow the tab order. It is kept between visits, so reopening or refreshing
     * the topic pane repeats the last filter.
     */
    int progressType = 0;
    ZTLCAdapter ztlcAdapter;
    /**
     * Last list received for each topic tab. initZTView shows the buy prompt only while all three
     * lists are empty.
     */
    List<ZhanTiData> allDatas = new ArrayList<>();
    List<ZhanTiData> tab2Datas = new ArrayList<>();
    List<ZhanTiData> tab3Datas = new ArrayList<>();
    /**
     * Registered in onAttach, before the fragment starts, as the Activity Result API requires.
     * Screens launched through it come back to the result-code switch there.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Count of progress-listener ticks since the last upload. It starts at -1, so the first tick
     * makes it 0, and the studyTime > 0 check in audioUpdateStudyProgress needs a second tick
     * before anything is sent.
     */
    private long studyTime = -1;
    /**
     * Latest position and duration from the progress listener, in the player's units.
     * audioUpdateStudyProgress treats progress as milliseconds.
     */
    long progress = 0;
    long maxProgress = 0;
    /**
     * Record id last toggled by playAudio. The PLAYING stage shows the pause icon only when the
     * now-playing record matches it.
     */
    String recordIdPlay = "";
    /**
     * Song id of the now-playing song, captured when playAudio pauses or a non-video course is
     * opened, and forwarded to PlayDetailActivity.
     */
    String lessonId = "0";
    MiniAudioEvent miniAudioEvent;
    /**
     * Flips on every playAudio call. The false-to-true branch starts the toggle, and the
     * true-to-false branch captures the song state and pauses.
     */
    boolean isAudioPlay = false;
    /**
     * Time of the last study-progress upload, used by the one-second throttle. Starting at 0 lets
     * the first eligible call through.
     */
    long exitTime = 0;
    /**
     * These three empty-state layouts are inflated once in onCreateView and reused as adapter
     * state views each time a list is rebuilt.
     */
    EmptyZtBuyBinding emptyZTBuyBinding;
    EmptyZtListBinding emptyZtListBinding;
    EmptyRvBuyLiveBinding empty;

    /**
     * onResume calls getArguments().getInt, so callers must give the fragment an arguments Bundle
     * before it resumes.
     */
    public static FragmentVipUserHome newInstance() {
        return new FragmentVipUserHome();
    }

    /**
     * A "personBuyFinish" event simulates a click on the topic header, so the topic pane opens and
     * reloads after a purchase. event must not be null, because equals is called on it.
     */
    @Override
    public void onEvent(Object event) {
        // 购买商品
        if (event.equals("personBuyFinish")) {
            binding.llzt.performClick();
        }

    }

    /**
     * Routes the header, search, download and login views to onClick, then registers the audio
     * progress listener. The company-switch result calls it again after the views are rebuilt.
     */
    @Override
    public void initListener() {
        binding.ivLearnRecord.setOnClickListener(this);
        binding.tvLiveAll.setOnClickListener(this);
        binding.tvCourseAll.setOnClickListener(this);
        binding.tvTjzz.setOnClickListener(this);
        binding.llHomeSearch.setOnClickListener(this);
        binding.llDownload.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        initAudio();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Dispatches on the returned result code. Codes without a case are ignored.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                switch (result.getResultCode()) {
                    // -1 is Activity.RESULT_OK. It reloads the header and the first page, then
                    // asks for the latest course record 2500 ms later on the main thread's
                    // Handler.
                    case -1: {
                        initTopInfo();
                        pageNum = 1;
                        initData();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("TAG_跳转-回调", "课程");
                                getLatestUserCourseRecord();
                            }
                        }, 2500);
                        break;
                    }
                    // Expects the returned Intent to carry extras. When isShow is true, it copies
                    // the audio title, URL, record, lesson and positions into a MiniAudioEvent
                    // with recordType 3 and hands it to FloatWindowManager.
                    case 1: {
                        Intent intent = result.getData();
                        Bundle bundle = intent.getExtras();
                        if (bundle.getBoolean("isShow")) {
                            String sourceUrl = bundle.getString("sourceUrl");
                            String title = bundle.getString("title");
                            String recordId = bundle.getString("recordId");
                            // These locals shadow the progress fields, so the fragment's own
                            // progress and maxProgress stay unchanged here.
                            long progress = bundle.getLong("progress", 0);
                            long maxProgress = bundle.getLong("maxProgress", 0);
                            MiniAudioEvent audioEvent = new MiniAudioEvent();
                            audioEvent.isPlay = StarrySky.with().isPlaying();
                            audioEvent.isShow = true;
                            audioEvent.className = getClass().getName();
                            audioEvent.recordType = 3;
                            audioEvent.setRecordId(recordId);
                            audioEvent.sourceUrl = sourceUrl;
                            audioEvent.title = title;
                            audioEvent.progress = progress;
                            audioEvent.maxProgress = maxProgress;
                            audioEvent.lessonId = bundle.getString("lessonId");
                            FloatWindowManager.getInstance().refresh(audioEvent);
                        } else {
                            MiniAudioEvent audioEvent = new MiniAudioEvent();
                            audioEvent.isShow = false;
                            audioEvent.className = getClass().getName();
                        }
                        break;
                    }
                    // Expects returned data. Only when isPlay is true is the latest course record
                    // fetched, 2500 ms later.
                    case 2: {
                        Intent intent = result.getData();
                        if (intent.getBooleanExtra("isPlay", false)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getLatestUserCourseRecord();
                                }
                            }, 2500);
                        }
                        break;
                    }
                    case 100: { // 切换企业返回
                        // Company switched. initView builds new live and course adapters and
                        // re-registers the refresh listeners, initListener re-wires the clicks,
                        // and the host, which must be a MainNewActivity, is told to refresh.
                        initView();
                        initListener();
                        getLatestUserCourseRecord();
                        ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two topic empty views are inflated against container without attaching, so they get
        // layout params from it. The live empty view is inflated with no parent.
        emptyZTBuyBinding = EmptyZtBuyBinding.inflate(inflater, container, false);
        emptyZtListBinding = EmptyZtListBinding.inflate(inflater, container, false);
        empty = EmptyRvBuyLiveBinding.inflate(getLayoutInflater());
        binding = FragmentHomeUserNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Starts on the live pane with tab1 selected, builds both lists, loads the latest course
     * record, then wires the pane and tab switches.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 直播/专题切换样式
        binding.tvZb.setSelected(true);
        binding.zbIndex.setVisibility(View.VISIBLE);
        binding.tvZt.setSelected(false);
        binding.ztIndex.setVisibility(View.INVISIBLE);
        binding.profileIndex.setVisibility(View.INVISIBLE);
        binding.llZtState.setVisibility(View.GONE);
        binding.tab1.setSelected(true);
        // initView must run before any load, because initData's results are written into the live
        // and course adapters it creates.
        initView();

        // 直播/课程视图样式
        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));

        initListener();

        getLatestUserCourseRecord();

        // 直播
        binding.llzbxx.setOnClickListener(view1 -> {
            binding.tvZb.setSelected(true);
            binding.tvZt.setSelected(false);
            binding.tvProfile.setSelected(false);
            binding.zbIndex.setVisibility(View.VISIBLE);
            binding.ztIndex.setVisibility(View.INVISIBLE);
            binding.profileIndex.setVisibility(View.INVISIBLE);
            binding.llZtState.setVisibility(View.GONE);
            currentIndex = 0;
            binding.llCourse.setVisibility(View.VISIBLE);
            binding.rcCourse.setVisibility(View.VISIBLE);
            binding.rcLive.setVisibility(View.VISIBLE);
            binding.srlList.setEnableRefresh(true);
            binding.srlList.setEnableLoadMore(true);
            if (ztlcAdapter != null) {
                ztlcAdapter.submitList(null);
                ztlcAdapter.notifyDataSetChanged();
                ztlcAdapter.setStateViewEnable(false);
            }
            if (isLogined()) {
                // 已登录
                binding.llHomeLogin.setVisibility(View.GONE);
                initTopInfo();
                pageNum = 1;
                // Puts a fresh course adapter on rcCourse in place of the topic adapter before
                // initData runs, so the results land in the visible list.
                initView();
                initData();
            } else {
                binding.llHomeLogin.setVisibility(View.VISIBLE);
            }
        });

        // 专题
        binding.llzt.setOnClickListener(view1 -> {
            binding.tvZb.setSelected(false);
            binding.tvZt.setSelected(true);
            binding.tvProfile.setSelected(false);
            binding.zbIndex.setVisibility(View.INVISIBLE);
            binding.ztIndex.setVisibility(View.VISIBLE);
            binding.llZtState.setVisibility(View.VISIBLE);
            binding.profileIndex.setVisibility(View.INVISIBLE);
            currentIndex = 1;
            binding.llCourse.setVisibility(View.GONE);
            binding.rcLive.setVisibility(View.GONE);
            binding.rcCourse.setVisibility(View.VISIBLE);
            initZTView();
            requestZTData(progressType);
        });

        binding.llProfile.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), ProFileListActivity.class));
        });

        // Each tab sets its selection before the request, because requestZTData's success handler
        // reads which tab is selected to decide which cached list receives the response.
        binding.tab1.setOnClickListener(view1 -> {
            binding.tab1.setSelected(true);
            binding.tab2.setSelected(false);
            binding.tab3.setSelected(false);
            progressType = 0;
            initZTView();
            requestZTData(progressType);
        });
        binding.tab2.setOnClickListener(view1 -> {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(true);
            binding.tab3.setSelected(false);
            // tab2 sends progressType 2 and tab3 sends 1, so a change to tab order must keep this
            // mapping.
            progressType = 2;
            initZTView();
            requestZTData(progressType);
        });
        binding.tab3.setOnClickListener(view1 -> {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(false);
            binding.tab3.setSelected(true);
            progressType = 1;
            initZTView();
            requestZTData(progressType);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the host activity's status bar white, with the flag set for the light status-bar
        // style. The fragment is then registered as the ResponseCallback.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        setResponseCallback(this);
    }

    /**
     * For multi-company accounts, adds an arrow beside the name and makes llChange open the
     * company picker. That click listener is only set in this branch. It then decorates the two
     * "all" links and rebuilds the live and course lists.
     */
    private void initView() {
        if (PrfUtils.isMultCompany()) {
            // 多企业
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrow_home_info);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or the icon gets zero size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            binding.tvPhone.setCompoundDrawables(null, null, rightDrawable, null);
            // Converts 10 dp to pixels for the icon gap, and the "all" links below use 6 dp.
            binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 10));
            binding.llChange.setOnClickListener(this);
            binding.tvChange.setVisibility(View.VISIBLE);
        } else {
            binding.tvChange.setVisibility(View.GONE);
        }

        Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrow_right);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        binding.tvLiveAll.setCompoundDrawables(null, null, rightDrawable, null);
        binding.tvLiveAll.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 6));

        Drawable rightDrawable1 = getResources().getDrawable(R.mipmap.arrow_right);
        rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(), rightDrawable1.getMinimumHeight());
        binding.tvCourseAll.setCompoundDrawables(null, null, rightDrawable1, null);
        binding.tvCourseAll.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 6));

        initLiveView();
        initCourseView();
    }

    /**
     * Posts type "1" with the current page, sending the token and both department ids as headers.
     * A success rebuilds the banner, live and course sections from one response. An error toasts
     * the message and finishes the refresh with no page.
     */
    public void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String token = PrfUtils.getToken();
        EasyHttp.post("getMyHome")
                .headers("Authorization", token)
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", PrfUtils.getDeptId() + "")
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String resultData) {
                        super.onSuccess(result, resultData);
                        LogUtils.e("TAG_学习专区", "resultData=" + result);
                        // The full result string is parsed, not resultData, so HomeNewBean must
                        // match the whole payload.
                        HomeNewBean bean = new Gson().fromJson(result, HomeNewBean.class);
                        initAdData(bean);
                        initLiveData(bean);
                        initCourseData(bean);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        ToastUtil.showToast(message);
                        finishSmartRefresh(binding.srlList, null, pageSize);
                    }
                });
    }

    /**
     * Page 1 replaces the list and later pages append. For example, pageNum 3 with 20 rows adds
     * them after the 40 already shown. An empty first page marks the footer as having no more data
     * before finishSmartRefresh sees the page.
     */
    private void initCourseData(HomeNewBean resultData) {
        List<HomeMyLatestRecordList> datas = resultData.getMyLatestRecordList().getList();
        if (pageNum == 1) {
            courseAdapter.submitList(datas);
            if (datas.size() == 0) {
                binding.srlList.finishLoadMoreWithNoMoreData();
            }
        } else {
            courseAdapter.addAll(datas);
        }
        finishSmartRefresh(binding.srlList, datas, pageSize);
    }

    /**
     * Keeps only the first two live entries. A list of 5 becomes items 0 and 1 through subList,
     * which is a view backed by the received list. Two or fewer items pass through unchanged.
     */
    private void initLiveData(HomeNewBean resultData) {
        List<HomeMyLatestLiveList> datas = resultData.getMyLatestLiveList().getList();
        List<HomeMyLatestLiveList> l;
        if (datas.size() > 2) {
            l = datas.subList(0, 2);
        } else {
            l = datas;
        }
        liveAdapter.submitList(l);
    }

    /**
     * Registers a progress listener under the tag "HomeNewFragment". Each tick adds one to
     * studyTime and stores the latest position and duration.
     */
    protected void initAudio() {
        StarrySky.with().onDerailleur(false, 1.0f);
        StarrySky.with().setOnPlayProgressListener((currentDuration, duration) -> {
            studyTime = studyTime + 1;
            // Only positive positions update App.currentProgress, so a 0 reading at the start of
            // playback keeps the last known position.
            if (currentDuration > 0) {
                App.getInstance().currentProgress = currentDuration;
            }
            progress = currentDuration;
            maxProgress = duration;
        }, "HomeNewFragment");
    }

    /**
     * Needs homeLatestAudioCourseList to be set. The first call marks playback on, and the second
     * captures the now-playing song into miniAudioEvent and pauses.
     */
    private void playAudio() {
        recordIdPlay = "" + homeLatestAudioCourseList.getRecordId();
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        // The recordId head value is stored with quotes, so "\"42\"" is stripped to "42" before it
        // is compared with recordIdPlay.
        if (songInfo != null && !songInfo.getHeadData().get("recordId").replaceAll("\"", "").equals(recordIdPlay)) {
            StarrySky.with().onDerailleur(false, 1.0f);
        }
        if (!isAudioPlay) {
            isAudioPlay = true;
            StarrySky.with().onDerailleur(false, 1.0f);
        } else {
            isAudioPlay = false;
            if (songInfo != null) {
                HashMap<String, String> map = songInfo.getHeadData();
                lessonId = songInfo.getSongId();
                miniAudioEvent = new MiniAudioEvent();
                miniAudioEvent.setRecordId(map.get("recordId").replaceAll("\"", ""));
                miniAudioEvent.sourceUrl = songInfo.getSongUrl();
                miniAudioEvent.title = songInfo.getSongName();
                miniAudioEvent.isPlay = true;
                miniAudioEvent.isPlayBtn = true;
                miniAudioEvent.isShow = true;
                miniAudioEvent.progress = progress;
                miniAudioEvent.lessonId = lessonId;
                miniAudioEvent.className = getClass().getName();
                StarrySky.with().pauseMusic();
            }
        }
    }

    /**
     * A null or empty banner list hides the banner. Otherwise each click is logged with
     * PrfUtils.logAd, whatever its type, before the link type is mapped to a code and turned into
     * a screen.
     */
    private void initAdData(HomeNewBean resultData) {
        List<HomeAdPersonalBannerList> adBannerLists = resultData.getAdPersonalBannerList();
        if (adBannerLists == null || adBannerLists.size() == 0) {
            binding.rlBanner.setVisibility(View.GONE);
            return;
        }
        binding.rlBanner.setVisibility(View.VISIBLE);
        ImageAdapter adapter = new ImageAdapter(adBannerLists);
        adapter.setOnBannerListener(new OnBannerListener<HomeAdPersonalBannerList>() {
            @Override
            public void OnBannerClick(HomeAdPersonalBannerList data, int position) {
                Context activity = getActivity();
                PrfUtils.logAd(data.getAdId());
                Intent intent = null;
                String linkType = data.getLinkType();
                int type = -1;
                // Any linkType not listed leaves type at -1, which falls to the default case and
                // returns without opening anything.
                switch (linkType) {
                    case "COURSE":
                        type = 0;
                        break;
                    case "LIVE":
                        type = 1;
                        break;
                    case "H5":
                        type = 2;
                        break;
                    case "COURSECATEGORY":
                        type = 3;
                        break;
                    case "COURSE_NEW_HOT":
                        type = 4;
                        break;
                    case "COURSE_PACKAGE_DETAIL":
                        type = 5;
                        break;
                    case "NOT_TOKEN":
                        type = 6;
                        break;
                }
                switch (type) {
                    case 0:
                        intent = new Intent(activity, VodPlayerNewActivity.class);
                        // For course, live and package links, linkValue must be numeric, since
                        // parsing is done without a catch. H5 links use it as a URI instead.
                        intent.putExtra("recordId", Integer.parseInt(data.getLinkValue()));
                        intent.putExtra("deptId", Constants.deptId);
                        break;
                    case 1:
                        intent = new Intent(activity, LivePlayerNewActivity.class);
                        intent.putExtra("infoId", Integer.parseInt(data.getLinkValue()));
                        intent.putExtra("deptId", PrfUtils.getTopDeptId());
                        break;
                    case 2:
                        intent = new Intent(activity, WebActivity.class);
                        Uri uri = Uri.parse(data.getLinkValue());
                        intent.setData(uri);
                        break;
                    case 3:
                        // Category and new/hot links both open the top list with index 0 and
                        // return early, skipping the shared flags and startActivity below.
                        HomeTop8NewActivity.start(getActivity(), 0, "课程");
                        return;
                    case 4:
                        HomeTop8NewActivity.start(getActivity(), 0, "课程");
                        return;
                    case 5:
                        // Permission 1 opens the topic details. Any other value opens the shop
                        // page.
                        if (data.getPermission() == 1) {
                            intent = new Intent(activity, ZTDetailsActivity.class);
                        } else {
                            intent = new Intent(activity, ZTShopActivity.class);
                        }
                        intent.putExtra("isDialog", true);
                        intent.putExtra("jumpValue", Integer.valueOf(data.getLinkValue()));
                        intent.putExtra("deptId", Constants.deptId);
                        break;
                    case 6:
                    default:
                        return;
                }
                // Runs only for the course, live, H5 and package cases, because the others return
                // before reaching it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
        binding.banner
                .setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new RectangleIndicator(getActivity()));
    }

    /**
     * Does nothing when no UserInfo is stored. The shown name is PrfUtils.getUserName when it is
     * non-empty, otherwise the nickname, falling back to the mobile number. The company name goes
     * below it.
     */
    @SuppressLint("SetTextI18n")
    public void initTopInfo() {
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            PrfUtils.getCompanyType();
            String companyName = PrfUtils.getUserName();
            binding.tvPhone.setText(companyName);
            if (TextUtils.isEmpty(companyName)) {
                String nickname = userInfo.getNickname();
                String phone = userInfo.getMobile();
                binding.tvPhone.setText(TextUtils.isEmpty(nickname) ? phone : nickname);
            } else {
                binding.tvPhone.setText(companyName);
            }

            String companyNameNew = PrfUtils.getCompanyName();
            binding.tvUserState.setText(companyNameNew);
            if (!TextUtils.isEmpty(userInfo.getProfileImageUrl())) {
                RequestOptions headOptions = new RequestOptions()
                        .fitCenter().placeholder(R.drawable.icon_my_header_default).error(R.drawable.icon_my_header_default);
                RequestOptions transform = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                // Glide is bound to the application here, so the avatar load follows the app's
                // lifetime, not this fragment's. It is drawn circle-cropped at high priority.
                Glide.with(App.getInstance()).asBitmap().apply(transform).load(userInfo.getProfileImageUrl()).into(binding.imgMyHeader);
            } else {

                binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
            }
        }
    }

    /**
     * Horizontal list of live items. The empty view opens the top list at index 1. Item clicks go
     * through intentActivity, so returning from the player reaches the result-code switch. This
     * path sends getDeptId, while banner live links send getTopDeptId.
     */
    private void initLiveView() {
        binding.rcLive.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        liveAdapter = new HomeLiveAdapter();
        binding.rcLive.setAdapter(liveAdapter);
        empty.tvEmpty.setOnClickListener(view -> HomeTop8NewActivity.start(getActivity(), 1, "直播"));
        liveAdapter.setStateViewEnable(true);
        liveAdapter.setStateView(empty.getRoot());
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMyLatestLiveList data = liveAdapter.getItems().get(position);
            int infoId = data.getInfoId();
            int deptId = PrfUtils.getDeptId();
            Intent intent = new Intent(getActivity(), LivePlayerNewActivity.class);
            intent.putExtra("infoId", infoId);
            intent.putExtra("deptId", deptId);
            intentActivity.launch(intent);
        });
    }

    /**
     * Builds a new topic adapter on every call and puts it on rcCourse in place of the existing
     * one. The buy prompt is used only while no tab has ever returned data; otherwise the plain
     * empty-list view is used. Load-more is turned off for this pane.
     */
    private void initZTView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ztlcAdapter = new ZTLCAdapter();
        binding.rcCourse.setAdapter(ztlcAdapter);
        if (binding.tvZt.isSelected()) {
            if (allDatas.isEmpty() && tab3Datas.isEmpty() && tab2Datas.isEmpty()) {
                emptyZTBuyBinding.ztEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeTop8NewActivity.start(getActivity(), 2, "专题");
                    }
                });
                ztlcAdapter.setStateViewEnable(true);
                ztlcAdapter.setStateView(emptyZTBuyBinding.getRoot());
            } else {
                ztlcAdapter.setStateViewEnable(true);
                ztlcAdapter.setStateView(emptyZtListBinding.getRoot());
            }
        }

        ztlcAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZhanTiData data = (ZhanTiData) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTDetailsActivity.class);
            intent.putExtra("jumpValue", data.getSpecId());
            // Started without intentActivity, so returning from details does not run the
            // result-code switch.
            getActivity().startActivity(intent);
        });
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(false);
    }

    /**
     * The parameter shadows the field, so a call uses the value passed in, although every caller
     * passes the field.
     */
    private void requestZTData(int progressType) {
        int deptId = PrfUtils.getTopDeptId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("progressType", progressType);
        EasyHttp.post("getMySpecPlanList")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", String.valueOf(PrfUtils.getTopDeptId()))
                .headers("DeptId", String.valueOf(PrfUtils.getDeptId()))
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String resultData) {
                        super.onSuccess(result, resultData);
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                        binding.llZtState.setVisibility(View.VISIBLE);
                        // The result is parsed as a top-level JSON array of ZhanTiData.
                        List<ZhanTiData> list = gson.fromJson(result, new TypeToken<List<ZhanTiData>>() {
                        }.getType());
                        if (binding.tab1.isSelected()) {
                            allDatas = list;
                        } else if (binding.tab2.isSelected()) {
                            tab2Datas = list;
                        } else if (binding.tab3.isSelected()) {
                            tab3Datas = list;
                        }
                        if (list.isEmpty()) {
                            ztlcAdapter.submitList(list);
                        } else {
                            // pageNum is not reset when the topic pane opens. Because initZTView
                            // has just installed an empty adapter, appending or submitting shows
                            // the same rows at that point.
                            if (pageNum > 1) {
                                ztlcAdapter.addAll(list);
                            } else {
                                ztlcAdapter.submitList(list);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Every error path, network errors included, finishes srlList so its spinner stops.
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }
                });
    }

    /**
     * Vertical course list. Record type 1 opens the video player through intentActivity, and every
     * other type opens PlayDetailActivity with the current audio state.
     */
    private void initCourseView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        courseAdapter = new HomeCourseAdapter();
        courseAdapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeMyLatestRecordList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeMyLatestRecordList, ?> adapter, @NonNull View view, int position) {
                HomeMyLatestRecordList recordList = courseAdapter.getItem(position);
                int recordId = recordList.getRecordId();
                int deptId = Constants.deptId;
                if (recordList.getRecordType() == 1) {
                    // 视频
                    Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                    intent.putExtra("recordId", recordId);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("title", recordList.getTitle());
                    LogUtils.e("TAG_跳转", "课程");
                    intentActivity.launch(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                    boolean isPlaying = StarrySky.with().isPlaying();
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    String oldRecordId = "";
                    if (songInfo != null) {
                        oldRecordId = songInfo.getHeadData().get("recordId").replaceAll("\"", "");
                        intent.putExtra("title", songInfo.getSongName());
                        intent.putExtra("sourceUrl", songInfo.getSongUrl());
                        lessonId = songInfo.getSongId();
                    }
                    // playing is true only when audio is playing and its record matches the tapped
                    // one. For example, with record 42 playing, tapping 42 sends true, while
                    // tapping 57 sends false with isShow still true. When nothing is playing,
                    // isShow follows the paused state.
                    if (isPlaying) {
                        if (oldRecordId.equals(String.valueOf(recordId))) {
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
                    intent.putExtra("recordId", recordList.getRecordId());
                    startActivity(intent);
                    // After the detail screen is started, an upload is attempted, subject to the
                    // throttle and tick checks in audioUpdateStudyProgress.
                    audioUpdateStudyProgress();
                }
            }
        });

        EmptyRvBuyBinding emptyBinding = EmptyRvBuyBinding.inflate(getLayoutInflater());
        emptyBinding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
            }
        });
        courseAdapter.setStateView(emptyBinding.getRoot());
        // Re-run on every initView, so the header, footer and both listeners are set again each
        // time. Refresh and load-more pick the request by which header is selected.
        binding.srlList.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srlList.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(true);
        binding.srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                if (binding.tvZb.isSelected()) {
                    initData();
                } else if (binding.tvZt.isSelected()) {
                    requestZTData(progressType);
                }
            }
        });
        binding.srlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the page before the request. In the topic pane it stays off
                // because initZTView disables it.
                pageNum += 1;
                if (binding.tvZb.isSelected()) {
                    initData();
                } else if (binding.tvZt.isSelected()) {
                    requestZTData(progressType);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. llChange only arrives here for multi-company accounts, and the
        // tvLogin case requires the host to be a MainNewActivity.
        switch (v.getId()) {
            case R.id.llChange:
                changeCompany(true);
                break;
            case R.id.iv_Learn_Record:
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
                break;
            case R.id.tvLiveAll:
                startActivity(new Intent(getActivity(), LiveNewActivity.class));
                break;
            case R.id.tvCourseAll:
                startActivity(new Intent(getActivity(), CourseNewActivity.class));
                break;
            case R.id.tvLogin:
                ((MainNewActivity) getActivity()).startIntentActivity(1);
                break;
            case R.id.tvTjzz:
                startActivity(new Intent(getActivity(), TjzzMoreActivity.class));
                break;
            case R.id.ll_home_search:
                startActivity(new Intent(getActivity(), CourseSearchActivity.class));
                break;
            case R.id.ll_download:
                startActivity(new Intent(getActivity(), PPTDownLoadedMangerActivity.class));
                break;
        }
    }

    /**
     * Launched through intentActivity, so a result code of 100 from the picker rebuilds the lists
     * and refreshes the host.
     */
    private void changeCompany(boolean isShowBack) {
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", isShowBack);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 1);
        intentActivity.launch(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tabStartPosition argument of 1 clicks the topic header 1000 ms after each resume, not
        // only the first. The live data load below still runs at once.
        int position = getArguments().getInt("tabStartPosition", 0);
        if (position == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //专题
                    binding.llzt.performClick();
                }
            }, 1000);
        }
        // On every resume, a logged-in user gets the header and first page reloaded, and anyone
        // else sees the login prompt.
        if (isLogined()) {
            // 已登录
            binding.llHomeLogin.setVisibility(View.GONE);
            initTopInfo();
            pageNum = 1;
            initData();
        } else {
            binding.llHomeLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
        super.onFloatPlaybackStageChange(stage);
        switch (stage.getStage()) {
            case "IDLE":
            case "ERROR":
                binding.ivTjzzPlay.setImageResource(R.mipmap.home_tjzz_play);
                break;
            case "PLAYING":
                SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                if (songInfo != null) {
                    String recordId = songInfo.getHeadData().get("recordId").replaceAll("\"", "");
                    if (recordId.equals(recordIdPlay)) {
                        binding.ivTjzzPlay.setImageResource(R.drawable.pause_audio);
                    } else {
                        binding.ivTjzzPlay.setImageResource(R.mipmap.home_tjzz_play);
                    }
                }
                break;
            case "PAUSE":
                ActivityUtils.logAudioPause();
                audioUpdateStudyProgress();
                binding.ivTjzzPlay.setImageResource(R.mipmap.home_tjzz_play);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the player event listener registered under the tag "FragmentUserNewHome.class".
        StarrySky.with().removePlayerEventListener("FragmentUserNewHome.class");
    }

    /**
     * Uploads at most once per second, and only after more than 1 s of playback (progress is in
     * ms), while logged in, and with at least one tick counted. The position is sent in whole
     * seconds: for example, 125400 ms is sent as 125. Nothing is sent without a now-playing song.
     */
    private void audioUpdateStudyProgress() {
        if (System.currentTimeMillis() - exitTime > 1000 && progress > 1000 && isLogined() && studyTime > 0) {
            // The time is stored before the now-playing check, so a call that finds no song still
            // starts a new one-second window.
            exitTime = System.currentTimeMillis();
            SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
            if (songInfo == null) {
                return;
            }
            String recordId = songInfo.getHeadData().get("recordId").replaceAll("\"", "");
            String lessonId = songInfo.getSongId().replaceAll("\"", "");
            JsonObject data = new JsonObject();
            data.addProperty("deptId", PrfUtils.getTopDeptId());
            data.addProperty("recordId", recordId);
            data.addProperty("lessonId", lessonId);
            data.addProperty("studyTime", studyTime);
            data.addProperty("studyLessonPosition", progress / 1000);
            execute(data, Constants.audio_updateStudyProgress, false);
            // Resets the counter so the next upload needs fresh ticks, as described at the
            // studyTime field.
            studyTime = -1;
        }
    }

    /**
     * Both onCompleted overrides are empty, so nothing in this fragment reacts to the
     * study-progress response.
     */
    @Override
    public void onCompleted(String tag, JsonObject resultData) {

    }

    @Override
    public void onCompleted(String tag, JsonArray resultData) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

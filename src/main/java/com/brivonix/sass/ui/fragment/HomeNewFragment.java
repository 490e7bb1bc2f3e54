/*
 * Builds a scrolling home page from several EasyHttp requests and routes taps to player, list and
 * detail screens. onViewCreated wires the clicks and creates the list adapters, then fires the
 * home, excellent-course and time-limited requests; the home callback fills the banner, live,
 * audio and package sections and chains the member-service, topic and category requests, and the
 * category result loads the first course page. The shared pageNum drives paging: pull-to-refresh
 * resets it to 1 and load-more increments it. The StarrySky player's state is mirrored into the
 * checked flags of a one-entry audio list by onResume, refreshHome and the playback-stage
 * callback. Study progress is fed by the progress listener and reported by
 * audioUpdateStudyProgress, which a one-minute CountDownTimer calls again on each finish. Activity
 * results from login, company change and similar screens reload the header and the page, and a
 * player result reloads the latest course record after a delay.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CardPagerAdapter;
import com.brivonix.sass.adapter.HomeCourseGoodAdapter;
import com.brivonix.sass.adapter.HomeNewLiveAdapter;
import com.brivonix.sass.adapter.HomeProFileListAdapter;
import com.brivonix.sass.adapter.HomeTimeLimitAdapter;
import com.brivonix.sass.adapter.HomeZTNewAdapter;
import com.brivonix.sass.adapter.HorizontalSpaceItemDecoration;
import com.brivonix.sass.adapter.TjzzHomeAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.FragmentTabHomeNewBinding;
import com.brivonix.sass.entry.AdBanner;
import com.brivonix.sass.entry.AudioCourse;
import com.brivonix.sass.entry.AudioDetalis;
import com.brivonix.sass.entry.AudioDetalisInfo;
import com.brivonix.sass.entry.Contents;
import com.brivonix.sass.entry.ExcellentCourseBean;
import com.brivonix.sass.entry.ExcellentCourseList;
import com.brivonix.sass.entry.Homejx;
import com.brivonix.sass.entry.LatestLive;
import com.brivonix.sass.entry.LessonAudio;
import com.brivonix.sass.entry.NewOrHot;
import com.brivonix.sass.entry.ProFilePkgBean;
import com.brivonix.sass.entry.Tab3CategoryList;
import com.brivonix.sass.entry.Tab3Course;
import com.brivonix.sass.entry.Tab3CourseList;
import com.brivonix.sass.entry.Tab3CourseListBean;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.event.NetWorkErrorEvent;
import com.brivonix.sass.glide.RoundedCornersTransform;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.CourseSearchActivity;
import com.brivonix.sass.ui.activity.HomeFreeActivity;
import com.brivonix.sass.ui.activity.HomeTop8NewActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.ui.activity.ProFileManageActivity;
import com.brivonix.sass.ui.activity.TimeLimitActivity;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.zhouyou.http.EasyHttp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class HomeNewFragment extends BaseFragment implements ResponseCallback, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Index of the banner page the runnable scrolls to next; buildAdversitionUI sets it to 1 on
     * each rebuild and onPageSelected advances it, wrapping to 0 after the last banner.
     */
    int bannerItem;

    /**
     * Assigned in onCreateView; every click handler and network callback writes to the views
     * through it.
     */
    FragmentTabHomeNewBinding binding;
    /**
     * One-minute report timer: onFinish starts it again and posts study progress, downTimer starts
     * it when playback reaches PLAYING, and onDestroy cancels and nulls it so later downTimer
     * calls do nothing.
     */
    CountDownTimer countDownTimer;
    /**
     * Copied from Constants.deptId in onCreate and passed as the deptId extra when a live item is
     * opened; the other requests and launches read Constants.deptId directly at call time.
     */
    private int deptId;
    /**
     * Lesson id handed to the audio detail screen; starts at "0" and is overwritten with the
     * playing song's id when a detail screen is opened, or with the first content's pkId when
     * audio/getCourseDetail returns.
     */
    String lessonId = "0";
    /**
     * Record id of the audio course last opened or started from the list; playAudio reads it again
     * inside the request callback to fill the MiniAudioEvent.
     */
    String recordId = "";
    /**
     * Posts the banner auto-scroll runnable; created in onCreate and kept for the fragment's life.
     */
    BannerHandler handler;
    /**
     * Launcher for screens whose RESULT_OK reloads the header, the latest course record and the
     * whole page: login, company change, the free list, the profile list and the time-limited
     * list.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Launcher used by playAudioDetails; its callback inspects the isPlay extra of the returned
     * intent.
     */
    ActivityResultLauncher<Intent> playActivity;
    /**
     * Last mini-player event built by playAudio; the request path hands it to FloatWindowManager.
     */
    MiniAudioEvent miniAudioEvent;
    private int freeType = 1;
    /**
     * Package list from the home response, submitted to profileAdapter as received.
     */
    List<ProFilePkgBean> resPkgList;
    HomeProFileListAdapter profileAdapter;
    /**
     * Category filter for the recommended course list, taken from the first category; onLoadMore
     * reuses it, and it stays 0 until the category request succeeds.
     */
    private int ccid = 0;
    /**
     * Page counter shared by getTimeLimitList and initCourseList; onRefresh sets it back to 1 and
     * onLoadMore increments it before requesting.
     */
    private int pageNum = 1;
    /**
     * Page size of the course list; the time-limited request sends its own size of "10".
     */
    private int pageSize = 20;
    HomeCourseGoodAdapter goodAdapter;
    CardPagerAdapter mCardAdapter;
    HomeZTNewAdapter homeZTAdapter;
    List<ZhanTiData> zhanTiDataList;
    HomeNewLiveAdapter homeNewLiveAdapter;
    HomeTimeLimitAdapter timeLimitAdapter;
    /**
     * Live entries from the home response; click positions from homeNewLiveAdapter index into this
     * list, so it must hold the same items the adapter was given in buildLastedUI.
     */
    List<LatestLive> latestLiveList;
    TjzzHomeAdapter tjzzHomeAdapter;
    /**
     * Audio courses shown in the Tjzz list, cut to at most one entry by buildTJZZ and null until
     * the first home response; each entry's checked flag is the playing state the adapter draws.
     */
    List<AudioCourse> latestAudioCourseList;
    /**
     * Latest position and duration from the player progress listener; progress is treated as
     * milliseconds, since audioUpdateStudyProgress divides it by 1000 to get a position in
     * seconds.
     */
    long progress = 0, maxProgress = 0;

    /**
     * Creates the fragment with no arguments; all of its content is loaded from the network once
     * the view exists.
     */
    public static HomeNewFragment newInstance() {
        return new HomeNewFragment();
    }

    /**
     * Hooks the player progress listener that feeds the study-progress report.
     */
    @Override
    public void initListener() {
        initBottomAudio();
    }

    /**
     * The general result launcher is registered here, before the fragment is created, as the
     * Activity Result API requires of registerForActivityResult.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as a cancel from the back button, leaves the
                        // page unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The header comes first, then the latest course record, then
                            // onRefresh, which resets pageNum to 1 and reloads every section.
                            initTopUserInfo();
                            getLatestUserCourseRecord();
                            onRefresh();
                        }
                    }
                });
    }

    /**
     * 监听播放
     */
    protected void initBottomAudio() {
        // Sets the player's speed factor to 1.0 through onDerailleur before the listener is
        // attached.
        StarrySky.with().onDerailleur(false, 1.0f);
        // Registered under the tag "HomeFragment"; each progress callback adds one to studyTime
        // and caches position and duration. studyTime is reset to -1 after each report, so two
        // callbacks bring it to 1, the first value audioUpdateStudyProgress will send; three
        // callbacks give 2.
        StarrySky.with().setOnPlayProgressListener((progress_, duration) -> {
            studyTime += 1;
            progress = progress_;
            maxProgress = duration;
        }, "HomeFragment");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the ResponseCallback, whose two onCompleted overloads sit at
        // the end of the class.
        setResponseCallback(this);
        // White status bar; the final true asks for dark status-bar icons so they stay visible on
        // white.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        // Runs 60,000 ms with 1,000 ms ticks; onTick is empty, so only the finish at the
        // one-minute mark has an effect.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long mSecond) {
            }

            @Override
            public void onFinish() {
                // The timer is started again before reporting, so the one-minute cycle continues
                // whether or not the report passes its checks.
                downTimer();
                audioUpdateStudyProgress();
            }
        };

        // Read once here; a later change of Constants.deptId does not reach this field until the
        // fragment is created again.
        deptId = Constants.deptId;
        // The guard keeps a single handler, so banner runnables are posted to and removed from the
        // same queue.
        if (handler == null) {
            handler = new BannerHandler(getActivity());
        }

        playActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // VodPlayerNewActivity returns RESULT_OK, VodPlayerActivity result code 2;
                        // both carry an isPlay extra.
                        if ((result.getResultCode() == 2 || result.getResultCode() == Activity.RESULT_OK)
                                && result.getData() != null) {
                            Intent data = result.getData();
                            boolean isPlay = data.getBooleanExtra("isPlay", false);
                            // A false or missing isPlay extra skips the reload; a true one fetches
                            // the latest course record after 2,500 ms through a Handler on the
                            // main thread's looper.
                            if (isPlay) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLatestUserCourseRecord();
                                    }
                                }, 2500);
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTabHomeNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Static click targets are wired first; the init*Ui calls below create the adapters before
        // any request is sent, which matters because the response callbacks submit straight into
        // those adapters.
        initTopClick();
        initCourseGoodMoreUi();

        binding.inHomeTimeLimit.tvTimeLimitAll.setOnClickListener(this);
        binding.inZt.tvZtMore.setOnClickListener(this);
        binding.llLatestLive.tvLiveMore.setOnClickListener(this);
        binding.tvTJZZMore.setOnClickListener(this);
        binding.inProfile.tvProfileMore.setOnClickListener(this);
        binding.inCourseMore.tvCourseMoreGood.setOnClickListener(this);


        // The banner block stays hidden until buildAdversitionUI receives at least one banner.
        binding.llAdvContainer.setVisibility(View.GONE);

        // Pull-to-refresh is on and load-more starts off; both listeners are this fragment, so
        // onRefresh and onLoadMore below are the entry points.
        binding.swipeToLoadLayout.setRefreshEnabled(true);
        binding.swipeToLoadLayout.setLoadMoreEnabled(false);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mCardAdapter = new CardPagerAdapter(getActivity());
        // Keeps three pages on each side of the current banner alive, so nearby cards are not
        // rebuilt while the carousel moves.
        binding.adPaper.setOffscreenPageLimit(3);
        binding.adPaper.setAdapter(mCardAdapter);

        initTimeLimitUi();
        initRecycleLatestLive();
        initTjzz();
        initZTUi();
        initProfileUi();
        // Three independent requests; getHome's success callback chains the member-service, topic
        // and category requests, and the category result loads the first course page.
        getHome();
        getExcellentCourseList();

        getTimeLimitList();
    }

    /**
     * 获取限时秒杀列表
     */
    private void getTimeLimitList() {
        // The body is a Gson-serialized map: activityType and pageSize go as strings and pageNum
        // as a number from the shared counter. After one load-more it holds activityType "1",
        // pageNum 2 and pageSize "10".
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("activityType", "1");
        requestMap.put("pageNum", pageNum);
        requestMap.put("pageSize", "10");
        EasyHttp.post("getActivityList")
                .headers("Authorization", PrfUtils.getToken())
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(new Gson().toJson(requestMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        Tab3CourseListBean courseListBean = new Gson().fromJson(resultData, Tab3CourseListBean.class);
                        List<Tab3CourseList> tab3CourseLists = courseListBean.getList();
                        // A missing or empty list leaves the previous items and visibility
                        // untouched.
                        if (tab3CourseLists != null && tab3CourseLists.size() > 0) {
                            binding.inHomeTimeLimit.rvHomeTimeLimit.setVisibility(View.VISIBLE);
                            LogUtils.e("TAG_加载更多1", "pageNum=" + pageNum + ";list=" + tab3CourseLists.size());
                            timeLimitAdapter.submitList(tab3CourseLists);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }


    private void initTopClick() {
        binding.inSearch.sll.setVisibility(View.VISIBLE);
        // Both main-pager shortcuts cast the host to MainNewActivity, so this fragment must be
        // hosted by that activity or the click throws ClassCastException; the search bar switches
        // the pager to index 3 with a second argument of 0.
        binding.inSearch.sll.setOnClickListener(v -> {
            ((MainNewActivity) getActivity()).resetViewPager(3, 0);
        });

        binding.inSearch.llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CourseSearchActivity.class);
            startActivity(intent);
        });

        // The course tile and the pick section's see-all both open HomeTop8NewActivity at index 0;
        // tiles 2, 3 and 5 open indices 1, 2 and 5 with their own titles.
        binding.inTop8.tv1.setOnClickListener(v -> {
            HomeTop8NewActivity.start(getActivity(), 0, "课程");
        });
        binding.inHomePick.llSeeAll.setOnClickListener(v -> {
            HomeTop8NewActivity.start(getActivity(), 0, "课程");
        });
        binding.inTop8.tv2.setOnClickListener(v -> {
            HomeTop8NewActivity.start(getActivity(), 1, "直播");
        });
        binding.inTop8.tv3.setOnClickListener(v -> {
            HomeTop8NewActivity.start(getActivity(), 2, "专题");
        });
        // Goes through intentActivity with a startPosition extra of 1, so a RESULT_OK from the
        // profile list reloads the page.
        binding.inTop8.tv4.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ProFileListActivity.class);
            intent.putExtra("startPosition", 1);
            intentActivity.launch(intent);
        });
        binding.inTop8.tv5.setOnClickListener(v -> {
            HomeTop8NewActivity.start(getActivity(), 5, "继续教育");
        });
        // Reports pending study progress before leaving for the Tjzz list, as the tvTJZZMore click
        // does.
        binding.inTop8.tv6.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TjzzMoreActivity.class);
            audioUpdateStudyProgress();
            startActivity(intent);
        });
        // Also uses intentActivity, so a RESULT_OK from the free list triggers the reload.
        binding.inTop8.tv7.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HomeFreeActivity.class);
            intentActivity.launch(intent);
        });

        // Switches the main pager to index 2.
        binding.inTop8.tv8.setOnClickListener(v -> {
            ((MainNewActivity) getActivity()).resetViewPager(2, 0);
        });
    }


    /**
     * Fills the header from SharedPreferences and the login state; it is called from onResume,
     * from RESULT_OK results and from the refresh events, so it runs many times per session.
     */
    public void initTopUserInfo() {
        // When logged out, the login entry is shown and wired to onClick; when logged in, it is
        // hidden and name, avatar and company are filled.
        if (isLogined()) {
            binding.tvLogin.setVisibility(View.GONE);
            // Multi-company accounts get an arrow beside the name and a change-company click on
            // llChange; single-company accounts hide the change label.
            if (PrfUtils.isMultCompany()) {
                Drawable drawable = getResources().getDrawable(R.mipmap.arrow_home_info);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without bounds nothing would be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvPhone.setCompoundDrawables(null, null, drawable, null);
                binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 10));

                binding.llChange.setOnClickListener(this);
                binding.tvChange.setVisibility(View.VISIBLE);

            } else {
                binding.tvChange.setVisibility(View.GONE);
            }


            Drawable drawable2 = getResources().getDrawable(R.mipmap.home_top_change);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.tvStudy.setCompoundDrawables(drawable2, null, null, null);
            binding.tvStudy.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 5));
            //学习记录
            binding.ivLearnRecord.setOnClickListener(this);
            binding.tvStudy.setText("去学习");
            binding.tvStudy.setOnClickListener(this);

            // The user object is only logged for presence; the displayed values come from
            // SharedPreferences below.
            UserInfo userInfo = accountManager.getUserInfo();

            LogUtils.e("TAG_首页", "userInfo=" + (userInfo != null));

            SharedPreferences mSharePreferences = PrfUtils.getSharePreferences();
            int companyType = mSharePreferences.getInt("companyType", 1);
            String userName = mSharePreferences.getString("userName", "");
            String mobile = mSharePreferences.getString("mobile", "");
            String nickname = mSharePreferences.getString("nickname", "");

            binding.tvPhone.setText(userName);

            // The name falls back from userName to nickname to mobile: with both userName and
            // nickname empty, the mobile value is shown.
            if (TextUtils.isEmpty(userName)) {
                if (!TextUtils.isEmpty(nickname)) {
                    binding.tvPhone.setText(nickname);
                } else {
                    binding.tvPhone.setText(mobile);
                }
            } else {
                binding.tvPhone.setText(userName);
            }
            // companyType defaults to 1 when absent. Type 1 shows the stored profile image,
            // circle-cropped at high priority, or the default avatar when the URL is empty; other
            // types show the fixed company image.
            if (companyType == 1) {
                String profileImageUrl = mSharePreferences.getString("profileImageUrl", "");
                if (!TextUtils.isEmpty(profileImageUrl)) {
                    RequestOptions requestOptions = new RequestOptions().fitCenter()
                            .placeholder(R.drawable.icon_my_header_default)
                            .error(R.drawable.icon_my_header_default);
                    RequestOptions requestOptions2 = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                    // Loaded against the application context, so the request follows the app's
                    // lifecycle rather than this fragment's.
                    Glide.with(App.getInstance()).asBitmap().apply(requestOptions2).load(profileImageUrl).into(binding.imgMyHeader);
                } else {
                    binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                }
            } else {
                binding.imgMyHeader.setImageResource(R.drawable.me_company);
            }
            String companyName = PrfUtils.getCompanyName();
            binding.tvUserState.setText(companyName);
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvLogin.setOnClickListener(this);
        }
    }

    private void initTimeLimitUi() {
        // Horizontal list with 15-unit spacing from HorizontalSpaceItemDecoration.
        binding.inHomeTimeLimit.rvFlashSale.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeLimitAdapter = new HomeTimeLimitAdapter();
        binding.inHomeTimeLimit.rvFlashSale.setAdapter(timeLimitAdapter);
        binding.inHomeTimeLimit.rvFlashSale.addItemDecoration(new HorizontalSpaceItemDecoration(15));
        // Taps dispatch on recordType: 1 opens the video player with recordId, title and deptId, 3
        // opens the audio detail screen, and any other type does nothing.
        timeLimitAdapter.setOnItemClickListener((adapter, v, position) -> {
            Tab3CourseList gameInfo = timeLimitAdapter.getItems().get(position);
            if (gameInfo.getRecordType() == 1) {
                //视频
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", gameInfo.getRecordId());
                intent.putExtra("title", gameInfo.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            } else if (gameInfo.getRecordType() == 3) {
                //音频
                Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                // The audio branch builds extras from the player's current state. playing is true
                // only when something plays and its recordId header matches the tapped item;
                // isShow is true while anything plays and otherwise follows isPaused. Example:
                // while record 42 plays, tapping 42 gives playing true and isShow true, and
                // tapping 7 gives playing false and isShow true.
                boolean playing = StarrySky.with().isPlaying();
                int recordId = gameInfo.getRecordId();
                String recordId_ = "";
                SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                if (nowPlayingSongInfo != null) {
                    HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                    // Quote characters are stripped from the header value before comparison, so a
                    // stored "\"42\"" compares equal to "42".
                    recordId_ = headData.get("recordId").replaceAll("\"", "");
                    intent.putExtra("title", nowPlayingSongInfo.getSongName());
                    intent.putExtra("sourceUrl", nowPlayingSongInfo.getSongUrl());
                    // Updates the shared lessonId field as a side effect, so later launches that
                    // find no current song reuse this value.
                    lessonId = nowPlayingSongInfo.getSongId();
                }

                LogUtils.e("TAG_播放-更多", "playing=" + playing);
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
                // Position and duration are read from the player at tap time, not from the cached
                // progress fields.
                intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                intent.putExtra("maxProgress", StarrySky.with().getDuration());

                intent.putExtra("recordId", gameInfo.getRecordId() + "");
                startActivity(intent);

                // Study progress is reported after the screen is launched; the report's own checks
                // decide whether anything is sent.
                audioUpdateStudyProgress();
            }
        });
    }

    private void initCourseGoodMoreUi() {
        //推荐好课
        binding.inCourseMore.rcCourseGood.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The recommended list is filled by initCourseList: page 1 replaces its items and later
        // pages append.
        goodAdapter = new HomeCourseGoodAdapter();
        binding.inCourseMore.rcCourseGood.setAdapter(goodAdapter);

        // Same dispatch and extras as the time-limited list: recordType 1 opens the video player,
        // 3 builds the audio detail extras from the current player state, and other types are
        // ignored.
        goodAdapter.setOnItemClickListener((adapter, v, position) -> {
            Tab3CourseList gameInfo = goodAdapter.getItems().get(position);
            if (gameInfo.getRecordType() == 1) {
                //视频
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", gameInfo.getRecordId());
                intent.putExtra("title", gameInfo.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            } else if (gameInfo.getRecordType() == 3) {
                //音频
                Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                boolean playing = StarrySky.with().isPlaying();
                int recordId = gameInfo.getRecordId();
                String recordId_ = "";
                SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                if (nowPlayingSongInfo != null) {
                    HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                    recordId_ = headData.get("recordId").replaceAll("\"", "");
                    intent.putExtra("title", nowPlayingSongInfo.getSongName());
                    intent.putExtra("sourceUrl", nowPlayingSongInfo.getSongUrl());
                    lessonId = nowPlayingSongInfo.getSongId();
                }

                LogUtils.e("TAG_播放-更多", "playing=" + playing);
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

                intent.putExtra("recordId", gameInfo.getRecordId() + "");
                startActivity(intent);

                audioUpdateStudyProgress();
            }
        });

        // The decoration is added once per view creation, with 10-unit spacing.
        binding.inCourseMore.rcCourseGood.addItemDecoration(new HorizontalSpaceItemDecoration(10));
    }

    private void initProfileUi() {
        // Enables StatService tracking on the list; the click handler then labels the tapped view
        // with the package title for those statistics.
        StatService.enableListTrack(binding.inProfile.rcProfile);
        binding.inProfile.rcProfile.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        profileAdapter = new HomeProFileListAdapter();
        // A tap opens ProFileManageActivity, passing the package title and its resPkgId as the
        // categoryId extra.
        profileAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProFilePkgBean proFile = profileAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), ProFileManageActivity.class);
            intent.putExtra("title", proFile.getTitle());
            intent.putExtra("categoryId", proFile.getResPkgId());
            startActivity(intent);
            StatService.setContentTitle(view, proFile.getTitle());
        });
        binding.inProfile.rcProfile.setAdapter(profileAdapter);
        binding.inProfile.rcProfile.addItemDecoration(new HorizontalSpaceItemDecoration(10));
    }

    /**
     * 热门专题
     */
    private void initZTUi() {
        // Same tracking as the profile list; each tap is labeled with the topic name.
        StatService.enableListTrack(binding.inZt.recycleZT);
        binding.inZt.recycleZT.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeZTAdapter = new HomeZTNewAdapter();
        // A tap opens ZTShopActivity with the item's specId as jumpValue and pauses any audio that
        // is playing.
        homeZTAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZhanTiData zhanTiData = (ZhanTiData) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTShopActivity.class);
            intent.putExtra("jumpValue", zhanTiData.getSpecId());
            getActivity().startActivity(intent);
            StarrySky.with().pauseMusic();

            StatService.setContentTitle(view, zhanTiData.getName());
        });
        binding.inZt.recycleZT.setAdapter(homeZTAdapter);
        binding.inZt.recycleZT.addItemDecoration(new HorizontalSpaceItemDecoration(10));
    }


    /**
     * 听见真知
     */
    private void initTjzz() {
        // Vertical list for the audio courses; buildTJZZ limits it to one row.
        binding.recycleTJZZ.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter lives in a field and is created once, so after the view is rebuilt the same
        // adapter and its items are attached to the new RecyclerView.
        if (tjzzHomeAdapter == null) {
            tjzzHomeAdapter = new TjzzHomeAdapter(getActivity());
        }
        binding.recycleTJZZ.setAdapter(tjzzHomeAdapter);

        // Row taps open the audio detail screen, the inner control starts or stops playback
        // through playAudio, and long presses do nothing.
        tjzzHomeAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder mHolder, int position) {
                playAudioDetails(position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder mHolder, int position) {

            }

            @Override
            public void onItemInnerClick(View mView, Object item, int position) {
                // hasPermission() gates playback from the list; when it reports false, a confirm
                // dialog offers to request the overlay permission, and a cancel closes the dialog
                // with no further action.
                boolean hasPermission = hasPermission();
                if (!hasPermission) {
                    new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asConfirm("温馨提示",
                                    "该功能需要对悬浮窗权限进行授权，是否去开启？",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // On grant, playAudio runs with onGranted true, which
                                            // skips the local toggle of checked flags; a denial
                                            // only shows a toast.
                                            XPopup.requestOverlayPermission(getContext(), new XPermission.SimpleCallback() {

                                                @Override
                                                public void onGranted() { //权限获取成功的回调
                                                    playAudio(position, true);
                                                }

                                                @Override
                                                public void onDenied() { //权限获取失败的回调
                                                    showToast("权限拒绝需要申请悬浮窗权限！");
                                                }

                                            });
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    })
                            .show();
                } else {
                    playAudio(position, false);
                }
            }
        });
    }


    /**
     * 最新直播
     */
    private void initRecycleLatestLive() {
        // Horizontal live list with 10-unit spacing.
        binding.llLatestLive.recycleLatestLive.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        homeNewLiveAdapter = new HomeNewLiveAdapter(getActivity());
        homeNewLiveAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder mHolder, int position) {
                // Opens the live player with the tapped entry's infoId and the deptId field read
                // in onCreate.
                redirect(LivePlayerNewActivity.class, "infoId", latestLiveList.get(position).getInfoId(), "deptId", deptId);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder mHolder, int position) {

            }

            @Override
            public void onItemInnerClick(View mView, Object item, int position) {

            }
        });
        binding.llLatestLive.recycleLatestLive.setAdapter(homeNewLiveAdapter);
        binding.llLatestLive.recycleLatestLive.addItemDecoration(new HorizontalSpaceItemDecoration(10));
    }

    private void buildTJZZ(Homejx homejx) {
        // Takes the audio list from the home response; a null or empty list hides the section and
        // returns, leaving the adapter's previous rows behind the hidden container.
        latestAudioCourseList = homejx.getLatestAudioCourseList();
        if (latestAudioCourseList == null || latestAudioCourseList.size() == 0) {
            binding.llTJZZ.setVisibility(View.GONE);
            return;
        } else {
            // Keeps only the first entry: a list of three becomes a one-element subList view
            // backed by the response list.
            if (latestAudioCourseList.size() > 1) {
                latestAudioCourseList = latestAudioCourseList.subList(0, 1);
            }
            binding.llTJZZ.setVisibility(View.VISIBLE);
            // Rows are cleared before the new entry is appended, so a refresh does not stack rows.
            tjzzHomeAdapter.clear();

            //如果当前播放的记录是在此列表中，需要选中
            if (StarrySky.with().isPlaying()) {
                if (latestAudioCourseList != null) {
                    // While something plays, the entry whose recordId matches the playing record's
                    // header is checked and any other is cleared; when nothing plays, the flags
                    // stay as parsed from the response.
                    SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                    HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                    String songId = headData.get("recordId").replaceAll("\"", "");

                    for (AudioCourse course : latestAudioCourseList) {
                        if (songId.equals(course.getRecordId())) {
                            course.setChecked(true);
                        } else {
                            course.setChecked(false);
                        }
                    }
                }
            }

            tjzzHomeAdapter.append(latestAudioCourseList);
        }
    }

    private void playAudio(int position, boolean onGranted) {
        // checked holds the state before this tap and picks the branch below: false starts
        // playback of this course, true stops the current one.
        AudioCourse course = latestAudioCourseList.get(position);
        boolean checked = course.isChecked();
        // A direct tap clears every row and flips the tapped one, so at most one row is checked; a
        // call from the permission grant leaves the flags alone and lets the playback-stage
        // callbacks set them.
        if (!onGranted) {
            for (AudioCourse course_ : latestAudioCourseList) {
                course_.setChecked(false);
            }

            course.setChecked(!checked);
            tjzzHomeAdapter.notifyDataSetChanged();
        }
        LogUtils.e("TAG_列表状态", "checked=" + checked + "；onGranted=" + onGranted);
        SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
        if (nowPlayingSongInfo != null) {
            HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
            String recordId_ = headData.get("recordId").replaceAll("\"", "");
            // When the current song is another record, the player rate is reset to 1.0; the start
            // branch below resets it again regardless.
            if (!recordId_.equals(course.getRecordId())) {
                StarrySky.with().onDerailleur(false, 1.0f);
            }
        }

        if (!checked) {
            StarrySky.with().onDerailleur(false, 1.0f);
            // The field is set before the request so the callback can copy it into the event.
            recordId = course.getRecordId();
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("recordId", recordId);
            // Posts the recordId to audio/getCourseDetail on its own base URL; the token goes in
            // both the token and Authorization headers, and the dept headers come from PrfUtils
            // rather than Constants.
            EasyHttp.post("audio/getCourseDetail")
                    .baseUrl("https://api.example/api/app/")
                    .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                    .headers("DeptId", PrfUtils.getDeptId() + "")
                    .headers("token", PrfUtils.getStrParams("token"))
                    .headers("Authorization", PrfUtils.getStrParams("token"))
                    .upString(new Gson().toJson(mHashMap), "application/json")
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String resultData, String msg) {
                            super.onSuccess(resultData, msg);
                            LogUtils.e("TAG_解析", "听见真知详情=" + resultData);

                            // Parsed with the gson instance inherited from the base class.
                            AudioDetalis audioDetalis = gson.fromJson(resultData, AudioDetalis.class);
                            if (audioDetalis != null) {
                                List<Contents> contents = audioDetalis.getContents();
                                // Only the first content item is played; an empty or missing
                                // contents list ends the callback without showing the mini player.
                                if (contents != null && contents.size() > 0) {
                                    miniAudioEvent = new MiniAudioEvent();
                                    Contents contents1 = contents.get(0);
                                    // lessonId becomes the first content's pkId as a string.
                                    lessonId = String.valueOf(contents1.getPkId());
                                    AudioDetalisInfo audioDetalisInfo = contents1.getAudioDetalisInfo();

                                    // With no detail info the event is built but not shown; with
                                    // no audio object the event carries no sourceUrl.
                                    if (audioDetalisInfo != null) {
                                        LessonAudio audio = audioDetalisInfo.getAudio();
                                        if (audio != null) {
                                            String sourceUrl = audio.getSourceUrl();
                                            miniAudioEvent.sourceUrl = sourceUrl;
                                        }
                                        miniAudioEvent.setRecordId(recordId);
                                        miniAudioEvent.title = contents1.getTitle();
                                        miniAudioEvent.recordType = 3;
                                        miniAudioEvent.isPlay = true;
                                        miniAudioEvent.isPlayBtn = true;
                                        miniAudioEvent.isShow = true;
                                        // The last study position is in seconds and the event
                                        // takes milliseconds: 90 becomes 90,000.
                                        miniAudioEvent.progress = contents1.getLastStudyPosition() * 1000L;
                                        miniAudioEvent.lessonId = lessonId;
                                        // Stores this class's name as the event's className.
                                        miniAudioEvent.className = getClass().getName();
                                        miniAudioEvent.contents = contents;
                                        // The floating window is refreshed with the event, shown,
                                        // and then told to play, in that order.
                                        FloatWindowManager.getInstance().refresh(miniAudioEvent);
                                        FloatWindowManager.getInstance().show();
                                        FloatWindowManager.getInstance().playMusic();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            // Failures show the server's message as a toast.
                            ToastUtil.showToast(msg);
                        }
                    });
        } else {
            LogUtils.e("TAG_列表状态", "直接播放");
            // Stopping reuses the current song: a new event is filled from it and from the cached
            // progress, then the player is paused. Without a current song this branch does
            // nothing.
            if (nowPlayingSongInfo != null) {
                HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                lessonId = nowPlayingSongInfo.getSongId();
                miniAudioEvent = new MiniAudioEvent();
                miniAudioEvent.setRecordId(headData.get("recordId").replaceAll("\"", ""));
                miniAudioEvent.sourceUrl = nowPlayingSongInfo.getSongUrl();
                miniAudioEvent.title = nowPlayingSongInfo.getSongName();
                miniAudioEvent.recordType = 3;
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
     * 刷新列表
     */
    public void refreshHome() {
        // Re-syncs the matching row with the player by setting its checked flag to isPlaying();
        // the loop stops at the first match, and a null list, no current song or no match changes
        // nothing.
        if (latestAudioCourseList != null) {
            SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
            if (nowPlayingSongInfo != null) {
                HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                String songId = headData.get("recordId").replaceAll("\"", "");
                for (AudioCourse course : latestAudioCourseList) {
                    if (songId.equals(course.getRecordId())) {
                        boolean playing = StarrySky.with().isPlaying();
                        course.setChecked(playing);
                        tjzzHomeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 音频详情
     *
     * @param pos
     */
    private void playAudioDetails(int pos) {
        // Opens the audio detail for the tapped row through playActivity, so a returned isPlay
        // extra can trigger the delayed record reload.
        AudioCourse course = latestAudioCourseList.get(pos);
        // recordId is a String here, so the playing check below is a plain string comparison with
        // the quote-stripped header.
        recordId = course.getRecordId();
        Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
        String recordId_ = "";
        SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
        if (nowPlayingSongInfo != null) {
            HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
            recordId_ = headData.get("recordId").replaceAll("\"", "");
            intent.putExtra("title", nowPlayingSongInfo.getSongName());
            intent.putExtra("sourceUrl", nowPlayingSongInfo.getSongUrl());
            lessonId = nowPlayingSongInfo.getSongId();
        }

        // Same extras rule as the other lists: playing only when the player runs this very record,
        // isShow true while anything plays and otherwise equal to isPaused().
        boolean playing = StarrySky.with().isPlaying();
        if (playing) {
            intent.putExtra("isShow", true);
            if (recordId_.equals(recordId)) {
                intent.putExtra("playing", true);
            } else {
                intent.putExtra("playing", false);
            }
        } else {
            intent.putExtra("playing", false);
            intent.putExtra("isShow", StarrySky.with().isPaused());
        }
        intent.putExtra("recordId", recordId);
        intent.putExtra("progress", StarrySky.with().getPlayingPosition());
        intent.putExtra("maxProgress", StarrySky.with().getDuration());
        intent.putExtra("lessonId", lessonId);
        playActivity.launch(intent);

        // Reports study progress after the launch, subject to its own checks.
        audioUpdateStudyProgress();
    }


    private void getHome() {
        // GET of the home payload with the token header; failures fall to BaseCallBack, and
        // onEvent stops the refresh spinner on a NetWorkErrorEvent.
        EasyHttp.get(Constants.getHome)
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        // The spinner stops as soon as the main payload arrives, before the
                        // chained requests finish.
                        binding.swipeToLoadLayout.setRefreshing(false);
                        // One Homejx feeds the banner, live, audio and package sections in turn;
                        // buildHYServersUI, requestZTData and getCompanyCourseCategory send their
                        // own requests.
                        Homejx homejx = gson.fromJson(resultData, Homejx.class);
                        buildAdversitionUI(homejx);
                        buildLastedUI(homejx);
                        buildHYServersUI();

                        buildTJZZ(homejx);

                        resPkgList = homejx.getResPkgList();
                        // The package list is submitted as received, null included.
                        profileAdapter.submitList(resPkgList);

                        requestZTData();

                        // Called last, so every home refresh reloads the recommended list at the
                        // current pageNum, which is 1 after onRefresh, for the first category.
                        getCompanyCourseCategory();
                    }
                });
    }

    /**
     * 获取分类
     */
    private void getCompanyCourseCategory() {
        // GET of the company's course categories with the token and the same dept id in both dept
        // headers.
        EasyHttp.get("getCompanyCourseCategory")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", Constants.deptId + "")
                .headers("DeptId", Constants.deptId + "")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);

                        Tab3Course tab3Course = new Gson().fromJson(resultData, Tab3Course.class);
                        List<Tab3CategoryList> categoryList = tab3Course.getCategoryList();
                        // Nothing is loaded when there is no category. The first category's ccid
                        // selects which courses the recommended list shows and which later pages
                        // are loaded.
                        if (categoryList == null || categoryList.isEmpty()) {
                            return;
                        }
                        Tab3CategoryList tab3CategoryList = categoryList.get(0);
                        int _ccid = tab3CategoryList.getCcid();
                        initCourseList(_ccid, "");
                    }
                });
    }

    /**
     * 获取分类下的课程列表
     *
     * @param _ccid
     */
    private void initCourseList(int _ccid, String type) {
        // ccid is stored so onLoadMore can ask for the next page of the same category.
        this.ccid = _ccid;

        HashMap<String, Object> requestMap = new HashMap<>();
        // In the body, recordCategory is the ccid and type is an empty string; paging uses the
        // shared pageNum with pageSize 20.
        requestMap.put("recordCategory", ccid);
        requestMap.put("type", "");
        requestMap.put("pageNum", pageNum);
        requestMap.put("pageSize", pageSize);
        EasyHttp.post("getCourseList")
                .headers("Authorization", PrfUtils.getToken())
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(new Gson().toJson(requestMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        // The load-more spinner is stopped on success; an error is left to the
                        // base callback.
                        binding.swipeToLoadLayout.setLoadingMore(false);
                        Tab3CourseListBean tab3CourseListBean = new Gson().fromJson(resultData, Tab3CourseListBean.class);
                        List<Tab3CourseList> tab3CourseLists = tab3CourseListBean.getList();
                        LogUtils.e("TAG_加载更多", "pageNum=" + pageNum + ";list=" + tab3CourseLists.size());
                        // Example: pageNum 1 replaces the list with the first 20 courses; after
                        // one load-more pageNum is 2 and the next 20 are appended.
                        if (pageNum == 1) {
                            goodAdapter.submitList(tab3CourseLists);
                        } else {
                            goodAdapter.addAll(tab3CourseLists);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    /**
     * 精选课程列表
     */
    private void getExcellentCourseList() {
        // GET of the excellent course list; the parsed list goes straight to
        // setExcellentCourseList.
        EasyHttp.get("excellentCourseList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        ExcellentCourseBean excellentCourseBean = gson.fromJson(resultData, ExcellentCourseBean.class);
                        List<ExcellentCourseList> list = excellentCourseBean.getList();
                        setExcellentCourseList(list);
                    }
                });
    }

    /**
     * Items 0, 1 and 2 fill the three fixed pick slots; a shorter list fills only the slots it has.
     */
    private void setExcellentCourseList(List<ExcellentCourseList> list) {
        // An empty list leaves all three slots as they were; the list itself must not be null.
        if (list.isEmpty()) {
            return;
        }
        ExcellentCourseList excellentCourseList1 = list.get(0);
        binding.inHomePick.tvPickTitle.setText(excellentCourseList1.getTitle());
        String teacherName = excellentCourseList1.getTeacherName();
        // The first character of the teacher's name is used as an avatar letter; an empty name
        // leaves it blank.
        binding.inHomePick.tvPickTeacher1.setText(TextUtils.isEmpty(teacherName) ? "" : teacherName.substring(0, 1));
        binding.inHomePick.tvPickTeacher.setText(teacherName);
        binding.inHomePick.tvPickTime.setText(excellentCourseList1.getCreateTime());

        // freeTag 1 shows the member-free label with a plain price, and 2 shows the limited-free
        // label with the price struck through unless it is 0. Any other tag shows "免费" and "￥0"
        // when the price is 0, and otherwise hides the label and shows the price. Example: freeTag
        // 2 and price 99.0 give a struck "￥99.0".
        int freeTag = excellentCourseList1.getFreeTag();
        double price = excellentCourseList1.getPrice();
        if (freeTag == 1) {
            binding.inHomePick.tvPickPrice.setText("会员免费");//会员免费
            binding.inHomePick.tvPickPrice.setVisibility(View.VISIBLE);
            binding.inHomePick.tvPrice.setVisibility(View.VISIBLE);
            binding.inHomePick.tvPrice.setText("￥" + price);

            // The strike flag is cleared with a bitwise AND of its complement because the same
            // TextView is reused on every refresh and may still carry the flag from an earlier
            // freeTag 2 result.
            binding.inHomePick.tvPrice.setPaintFlags(binding.inHomePick.tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        } else if (freeTag == 2) {
            binding.inHomePick.tvPickPrice.setText("限时免费");
            binding.inHomePick.tvPickPrice.setVisibility(View.VISIBLE);
            binding.inHomePick.tvPrice.setVisibility(View.VISIBLE);
            binding.inHomePick.tvPrice.setText("￥" + price);

            // The flag is first set, then the price test sets or clears it again, so the second
            // step decides: a price of 0 ends unstruck.
            binding.inHomePick.tvPrice.setPaintFlags(binding.inHomePick.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (price == 0) {
                binding.inHomePick.tvPrice.setPaintFlags(binding.inHomePick.tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                binding.inHomePick.tvPrice.setPaintFlags(binding.inHomePick.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            if (price == 0) {
                binding.inHomePick.tvPickPrice.setText("免费");
                binding.inHomePick.tvPickPrice.setVisibility(View.VISIBLE);
                binding.inHomePick.tvPrice.setVisibility(View.VISIBLE);
                binding.inHomePick.tvPrice.setText("￥0");
            } else {
                binding.inHomePick.tvPickPrice.setVisibility(View.GONE);
                binding.inHomePick.tvPrice.setVisibility(View.VISIBLE);
                binding.inHomePick.tvPrice.setText("￥" + price);
            }

            binding.inHomePick.tvPrice.setPaintFlags(binding.inHomePick.tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // Each click listener captures its own course and replaces the previous listener on
        // refresh; the course's courseId is sent as the player's recordId.
        binding.inHomePick.llPick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", excellentCourseList1.getCourseId());
                intent.putExtra("title", excellentCourseList1.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            }
        });

        // With fewer than two items, the second and third slots keep their previous content and
        // listeners.
        if (list.size() < 2) {
            return;
        }
        ExcellentCourseList excellentCourseList2 = list.get(1);
        Glide.with(App.getInstance()).load(excellentCourseList2.getCoverUrl()).into(binding.inHomePick.inVip.imgHeader);

        // A price above 0 shows "￥" plus the price; 0 or less shows "免费".
        if (excellentCourseList2.getPrice() > 0) {
            binding.inHomePick.inVip.tvPrice.setText("￥" + excellentCourseList2.getPrice());
        } else {
            binding.inHomePick.inVip.tvPrice.setText("免费");
        }
        binding.inHomePick.inVip.tvVipTitle.setText(excellentCourseList2.getTitle());
        binding.inHomePick.inVip.tvVipName.setText(excellentCourseList2.getTeacherName());

        binding.inHomePick.inVip.llPick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", excellentCourseList2.getCourseId());
                intent.putExtra("title", excellentCourseList2.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            }
        });


        // Same for the third slot; a fourth item and beyond are not displayed.
        if (list.size() < 3) {
            return;
        }
        ExcellentCourseList excellentCourseList3 = list.get(2);
        Glide.with(App.getInstance()).load(excellentCourseList3.getCoverUrl()).into(binding.inHomePick.inNew.imgHeader);
        binding.inHomePick.inNew.tvNewName.setText(excellentCourseList3.getTeacherName());
        binding.inHomePick.inNew.tvNewTitle.setText(excellentCourseList3.getTitle());
        if (excellentCourseList3.getPrice() > 0) {
            binding.inHomePick.inNew.tvPrice.setText("￥" + excellentCourseList3.getPrice());
        } else {
            binding.inHomePick.inNew.tvPrice.setText("免费");
        }
        binding.inHomePick.inNew.llPick3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", excellentCourseList3.getCourseId());
                intent.putExtra("title", excellentCourseList3.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            }
        });
    }

    private void requestZTData() {
        // Asks for the first page of three topics through a fixed query string, independent of
        // pageNum.
        EasyHttp.get("specPlan/list?pageSize=3&pageNum=1")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        // Guava's TypeToken supplies the java.lang.reflect.Type for
                        // List<ZhanTiData>, which Gson accepts for the generic parse.
                        zhanTiDataList = gson.fromJson(resultData, new TypeToken<List<ZhanTiData>>() {
                        }.getType());

                        // An empty list keeps the previous topics in the adapter.
                        if (!zhanTiDataList.isEmpty()) {
                            LogUtils.e("TAG_专题", "zhanTiDataList=" + zhanTiDataList.size());
                            homeZTAdapter.submitList(zhanTiDataList);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Login, company change, the free list, the profile list and the
        // time-limited list go through intentActivity so a RESULT_OK reloads the page; the others
        // use startActivity or HomeTop8NewActivity.start.
        switch (v.getId()) {
            case R.id.iv_Learn_Record:
                //跳转到学习记录
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
                break;
            case R.id.tv_free_more:
                Intent intent1 = new Intent(getActivity(), HomeFreeActivity.class);
                intentActivity.launch(intent1);
                break;
            case R.id.tv_profile_more:
                Intent intent3 = new Intent(getActivity(), ProFileListActivity.class);
                intent3.putExtra("startPosition", 1);
                intentActivity.launch(intent3);
                break;
            case R.id.llChange:
                LogUtils.e("TAG_点击", "切换");
                changeCompany();
                break;
            case R.id.tvLogin:
                LogUtils.e("TAG_点击", "登录");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intentActivity.launch(intent);
                break;
            case R.id.tv_Course_MoreGood:                 //所有课程页面传递课程类型
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
                break;
            case R.id.tv_live_more:
                HomeTop8NewActivity.start(getActivity(), 1, "直播");
                break;
            case R.id.tv_excellent_more:
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
                break;
            case R.id.tv_zt_more:
                HomeTop8NewActivity.start(getActivity(), 2, "专题");
                break;
            // Progress is reported before leaving, as in the sixth top tile.
            case R.id.tvTJZZMore:
                Intent intent2 = new Intent(getActivity(), TjzzMoreActivity.class);
                audioUpdateStudyProgress();
                startActivity(intent2);
                break;
            case R.id.tvTimeLimitAll:
                LogUtils.e("TAG_点击", "限时秒杀全部");
                Intent intent20 = new Intent(getActivity(), TimeLimitActivity.class);
                intentActivity.launch(intent20);
                break;
        }
    }

    /**
     * 切换企业
     */
    private void changeCompany() {
        // Opens company selection with back enabled and startPosition 0; a RESULT_OK from it
        // reloads the header, the record and the page through intentActivity's callback.
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", true);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 0);
        intentActivity.launch(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt on every resume.
        initTopUserInfo();

        LogUtils.e("TAG_监听-Home", "onResume=注册");

        // With overlay permission and active playback, the row matching the playing record is
        // checked and the others cleared. Otherwise all rows are cleared and the player is
        // stopped, so returning to this page without the permission, or with audio paused, ends
        // playback.
        boolean hasPermission = hasPermission();
        if (hasPermission && StarrySky.with().isPlaying()) {
            if (latestAudioCourseList != null) {
                SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                if (nowPlayingSongInfo != null) {
                    HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                    String songId = headData.get("recordId").replaceAll("\"", "");


                    for (AudioCourse course : latestAudioCourseList) {
                        LogUtils.e("TAG_播放", "播放ID=" + songId + "；数据ID=" + course.getRecordId());
                        if (songId.equals(course.getRecordId())) {
                            course.setChecked(true);
                        } else {
                            course.setChecked(false);
                        }
                    }
                    tjzzHomeAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (latestAudioCourseList != null) {
                for (AudioCourse course : latestAudioCourseList) {
                    course.setChecked(false);
                }
                tjzzHomeAdapter.notifyDataSetChanged();
            }
            StarrySky.with().stopMusic();
        }
    }

    @Override
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
        // Mirrors player stages into the list: IDLE and ERROR clear every row, PLAYING checks the
        // matching row and starts the report timer, and PAUSE logs the pause, reports progress and
        // clears every row; other stages change nothing.
        super.onFloatPlaybackStageChange(stage);

        switch (stage.getStage()) {
            case PlaybackStage.IDLE:
            case PlaybackStage.ERROR:
                if (latestAudioCourseList != null) {
                    for (AudioCourse course : latestAudioCourseList) {
                        course.setChecked(false);
                    }
                    tjzzHomeAdapter.notifyDataSetChanged();
                }

                break;
            case PlaybackStage.PLAYING:
                if (latestAudioCourseList != null) {
                    SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
                    String songId = "";
                    if (nowPlayingSongInfo != null) {
                        HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                        songId = headData.get("recordId").replaceAll("\"", "");
                        LogUtils.e("TAG_课程选购", "songId=" + songId);
                    }

                    for (AudioCourse course : latestAudioCourseList) {
                        if (songId.equals(course.getRecordId())) {
                            course.setChecked(true);
                        } else {
                            course.setChecked(false);
                        }
                    }

                    tjzzHomeAdapter.notifyDataSetChanged();
                }

                // The report timer is started even when the list is null, since downTimer sits
                // outside the list check.
                downTimer();

                break;
            // Progress is reported before the rows are cleared.
            case PlaybackStage.PAUSE:
                ActivityUtils.logAudioPause();
                audioUpdateStudyProgress();
                if (latestAudioCourseList != null) {
                    for (AudioCourse course : latestAudioCourseList) {
                        course.setChecked(false);
                    }
                    tjzzHomeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // pageNum must be reset before the requests, since getTimeLimitList and, through getHome,
        // initCourseList both read it.
        pageNum = 1;
        getHome();
        getExcellentCourseList();
        getTimeLimitList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; ccid is the category stored by the last initCourseList
        // call.
        pageNum++;
        initCourseList(ccid, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the player event listener registered under the tag "FragmentHome.class".
        StarrySky.with().removePlayerEventListener("FragmentHome.class");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the timer makes later downTimer calls do nothing after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onEvent(Object data) {
        // A NetWorkErrorEvent stops the refresh spinner, "personBuyFinish" calls jumbLZTPosition
        // on the host MainNewActivity, and "refreshCompany" or "refreshCAP" reload the header and
        // the latest course record. The instanceof test comes first, so the event object is not
        // compared with the strings.
        if (data instanceof NetWorkErrorEvent) {
            binding.swipeToLoadLayout.setRefreshing(false);
        } else if (data.equals("personBuyFinish")) {
            ((MainNewActivity) getActivity()).jumbLZTPosition();
        } else if (data.equals("refreshCompany") || data.equals("refreshCAP")) {
            initTopUserInfo();
            getLatestUserCourseRecord();
        }
    }

    @Override
    public void onMessageEvent(Object data) {
        // Delegates to the base class without extra handling.
        super.onMessageEvent(data);
    }

    @Override
    public void onCompleted(String url, JsonArray jsonArray) {
        // Array responses are only logged.
        LogUtils.e("TAG_解析", "听见真知详情111");
    }


    @Override
    public void onCompleted(String url, JsonObject object) {
    }

    /**
     * Handler bound to the looper of the thread that creates it, the main thread in onCreate, and
     * used to carry the banner runnable; the Activity is held weakly so queued messages do not
     * keep it reachable.
     */
    static class BannerHandler extends Handler {
        private WeakReference<Activity> weakReference;

        BannerHandler(Activity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = weakReference.get();
            int state = msg.what;
        }
    }

    /**
     * Scrolls the banner pager smoothly to bannerItem. It does not repost itself: the page change
     * fires onPageSelected, which computes the next item and posts this runnable again after 2,000
     * ms, giving the carousel its loop.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            binding.adPaper.setCurrentItem(bannerItem, true);

        }
    };

    protected void buildAdversitionUI(Homejx homejx) {
        // Rebuilds the banner carousel from the home payload; a null or empty list hides the
        // container.
        List<AdBanner> adBannerList = homejx.getAdBannerList();

        if (adBannerList == null || adBannerList.size() == 0) {
            binding.llAdvContainer.setVisibility(View.GONE);
            return;
        }

        binding.llAdvContainer.setVisibility(View.VISIBLE);

        // Cards are cleared first so a refresh replaces the banners rather than appending to them.
        mCardAdapter.clear();
        for (int i = 0; i < adBannerList.size(); ++i) {
            mCardAdapter.addAdTopBanner(adBannerList.get(i));
        }
        mCardAdapter.notifyDataSetChanged();

        // Nine fixed dots: for n banners from 1 to 9, the first n are visible and the rest
        // INVISIBLE, keeping their space; a count above 9 leaves the dots as they were. Example: 4
        // banners show dots 1 to 4.
        if (adBannerList.size() == 1) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.INVISIBLE);
            binding.indicator03.setVisibility(View.INVISIBLE);
            binding.indicator04.setVisibility(View.INVISIBLE);
            binding.indicator05.setVisibility(View.INVISIBLE);
            binding.indicator06.setVisibility(View.INVISIBLE);
            binding.indicator07.setVisibility(View.INVISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 2) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.INVISIBLE);
            binding.indicator04.setVisibility(View.INVISIBLE);
            binding.indicator05.setVisibility(View.INVISIBLE);
            binding.indicator06.setVisibility(View.INVISIBLE);
            binding.indicator07.setVisibility(View.INVISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 3) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.INVISIBLE);
            binding.indicator05.setVisibility(View.INVISIBLE);
            binding.indicator06.setVisibility(View.INVISIBLE);
            binding.indicator07.setVisibility(View.INVISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 4) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.VISIBLE);
            binding.indicator05.setVisibility(View.INVISIBLE);
            binding.indicator06.setVisibility(View.INVISIBLE);
            binding.indicator07.setVisibility(View.INVISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 5) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.VISIBLE);
            binding.indicator05.setVisibility(View.VISIBLE);
            binding.indicator06.setVisibility(View.INVISIBLE);
            binding.indicator07.setVisibility(View.INVISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 6) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.VISIBLE);
            binding.indicator05.setVisibility(View.VISIBLE);
            binding.indicator06.setVisibility(View.VISIBLE);
            binding.indicator07.setVisibility(View.INVISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 7) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.VISIBLE);
            binding.indicator05.setVisibility(View.VISIBLE);
            binding.indicator06.setVisibility(View.VISIBLE);
            binding.indicator07.setVisibility(View.VISIBLE);
            binding.indicator08.setVisibility(View.INVISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 8) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.VISIBLE);
            binding.indicator05.setVisibility(View.VISIBLE);
            binding.indicator06.setVisibility(View.VISIBLE);
            binding.indicator07.setVisibility(View.VISIBLE);
            binding.indicator08.setVisibility(View.VISIBLE);
            binding.indicator09.setVisibility(View.INVISIBLE);
        } else if (adBannerList.size() == 9) {
            binding.indicator01.setVisibility(View.VISIBLE);
            binding.indicator02.setVisibility(View.VISIBLE);
            binding.indicator03.setVisibility(View.VISIBLE);
            binding.indicator04.setVisibility(View.VISIBLE);
            binding.indicator05.setVisibility(View.VISIBLE);
            binding.indicator06.setVisibility(View.VISIBLE);
            binding.indicator07.setVisibility(View.VISIBLE);
            binding.indicator08.setVisibility(View.VISIBLE);
            binding.indicator09.setVisibility(View.VISIBLE);
        }

        if (binding.adPaper != null) {
            if (handler != null) {
                // Any pending runnable from a previous refresh is removed before the new one is
                // posted, so one pending runnable drives the carousel.
                handler.removeCallbacks(runnable);
                // The first auto-scroll targets page 1, two seconds after the rebuild.
                bannerItem = 1;
                handler.postDelayed(runnable, 2000);//开始轮播
            }


            // setOnPageChangeListener holds a single listener, so each refresh replaces the
            // previous one instead of adding another; the new listener captures this refresh's
            // banner list.
            binding.adPaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                        // The next page wraps after the last banner. With 3 banners, position 0
                        // gives 1, 1 gives 2 and 2 gives 0.
                        bannerItem = position % adBannerList.size() == adBannerList.size() - 1 ? 0 : position % adBannerList.size() + 1;
                        handler.postDelayed(runnable, 2000);
                    }

                    // Only the dot at the selected position is focused; positions above 8 change
                    // no dot.
                    if (position == 0) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 1) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 2) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 3) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 4) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 5) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 6) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 7) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator_focused);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                    } else if (position == 8) {
                        binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                        binding.indicator09.setImageResource(R.drawable.ic_rec_indicator_focused);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }


    protected void buildLastedUI(Homejx homejx) {
        // Stores the live list for click lookup; an empty list hides the live section and leaves
        // the top tile's live-count badge as it was.
        latestLiveList = homejx.getLatestLiveList();
        if (latestLiveList == null || latestLiveList.size() == 0) {
            binding.llLatestLive.rl.setVisibility(View.GONE);
            return;
        } else {
            binding.llLatestLive.rl.setVisibility(View.VISIBLE);
            // The adapter's contents are replaced with the same list the click handler indexes.
            homeNewLiveAdapter.clear();
            homeNewLiveAdapter.append(latestLiveList);

            // Counts entries with liveStatus 1 for the badge on the live tile: statuses 1, 0 and 1
            // show "2场", and a count of zero hides it.
            int liveCount = 0;
            for (LatestLive liveInfo : latestLiveList) {
                if (liveInfo.getLiveStatus() == 1) liveCount++;
            }
            if (liveCount > 0) {
                binding.inTop8.rvLiveNum.setText(liveCount + "场");
                binding.inTop8.rvLiveNum.setVisibility(View.VISIBLE);
            } else {
                binding.inTop8.rvLiveNum.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 最新最热
     * 会员服务
     */
    protected void buildHYServersUI() {
        // Requests the member-service images; called from getHome's success, so it reloads with
        // each refresh.
        EasyHttp.get("ad/newHotList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        LogUtils.e("TAG_最新最热", "resultData=" + resultData);

                        // Parsed as a generic list through the TypeToken type.
                        List<NewOrHot> newOrHotList = gson.fromJson(resultData, new TypeToken<List<NewOrHot>>() {
                        }.getType());

                        // An empty list hides the block; otherwise the first item fills ivMember1
                        // with 10-unit rounded corners and its own click.
                        if (newOrHotList == null || newOrHotList.size() == 0) {
                            binding.llMember.setVisibility(View.GONE);
                        } else {
                            binding.llMember.setVisibility(View.VISIBLE);
                            NewOrHot newOrHot = newOrHotList.get(0);
                            String imageUrl = newOrHot.getImageUrl();
                            Glide.with(App.getInstance())
                                    .load(imageUrl)
                                    .transform(new RoundedCornersTransform(10, 10, 10, 10))
                                    .into(binding.ivMember1);
                            binding.ivMember1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startMember(newOrHot);
                                }
                            });
                            // The second image is filled only when a second item exists; with one
                            // item, ivMember2 keeps its previous image and listener. At most two
                            // items are shown.
                            if (newOrHotList.size() > 1) {
                                NewOrHot newOrHotList2 = newOrHotList.get(1);
                                Glide.with(App.getInstance())
                                        .load(newOrHotList2.getImageUrl())
                                        .transform(new RoundedCornersTransform(10, 10, 10, 10))
                                        .into(binding.ivMember2);
                                binding.ivMember2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startMember(newOrHotList2);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    private void startMember(NewOrHot item) {
        // The ad id is logged before dispatch, including for keys that open nothing.
        PrfUtils.logAd(item.getId());
        Intent intent = null;
        // Dispatches on jumpKey. COURSE and LIVE parse jumpValue as a decimal integer, which
        // throws NumberFormatException for other text; H5 passes it as the intent's data URI;
        // COURSECATEGORY and COURSE_NEW_HOT open the course tab and return; NOT_TOKEN and unknown
        // keys open nothing.
        switch (item.getJumpKey()) {
            case "COURSE"://课程
                intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", Integer.parseInt(item.getJumpValue()));
                intent.putExtra("deptId", Constants.deptId);
                break;
            case "LIVE"://直播
                intent = new Intent(getActivity(), LivePlayerNewActivity.class);
                intent.putExtra("infoId", Integer.parseInt(item.getJumpValue()));
                intent.putExtra("deptId", Constants.deptId);
                break;
            case "H5"://H5
                intent = new Intent(getActivity(), WebActivity.class);
                Uri uri = Uri.parse(item.getJumpValue());
                intent.setData(uri);
                break;
            case "COURSECATEGORY"://课程分类
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
                return;
            case "COURSE_NEW_HOT"://最新最热
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
                return;
            // Permission 1 opens the package details and any other value opens the shop screen;
            // both get isDialog true, the numeric jumpValue and deptId.
            case "COURSE_PACKAGE_DETAIL"://学习包ID
                if (item.getPermission() == 1) {
                    intent = new Intent(getActivity(), ZTDetailsActivity.class);
                } else {
                    intent = new Intent(getActivity(), ZTShopActivity.class);
                }
                intent.putExtra("isDialog", true);
                intent.putExtra("jumpValue", Integer.valueOf(item.getJumpValue()));
                intent.putExtra("deptId", Constants.deptId);
                break;
            case "NOT_TOKEN":
            default:

                break;
        }
        if (intent != null) {
            // NEW_TASK is combined with CLEAR_TOP, so when the target activity is already running
            // in its task, the activities above it are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    /**
     * Time of the last sent report; reports closer than 1,000 ms apart are dropped.
     */
    private long exitTime = 0;

    /**
     * Progress callbacks counted since the last report; -1 means none are pending, and only values
     * above 0 are sent.
     */
    private long studyTime = -1;


    private void audioUpdateStudyProgress() {
        // A report needs all four: over 1,000 ms since the last one, a position above 1,000 ms, a
        // logged-in user and studyTime above 0. Example: progress 65,400 with studyTime 30 sends
        // studyLessonPosition 65 and studyTime 30.
        if ((System.currentTimeMillis() - exitTime) > 1000 && progress > 1000 && isLogined()) {
            try {
                if (studyTime <= 0) return;
            } catch (Exception e) {
                return;
            }
            // The throttle time is stamped before the current song is checked, so a call that
            // finds no song still opens a new one-second window.
            exitTime = System.currentTimeMillis();
            SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
            if (nowPlayingSongInfo == null) {
                return;
            }
            HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
            String recordId = headData.get("recordId").replaceAll("\"", "");
            // Quote characters are stripped from both ids before sending.
            String lessonId = nowPlayingSongInfo.getSongId().replaceAll("\"", "");
            JsonObject jsonObject = new JsonObject();
            // deptId is the top-level dept id from PrfUtils.
            jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
            jsonObject.addProperty("recordId", recordId);
            jsonObject.addProperty("lessonId", lessonId);
            jsonObject.addProperty("studyTime", studyTime);
            // Integer division: 65,400 ms becomes 65 s and the remainder is dropped.
            jsonObject.addProperty("studyLessonPosition", progress / 1000L);
            execute(jsonObject, Constants.audio_updateStudyProgress, false);
            // Resetting to -1 means two more progress callbacks are needed before the next report
            // can go out.
            studyTime = -1;
        }
    }

    private void downTimer() {
        // Starts the one-minute timer unless onDestroy has already nulled it.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}

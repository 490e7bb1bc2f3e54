/*
 * Builds the home screen: it loads a home payload and several separate lists over HTTP, fills a
 * banner pager and a set of RecyclerViews, and keeps the single listening row's highlight in step
 * with the StarrySky audio player. Control starts in onViewCreated, which wires every adapter and
 * then calls getHome. The success callback of getHome fills the banner, live, member and audio
 * sections, then chains the topic, free-topic and free-course requests, plus a category lookup
 * that feeds the paged course list. Pull-to-refresh and load-more drive that paged list through
 * the shared pageNum and ccid fields. A player progress listener, a repeating 60-second timer and
 * the playback-stage callbacks share the progress and studyTime fields to upload listening
 * progress. The freeType field selects which of three adapters currently sits on the shared rcFree
 * list.
 */
package com.brivonix.sass.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.brivonix.sass.adapter.ExcellentCourseAdapter;
import com.brivonix.sass.adapter.HomeCourseGoodAdapter;
import com.brivonix.sass.adapter.HomeFreeCourseAdapter;
import com.brivonix.sass.adapter.HomeFreeZTAdapter;
import com.brivonix.sass.adapter.HomeNewLiveAdapter;
import com.brivonix.sass.adapter.HomeZTAdapter;
import com.brivonix.sass.adapter.HorizontalSpaceItemDecoration;
import com.brivonix.sass.adapter.ProFileListAdapter;
import com.brivonix.sass.adapter.TjzzHomeAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.FragmentHomeBinding;
import com.brivonix.sass.databinding.HomeHeadBinding;
import com.brivonix.sass.entry.AdBanner;
import com.brivonix.sass.entry.AudioCourse;
import com.brivonix.sass.entry.AudioDetalis;
import com.brivonix.sass.entry.AudioDetalisInfo;
import com.brivonix.sass.entry.Contents;
import com.brivonix.sass.entry.ExcellentCourseBean;
import com.brivonix.sass.entry.ExcellentCourseList;
import com.brivonix.sass.entry.HomeFreeCourse;
import com.brivonix.sass.entry.Homejx;
import com.brivonix.sass.entry.LatestLive;
import com.brivonix.sass.entry.LessonAudio;
import com.brivonix.sass.entry.NewOrHot;
import com.brivonix.sass.entry.ProFilePkgBean;
import com.brivonix.sass.entry.Tab3CategoryList;
import com.brivonix.sass.entry.Tab3Course;
import com.brivonix.sass.entry.Tab3CourseList;
import com.brivonix.sass.entry.Tab3CourseListBean;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.event.NetWorkErrorEvent;
import com.brivonix.sass.glide.RoundedCornersTransform;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.HomeFreeActivity;
import com.brivonix.sass.ui.activity.HomeTop8NewActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.ui.activity.ProFileManageActivity;
import com.brivonix.sass.ui.activity.TjzzMoreActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.ActivityUtils;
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

/**
 * The fragment is its own click listener, pull-to-refresh and load-more listener for
 * swipeToLoadLayout, and the ResponseCallback handed to the base class in onCreate.
 */
public class HomeFragment extends BaseFragment implements ResponseCallback, View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    FragmentHomeBinding binding;
    HomeHeadBinding homeHeadBinding;
    /**
     * Created once in onCreate and used only to post and cancel the banner auto-advance runnable;
     * the null checks at its call sites cover calls made before onCreate.
     */
    BannerHandler handler;
    CardPagerAdapter mCardAdapter;
    HomeZTAdapter homeZTAdapter;
    TjzzHomeAdapter tjzzHomeAdapter;
    List<ZhanTiData> zhanTiDataList;
    ExcellentCourseAdapter excellentCourseAdapter;
    HomeNewLiveAdapter homeNewLiveAdapter;
    HomeCourseGoodAdapter goodAdapter;
    List<AudioCourse> latestAudioCourseList;
    /**
     * Index of the banner page the runnable scrolls to next. It is set to 1 when banners load and
     * recomputed on every page change, wrapping back to 0 after the last banner.
     */
    int bannerItem;

    /**
     * A 60-second timer whose onFinish restarts it and then uploads study progress, so once
     * started it reports about once a minute until onDestroy cancels it.
     */
    CountDownTimer countDownTimer;

    @Override
    public void initListener() {
        // 初始化底部音频
        initBottomAudio();
    }

    /**
     * Sets the player's speed factor to 1f and registers a progress listener tagged with this
     * class's simple name. Each callback adds one to studyTime and copies the current position and
     * duration. audioUpdateStudyProgress later reads both values.
     */
    protected void initBottomAudio() {
        StarrySky.with().onDerailleur(false, 1f);
        StarrySky.with().setOnPlayProgressListener((p, m) -> {
            studyTime++;
            progress = p;
            maxProgress = m;
        }, HomeFragment.class.getSimpleName());
    }

    /**
     * Last playback position from the listener, in milliseconds. audioUpdateStudyProgress sends it
     * divided by 1000 and requires it to be above 1000. The already-checked branch of playAudio
     * copies it into the mini-player event.
     */
    long progress = 0;
    long maxProgress = 0;
    /**
     * Record id of the audio item last acted on from the listening row. playAudio and
     * playAudioDetails set it, and both the course detail request and the mini-player event read
     * it.
     */
    String recordId = "";
    /**
     * Overwritten with the current song's id, or with the first content's pkId, whenever an audio
     * screen or the mini-player is prepared. It is then passed on as the lessonId extra or event
     * field.
     */
    String lessonId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes this fragment, which implements ResponseCallback, to the base class; the two
        // onCompleted overloads near the end are the receiving side of that interface.
        setResponseCallback(this);
        // Paints the status bar white; the final true is the light-status-bar flag, so the icons
        // drawn over the white bar are dark.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);

        // Only onFinish does work. It restarts the timer through downTimer before uploading, so
        // every finish starts a fresh 60-second window regardless of what the upload decides.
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

        // A copy taken once at creation. The free-course and live item clicks read this copy,
        // while the other click handlers read Constants.deptId directly.
        deptId = Constants.deptId;

        // The null check keeps one handler per fragment instance; it holds the activity only
        // weakly.
        if (handler == null) {
            handler = new BannerHandler(getActivity());
        }
        // The launcher must be registered during creation, because AndroidX only allows
        // registration before the fragment reaches STARTED. When a screen launched through
        // intentActivity finishes with result code 2 and its isPlay extra is true,
        // getLatestUserCourseRecord runs 2500 ms later on the main thread. Any other result code
        // is ignored.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 2) {
                    Intent data = result.getData();
                    boolean isPlay = data.getBooleanExtra("isPlay", false);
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


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every adapter and listener is attached before getHome and getExcellentCourseList start,
        // because their success callbacks write straight into these adapters and bindings.
        super.onViewCreated(view, savedInstanceState);
        initCourseGoodMoreUi();
        binding.tvExcellentMore.setOnClickListener(this);
        binding.tvZtMore.setOnClickListener(this);
        binding.tvLiveMore.setOnClickListener(this);
        binding.tvTJZZMore.setOnClickListener(this);
        binding.tvFreeMore.setOnClickListener(this);
        binding.tvFreeZt.setOnClickListener(this);
        binding.tvFreeCourse.setOnClickListener(this);
        binding.tvFreePrfile.setOnClickListener(this);
        binding.tvProfileMore.setOnClickListener(this);
        binding.tvCourseMoreGood.setOnClickListener(this);

        // Hidden until buildAdversitionUI receives at least one banner.
        binding.llAdvContainer.setVisibility(View.GONE);

        // Refresh reloads the whole page through onRefresh; load-more asks for the next page of
        // the course list through onLoadMore.
        binding.swipeToLoadLayout.setRefreshEnabled(true);
        binding.swipeToLoadLayout.setLoadMoreEnabled(true);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mCardAdapter = new CardPagerAdapter(getActivity());
        // Keeps three banner pages on each side of the current one alive, so nearby pages are not
        // rebuilt while the pager auto-advances.
        binding.adPaper.setOffscreenPageLimit(3);
        binding.adPaper.setAdapter(mCardAdapter);

        initExcellentCourse();
        initRecycleLatestLive();
        initTjzz();
        initZTUi();
        // initFreeCourseUi, initFreeProfileUi and initFreeZtUi each put their adapter on rcFree.
        // The last call wins, so rcFree starts with the free-topic adapter, which matches
        // freeType's starting value of 1.
        initFreeCourseUi();
        initFreeProfileUi();
        initFreeZtUi();
        // The divider is added once to rcFree itself. Item decorations belong to the RecyclerView,
        // not the adapter, so it stays when onClick swaps adapters.
        binding.rcFree.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        initProfileUi();
        // Starts the request chain. getHome's success callback triggers the topic, free-topic,
        // free-course and category requests, while the excellent-course list loads on its own.
        getHome();
        getExcellentCourseList();
        binding.recycleLatestLive.addItemDecoration(new HorizontalSpaceItemDecoration(10));
        binding.rcExcellentCourse.addItemDecoration(new HorizontalSpaceItemDecoration(10));
    }

    /**
     * Sets up the vertical paged course list that initCourseList fills, page by page, for the
     * category chosen in getCompanyCourseCategory.
     */
    private void initCourseGoodMoreUi() {
        binding.rcCourseGood.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        goodAdapter = new HomeCourseGoodAdapter();
        // Tapping the preview area of a row always opens the video player with isPreviewBtn set,
        // whatever the row's record type.
        goodAdapter.addOnItemChildClickListener(R.id.llPreview, (adapter, view, position) -> {
            LogUtils.e("TAG_点击试听", "自动播放");
            Tab3CourseList item = goodAdapter.getItems().get(position);
            Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
            intent.putExtra("recordId", item.getRecordId());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("isPreviewBtn", true);
            startActivity(intent);
        });
        // A row of record type 1 opens the video player and type 3 opens the audio detail screen.
        // Rows of any other type do nothing when tapped.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Tab3CourseList item = goodAdapter.getItems().get(position);
            if (item.getRecordType() == 1) {
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", item.getRecordId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            } else {
                if (item.getRecordType() == 3) {
                    Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                    // The extras tell the detail screen whether the tapped record is the one now
                    // playing. Example: the player holds a song whose head recordId is 57; tapping
                    // item 57 sends playing=true and isShow=true, and tapping item 12 sends
                    // playing=false and isShow=true. When nothing plays, playing is false and
                    // isShow mirrors isPaused.
                    boolean isPlaying = StarrySky.with().isPlaying();
                    int recordId = item.getRecordId();
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    String recordId_ = "";
                    if (songInfo != null) {
                        // Reads recordId from the current song's head data and strips any double
                        // quotes, so the value can be compared as plain text with the item's id.
                        recordId_ = songInfo.getHeadData().get("recordId").replaceAll("\"", "");
                        intent.putExtra("title", songInfo.getSongName());
                        intent.putExtra("sourceUrl", songInfo.getSongUrl());
                        // lessonId only changes when a song is loaded; otherwise the last stored
                        // value goes out with the intent.
                        lessonId = songInfo.getSongId();
                    }
                    LogUtils.e("TAG_播放-更多", "playing=" + isPlaying);
                    if (isPlaying){
                        LogUtils.e("TAG_播放-更多", "recordId_=" + recordId_ +"；recordId=" + recordId);
                        // The item id is an int here, so it is turned into a string before the
                        // comparison.
                        if (recordId_.equals(recordId + "")){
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
                    // Position and duration come straight from the player at tap time, not from
                    // the progress and maxProgress fields.
                    intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                    intent.putExtra("maxProgress", StarrySky.with().getDuration());

                    intent.putExtra("recordId", item.getRecordId() + "");
                    startActivity(intent);
                    // Tries to upload progress as the detail screen opens; the throttle and other
                    // conditions inside audioUpdateStudyProgress may skip the upload.
                    audioUpdateStudyProgress();
                }
            }
        });
        binding.rcCourseGood.setAdapter(goodAdapter);
        binding.rcCourseGood.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
    }

    /**
     * Topic rows open the topic shop with the row's specId as jumpValue, then pause any playing
     * audio. The same handler is used for the main topic list.
     */
    private void initFreeZtUi() {
        StatService.enableListTrack(binding.recycleZT);
        binding.rcFree.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        freeZtAdapter = new HomeFreeZTAdapter();
        freeZtAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZhanTiData item = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTShopActivity.class);
            intent.putExtra("jumpValue", item.getSpecId());
            getActivity().startActivity(intent);
            StarrySky.with().pauseMusic();
            StatService.setContentTitle(view, item.getName()); //记录列表中点击
        });
        binding.rcFree.setAdapter(freeZtAdapter);
    }

    HomeFreeZTAdapter freeZtAdapter;
    HomeFreeCourseAdapter freeCourseAdapter;
    List<HomeFreeCourse> freeCourses;

    /**
     * Unlike the other lists, free courses open through intentActivity, so a result code 2
     * returned by the player can trigger the delayed record refresh.
     */
    private void initFreeCourseUi() {
        binding.rcFree.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        freeCourseAdapter = new HomeFreeCourseAdapter();
        freeCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeFreeCourse item = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
            intent.putExtra("recordId", item.getCourseId());
            intent.putExtra("deptId", deptId);
            intent.putExtra("title", item.getTitle());
            intentActivity.launch(intent);
            StatService.setContentTitle(view, item.getTitle()); //记录列表中点击
        });
        binding.rcFree.setAdapter(freeCourseAdapter);

    }

    ProFileListAdapter freeProfileAdapter;

    /**
     * Opens the profile package screen with the package's resPkgId as categoryId. The rows come
     * from resPkgList, and are submitted only when the free-profile tab is chosen.
     */
    private void initFreeProfileUi() {
        StatService.enableListTrack(binding.recycleZT);
        binding.rcFree.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        freeProfileAdapter = new ProFileListAdapter();
        freeProfileAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProFilePkgBean item = freeProfileAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), ProFileManageActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("categoryId", item.getResPkgId());
            startActivity(intent);
            StatService.setContentTitle(view, item.getTitle()); //记录列表中点击
        });
        binding.rcFree.setAdapter(freeProfileAdapter);
    }

    ProFileListAdapter profileAdapter;
    List<ProFilePkgBean> resPkgList;
    /**
     * Same click behaviour as the free profile list. The rows are submitted from getHome's
     * resPkgList as soon as the home payload arrives.
     */
    private void initProfileUi() {
        StatService.enableListTrack(binding.recycleZT);
        binding.rcProfile.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        profileAdapter = new ProFileListAdapter();
        profileAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProFilePkgBean item = profileAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), ProFileManageActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("categoryId", item.getResPkgId());
            startActivity(intent);
            StatService.setContentTitle(view, item.getTitle()); //记录列表中点击
        });
        binding.rcProfile.setAdapter(profileAdapter);
        binding.rcProfile.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
    }

    /**
     * List of topics filled by requestZTData with at most the first page of three.
     */
    private void initZTUi() {
        StatService.enableListTrack(binding.recycleZT);
        binding.recycleZT.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homeZTAdapter = new HomeZTAdapter();
        homeZTAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZhanTiData item = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTShopActivity.class);
            intent.putExtra("jumpValue", item.getSpecId());
            getActivity().startActivity(intent);
            StarrySky.with().pauseMusic();
            StatService.setContentTitle(view, item.getName()); //记录列表中点击
        });
        binding.recycleZT.setAdapter(homeZTAdapter);
        binding.recycleZT.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
    }

    /**
     * The adapter is created only if it does not exist yet, so a rebuilt view reuses the same
     * instance and its rows. A row tap opens the audio detail screen; an inner tap starts or
     * pauses playback in the floating mini-player.
     */
    private void initTjzz() {
        binding.recycleTJZZ.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (tjzzHomeAdapter == null) {
            tjzzHomeAdapter = new TjzzHomeAdapter(getActivity());
        }
        binding.recycleTJZZ.setAdapter(tjzzHomeAdapter);
        tjzzHomeAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int index) {
                playAudioDetails(index);
            }

            @Override
            public void onItemInnerClick(View view, Object option, int id) {
                // The floating mini-player needs overlay permission. Without it, a confirm dialog
                // offers to request it; granting it plays the item, denying it shows a toast, and
                // cancelling the dialog does nothing.
                if (!hasPermission()) {
                    // 1.申请权限
                    new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asConfirm("温馨提示",
                                    "该功能需要对悬浮窗权限进行授权，是否去开启？",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // 去开启悬浮窗权限
                                            XPopup.requestOverlayPermission(getContext(), new XPermission.SimpleCallback() {
                                                // 2、回调权限接口
                                                @Override
                                                public void onGranted() {

                                                    // isPlay true tells playAudio that this call comes
                                                    // from the permission grant, so the row's checked
                                                    // flags are not toggled on this path.
                                                    playAudio(id, true);
                                                }

                                                @Override
                                                public void onDenied() {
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
                    // With permission already held, playAudio toggles the tapped row's checked
                    // flag before deciding whether to start or pause.
                    playAudio(id, false);

                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int index) {

            }
        });
    }

    /**
     * Horizontal list whose rows open the video player, with the course id read from the adapter's
     * own data list at the tapped index.
     */
    private void initExcellentCourse() {
        binding.rcExcellentCourse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        excellentCourseAdapter = new ExcellentCourseAdapter(getActivity());
        excellentCourseAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int index) {
                ExcellentCourseList item = excellentCourseAdapter.getmDataList().get(index);
                Intent intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", item.getCourseId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("deptId", Constants.deptId);
                startActivity(intent);
            }

            @Override
            public void onItemInnerClick(View option, Object obj, int position) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int index) {

            }
        });
        binding.rcExcellentCourse.setAdapter(excellentCourseAdapter);
    }

    /**
     * Rows are looked up by position in latestLiveList. buildLastedUI appends that same list to
     * the adapter, so positions line up with what is shown.
     */
    private void initRecycleLatestLive() {
        binding.recycleLatestLive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeNewLiveAdapter = new HomeNewLiveAdapter(getActivity());
        homeNewLiveAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                redirect(LivePlayerNewActivity.class, "infoId", latestLiveList.get(position).getInfoId(), "deptId", deptId);
            }

            @Override
            public void onItemInnerClick(View view, Object option, int id) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
        binding.recycleLatestLive.setAdapter(homeNewLiveAdapter);

    }

    List<LatestLive> latestLiveList;

    /**
     * A null or empty live list hides the whole section. Otherwise the adapter's contents are
     * replaced and the header shows the first live entry's start date.
     */
    @SuppressLint("NotifyDataSetChanged")
    protected void buildLastedUI(Homejx home) {
        latestLiveList = home.getLatestLiveList();
        if (latestLiveList == null || latestLiveList.size() == 0) {
            binding.llLatestLive.setVisibility(View.GONE);
        } else {
            binding.llLatestLive.setVisibility(View.VISIBLE);

            homeNewLiveAdapter.clear();
            homeNewLiveAdapter.append(latestLiveList);

            if (!latestLiveList.isEmpty()) {
                String s = latestLiveList.get(0).getStartDate();
                binding.tvLatestLive.setText(s);
            }
        }
    }

    /**
     * Only the first audio course is kept: a list of four becomes subList(0, 1), a one-element
     * view. While audio is playing, that row is marked checked only if its recordId matches the
     * current song; when nothing plays, the checked flags stay as parsed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void buildTJZZ(Homejx home) {
        latestAudioCourseList = home.getLatestAudioCourseList();

        if (latestAudioCourseList == null || latestAudioCourseList.size() == 0) {
            binding.llTJZZ.setVisibility(View.GONE);
        } else {
            if (latestAudioCourseList.size() > 1) {
                latestAudioCourseList = latestAudioCourseList.subList(0, 1);

            }
            binding.llTJZZ.setVisibility(View.VISIBLE);

            tjzzHomeAdapter.clear();
            if (StarrySky.with().isPlaying() && latestAudioCourseList != null) {
                SongInfo songInfoNow = StarrySky.with().getNowPlayingSongInfo();
                // Assumes the player reports a current song whenever isPlaying is true.
                String songId = songInfoNow.getHeadData().get("recordId").replaceAll("\"", "");
                for (AudioCourse item : latestAudioCourseList) {
                    if (songId.equals(item.getRecordId())) {
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                    }
                }
            }

            tjzzHomeAdapter.append(latestAudioCourseList);

        }
    }

    /**
     * The last mini-player event built by playAudio. Both branches there replace it with a fresh
     * instance.
     */
    MiniAudioEvent miniAudioEvent;

    /**
     * Starts or pauses the listening row's audio in the floating mini-player. id is the row index
     * in latestAudioCourseList. checked is read before any toggle, so it records whether the row
     * was active when tapped.
     */
    private void playAudio(int id, boolean isPlay) {
        AudioCourse item = latestAudioCourseList.get(id);
        boolean checked = item.isChecked();

        // On the direct path all flags are cleared and the tapped row is set to the opposite of
        // its old state. So tapping the active row unchecks everything, and tapping an idle row
        // leaves it as the only checked one.
        if (!isPlay) {
            for (AudioCourse item2 : latestAudioCourseList) {
                item2.setChecked(false);
            }
            item.setChecked(!checked);
            tjzzHomeAdapter.notifyDataSetChanged();
        }
        LogUtils.e("TAG_列表状态", "checked=" + checked + "；" + "onGranted=" + isPlay);
        SongInfo songInfoNow = StarrySky.with().getNowPlayingSongInfo();
        // When the player holds a different record than the tapped one, the speed factor is put
        // back to 1f before the switch.
        if (songInfoNow != null) {
            String songId = songInfoNow.getHeadData().get("recordId").replaceAll("\"", "");
            if (!songId.equals(item.getRecordId())) {
                StarrySky.with().onDerailleur(false, 1f);
            }
        }
        // An idle row (checked false) fetches the course detail and starts new playback; an active
        // row (checked true) pauses the current song instead.
        if (!checked) {
            StarrySky.with().onDerailleur(false, 1f);

            // recordId is stored in the field before the request, because the success callback
            // reads it back to fill the mini-player event.
            recordId = item.getRecordId();
            HashMap params = new HashMap();
            params.put("recordId", recordId);

            // POSTs a JSON body holding only recordId, with department and token headers, to the
            // course detail endpoint.
            EasyHttp.post("audio/getCourseDetail")
                    .baseUrl("https://app.example/api/app/")
                    .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                    .headers("DeptId", "" + PrfUtils.getDeptId())
                    .headers("token", PrfUtils.getStrParams("token"))
                    .headers("Authorization", PrfUtils.getStrParams("token"))
                    .upString(new Gson().toJson(params), "application/json")
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String s, String msg) {
                            super.onSuccess(s, msg);
                            LogUtils.e("TAG_解析", "听见真知详情=" + s);
                            // Only the first content entry is used. Nothing happens if the detail,
                            // its contents list or that entry's info is missing; a missing audio
                            // leaves sourceUrl unset while the rest of the event is still filled.
                            AudioDetalis audioDetalis = gson.fromJson(s, AudioDetalis.class);
                            if (audioDetalis != null) {
                                List<Contents> contents = audioDetalis.getContents();
                                if (contents != null && contents.size() > 0) {
                                    miniAudioEvent = new MiniAudioEvent();
                                    Contents content = contents.get(0);
                                    lessonId = content.getPkId() + "";
                                    AudioDetalisInfo audioDetalisInfo = content.getAudioDetalisInfo();
                                    if (audioDetalisInfo != null) {
                                        LessonAudio audio = audioDetalisInfo.getAudio();
                                        if (audio != null) {
                                            String sourceUrl = audio.getSourceUrl();
                                            miniAudioEvent.sourceUrl = sourceUrl;
                                        }
                                        miniAudioEvent.setRecordId(recordId);
                                        miniAudioEvent.title = content.getTitle();
                                        miniAudioEvent.recordType = 3;
                                        miniAudioEvent.isPlay = true;
                                        miniAudioEvent.isPlayBtn = true;
                                        miniAudioEvent.isShow = true;
                                        // lastStudyPosition is scaled by 1000 to the player's
                                        // millisecond units, for example 95 becomes 95000, so
                                        // playback resumes where the user stopped.
                                        miniAudioEvent.progress = content.getLastStudyPosition() * 1000L;
                                        miniAudioEvent.lessonId = lessonId;
                                        miniAudioEvent.className = getClass().getName();
                                        miniAudioEvent.contents = contents;
                                        // The event is loaded into the window manager before the
                                        // window is shown and playback starts, so the window opens
                                        // with this record's data.
                                        FloatWindowManager.getInstance().refresh(miniAudioEvent);
                                        FloatWindowManager.getInstance().show();
                                        FloatWindowManager.getInstance().playMusic();

                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int errno, String msg) {
                            super.onError(errno, msg);
                            // Request failures show the server's message as a toast; the row's
                            // checked flag already changed is left as it is.
                            ToastUtil.showToast(msg);
                        }
                    });
        } else {
            LogUtils.e("TAG_列表状态", "直接播放");
            // Rebuilds miniAudioEvent from the current song, using its quoted-stripped recordId,
            // URL, title and the last progress the listener reported, then pauses the player.
            if (songInfoNow != null) {
                HashMap<String, String> opt = songInfoNow.getHeadData();
                lessonId = songInfoNow.getSongId();
                miniAudioEvent = new MiniAudioEvent();
                miniAudioEvent.setRecordId((opt.get("recordId")).replaceAll("\"", ""));
                miniAudioEvent.sourceUrl = songInfoNow.getSongUrl();
                miniAudioEvent.title = songInfoNow.getSongName();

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
     * Public entry for refreshing the row's highlight from outside. Only the first row whose
     * recordId matches the current song is updated, taking the value of isPlaying; with no match,
     * or no song loaded, nothing is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshHome() {
        if (latestAudioCourseList != null) {
            SongInfo songInfoNow = StarrySky.with().getNowPlayingSongInfo();
            String songId = "";
            if (songInfoNow != null) {
                songId = songInfoNow.getHeadData().get("recordId").replaceAll("\"", "");
                for (AudioCourse item : latestAudioCourseList) {
                    if (songId.equals(item.getRecordId())) {
                        item.setChecked(StarrySky.with().isPlaying());
                        tjzzHomeAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }
    }

    ActivityResultLauncher<Intent> intentActivity;

    /**
     * Opens the audio detail screen for row index. The playing extra is true only when the player
     * is playing and holds this same record; with no song loaded, recordId_ stays empty and never
     * matches.
     */
    private void playAudioDetails(int index) {
        recordId = latestAudioCourseList.get(index).getRecordId();
        Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        String recordId_ = "";
        if (songInfo != null) {
            recordId_ = songInfo.getHeadData().get("recordId").replaceAll("\"", "");
            intent.putExtra("title", songInfo.getSongName());
            intent.putExtra("sourceUrl", songInfo.getSongUrl());
            lessonId = songInfo.getSongId();
        }
        if (StarrySky.with().isPlaying()) {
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

        // Launched through intentActivity, so a result code 2 with isPlay set schedules the
        // delayed record refresh.
        intentActivity.launch(intent);
        audioUpdateStudyProgress();

    }

    /**
     * Shows the banner block only when the payload has banners, fills the pager, shows one
     * indicator dot per banner and starts the 2-second auto-advance.
     */
    protected void buildAdversitionUI(Homejx home) {

        List<AdBanner> adList = home.getAdBannerList();
        if (adList == null || adList.size() == 0) {
            binding.llAdvContainer.setVisibility(View.GONE);
        } else {
            binding.llAdvContainer.setVisibility(View.VISIBLE);
            // Old banners are removed first, then each banner is added in order and the pager is
            // told to redraw once.
            mCardAdapter.clear();

            for (int i = 0; i < adList.size(); i++) {
                mCardAdapter.addAdTopBanner(adList.get(i));
            }
            mCardAdapter.notifyDataSetChanged();
            // For n banners from 1 to 9, the first n dots are visible and the rest invisible. A
            // count above 9 matches no branch and leaves the dots' visibility as it was.
            if (adList.size() == 1) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.INVISIBLE);
                binding.indicator03.setVisibility(View.INVISIBLE);
                binding.indicator04.setVisibility(View.INVISIBLE);
                binding.indicator05.setVisibility(View.INVISIBLE);
                binding.indicator06.setVisibility(View.INVISIBLE);
                binding.indicator07.setVisibility(View.INVISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 2) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.INVISIBLE);
                binding.indicator04.setVisibility(View.INVISIBLE);
                binding.indicator05.setVisibility(View.INVISIBLE);
                binding.indicator06.setVisibility(View.INVISIBLE);
                binding.indicator07.setVisibility(View.INVISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 3) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.VISIBLE);
                binding.indicator04.setVisibility(View.INVISIBLE);
                binding.indicator05.setVisibility(View.INVISIBLE);
                binding.indicator06.setVisibility(View.INVISIBLE);
                binding.indicator07.setVisibility(View.INVISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 4) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.VISIBLE);
                binding.indicator04.setVisibility(View.VISIBLE);
                binding.indicator05.setVisibility(View.INVISIBLE);
                binding.indicator06.setVisibility(View.INVISIBLE);
                binding.indicator07.setVisibility(View.INVISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 5) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.VISIBLE);
                binding.indicator04.setVisibility(View.VISIBLE);
                binding.indicator05.setVisibility(View.VISIBLE);
                binding.indicator06.setVisibility(View.INVISIBLE);
                binding.indicator07.setVisibility(View.INVISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 6) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.VISIBLE);
                binding.indicator04.setVisibility(View.VISIBLE);
                binding.indicator05.setVisibility(View.VISIBLE);
                binding.indicator06.setVisibility(View.VISIBLE);
                binding.indicator07.setVisibility(View.INVISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 7) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.VISIBLE);
                binding.indicator04.setVisibility(View.VISIBLE);
                binding.indicator05.setVisibility(View.VISIBLE);
                binding.indicator06.setVisibility(View.VISIBLE);
                binding.indicator07.setVisibility(View.VISIBLE);
                binding.indicator08.setVisibility(View.INVISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 8) {
                binding.indicator01.setVisibility(View.VISIBLE);
                binding.indicator02.setVisibility(View.VISIBLE);
                binding.indicator03.setVisibility(View.VISIBLE);
                binding.indicator04.setVisibility(View.VISIBLE);
                binding.indicator05.setVisibility(View.VISIBLE);
                binding.indicator06.setVisibility(View.VISIBLE);
                binding.indicator07.setVisibility(View.VISIBLE);
                binding.indicator08.setVisibility(View.VISIBLE);
                binding.indicator09.setVisibility(View.INVISIBLE);
            } else if (adList.size() == 9) {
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
                // Any pending advance is removed before posting, so reloading the banners does not
                // leave two runnables queued. The first advance goes to page 1 after 2000 ms.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    bannerItem = 1;
                    handler.postDelayed(runnable, 2000);
                }

                // setOnPageChangeListener keeps a single listener, so each reload replaces the
                // previous one together with the adList it captured.
                binding.adPaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float v, int i2) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (handler != null) {
                            handler.removeCallbacks(runnable);

                            // Picks the page after the one just selected, wrapping to 0 after the
                            // last. Example with 3 banners: position 0 gives 1, 1 gives 2, and 2
                            // gives 0. Each selection reposts the runnable, which keeps the loop
                            // running every 2 s.
                            bannerItem = (position % adList.size() == (adList.size() - 1)) ? 0 : (position % adList.size()) + 1;
                            handler.postDelayed(runnable, 2000);

                        }
                        // The focused dot follows the raw page position. Positions 0 to 8 each
                        // light one dot, and any higher position changes none.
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
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        }

    }

    /**
     * Fetches the member promotion list and shows at most its first two entries, as rounded images
     * whose taps go to startMember. An empty or missing list hides the section.
     */
    protected void buildHYServersUI() {
        EasyHttp.get("ad/newHotList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        LogUtils.e("TAG_最新最热", "resultData=" + s);
                        List<NewOrHot> itemList = gson.fromJson(s, new TypeToken<List<NewOrHot>>() {
                        }.getType());
                        if (itemList == null || itemList.size() == 0) {
                            binding.llMember.setVisibility(View.GONE);
                        } else {
                            binding.llMember.setVisibility(View.VISIBLE);
                            NewOrHot item1 = itemList.get(0);
                            String url = item1.getImageUrl();
                            // Loads through the application context, so the image request is not
                            // tied to this fragment's lifecycle.
                            RequestBuilder builder = Glide.with(App.getInstance())
                                    .load(url)
                                    .transform(
                                            new RoundedCornersTransform(10.0f, 10f, 10f, 10f));
                            builder.into(binding.ivMember1);
                            binding.ivMember1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startMember(item1);
                                }
                            });
                            // The second image is filled only when there are at least two entries;
                            // a third or later entry is never shown.
                            if (itemList.size() > 1) {
                                NewOrHot item2 = itemList.get(1);
                                String url2 = item2.getImageUrl();
                                RequestBuilder builder2 = Glide.with(App.getInstance())
                                        .load(url2)
                                        .transform(
                                                new RoundedCornersTransform(10.0f, 10f, 10f, 10f));
                                builder2.into(binding.ivMember2);
                                binding.ivMember2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startMember(item2);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Logs the ad click and then opens the screen named by the entry's jumpKey, passing jumpValue
     * as its target.
     */
    private void startMember(NewOrHot bean) {
        // The click is logged before the jumpKey is checked, so even entries that open nothing are
        // counted.
        PrfUtils.logAd(bean.getId());//统计广告点击
        Intent intent = null;

        String type = bean.getJumpKey();
        // jumpKey must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "COURSE":
                intent = new Intent(getActivity(), VodPlayerNewActivity.class);
                // jumpValue must be numeric for the course, live and package cases;
                // Integer.parseInt and Integer.valueOf throw NumberFormatException otherwise.
                intent.putExtra("recordId", Integer.parseInt(bean.getJumpValue()));
                intent.putExtra("deptId",
                        Constants.deptId);
                break;
            case "LIVE":
                intent = new Intent(getActivity(), LivePlayerNewActivity.class);
                intent.putExtra("infoId", Integer.parseInt(bean.getJumpValue()));
                intent.putExtra("deptId",
                        Constants.deptId);
                break;
            case "H5":
                intent = new Intent(getActivity(), WebActivity.class);
                intent.setData(Uri.parse(bean.getJumpValue()));
                break;
            // This key leaves without opening anything.
            case "NOT_TOKEN":
                return;
            // Both keys open the new-and-top list on tab 0 and return without using the intent.
            case "COURSE_NEW_HOT":
            case "COURSECATEGORY":
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
                return;
            case "COURSE_PACKAGE_DETAIL":
                // Permission 1 opens the topic details; any other value opens the topic shop. Both
                // receive isDialog, the numeric jumpValue and deptId.
                if (bean.getPermission() == 1) {
                    intent = new Intent(getActivity(), ZTDetailsActivity.class);
                } else {
                    //专题商城
                    intent = new Intent(getActivity(), ZTShopActivity.class);
                }
                intent.putExtra("isDialog", true);
                intent.putExtra("jumpValue", Integer.valueOf(bean.getJumpValue()));
                intent.putExtra("deptId",
                        Constants.deptId);
                break;
        }
        // Keys that match no case leave intent null, so nothing is opened.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Loads the home payload. Its success callback fills the sections from it and then starts the
     * follow-up requests that fill the other lists.
     */
    private void getHome() {
        EasyHttp.get(Constants.getHome)
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        // The refresh spinner is stopped before any parsing or UI building.
                        binding.swipeToLoadLayout.setRefreshing(false);
                        Homejx homejx = gson.fromJson(s, Homejx.class);
                        // These sections are built in a fixed order from the same Homejx.
                        // buildHYServersUI starts its own request instead of reading the payload.
                        buildAdversitionUI(homejx);
                        buildLastedUI(homejx);
                        buildHYServersUI();
                        buildTJZZ(homejx);

                        // resPkgList is kept in a field because the free-profile tab later
                        // resubmits the same list to a second adapter.
                        resPkgList = homejx.getResPkgList();
                        profileAdapter.submitList(resPkgList);
                        // Each call here is an independent request, so their results may arrive in
                        // any order.
                        requestZTData();
                        getFreeZTData();
                        getFreeCourseList();

                        // Ends in initCourseList, which loads with the current pageNum; onRefresh
                        // has already reset it to 1.
                        getCompanyCourseCategory();
                    }
                });
    }

    /**
     * 轻课堂数据（取第一组ccid）
     */
    private void getCompanyCourseCategory() {
        // The same token and the same Constants.deptId go into both department headers.
        String token = PrfUtils.getToken();
        EasyHttp.get("getCompanyCourseCategory")
                .headers("Authorization", token)
                .headers("TopDeptId", Constants.deptId + "")
                .headers("DeptId", Constants.deptId + "")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        Gson gson = new Gson();
                        Tab3Course course = gson.fromJson(s, Tab3Course.class);
                        List<Tab3CategoryList> categoryLists = course.getCategoryList();
                        // Only the first category is used, and nothing is loaded when there is
                        // none. Its id is kept in ccid so that load-more pages can ask for
                        // the same category.
                        if (categoryLists == null || categoryLists.isEmpty()) {
                            return;
                        }
                        int ccid = categoryLists.get(0).getCcid();
                        initCourseList(ccid, "");
                    }
                });

    }


    /**
     * Paging state for the course list. ccid is the category, pageNum the 1-based page and
     * pageSize a fixed 20; onRefresh resets pageNum and onLoadMore advances it.
     */
    private int ccid = 0;
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Stores ccid so that later load-more calls ask for the same category, then POSTs a JSON body
     * with the category, an empty type and the current page numbers.
     */
    private void initCourseList(int ccid, String type) {
        this.ccid = ccid;
        HashMap params = new HashMap();
        params.put("recordCategory", ccid);
        params.put("type", "");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        String url = "getCourseList";
        String token = PrfUtils.getToken();
        EasyHttp.post(url)
                .headers("Authorization", token)
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        super.onSuccess(result, msg);
                        // The load-more spinner is stopped on both success and error.
                        binding.swipeToLoadLayout.setLoadingMore(false);
                        Gson gson = new Gson();
                        Tab3CourseListBean courseListBean = gson.fromJson(result, Tab3CourseListBean.class);
                        List<Tab3CourseList> list = courseListBean.getList();
                        LogUtils.e("TAG_加载更多", "pageNum=" + pageNum + ";list=" + list.size());
                        // Page 1 replaces the list and later pages append to it. Example: a
                        // refresh shows page 1 with up to 20 rows, and two load-mores add pages 2
                        // and 3, for up to 60 rows.
                        if (pageNum == 1) {
                            goodAdapter.submitList(list);
                        } else {
                            goodAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onError(int errno, String msg) {
                        super.onError(errno, msg);
                        binding.swipeToLoadLayout.setLoadingMore(false);
                        // A failed page is not counted: pageNum 3 drops back to 2, so the next
                        // load-more asks for page 3 again. Page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                    }

                });
    }

    /**
     * Replaces the whole horizontal excellent-course list with the response list.
     */
    private void getExcellentCourseList() {
        EasyHttp.get("excellentCourseList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        ExcellentCourseBean courseBean = gson.fromJson(s, ExcellentCourseBean.class);
                        List<ExcellentCourseList> list = courseBean.getList();

                        excellentCourseAdapter.clear();
                        excellentCourseAdapter.append(list);
                    }
                });
    }

    /**
     * Requests the first page of three topics. An empty response leaves the rows already shown in
     * place.
     */
    private void requestZTData() {
        EasyHttp.get("specPlan/list?pageSize=3&pageNum=1")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        zhanTiDataList = gson.fromJson(s, new TypeToken<List<ZhanTiData>>() {
                        }.getType());
                        if (!zhanTiDataList.isEmpty()) {
                            LogUtils.e("TAG_专题", "zhanTiDataList=" + zhanTiDataList.size());
                            homeZTAdapter.submitList(zhanTiDataList);
                        }
                    }
                });
    }

    /**
     * The free courses are always cached, but they are pushed to the adapter only while the course
     * tab is selected (freeType 2). Otherwise onClick submits them when that tab is tapped.
     */
    private void getFreeCourseList() {
        EasyHttp.get("freeCourseList?pageSize=3&pageNum=1")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        freeCourses = gson.fromJson(s, new TypeToken<List<HomeFreeCourse>>() {
                        }.getType());
                        if (freeType == 2) {
                            freeCourseAdapter.submitList(freeCourses);
                        }
                    }
                });
    }

    List<ZhanTiData> freeZTDataList;

    /**
     * 免费-专题
     */
    private void getFreeZTData() {
        // Always submitted, whichever tab is selected. The adapter holds the rows until the topic
        // tab puts it back on rcFree, and onClick resubmits the cached field then.
        EasyHttp.get("specPlan/list?pageSize=3&pageNum=1&free=1")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        freeZTDataList = gson.fromJson(s, new TypeToken<List<ZhanTiData>>() {
                        }.getType());
                        freeZtAdapter.submitList(freeZTDataList);
                        LogUtils.e("TAG_专题-免费", "freeZTDataList=" + freeZTDataList.size());
                    }
                });
    }

    /**
     * A Handler that references the activity only weakly, so queued posts do not keep it
     * reachable. This fragment uses it only to post and remove the banner runnable.
     */
    static class BannerHandler extends Handler {
        private WeakReference<Activity> weakReference;

        BannerHandler(Activity activity) {
            weakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity baseActivity = weakReference.get();
            switch (msg.what) {
            }
        }
    }

    /**
     * Smooth-scrolls the banner pager to bannerItem. The resulting page change computes the next
     * bannerItem and posts this runnable again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.adPaper.setCurrentItem(bannerItem, true);
        }
    };


    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_TJZZ_more:
                intent = new Intent(getActivity(), TjzzMoreActivity.class);
                // Tries a progress upload before the full audio list opens.
                audioUpdateStudyProgress();
                startActivity(intent);
                break;
            // Both buttons open the same course list on tab 0.
            case R.id.tv_Course_MoreGood:
            case R.id.tv_excellent_more:
                HomeTop8NewActivity.start(getActivity(), 0, "课程");
                break;
            case R.id.tv_zt_more:
                HomeTop8NewActivity.start(getActivity(), 2, "专题");

                break;
            case R.id.tv_live_more:
                HomeTop8NewActivity.start(getActivity(), 1, "直播");

                break;
            case R.id.tv_free_more://免费更多
                intent = new Intent(getActivity(), HomeFreeActivity.class);
                intentActivity.launch(intent);
                break;
            // The three free tabs set freeType to 1, 2 or 3. The chosen tab gets the white
            // background with orange text and the others the orange background with dark text.
            // rcFree then gets that tab's adapter and its cached list.
            case R.id.tv_free_zt://免费专题
                freeType = 1;
                binding.tvFreeZt.setBackgroundResource(R.drawable.shape_free_white_13);
                binding.tvFreeZt.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.free_orange));
                binding.tvFreeCourse.setBackgroundResource(R.drawable.shape_free_org_13);
                binding.tvFreeCourse.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.color_333333));
                binding.tvFreePrfile.setBackgroundResource(R.drawable.shape_free_org_13);
                binding.tvFreePrfile.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.color_333333));
                binding.rcFree.setAdapter(freeZtAdapter);
                // Shows freeZTDataList from getFreeZTData. Before that request has returned, it
                // submits null.
                freeZtAdapter.submitList(freeZTDataList);
                break;
            case R.id.tv_free_course://免费课程
                freeType = 2;
                binding.tvFreeZt.setBackgroundResource(R.drawable.shape_free_org_13);
                binding.tvFreeZt.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.color_333333));
                binding.tvFreeCourse.setBackgroundResource(R.drawable.shape_free_white_13);
                binding.tvFreeCourse.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.free_orange));

                binding.tvFreePrfile.setBackgroundResource(R.drawable.shape_free_org_13);
                binding.tvFreePrfile.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.color_333333));
                binding.rcFree.setAdapter(freeCourseAdapter);
                // freeCourses is still null if getFreeCourseList has not returned yet.
                freeCourseAdapter.submitList(freeCourses);
                break;
            case R.id.tv_free_prfile://免费资料
                freeType = 3;
                binding.tvFreeZt.setBackgroundResource(R.drawable.shape_free_org_13);
                binding.tvFreeZt.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.color_333333));
                binding.tvFreeCourse.setBackgroundResource(R.drawable.shape_free_org_13);
                binding.tvFreeCourse.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.color_333333));

                binding.tvFreePrfile.setBackgroundResource(R.drawable.shape_free_white_13);
                binding.tvFreePrfile.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.free_orange));
                binding.rcFree.setAdapter(freeProfileAdapter);
                // The free-profile tab shows the same resPkgList as the profile section, through
                // its own adapter.
                freeProfileAdapter.submitList(resPkgList);
                break;
            case R.id.tv_profile_more:
                intent = new Intent(getActivity(), ProFileListActivity.class);
                // Opens the profile list screen at start position 1, through intentActivity so
                // result code 2 is handled.
                intent.putExtra("startPosition", 1);
                intentActivity.launch(intent);
                break;

        }
    }

    /**
     * Which free tab is selected: 1 topic, 2 course, 3 profile. getFreeCourseList reads it to
     * decide whether to show its result right away.
     */
    private int freeType = 1;

    /**
     * On returning to the foreground, rows are highlighted only when overlay permission is held
     * and audio is playing; only the row matching the current song stays checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("TAG_监听-Home", "onResume=注册");
        // 从后台进入前台，判断播放状态，刷新按钮状态
        if (hasPermission() && StarrySky.with().isPlaying()) {
            if (latestAudioCourseList != null) {
                SongInfo songInfoNow = StarrySky.with().getNowPlayingSongInfo();
                String songId = "";
                if (songInfoNow != null) {
                    songId = songInfoNow.getHeadData().get("recordId").replaceAll("\"", "");
                    for (AudioCourse item : latestAudioCourseList) {
                        LogUtils.e("TAG_播放", "播放ID=" + songId + "；数据ID=" + item.getRecordId());
                        if (songId.equals(item.getRecordId())) {
                            item.setChecked(true);
                        } else {
                            item.setChecked(false);
                        }
                    }
                    tjzzHomeAdapter.notifyDataSetChanged();

                }

            }
        } else {
            // Without overlay permission, or when nothing is playing, every row is unchecked and
            // the player is stopped, which also ends a paused song.
            if (latestAudioCourseList != null) {
                for (AudioCourse item : latestAudioCourseList) {
                    item.setChecked(false);
                }
                tjzzHomeAdapter.notifyDataSetChanged();
            }
            StarrySky.with().stopMusic();
        }

    }

    @Override
    public void onFloatPlaybackStageChange(@NonNull PlaybackStage stage) {
        super.onFloatPlaybackStageChange(stage);

        // Keeps the listening row in step with the player: PLAYING highlights the matching row,
        // while PAUSE, IDLE and ERROR clear every highlight.
        switch (stage.getStage()) {
            case "PLAYING":
                if (latestAudioCourseList != null) {
                    SongInfo songInfoNow = StarrySky.with().getNowPlayingSongInfo();
                    String songId = "";
                    if (songInfoNow != null) {
                        // If no song is loaded, songId stays empty, so no row is checked.
                        songId = songInfoNow.getHeadData().get("recordId").replaceAll("\"", "");
                        LogUtils.e("TAG_课程选购", "songId=" + songId);
                    }
                    for (AudioCourse item : latestAudioCourseList) {
                        if (songId.equals(item.getRecordId())) {
                            item.setChecked(true);
                        } else {
                            item.setChecked(false);
                        }
                    }

                    tjzzHomeAdapter.notifyDataSetChanged();
                }
                // Starts the 60-second upload cycle whenever playback begins.
                downTimer();
                break;
            case "PAUSE":
                // PAUSE logs the pause and uploads progress, then falls through to clear the
                // highlights like IDLE and ERROR.
                ActivityUtils.logAudioPause();
                audioUpdateStudyProgress();
                // fall through
            case "IDLE":
            case "ERROR":
                if (latestAudioCourseList != null) {
                    for (AudioCourse item : latestAudioCourseList) {
                        item.setChecked(false);
                    }
                    tjzzHomeAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        // pageNum is reset before getHome so that the category request it chains loads page 1 and
        // replaces the course list.
        pageNum = 1;
        getHome();
        getExcellentCourseList();
    }

    @Override
    public void onLoadMore() {
        // Reuses the category saved by initCourseList; before the category request has returned,
        // ccid is still 0.
        pageNum = pageNum + 1;
        initCourseList(ccid, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the player event listener registered under this tag string.
        StarrySky.with().removePlayerEventListener("FragmentHome.class");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onFinish calls, and nulling the field turns any later downTimer
        // call, for example from a late PLAYING stage, into a no-op.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Counts progress callbacks since the last upload, with -1 meaning none counted yet. Example:
     * after an upload resets it to -1, three callbacks bring it to 2, and the next upload that
     * passes the checks sends 2.
     */
    private long studyTime = -1;
    /**
     * Time of the last upload in milliseconds; audioUpdateStudyProgress skips any call within 1000
     * ms of it.
     */
    long exitTime = 0;

    @Override
    public void onEvent(Object obj) {
        // A network error event only stops the refresh spinner.
        if (obj instanceof NetWorkErrorEvent) {
            binding.swipeToLoadLayout.setRefreshing(false);
        } else if (obj.equals("personBuyFinish")) {
            MainNewActivity activity = (MainNewActivity) getActivity();
            activity.jumbLZTPosition();
        }
    }

    @Override
    public void onMessageEvent(Object obj) {
        super.onMessageEvent(obj);
    }

    @Override
    public void onCompleted(String url, JsonObject data) {

    }

    @Override
    public void onCompleted(String url, JsonArray data) {
        LogUtils.e("TAG_解析", "听见真知详情111");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Uploads listening progress only when more than 1000 ms have passed since the last upload,
     * the position is past 1000 ms, the user is logged in and at least one progress callback has
     * been counted since the last reset.
     */
    private void audioUpdateStudyProgress() {
        if ((System.currentTimeMillis() - exitTime) > 1000
                && progress > 1000
                && isLogined()
                && studyTime > 0
        ) {
            // The throttle time is stamped before the song check, so a call with no song loaded
            // still delays the next attempt by one second.
            exitTime = System.currentTimeMillis();
            SongInfo songInfoNow = StarrySky.with().getNowPlayingSongInfo();
            // Nothing is sent when there is no current song. Otherwise it assumes the song's head
            // data holds a quoted recordId string.
            if (songInfoNow == null) {
                return;
            }
            // Both ids have double quotes stripped before they go into the body.
            String songId = songInfoNow.getHeadData().get("recordId").replaceAll("\"", "");
            String lessonId1 = songInfoNow.getSongId().replaceAll("\"", "");

            // Example body: with progress 65432 and studyTime 2, studyLessonPosition is 65 and
            // studyTime is 2, together with the department, record and lesson ids.
            JsonObject params = new JsonObject();
            params.addProperty("deptId", Integer.valueOf(PrfUtils.getTopDeptId()));
            params.addProperty("recordId", songId);
            params.addProperty("lessonId", lessonId1);
            params.addProperty("studyTime", studyTime);
            params.addProperty("studyLessonPosition", progress / 1000);//音频进行到第x秒

            execute(params, Constants.audio_updateStudyProgress, false);
            // Resetting to -1 restarts the count, so the next upload needs at least two new
            // progress callbacks before studyTime is above 0.
            studyTime = -1;
        }
    }

    private int deptId;

    /**
     * Starts the 60-second timer; once onDestroy has nulled it, this does nothing.
     */
    private void downTimer() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}

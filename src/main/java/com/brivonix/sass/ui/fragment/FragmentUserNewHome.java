/*
 * Builds a home screen for a signed-in user: a name and avatar header, an ad banner, one latest
 * audio item, a live list capped at two and a paged course list, plus a second tab (llzt) that
 * reuses rcCourse for ZTLCAdapter lists filtered by progressType. EasyHttp callbacks parse JSON
 * with Gson and feed the adapters, and srlList refresh or load-more calls initData or
 * requestZTData depending on whether tvZb or tvZt is selected. Screens opened through
 * intentActivity return result codes that trigger reloads or MiniAudioEvent posts on EventBus.
 * Audio state comes from StarrySky: a progress listener accumulates studyTime and progress, and a
 * 60-second CountDownTimer plus the pause event push that progress to the server.
 */
package com.brivonix.sass.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.HomeAdPersonalBannerList;
import com.brivonix.sass.entry.HomeAudio;
import com.brivonix.sass.entry.HomeAudioContents;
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
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.LiveNewActivity;
import com.brivonix.sass.ui.activity.LivePlayerActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.PPTDownLoadedMangerActivity;
import com.brivonix.sass.ui.activity.TjzzMoreActivity;
import com.brivonix.sass.ui.activity.VodPlayerActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FragmentUserNewHome extends BaseFragment implements View.OnClickListener, ResponseCallback {
    /**
     * One-based page index sent to getMyHome. It is reset to 1 on refresh, resume, login and tab
     * switch, and incremented by load-more. ZT responses also read it to choose between appending
     * and replacing.
     */
    private int pageNum = 1;
    /**
     * Page size sent with getMyHome and passed to finishSmartRefresh along with the returned list.
     */
    private int pageSize = 20;
    public FragmentHomeUserNewBinding binding;
    HomeLiveAdapter liveAdapter;
    HomeCourseAdapter courseAdapter;
    ZTLCAdapter ztlcAdapter;
    /**
     * State view for the live adapter. It is inflated in onCreateView, so initLiveView can only
     * run after the view has been created.
     */
    EmptyRvBuyLiveBinding empty;


    /**
     * Empty view for the ZT list, used when all three cached ZT lists are empty;
     * emptyZtListBinding is used when at least one of them has items.
     */
    EmptyZtBuyBinding emptyZTBuyBinding;
    EmptyZtListBinding emptyZtListBinding;
    /**
     * Set to 0 when the first tab is chosen and to 1 when the llzt tab is chosen.
     */
    int currentIndex = 0;


    /**
     * Shared launcher for screens whose results drive reloads. Its callback branches on the result
     * code, so the launched screens must return one of the codes handled in onAttach.
     */
    ActivityResultLauncher<Intent> intentActivity;

    public static FragmentUserNewHome newInstance() {
        return new FragmentUserNewHome();
    }

    /**
     * A non-null object is needed because equals is called on it. The "personBuyFinish" string
     * switches to the llzt tab by simulating a click, so that the tab goes through the same setup
     * and request as a user tap.
     */
    @Override
    public void onEvent(Object object) {
        if (object.equals("personBuyFinish")) {
            binding.llzt.performClick();
        }
    }

    /**
     * Also re-registers the StarrySky progress listener through initAudio. It is called from
     * onViewCreated and again after result code 100.
     */
    @Override
    public void initListener() {
        binding.ivLearnRecord.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.llChange.setOnClickListener(this);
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
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK. Codes 1, 2 and 100 are app-specific, and any other
                // code is ignored.
                switch (resultCode) {
                    case -1:
                        // Reloads the header and the first page, then fetches the latest record a
                        // second later through a Handler on the main looper.
                        initTopInfo();
                        pageNum=1;
                        initData();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getLatestUserCourseRecord();
                            }
                        },1000);
                        break;
                    case 1:
                        Intent data = result.getData();
                        // Code 1 requires the returned Intent to carry extras, because getExtras
                        // is dereferenced without a check.
                        Bundle bundle = data.getExtras();

                        // isShow chooses between posting a filled-in event that shows the mini
                        // player and a bare event that hides it. Both events carry this class name
                        // as their origin.
                        boolean isShow = bundle.getBoolean("isShow");
                        if (isShow) {
                            //展示控件
                            String sourceUrl = bundle.getString("sourceUrl");
                            String title = bundle.getString("title");
                            String recordId = bundle.getString("recordId");
                            long progress = bundle.getLong("progress", 0);
                            long maxProgress = bundle.getLong("maxProgress", 0);
                            MiniAudioEvent miniAudioEvent = new MiniAudioEvent();
                            miniAudioEvent.isPlay = bundle.getBoolean("isPlay");
                            miniAudioEvent.isShow = true;
                            miniAudioEvent.className = getClass().getName();
                            // recordType 3 is the same value that playAudio puts on its events for
                            // this kind of audio.
                            miniAudioEvent.recordType=3;
                            miniAudioEvent.setRecordId(recordId);
                            miniAudioEvent.sourceUrl = sourceUrl;
                            miniAudioEvent.title = title;
                            miniAudioEvent.progress = progress;
                            miniAudioEvent.maxProgress = maxProgress;
                            miniAudioEvent.lessonId = bundle.getString("lessonId");

                            EventBus.getDefault().post(miniAudioEvent);
                        } else {
                            //隐藏控件
                            MiniAudioEvent miniAudioEvent = new MiniAudioEvent();
                            miniAudioEvent.isShow = false;
                            miniAudioEvent.className = getClass().getName();

                            EventBus.getDefault().post(miniAudioEvent);
                        }
                        break;
                    case 2:
                        // Code 2 only schedules a refresh of the latest record when the returned
                        // Intent reports that audio is playing.
                        boolean isPlay = result.getData().getBooleanExtra("isPlay", false);
                        if (isPlay){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getLatestUserCourseRecord();
                                }
                            },1000);
                        }
                        break;
                    // Rebuilds the adapters and listeners, refetches the latest record and asks
                    // the host to refresh its company. The host must be MainNewActivity for the
                    // cast to succeed.
                    case 100:
                        initView();
                        initListener();
                        getLatestUserCourseRecord();
                        ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the host activity's status bar white before the view exists.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        // Registers this fragment to receive the two onCompleted callbacks, which handle responses
        // sent through execute, such as the audio progress upload.
        setResponseCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The two ZT empty views are inflated against the container without attaching them, so
        // they can later be handed to ZTLCAdapter as state views.
        emptyZTBuyBinding = EmptyZtBuyBinding.inflate(inflater, container, false);
        emptyZtListBinding = EmptyZtListBinding.inflate(inflater, container, false);
        empty = EmptyRvBuyLiveBinding.inflate(getLayoutInflater());
        // Assigns binding and returns its root in one expression. Every later method relies on
        // binding being non-null after this point.
        return (binding = FragmentHomeUserNewBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial state selects the first tab (tvZb), hides the ZT filter row and selects
        // tab1, which matches progressType's starting value of 0.
        binding.tvZb.setSelected(true);
        binding.zbIndex.setVisibility(View.VISIBLE);
        binding.tvZt.setSelected(false);
        binding.ztIndex.setVisibility(View.INVISIBLE);
        binding.llZtState.setVisibility(View.GONE);
        binding.tab1.setSelected(true);
        // A 60-second timer whose per-second ticks do nothing. onFinish restarts the timer before
        // uploading progress, so once the PLAYING event starts it, it keeps reporting every 60
        // seconds until it is cancelled in onDestroy.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                downTimer();
                audioUpdateStudyProgress();
            }
        };

        // initView is called before the divider is added because initCourseView attaches the
        // adapter. The decoration is added only here, since initView runs again in other paths and
        // would otherwise stack dividers.
        initView();

        binding.rcCourse.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        initListener();

        getLatestUserCourseRecord();

        // Switching back to the first tab empties the ZT adapter and turns off its state view
        // before initView puts courseAdapter and liveAdapter back in place. When the user is not
        // logged in, only the login prompt is shown and nothing is loaded.
        binding.llzbxx.setOnClickListener(v -> {
            binding.tvZb.setSelected(true);
            binding.zbIndex.setVisibility(View.VISIBLE);
            binding.tvZt.setSelected(false);
            binding.ztIndex.setVisibility(View.INVISIBLE);
            binding.llZtState.setVisibility(View.GONE);
            currentIndex=0;
            binding.llCourse.setVisibility(View.VISIBLE);
            binding.rcCourse.setVisibility(View.VISIBLE);
            binding.rcLive.setVisibility(View.VISIBLE);


            binding.srlList.setEnableRefresh(true);
            binding.srlList.setEnableLoadMore(true);

            // ztlcAdapter stays null until the llzt tab has been opened at least once.
            if (ztlcAdapter != null) {
                ztlcAdapter.submitList(null);
                ztlcAdapter.notifyDataSetChanged();
                ztlcAdapter.setStateViewEnable(false);
            }
            if (isLogined()) {
                binding.llHomeLogin.setVisibility(View.GONE);
                initTopInfo();
                pageNum=1;
                initView();
                initData();
            } else {
                binding.llHomeLogin.setVisibility(View.VISIBLE);
            }


        });
        // The llzt tab hides the live list and the course header but keeps rcCourse visible,
        // because initZTView swaps ZTLCAdapter into it.
        binding.llzt.setOnClickListener(v -> {
            binding.tvZb.setSelected(false);
            binding.zbIndex.setVisibility(View.INVISIBLE);
            binding.tvZt.setSelected(true);
            binding.ztIndex.setVisibility(View.VISIBLE);
            binding.llZtState.setVisibility(View.VISIBLE);
            currentIndex=1;
            //隐藏
            binding.llCourse.setVisibility(View.GONE);
            binding.rcLive.setVisibility(View.GONE);
            binding.rcCourse.setVisibility(View.VISIBLE);

            initZTView();
            requestZTData(progressType);
        });
        // The tabs map to progressType values that are not in order: tab1 sends 0, tab2 sends 2
        // and tab3 sends 1. initZTView runs before the request so that a fresh adapter is waiting
        // for the response.
        binding.tab1.setOnClickListener(v -> {
            binding.tab1.setSelected(true);
            binding.tab2.setSelected(false);
            binding.tab3.setSelected(false);
            progressType = 0;
            initZTView();
            requestZTData(progressType);
        });
        binding.tab2.setOnClickListener(v -> {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(true);
            binding.tab3.setSelected(false);
            progressType = 2;
            initZTView();
            requestZTData(progressType);
        });
        binding.tab3.setOnClickListener(v -> {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(false);
            binding.tab3.setSelected(true);
            progressType = 1;
            initZTView();
            requestZTData(progressType);
        });
    }

    /**
     * Each drawable gets explicit bounds because setCompoundDrawables draws drawables at their
     * current bounds, unlike the WithIntrinsicBounds variant. Without setBounds the arrows would
     * not appear.
     */
    private void initView() {
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrow_home_info);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        binding.tvPhone.setCompoundDrawables(null, null, rightDrawable, null);
        binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 10));


        // 切换企业
        Drawable lereDrawable = getResources().getDrawable(R.mipmap.home_top_change);
        lereDrawable.setBounds(0, 0, lereDrawable.getMinimumWidth(), lereDrawable.getMinimumHeight());
        binding.tvChange.setCompoundDrawables(lereDrawable, null, null, null);
        binding.tvChange.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 5));
        // The change button shows one label when the stored company type is 1 and the other label
        // for every other type.
        if (PrfUtils.getCompanyType() == 1) {
            binding.tvChange.setText("切换企业");
        } else {
            binding.tvChange.setText("切换个人");
        }


        // 更多直播 课程
        Drawable defultDrawable = getResources().getDrawable(R.mipmap.arrow_right);
        defultDrawable.setBounds(0, 0, defultDrawable.getMinimumWidth(), defultDrawable.getMinimumHeight());
        binding.tvLiveAll.setCompoundDrawables(null, null, defultDrawable, null);
        binding.tvLiveAll.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 6));

        Drawable defultDrawable2 = getResources().getDrawable(R.mipmap.arrow_right);
        defultDrawable2.setBounds(0, 0, defultDrawable2.getMinimumWidth(), defultDrawable2.getMinimumHeight());
        binding.tvCourseAll.setCompoundDrawables(null, null, defultDrawable2, null);
        binding.tvCourseAll.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 6));


        // Both calls create new adapters, so any items loaded earlier are dropped. Callers follow
        // initView with initData when they need content again.
        initLiveView();
        initCourseView();


        PrfUtils.isMultCompany();
        // The company list is fetched only when no company has been selected yet.
        if (!PrfUtils.isSelectCompany()) {
            initCompanyList();
        }
    }

    /**
     * Fetches the user's companies. With exactly one company, its dept ids, name, type, user name,
     * role and domain are stored and the multi-company flag is cleared. With two or more, the flag
     * is set and the selection screen opens with its back button hidden. A null or empty list
     * changes nothing.
     */
    private void initCompanyList() {
        EasyHttp.get("companyList")
                .headers("Authorization", PrfUtils.getToken())

                .execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String argot, String response) {
                        super.onSuccess(argot, response);
                        Gson gson = new Gson();
                        CompanyBean companyBean = gson.fromJson(argot, CompanyBean.class);
                        List<CompanyList> companyList = companyBean.getCompanyList();
                        if (companyList != null) {
                            if (companyList.size() == 1) {
                                CompanyList companyListBean = companyList.get(0);

                                PrfUtils.setDeptId(companyListBean.getDeptId());
                                PrfUtils.setTopDeptId(companyListBean.getTopDeptId());
                                PrfUtils.setCompanyName(companyListBean.getCompanyName());
                                PrfUtils.setCompanyType(companyListBean.getType());

                                PrfUtils.setMultCompanyBool(false);
                                PrfUtils.setUserName(companyListBean.getUserName());

                                PrfUtils.setCompanyRole(companyListBean.getRole());
                                PrfUtils.setCompanyDomain(companyListBean.getDomain());
                            } else if (companyList.size() > 1) {
                                PrfUtils.setMultCompanyBool(true);


                                changeCompany(false);
                            }

                        }

                    }
                });

    }

    /**
     * Posts type "1", pageNum and pageSize as a JSON body, with dept ids sent as string headers.
     * On success the parsed HomeNewBean fills the banner, the audio item, the live list and the
     * course list in that order. On error a toast is shown and the refresh indicator is closed
     * with a null list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        String token = PrfUtils.getToken();

        EasyHttp.post("getMyHome")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(String argot, String response) {
                        super.onSuccess(argot, response);


                        //初始化广告
                        HomeNewBean homeNewBean = new Gson().fromJson(argot, HomeNewBean.class);

                        initAdData(homeNewBean);
                        initTjzzData(homeNewBean);
                        initLiveData(homeNewBean);
                        initCourseData(homeNewBean);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                        finishSmartRefresh(binding.srlList, null, pageSize);
                    }
                });

    }

    /**
     * Page 1 replaces the course items and later pages append to them. An empty first page, for
     * example zero records on pageNum 1, marks load-more as having no more data straight away.
     */
    private void initCourseData(HomeNewBean homeNewBean) {
        List<HomeMyLatestRecordList> courseBeanList = homeNewBean.getMyLatestRecordList().getList();

        if (pageNum == 1) {
            courseAdapter.submitList(courseBeanList);
            if (courseBeanList.size() == 0) {
                binding.srlList.finishLoadMoreWithNoMoreData();
            }
        } else {
            courseAdapter.addAll(courseBeanList);
        }
        finishSmartRefresh(binding.srlList, courseBeanList, pageSize);

    }

    /**
     * Only the first two live items are shown. For five items, subList(0,2) passes items 0 and 1,
     * as a view backed by the response list. A list of two or fewer is passed through unchanged.
     */
    private void initLiveData(HomeNewBean homeNewBean) {
        List<HomeMyLatestLiveList> liveBeanList = homeNewBean.getMyLatestLiveList().getList();

        List<HomeMyLatestLiveList> cacheList;
        if (liveBeanList.size()>2){
            cacheList=liveBeanList.subList(0,2);
        }else {
            cacheList=liveBeanList;
        }
        liveAdapter.submitList(cacheList);
    }

    /**
     * Holds the first latest-audio entry. The click handlers and playAudio read it. If a later
     * response has no entries, the previous value and listeners are kept.
     */
    HomeLatestAudioCourseList homeLatestAudioCourseList;

    private void initTjzzData(HomeNewBean homeNewBean) {
        List<HomeLatestAudioCourseList> latestAudioCourseList = homeNewBean.getLatestAudioCourseList();
        // Listeners are attached only when at least one entry exists, so before the first
        // non-empty response the card and play button do nothing.
        if (latestAudioCourseList != null && latestAudioCourseList.size() > 0) {

            homeLatestAudioCourseList = latestAudioCourseList.get(0);
            binding.tvTjzzTitle.setText(homeLatestAudioCourseList.getTitle());
            binding.tvTjzzTime.setText(homeLatestAudioCourseList.getCreateTime());
            binding.clTjzz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                    boolean isPlaying = StarrySky.with().isPlaying();
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    String nowRecordId = "";
                    // The player's recordId header can be wrapped in quotes, so they are stripped
                    // before comparing. For example, "\"42\"" becomes "42" and then matches the
                    // entry's recordId.
                    if (songInfo != null) {
                        nowRecordId = songInfo.getHeadData().get("recordId");
                        nowRecordId = nowRecordId.replaceAll("\"", "");
                    }

                    String recordId = "" + homeLatestAudioCourseList.getRecordId();

                    // playing is true only when the player is running and its record is this
                    // card's record. Any other case opens the detail screen as not playing.
                    if (isPlaying) {
                        if (nowRecordId.equals(recordId)) {
                            intent.putExtra("playing", true);

                        } else {
                            intent.putExtra("playing", false);
                        }
                    } else {
                        intent.putExtra("playing", false);
                    }
                    // Position and duration come from whatever the player currently holds, even
                    // when that is a different record.
                    intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                    intent.putExtra("maxProgress", StarrySky.with().getDuration());
                    intent.putExtra("recordId", recordId);
                    // Launched through intentActivity so that the detail screen can return code 1
                    // or 2 to the callback registered in onAttach.
                    intentActivity.launch(intent);
                }
            });
            binding.ivTjzzPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tjzzItemClick();
                }
            });
        }


    }

    /**
     * Playback needs the overlay permission. Without it, a confirm dialog offers to request it:
     * granting leads to playAudio, denying shows a toast, and cancelling does nothing.
     */
    public void tjzzItemClick() {
        if (!PermissionUtils.checkPermission(getActivity())) {
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asConfirm("温馨提示", "该功能需要对悬浮窗权限进行授权，是否去开启？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XPopup.requestOverlayPermission(getContext(), new XPermission.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    playAudio();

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

            playAudio();
        }
    }

    /**
     * Flips on each playAudio call. When false, the call fetches details and starts playback; when
     * true, it saves the current track and pauses.
     */
    boolean isAudioPlay = false;
    MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Time of the last progress upload, used to allow at most one upload per second.
     */
    long exitTime = 0;
    /**
     * Starts at -1 and goes up by one on each progress callback. An upload needs a value above 0,
     * so after a reset two callbacks (-1 to 0 to 1) must arrive before the next send.
     */
    private long studyTime = -1;//学习累计时长
    /**
     * Latest position in milliseconds: uploads divide it by 1000, and playAudio multiplies a
     * stored seconds value by 1000 to match.
     */
    long progress = 0;//学习累计进度
    long maxProgress = 0;
    /**
     * Record started from the latest-audio card. The PLAYING handler compares the player's record
     * against it to choose the play button icon.
     */
    String recordIdPlay = "";
    String lessonId = "0";
    MiniAudioEvent miniAudioEvent;

    CountDownTimer countDownTimer;

    protected void initAudio() {

        StarrySky.with().onDerailleur(false, 1.0f);
        // Each callback bumps studyTime and stores the position and total. The app-wide
        // currentProgress is updated only for positive positions, so a reset to 0 does not
        // overwrite it.
        StarrySky.with().setOnPlayProgressListener((currentSize, totalSize) -> {
            studyTime++;
            if (currentSize > 0) {
                App.getInstance().currentProgress = currentSize;
            }
            progress = currentSize;
            maxProgress = totalSize;

        }, "HomeNewFragment");
    }

    /**
     * Reads homeLatestAudioCourseList, so it can only run after initTjzzData has stored an entry.
     */
    private void playAudio() {


        recordIdPlay = "" + homeLatestAudioCourseList.getRecordId();

        SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
        if (nowPlayingSongInfo != null) {
            if (!nowPlayingSongInfo.getHeadData().get("recordId").equals(recordIdPlay)) {
                StarrySky.with().onDerailleur(false, 1.0f);
            }
        }

        // First branch: fetch the record's details and post a MiniAudioEvent that both shows and
        // plays it. The event's start position converts lastStudyPosition seconds to milliseconds,
        // for example 90 becomes 90000.
        if (!isAudioPlay) {

            isAudioPlay = true;
            StarrySky.with().onDerailleur(false, 1.0f);
            EasyHttp.get("audio/getCourseDetailRedcoId?recordId=" + recordIdPlay)
                    .baseUrl("https://service.example/api/app/")
                    .headers("Authorization", PrfUtils.getToken())

                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String argot, String response) {
                            super.onSuccess(argot, response);
                            HomeAudio homeAudio = gson.fromJson(argot, HomeAudio.class);
                            if (homeAudio != null) {
                                String sourceUrl = homeAudio.getSourceUrl();
                                lessonId = homeAudio.getLessonId();
                                miniAudioEvent = new MiniAudioEvent();
                                miniAudioEvent.setRecordId(homeAudio.getRecordId());
                                miniAudioEvent.sourceUrl = sourceUrl;
                                miniAudioEvent.recordType = 3;
                                miniAudioEvent.isPlay = true;
                                miniAudioEvent.isPlayBtn = true;
                                miniAudioEvent.isShow = true;
                                miniAudioEvent.progress = homeAudio.getLastStudyPosition()*1000L;
                                miniAudioEvent.lessonId = homeAudio.getLessonId();
                                miniAudioEvent.className = getClass().getName();
                                List<HomeAudioContents> contents = homeAudio.getContents();
                                // The title comes from the first content entry, so the details
                                // response must contain at least one entry.
                                miniAudioEvent.title = contents.get(0).getTitle();
                                miniAudioEvent.contents=contents;
                                EventBus.getDefault().post(miniAudioEvent);
                            }
                        }

                    });


        } else {

            // Second branch: if a track is loaded, rebuild the event from the player's current
            // song and position, store it under "MiniAudioEvent" and pause. With no track loaded,
            // only the flag flips.
            isAudioPlay = false;

            if (nowPlayingSongInfo != null) {
                HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
                lessonId = nowPlayingSongInfo.getSongId();
                miniAudioEvent = new MiniAudioEvent();
                miniAudioEvent.setRecordId(headData.get("recordId"));
                miniAudioEvent.sourceUrl = nowPlayingSongInfo.getSongUrl();
                miniAudioEvent.title = nowPlayingSongInfo.getSongName();
                miniAudioEvent.isPlay = true;
                miniAudioEvent.isPlayBtn = true;
                miniAudioEvent.isShow = true;
                miniAudioEvent.progress = progress;
                miniAudioEvent.lessonId = lessonId;
                miniAudioEvent.className = getClass().getName();
                PrfUtils.writeObject("MiniAudioEvent", miniAudioEvent);
                StarrySky.with().pauseMusic();

            }

        }


    }

    private void initAdData(HomeNewBean homeNewBean) {
        List<HomeAdPersonalBannerList> homeAdPersonalBannerList = homeNewBean.getAdPersonalBannerList();
        // The banner appears only when at least one ad is present and is hidden for a null or
        // empty list. A new ImageAdapter is created on every load.
        if (homeAdPersonalBannerList != null && homeAdPersonalBannerList.size() != 0) {
            binding.rlBanner.setVisibility(View.VISIBLE);

            ImageAdapter mAdapter = new ImageAdapter(homeAdPersonalBannerList);
            mAdapter.setOnBannerListener(new OnBannerListener<HomeAdPersonalBannerList>() {
                @Override
                public void OnBannerClick(HomeAdPersonalBannerList homeAdPersonalBannerList, int position) {
                    onToZB(homeAdPersonalBannerList, position);
                }
            });
            binding.banner.setAdapter(mAdapter)
                    .addBannerLifecycleObserver(getActivity())
                    .setIndicator(new RectangleIndicator(getActivity()));

        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }
    }

    //点击广告
    private void onToZB(HomeAdPersonalBannerList homeAdPersonalBannerList, int position) {

        Context context = getActivity();
        Intent intent;
        // LIVE and COURSE parse linkValue as an int, so a non-numeric value throws
        // NumberFormatException. COURSECATEGORY only switches the host pager, H5 opens linkValue
        // as a URI, and any other type does nothing.
        switch (homeAdPersonalBannerList.getLinkType()) {
            case "LIVE":
                intent = new Intent(context, LivePlayerActivity.class);
                intent.putExtra("infoId", Integer.parseInt(homeAdPersonalBannerList.getLinkValue()));
                intent.putExtra("deptId", PrfUtils.getTopDeptId());
                break;
            case "COURSE":
                intent = new Intent(context, VodPlayerActivity.class);
                intent.putExtra("recordId", Integer.parseInt(homeAdPersonalBannerList.getLinkValue()));
                // The course path uses the shared Constants.deptId, while the live path uses the
                // stored top dept id.
                intent.putExtra("deptId", Constants.deptId);
                break;
            case "COURSECATEGORY":
                ((MainNewActivity) getActivity()).resetViewPager(0, 1);
                return;
            case "H5":
                intent = new Intent(context, WebActivity.class);
                intent.setData(Uri.parse(homeAdPersonalBannerList.getLinkValue()));
                break;
            default:
                return;
        }
        // NEW_TASK together with CLEAR_TOP reuses an existing instance of the target activity and
        // removes the activities stacked above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    /**
     * The display name prefers the stored user name, then the nickname, then the mobile number.
     * For example, an empty user name and an empty nickname show the mobile number. The company
     * name goes into tvUserState, and the avatar is circle-cropped, or the default image is used
     * when there is no URL.
     */
    public void initTopInfo() {

        //头像
        UserInfo userInfo = accountManager.getUserInfo();

        // Nothing in the header changes while no user info is stored.
        if (userInfo != null) {
            PrfUtils.getCompanyType();
            String companyName = PrfUtils.getUserName();
            binding.tvPhone.setText(companyName);
            if (TextUtils.isEmpty(companyName)) {
                String nickname = userInfo.getNickname();
                String loginName = userInfo.getMobile();
                binding.tvPhone.setText(TextUtils.isEmpty(nickname) ? loginName : nickname);
            } else {
                binding.tvPhone.setText(companyName);
            }

            companyName = PrfUtils.getCompanyName();
            binding.tvUserState.setText(companyName);
            if (!TextUtils.isEmpty(userInfo.getProfileImageUrl())) {
                RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(R.drawable.icon_my_header_default).error(R.drawable.icon_my_header_default);
                RequestOptions options = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                Glide.with(mActivity)
                        .asBitmap()
                        .apply(options)
                        .load(userInfo.getProfileImageUrl())
                        .into(binding.imgMyHeader);
            } else {
                binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
            }
        }


    }

    /**
     * A horizontal list whose empty view sends the host pager to (0,2). Tapping an item opens the
     * live player with its infoId and the stored dept id, through the launcher so that the result
     * code is handled.
     */
    private void initLiveView() {
        binding.rcLive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        liveAdapter = new HomeLiveAdapter();
        binding.rcLive.setAdapter(liveAdapter);
        empty.tvEmpty.setOnClickListener(v -> ((MainNewActivity) getActivity()).resetViewPager(0,2));

        liveAdapter.setStateViewEnable(true);
        liveAdapter.setStateView(empty.getRoot());

        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMyLatestLiveList liveBean = (HomeMyLatestLiveList) liveAdapter.getItems().get(position);
            int deptId = PrfUtils.getDeptId();
            int infoId = liveBean.getInfoId();
            Intent intent = new Intent(getActivity(), LivePlayerActivity.class);
            intent.putExtra("infoId", infoId);
            intent.putExtra("deptId", deptId);
            intentActivity.launch(intent);
        });
    }

    /**
     * Creates a new ZTLCAdapter on every call, which replaces whatever adapter rcCourse held,
     * including courseAdapter. The empty view is chosen from the cached lists of earlier
     * responses, so before any response all three are empty and the buy prompt is shown. Load-more
     * is turned off because the ZT lists are not paged.
     */
    private void initZTView() {

        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ztlcAdapter = new ZTLCAdapter();
        binding.rcCourse.setAdapter(ztlcAdapter);

        if (binding.tvZt.isSelected()) {
            if (allDatas.isEmpty() && tab3Datas.isEmpty() && tab2Datas.isEmpty()) {
                emptyZTBuyBinding.ztEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainNewActivity) getActivity()).resetViewPager(0,3);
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
            ZhanTiData zhanTiData = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTDetailsActivity.class);
            // Opens details with the item's spec id through startActivity, so no result comes back
            // to the launcher.
            intent.putExtra("jumpValue", zhanTiData.getSpecId());
            getActivity().startActivity(intent);
        });
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(false);
    }

    /**
     * Last response for each filter, replaced whenever the matching tab's request returns.
     * initZTView reads these lists to pick an empty view.
     */
    List<ZhanTiData> allDatas = new ArrayList<>();

    List<ZhanTiData> tab2Datas = new ArrayList<>();
    List<ZhanTiData> tab3Datas = new ArrayList<>();
    /**
     * 0 for tab1, 2 for tab2, 1 for tab3, as set by the tab click handlers.
     */
    int progressType = 0;

    /**
     * Posts the top dept id and progressType. The response body is expected to be a JSON array of
     * ZhanTiData, which is stored into the cache of the selected tab and shown. An empty list is
     * still submitted so that the adapter's state view appears.
     */
    private void requestZTData(int type) {
        int deptId = PrfUtils.getTopDeptId();

        HashMap<String, Object> params = new HashMap<>();
        params.put("deptId", deptId);
        params.put("progressType", type);
        EasyHttp.post(Constants.getMySpecPlanList)
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", String.valueOf(PrfUtils.getTopDeptId()))
                .headers("DeptId", String.valueOf(PrfUtils.getDeptId()))
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(String argot, String response) {
                        super.onSuccess(argot, response);
                        // Both indicators are closed because this request can be triggered either
                        // by pull-to-refresh or by load-more.
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                        binding.llZtState.setVisibility(View.VISIBLE);
                        List<ZhanTiData> list = gson.fromJson(argot, new TypeToken<List<ZhanTiData>>() {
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
                            // A pageNum above 1 appends and otherwise the list is replaced.
                            // Refresh resets pageNum to 1 before calling this.
                            if (pageNum > 1) {
                                ztlcAdapter.addAll(list);
                            } else {
                                ztlcAdapter.submitList(list);
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }
                });
    }

    /**
     * A vertical course list whose items branch on record type. Type 1 opens the video player
     * through the launcher. Every other type opens the audio detail screen with the player's
     * current state and then tries a progress upload. This method also sets up the refresh header,
     * footer and listeners that both tabs share.
     */
    private void initCourseView() {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseAdapter = new HomeCourseAdapter();
        courseAdapter.setStateViewEnable(true);
        binding.rcCourse.setAdapter(courseAdapter);


        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeMyLatestRecordList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeMyLatestRecordList, ?> adapter, @NonNull View view, int position) {
                HomeMyLatestRecordList courseItem = courseAdapter.getItem(position);
                int recordId = courseItem.getRecordId();
                int deptId = Constants.deptId;
                if (courseItem.getRecordType() == 1) {

                    Intent intent = new Intent(getActivity(), VodPlayerActivity.class);
                    intent.putExtra("recordId", recordId);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("title", courseItem.getTitle());
                    intentActivity.launch(intent);
                } else {



                    Intent intent = new Intent(getActivity(), PlayDetailActivity.class);
                    boolean isPlaying = StarrySky.with().isPlaying();
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    String nowRecordId = "";
                    if (songInfo != null) {
                        nowRecordId = songInfo.getHeadData().get("recordId");
                        intent.putExtra("title", songInfo.getSongName());
                        intent.putExtra("sourceUrl", songInfo.getSongUrl());
                        // Takes the playing song's id as lessonId. When nothing is loaded, the
                        // value from an earlier playback is sent instead.
                        lessonId = songInfo.getSongId();
                    }

                    if (isPlaying) {
                        if (nowRecordId.replaceAll("\"", "").equals(String.valueOf(recordId))) {
                            intent.putExtra("playing", true);
                        } else {
                            intent.putExtra("playing", false);
                        }
                        // isShow is true while playing. When stopped, it follows the player's
                        // paused state, so a paused track still keeps the mini player visible.
                        intent.putExtra("isShow", true);
                    } else {
                        intent.putExtra("playing", false);

                        intent.putExtra("isShow", StarrySky.with().isPaused());

                    }
                    intent.putExtra("lessonId", lessonId);
                    intent.putExtra("recordId", recordId);
                    intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                    intent.putExtra("maxProgress", StarrySky.with().getDuration());
                    intent.putExtra("recordId", courseItem.getRecordId());
                    startActivity(intent);

                    // Uploads progress as the user leaves for the detail screen, subject to the
                    // throttle and thresholds in audioUpdateStudyProgress.
                    audioUpdateStudyProgress();
                }

            }

        });


        // A separate empty view for courses, whose tap sends the host pager to (0,1).
        EmptyRvBuyBinding empty = EmptyRvBuyBinding.inflate(getLayoutInflater());
        empty.tvEmpty.setOnClickListener(v -> ((MainNewActivity) getActivity()).resetViewPager(0,1));
        courseAdapter.setStateView(empty.getRoot());


        binding.srlList.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srlList.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(true);
        binding.srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and reloads whichever tab header is selected.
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
                // pageNum is incremented before the request. On the ZT tab load-more is turned off
                // by initZTView, so this path normally serves the course list.
                pageNum++;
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
        // Most destinations open through startActivity and return nothing. Company change and
        // login use the launcher so that the result triggers a reload.
        switch (v.getId()) {

            case R.id.iv_Learn_Record: {// 学习记录
                Intent intent = new Intent(getActivity(), LearnRecordActivity.class);
                startActivity(intent);
            }
            break;

            case R.id.llChange:// 切换企业
            case R.id.tvChange: {
                // Opens selection with the back button shown, unlike the automatic path in
                // initCompanyList, which hides it.
                changeCompany(true);
                return;
            }
            case R.id.tvTjzz: {
                startActivity(new Intent(getActivity(), TjzzMoreActivity.class));
            }
            break;
            case R.id.tvLiveAll: {// 更多直播
                startActivity(new Intent(getActivity(), LiveNewActivity.class));
            }
            break;
            case R.id.tvCourseAll: {// 全部课程
                startActivity(new Intent(getActivity(), CourseNewActivity.class));
            }
            break;

            case R.id.ll_home_search: {//搜索
                startActivity(new Intent(getActivity(), CourseSearchActivity.class));
            }
            break;

            case R.id.ll_download: {//离线缓存
                startActivity(new Intent(getActivity(), PPTDownLoadedMangerActivity.class));
                break;
            }

            case R.id.tvLogin: {//登录
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("startPosition", 1);
                intentActivity.launch(intent);
            }
            break;

            default:
                break;

        }
    }

    /**
     * isGoback controls whether the selection screen shows its back button. The result comes back
     * through the callback registered in onAttach.
     */
    private void changeCompany(boolean isGoback) {
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", isGoback);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 1);
        intentActivity.launch(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        // tabStartPosition 1 opens the llzt tab after one second, which gives the first-tab load
        // started below time to begin first.
        int tabPosition = bundle.getInt("tabStartPosition", 0);

        if (tabPosition==1){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.llzt.performClick();
                }
            },1000);

        }
        // Every resume reloads the header and the first page when logged in, and otherwise shows
        // only the login prompt.
        if (isLogined()) {
            binding.llHomeLogin.setVisibility(View.GONE);
            initTopInfo();
            pageNum =1;
            initData();
        } else {
            binding.llHomeLogin.setVisibility(View.VISIBLE);
        }

        // The listener is registered under a tag that onPause removes, so it is active only while
        // the fragment is resumed. PLAYING sets the pause icon only for recordIdPlay and starts
        // the upload timer, PAUSE logs and uploads, and IDLE and ERROR reset the icon.
        StarrySky.with().addPlayerEventListener(stage -> {
            switch (stage.getStage()) {
                case PlaybackStage.PLAYING:
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();

                    if (songInfo != null) {
                        String recordId = songInfo.getHeadData().get("recordId");
                        recordId = recordId.replaceAll("\"", "");
                        if (recordId.equals(recordIdPlay)) {
                            binding.ivTjzzPlay.setImageResource(R.drawable.pause_audio);
                        } else {
                            binding.ivTjzzPlay.setImageResource(R.mipmap.home_tjzz_play);
                        }


                    }
                    downTimer();
                    ActivityUtils.logAudioPlay();
                    break;
                case PlaybackStage.IDLE:
                case PlaybackStage.ERROR:


                    binding.ivTjzzPlay.setImageResource(R.mipmap.home_tjzz_play);
                    break;
                case PlaybackStage.PAUSE:
                    ActivityUtils.logAudioPause();
                    audioUpdateStudyProgress();

                    binding.ivTjzzPlay.setImageResource(R.mipmap.home_tjzz_play);
                    break;
                default:
            }

        }, "FragmentUserNewHome.class");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tag must match the one registered in onResume exactly, or the listener would stay
        // attached after pause.
        StarrySky.with().removePlayerEventListener("FragmentUserNewHome.class");

    }


    /**
     * Sends progress only when more than a second has passed since the last send, the position is
     * past 1000 ms, the user is logged in and studyTime is positive. For example, a position of
     * 125000 ms is sent as studyLessonPosition 125, and studyTime then goes back to -1. The
     * timestamp is taken before the song check, so a call with no song still uses up that second.
     */
    private void audioUpdateStudyProgress() {//音频更新学习进度至服务端
        if (System.currentTimeMillis() - exitTime > 1000 && progress > 1000 && isLogined() && studyTime > 0) {
            exitTime = System.currentTimeMillis();

            SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
            if (songInfo == null) {
                return;
            }

            String recordId = songInfo.getHeadData().get("recordId");
            recordId = recordId.replaceAll("\"", "");

            String lessonId = songInfo.getSongId();
            lessonId = lessonId.replaceAll("\"", "");

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
            jsonObject.addProperty("recordId", recordId);
            jsonObject.addProperty("lessonId", lessonId);
            jsonObject.addProperty("studyTime", studyTime);
            jsonObject.addProperty("studyLessonPosition", progress / 1000);
            execute(jsonObject, Constants.audio_updateStudyProgress, false);
            studyTime = -1;
        }
    }

    /**
     * Starts the 60-second cycle, which onFinish keeps restarting.
     */
    private void downTimer() {
        countDownTimer.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending timer callbacks so that onFinish cannot fire after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onCompleted(@NonNull String argot, @NonNull JsonArray jsonArray) {

    }


    /**
     * Handles only getMySpecPlanList responses, reading the list from the "rows" array. It applies
     * the same tab caching and replace-or-append rule as requestZTData. Responses with any other
     * argot, including the progress upload, are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCompleted(@NonNull String argot, @NonNull JsonObject jsonObject) {
        if (argot.equals(Constants.getMySpecPlanList)) {
            binding.srlList.finishRefresh();
            binding.srlList.finishLoadMore();
            binding.llZtState.setVisibility(View.VISIBLE);
            List<ZhanTiData> list = gson.fromJson(jsonObject.get("rows").getAsJsonArray(), new TypeToken<List<ZhanTiData>>() {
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
                if (pageNum > 1) {
                    ztlcAdapter.addAll(list);
                } else {
                    ztlcAdapter.submitList(list);
                }
            }

        }
    }


}

/*
 * Runs the home tab: one home request, sent by requestBannerData or by execute and answered in
 * onCompleted, fills the banner pager and the package, live, certified-course, member-service and
 * one-item audio sections, then chains a topic request. A tap on the audio item either fetches its
 * detail and posts a MiniAudioEvent to start playback, or pauses StarrySky and saves a snapshot.
 * Player stages, from the StarrySky listener and from MiniAudioEvents, keep each item's checked
 * flag matched to the playing recordId. The shared fields progress, studyTime and exitTime feed
 * audioUpdateStudyProgress, which a one-minute timer and navigation taps trigger.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CardPagerAdapter;
import com.brivonix.sass.adapter.HomeCompanyJCTJAdapter;
import com.brivonix.sass.adapter.HomeCompanyQuanYiAdapter;
import com.brivonix.sass.adapter.HomeZNFGAdapter;
import com.brivonix.sass.adapter.HomeZTAdapter;
import com.brivonix.sass.adapter.HorizontalSpaceItemDecoration;
import com.brivonix.sass.adapter.ItemLastedLiveAdapter;
import com.brivonix.sass.adapter.JXCourseAdapter;
import com.brivonix.sass.adapter.RZCourseAdapter;
import com.brivonix.sass.adapter.RecomandPkgAdapter;
import com.brivonix.sass.adapter.TeacherRecommendAdapter;
import com.brivonix.sass.adapter.TjzzHomeAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.FragmentHomeBinding;
import com.brivonix.sass.entry.AdBanner;
import com.brivonix.sass.entry.AudioCourse;
import com.brivonix.sass.entry.CoursePack;
import com.brivonix.sass.entry.HomeAudio;
import com.brivonix.sass.entry.HomeAudioContents;
import com.brivonix.sass.entry.HomeCompany;
import com.brivonix.sass.entry.Homejx;
import com.brivonix.sass.entry.LatestLive;
import com.brivonix.sass.entry.Laws;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.entry.ZTData;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.event.CourseCategoryEvent;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.event.NetWorkErrorEvent;
import com.brivonix.sass.event.ThirdPartEvent;
import com.brivonix.sass.glide.RoundedCornersTransform;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.CoursePkgListActivity;
import com.brivonix.sass.ui.activity.HomeWebActivity;
import com.brivonix.sass.ui.activity.LawerListActivity;
import com.brivonix.sass.ui.activity.LivePlayerActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.TjzzMoreActivity;
import com.brivonix.sass.ui.activity.VodPlayerActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own ResponseCallback, so base-class replies arrive in onCompleted. It is also the
 * click listener for the four "more" links and the pull-to-refresh listener.
 */
public class FragmentHome extends BaseFragment implements ResponseCallback, OnClickListener, OnRefreshListener {
    private static final int REQUEST_PERMISSION = 200;
    /**
     * Set from a ThirdPartEvent just before the external-service request is sent. It is read again
     * when that reply reaches onCompleted, so each reply opens its page with the type that
     * requested it.
     */
    String appFeatureValue;
    FragmentHomeBinding binding;
    CountDownTimer countDownTimer;
    /**
     * Holds the package list from the latest home reply. The package click handler indexes into it
     * by adapter position, so it has to hold the same items the adapter shows; buildRCPKGdUI keeps
     * them aligned by filling both from one list.
     */
    List<CoursePack> coursePackageList;
    /**
     * Copied once from Constants.deptId in onCreate and passed with every live-player redirect.
     * The package redirect reads Constants.deptId directly instead.
     */
    private int deptId;
    /**
     * Used only to post and remove the banner auto-advance runnable. handleMessage has no cases,
     * so messages sent to it do nothing.
     */
    BannerHandler handler;
    HomeZTAdapter homeZTAdapter;
    ItemLastedLiveAdapter itemLastedLiveAdapter;
    /**
     * Null until the first home reply arrives, then trimmed to at most one item by buildTJZZ.
     * Every stage handler checks it for null before it touches the adapter.
     */
    List<AudioCourse> latestAudioCourseList;
    List<LatestLive> latestLiveList;
    CardPagerAdapter mCardAdapter;
    CardPagerAdapter mHYCardAdapter;
    /**
     * Holds the last event built, either by the pause branch of playAudio or by the course-detail
     * reply in onCompleted.
     */
    MiniAudioEvent miniAudioEvent;
    RecomandPkgAdapter recomandPkgAdapter;
    RZCourseAdapter rzCourseAdapter;
    TjzzHomeAdapter tjzzHomeAdapter;
    public static FragmentHome newInstance() {
        return new FragmentHome();
    }
    /**
     * Counts progress callbacks since the last upload. It is reset to -1, so the first callback
     * brings it to 0, and audioUpdateStudyProgress needs at least two callbacks before it sends
     * anything.
     */
    private long studyTime = -1;

    @Override
    public void initListener() {
        // Only these four views are given this fragment as their listener, so only their cases in
        // onClick are reached through this registration.
        binding.jxMore.setOnClickListener(this);
        binding.tvFgMore.setOnClickListener(this);
        binding.jxLatestLiveMore.setOnClickListener(this);
        binding.jxZtMore.setOnClickListener(this);

        // Runs on every onViewCreated through initListener, so the progress listener is registered
        // again each time the view is rebuilt, under the same key.
        initBottomAudio();
    }

    protected void initBottomAudio() {
        StarrySky.with().onDerailleur(false, 1.0f);
        // Registered under the key "HomeFragment", which is not the "FragmentHome.class" key that
        // onPause removes, so this listener stays in place across pauses. Elsewhere progress is
        // treated as milliseconds: it must pass 1000 before an upload, and it is divided by 1000
        // into seconds.
        StarrySky.with().setOnPlayProgressListener((progress, duration) -> {
            studyTime++;
            FragmentHome.this.progress = progress;
            FragmentHome.this.maxProgress = duration;
        }, "HomeFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points the base class's response routing at this fragment before any request goes out,
        // so replies land in onCompleted.
        setResponseCallback(this);

        // Sets a white status bar, with the last argument asking for dark icons so they stay
        // visible on white.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        // Counts down 60 seconds in 1-second ticks and ignores each tick. onFinish starts the
        // timer again and then uploads progress, so once the PLAYING stage has started it,
        // progress is sent about once a minute until onDestroy cancels it.
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                downTimer();
                audioUpdateStudyProgress();
            }
        };

        deptId = Constants.deptId;
        // The activity is attached by the time onCreate runs, so getActivity is non-null here. The
        // weak reference inside BannerHandler keeps the handler from holding the activity alive.
        if (handler == null) {
            handler = new BannerHandler(getActivity());
        }


        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // which is why it happens in onCreate. The detail screen opened by playAudioDetails
        // returns here with result code 1 or 2.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code=result.getResultCode();
                Log.e("TAG_小播放器-fragment", "requestCode="+code);
                // Result code 1 carries the mini-player state. When isShow is true the extras are
                // copied into a visible MiniAudioEvent; otherwise a hide-only event is posted.
                if (code == 1) {
                    Bundle bundle = result.getData().getExtras();
                    boolean isShow = bundle.getBoolean("isShow");
                    if(isShow){
                        String sourceUrl = bundle.getString("sourceUrl");
                        String title = bundle.getString("title");
                        String songId = bundle.getString("recordId");
                        // Both positions default to 0 when the extras lack them, so the mini
                        // player then starts from the beginning with an unknown length.
                        long position = bundle.getLong("progress", 0L);
                        long duration = bundle.getLong("maxProgress", 0L);

                        MiniAudioEvent event = new MiniAudioEvent();
                        event.isPlay = bundle.getBoolean("isPlay");
                        event.isShow = true;
                        // Tags the event with this class name so subscribers can tell which screen
                        // posted it.
                        event.className = getClass().getName();
                        // recordType 3 is the same value that every audio event built in this
                        // class uses.
                        event.recordType=3;
                        event.setRecordId(songId);
                        event.sourceUrl=sourceUrl;
                        event.title=title;
                        event.progress=position;
                        event.maxProgress=duration;
                        event.lessonId=bundle.getString("lessonId");

                        EventBus.getDefault().post(event);
                    }else{
                        MiniAudioEvent event = new MiniAudioEvent();
                        event.isShow = false;
                        event.className = getClass().getName();

                        EventBus.getDefault().post(event);
                    }

                }else if(code == 2){
                    boolean isPlay=result.getData().getBooleanExtra("isPlay",false);
                    if(isPlay){
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                getLatestUserCourseRecord();
                            }
                        }, 1000);
                    }
                }

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner block starts hidden, and only buildAdversitionUI shows it, once at least one
        // banner arrives.
        binding.llAdvContainer.setVisibility(View.GONE);
        binding.swipeToLoadLayout.setRefreshEnabled(true);
        // Only pull-to-refresh is enabled. onRefresh repeats the home request, and the spinner is
        // stopped in onCompleted or on a NetWorkErrorEvent.
        binding.swipeToLoadLayout.setLoadMoreEnabled(false);
        binding.swipeToLoadLayout.setOnRefreshListener(this);

        mCardAdapter = new CardPagerAdapter(getActivity());
        // Keeps up to three pages on each side of the current banner alive, so scrolling between
        // nearby cards does not rebuild them.
        binding.adPaper.setOffscreenPageLimit(3);
        binding.adPaper.setAdapter(mCardAdapter);


        // The adapters must exist before requestBannerData runs, because its success path calls
        // clear and append on them. With the order swapped, a fast reply would reach null
        // adapters.
        initRecycleRCPKG();
        initRecycleLatestLive();
        initTjzz();
        initZTUi();
        initListener();
        requestBannerData();



        // Both horizontal lists get a HorizontalSpaceItemDecoration built with 10. Decorations add
        // up, so this call repeats on every view rebuild while the adapters are replaced.
        binding.recycleLatestLive.addItemDecoration(new HorizontalSpaceItemDecoration(10));
        binding.recycleRCPKG.addItemDecoration(new HorizontalSpaceItemDecoration(10));
        binding.reSfed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Baidu list tracking is switched on for the topic list so that its item clicks are recorded.
     * The click handler then labels each recorded view with the topic name.
     */
    private void initZTUi() {
        StatService.enableListTrack(binding.recycleZT);
        binding.recycleZT.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homeZTAdapter = new HomeZTAdapter();
        // A topic click opens ZTShopActivity with the topic's specId as "jumpValue". It then
        // pauses StarrySky and hides the floating window with the key "AllFloat", so audio and the
        // overlay do not continue over the shop screen.
        homeZTAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ZhanTiData zhanTiData = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), ZTShopActivity.class);
            intent.putExtra("jumpValue", zhanTiData.getSpecId());
            getActivity().startActivity(intent);

            StarrySky.with().pauseMusic();

            //隐藏悬浮窗
            EasyFloat.hide("AllFloat");

            StatService.setContentTitle(view1,zhanTiData.getName());
        });

        binding.recycleZT.setAdapter(homeZTAdapter);
    }
    private void initTjzz(){
        // Study progress is uploaded before leaving for the more screen, so the time listened on
        // this tab is reported first.
        binding.tvTJZZMore.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getActivity(), TjzzMoreActivity.class);
                audioUpdateStudyProgress();
                startActivity(intent);
            }
        });
        binding.recycleTJZZ.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The adapter field outlives the view, so a rebuilt view reuses the same adapter and its
        // items instead of starting empty.
        if(tjzzHomeAdapter == null)
        tjzzHomeAdapter=new TjzzHomeAdapter(getActivity());
        binding.recycleTJZZ.setAdapter(tjzzHomeAdapter);

    }
    private void initRecycleRCPKG() {
        binding.recycleRCPKG.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recomandPkgAdapter = new RecomandPkgAdapter(getActivity());
        // Package rows open CoursePkgListActivity with the tapped package serialized to JSON, plus
        // Constants.deptId. The isEmpty check stops a tap on a stale row from indexing an empty
        // list.
        recomandPkgAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemInnerClick(View view, Object item, int position) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                if(!coursePackageList.isEmpty()){
                    CoursePack coursePack = coursePackageList.get(position);
                    redirect(CoursePkgListActivity.class, "coursePack", gson.toJson(coursePack),
                            "deptId", Constants.deptId);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
        binding.recycleRCPKG.setAdapter(recomandPkgAdapter);
    }

    private void initRecycleLatestLive() {
        binding.recycleLatestLive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        itemLastedLiveAdapter = new ItemLastedLiveAdapter(getActivity());
        itemLastedLiveAdapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemInnerClick(View view, Object item, int position) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Looks up the tapped live by position in latestLiveList, which buildLastedUI
                // fills from the same list as the adapter, and passes its infoId with the
                // fragment's deptId.
                redirect(LivePlayerActivity.class, "infoId", latestLiveList.get(position).getInfoId(),
                        "deptId", deptId);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
        binding.recycleLatestLive.setAdapter(itemLastedLiveAdapter);
    }

    /**
     * Hides both views and wires their two links. Each link opens HomeWebActivity with a URI: the
     * details link joins Constants.SFED_URL, a fixed query piece and the stored token; the more
     * link uses Constants.SFED_MORE_URL as it is.
     */
    private void buildSFED() {
        binding.flSFED.setVisibility(View.GONE);
        binding.reSfed.setVisibility(View.GONE);
        binding.tvSFEDDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(), HomeWebActivity.class);
                intent.setData(Uri.parse(Constants.SFED_URL+"2023-04&token="+ PrfUtils.getStrParams("token")));
                startActivity(intent);
            }
        });

        binding.tvSFEDMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(), HomeWebActivity.class);
                intent.setData(Uri.parse(Constants.SFED_MORE_URL));
                startActivity(intent);
            }
        });
    }

    /**
     * Shows only the first audio course, or hides the section when the list is null or empty.
     * Before the first render it marks the item checked when StarrySky is playing that record, and
     * it wires the play button and row taps.
     */
    private void buildTJZZ(Homejx data) {
        latestAudioCourseList=data.getLatestAudioCourseList();
        if (latestAudioCourseList == null || latestAudioCourseList.size() == 0) {
            binding.llTJZZ.setVisibility(View.GONE);
        }else {
            if (latestAudioCourseList.size() > 1) {
                // subList returns a view backed by the list from the reply, and from here on the
                // field holds only that one-item view.
                latestAudioCourseList = latestAudioCourseList.subList(0, 1);
            }
            binding.llTJZZ.setVisibility(View.VISIBLE);

            // Clearing before appending stops a refresh from stacking a second copy of the item.
            tjzzHomeAdapter.clear();
            // The flags are synced only while something is playing; otherwise they keep whatever
            // the parsed objects carry. The match uses the raw recordId header, without removing
            // quotes.
            if(StarrySky.with().isPlaying() && latestAudioCourseList != null){
                SongInfo songInfo=StarrySky.with().getNowPlayingSongInfo();

                String songId=songInfo.getHeadData().get("recordId");
                for (AudioCourse course : latestAudioCourseList) {
                    if(songId.equals(course.getRecordId())){
                        course.setChecked(true);
                    }else{
                        course.setChecked(false);
                    }
                }
            }

            tjzzHomeAdapter.append(latestAudioCourseList);

            // The inner click passes its tag to playAudio as the list position. Playback needs
            // overlay permission: without it the user is asked first, and only a grant goes on to
            // playAudio with onGranted true; a refusal shows a toast.
            tjzzHomeAdapter.setOnListItemCallBack(new OnListItemCallBack() {
                @Override
                public void onItemInnerClick(View view, Object item, int tag) {
                    boolean hasPermission=PermissionUtils.checkPermission(getActivity());
                    if (!hasPermission) {
                        new XPopup.Builder(getActivity()).dismissOnBackPressed(true)     // 按返回键关闭弹窗
                                .dismissOnTouchOutside(true)
                                .asConfirm("温馨提示", "该功能需要对悬浮窗权限进行授权，是否去开启？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        XPopup.requestOverlayPermission(getContext(), new XPermission.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                playAudio(tag, true);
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
                                }).show();
                    }else{
                        playAudio(tag, false);
                    }
                }

                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // A row tap, as opposed to the play button, opens the detail screen through
                    // playAudioDetails.
                    playAudioDetails(position);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

                }
            });

        }
    }

    /**
     * Toggles the tapped course between play and pause. With checked false, for example a first
     * tap while nothing plays, it requests the course detail, and the reply in onCompleted posts a
     * MiniAudioEvent that starts playback. With checked true it snapshots the current song into a
     * MiniAudioEvent, saves it and pauses.
     */
    private void playAudio(int position, boolean onGranted) {
        AudioCourse audioCourse=latestAudioCourseList.get(position);
        boolean checked=audioCourse.isChecked();
        // After a permission grant the local toggle is skipped and the list is not redrawn here.
        // The flags change later, when the player reports PLAYING.
        if(!onGranted) {
            for (AudioCourse course : latestAudioCourseList) {
                course.setChecked(false);
            }

            audioCourse.setChecked(!checked);
            tjzzHomeAdapter.notifyDataSetChanged();
        }
        Log.e("TAG_列表状态","checked="+checked+"；onGranted="+onGranted);

        SongInfo songInfo=StarrySky.with().getNowPlayingSongInfo();
        // If the player holds a different record from the tapped one, onDerailleur(false, 1.0f) is
        // called before the switch.
        if(songInfo != null) {
            String songId =songInfo.getHeadData().get("recordId");
            if (!songId.equals(audioCourse.getRecordId())) {
                StarrySky.with().onDerailleur(false, 1.0f);
            }
        }
        if(!checked) {
            StarrySky.with().onDerailleur(false, 1.0f);
            // The recordId goes in as a query parameter, which is why onCompleted matches this
            // reply with contains rather than equals.
            getRequsetBuilder(Constants.CourseDetailRedcoId + "?recordId=" + audioCourse.getRecordId());
        }else{
            if(songInfo != null) {
                // lessonId comes from the song id and the recordId from the song's head data.
                // progress is the shared field that the progress listener and MiniAudioEvents keep
                // up to date.
                HashMap<String, String> headData=songInfo.getHeadData();
                lessonId = songInfo.getSongId();
                miniAudioEvent = new MiniAudioEvent();
                miniAudioEvent.setRecordId(headData.get("recordId"));
                miniAudioEvent.sourceUrl = songInfo.getSongUrl();
                miniAudioEvent.title = songInfo.getSongName();
                miniAudioEvent.recordType = 3;
                miniAudioEvent.isPlay = true;
                miniAudioEvent.isPlayBtn = true;
                miniAudioEvent.isShow = true;
                miniAudioEvent.progress = progress;
                miniAudioEvent.lessonId = lessonId;
                miniAudioEvent.className = getClass().getName();

                // The snapshot is stored in preferences under "MiniAudioEvent" before pausing, so
                // the paused song's details are kept after the player stops.
                PrfUtils.writeObject("MiniAudioEvent",miniAudioEvent);
                StarrySky.with().pauseMusic();
            }
        }
    }
    /**
     * Opens PlayDetailActivity for the tapped course with the player's current state. "playing" is
     * true only when StarrySky is playing and its recordId matches the tapped one. "isShow" is
     * true while playing, and otherwise follows isPaused.
     */
    private void playAudioDetails(int position) {
        recordId=latestAudioCourseList.get(position).getRecordId();
        Intent intent=new Intent(getActivity(), PlayDetailActivity.class);
        SongInfo songInfo=StarrySky.with().getNowPlayingSongInfo();
        String songId="";
        if(songInfo != null) {
            // Double quotes are stripped from the header value before the comparison, so a stored
            // value such as "\"42\"" compares equal to a course recordId of "42".
            songId=songInfo.getHeadData().get("recordId").replaceAll("\"","");
            intent.putExtra("title",songInfo.getSongName());
            intent.putExtra("sourceUrl",songInfo.getSongUrl());
            lessonId=songInfo.getSongId();
        }
        if (StarrySky.with().isPlaying()) {
            intent.putExtra("isShow", true);

            if(songId.equals(recordId)) {
                intent.putExtra("playing", true);
            }else {
                intent.putExtra("playing", false);
            }
        } else {
            intent.putExtra("playing", false);
            intent.putExtra("isShow", StarrySky.with().isPaused());
        }
        intent.putExtra("recordId",recordId);
        // Position and duration come from StarrySky itself, not from the cached progress field.
        intent.putExtra("progress",StarrySky.with().getPlayingPosition());
        intent.putExtra("maxProgress",StarrySky.with().getDuration());
        intent.putExtra("lessonId",lessonId);

        // Launched through intentActivity, so the screen's result comes back to the callback
        // registered in onCreate rather than to onActivityResult.
        intentActivity.launch(intent);

        // Uploads study progress as the screen is left. The one-second gap rule in
        // audioUpdateStudyProgress stops this from sending twice in quick succession.
        audioUpdateStudyProgress();
    }
    //请求banner广告的数据
    private void requestBannerData() {
        // Sends the home request with the stored token as the Authorization header. This path
        // answers through BaseCallBack.onSuccess, not through onCompleted.
        GetRequest getRequest = EasyHttp.get(Constants.getHome).headers("Authorization", PrfUtils.getToken() );
        getRequest
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                               @Override
                               public void onSuccess(String data, String desc) {
                                   super.onSuccess(data, desc);

                                   // Builds the sections in the same order as the getHome branch
                                   // of onCompleted. requestZTData comes last because it only
                                   // chains a second request whose reply fills the topic section.
                                   Homejx homejx = gson.fromJson(data, Homejx.class);
                                   buildAdversitionUI(homejx);
                                   buildRCPKGdUI(homejx);    //精选套餐
                                   buildLastedUI(homejx);    //近期直播
                                   buildRZUI(homejx);        //持证认证课程
                                   buildHYServersUI(homejx); //权益服务
                                   buildTJZZ(homejx);
                                   requestZTData();          //专题
                               }

                               @Override
                               public void onError(ApiException e) {
                                   super.onError(e);
                               }

                               @Override
                               public void onError(int code, String s) {
                                   super.onError(code, s);
                               }

                               @Override
                               public void onNext(String data) {
                                   super.onNext(data);
                               }
                           }
                );

    }

    /**
     * Asks for page 1 of topics with a page size of 3 through the host activity. The callback is
     * set again first so that the reply, routed through the base class, reaches the specPlan
     * branch of onCompleted.
     */
    private void requestZTData() {
        setResponseCallback(this);
        Builders.Any.B builder = (Builders.Any.B) Ion.with(this).load("GET", Constants.specPlan);
        builder.addQuery("pageSize", "3");
        builder.addQuery("pageNum", "1");
        mActivity.getRequsetWithBuilder(Constants.specPlan, builder);
    }

    @Override
    public void onClick(View view) {
        // The cases that call resetViewPager cast the host to MainNewActivity, so this fragment
        // must be hosted by that activity or those taps throw ClassCastException.
        switch (view.getId()) {
            case R.id.tv_jx:
                binding.ll01.setVisibility(View.VISIBLE);
                binding.ll02.setVisibility(View.GONE);
                break;
            case R.id.tv_fg_more:
                redirect(LawerListActivity.class);
                break;
            case R.id.jx_more:
                // Posts a CourseCategoryEvent on the simple EventBus and leaves the response to
                // whichever screen subscribes.
                EventBus.getDefault().post(new CourseCategoryEvent());
                break;
            // Asks the host to call resetViewPager(0,2); the topic link below uses (0,3).
            case R.id.jx_latest_live_more:
                ((MainNewActivity) getActivity()).resetViewPager(0,2);
                break;
            case R.id.jx_zt_more:
                ((MainNewActivity) getActivity()).resetViewPager(0,3);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 添加和移除使用同一个 key
        StarrySky.with().addPlayerEventListener(stage -> {
            switch (stage.getStage()) {
                case PlaybackStage.PLAYING:
                    ActivityUtils.logAudioPlay();

                    // On PLAYING, every course whose recordId matches the quote-stripped header is
                    // checked and all others are cleared; when no song info is available, the
                    // empty id clears them all.
                    if(latestAudioCourseList != null) {
                        String songId = "";
                        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                        if (songInfo != null) {
                            songId = songInfo.getHeadData().get("recordId").replaceAll("\"", "");
                            Log.e("TAG_课程选购", "songId=" + songId);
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

                    // Starting the minute timer here means progress uploads begin only once
                    // playback has actually started.
                    downTimer();
                    break;

                // PAUSE has no break: it logs the pause and then falls into the IDLE and ERROR
                // handling, which clears every checked flag.
                case PlaybackStage.PAUSE:
                    ActivityUtils.logAudioPause();
                case PlaybackStage.IDLE:
                case PlaybackStage.ERROR:
                    if(latestAudioCourseList != null) {
                        for (AudioCourse course : latestAudioCourseList) {
                            course.setChecked(false);
                        }

                        tjzzHomeAdapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
        }, "FragmentHome.class");
    }


    @Override
    public void onRefresh() {
        // A refresh repeats the home request only; the topic list reloads because that request's
        // success path chains requestZTData.
        requestBannerData();
    }

    @Subscriber
    public void HandleEvent(Object event) {
        if (event instanceof UserInfo) {
            UserInfo ui = (UserInfo) event;

        }else if(event instanceof String){
            if("学习计划".equals(event.toString())){

            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same key as onResume, so the stage listener is detached while the fragment is
        // not visible.
        StarrySky.with().removePlayerEventListener("FragmentHome.class");
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after cancel turns any later downTimer call into a no-op, so a late
        // stage event cannot restart the timer once the fragment is gone.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Stops the refresh spinner for every reply, then routes by URL. The first three use exact
     * matches; the course-detail and topic URLs use contains, because those requests carry query
     * parameters.
     */
    @Override
    public void onCompleted(String url, JsonObject data) {
        binding.swipeToLoadLayout.setRefreshing(false);
        if (url.equals(Constants.getHome)) {
            Homejx homejx = gson.fromJson(data, Homejx.class);
            buildAdversitionUI(homejx);
            buildRCPKGdUI(homejx);
            buildLastedUI(homejx);
            buildRZUI(homejx);        //持证服务
            buildHYServersUI(homejx); //权益服务
            buildTJZZ(homejx);
            requestZTData();
        } else if (url.equals(Constants.getCompanyHome)) {
            HomeCompany homeCompany = gson.fromJson(data, HomeCompany.class);
            buildCompanyUI(homeCompany);
            buildCompanyManagerUI(homeCompany);
            buildJCTJUI(homeCompany);
            requestZTData();

        }else if(url.equals(Constants.getExternalServiceUrl)){
            // Hides the loading dialog that onMessageEvent showed before this request. The reply's
            // "url" field is then opened with the appFeatureValue stored at request time.
            mActivity.dismissLoading();

            String url0=data.get("url").getAsString();

            openInWebWithTitle(url0,"学习计划",appFeatureValue);
        }else if(url.contains(Constants.CourseDetailRedcoId)){
            // Turns the course detail into a MiniAudioEvent that starts playback. The contents
            // list is attached, and the lesson id goes both to the event and to the shared
            // lessonId field.
            HomeAudio homeAudio=gson.fromJson(data, HomeAudio.class);

            if(homeAudio != null){
                String sourceUrl=homeAudio.getSourceUrl();
                lessonId=homeAudio.getLessonId();
                miniAudioEvent=new MiniAudioEvent();
                miniAudioEvent.setRecordId(homeAudio.getRecordId());
                miniAudioEvent.sourceUrl=sourceUrl;
                miniAudioEvent.title=homeAudio.getTitle();
                miniAudioEvent.recordType=3;
                miniAudioEvent.isPlay=true;
                miniAudioEvent.isPlayBtn=true;
                miniAudioEvent.isShow=true;
                // lastStudyPosition is in seconds and the event wants milliseconds, so 75 becomes
                // 75000.
                miniAudioEvent.progress=homeAudio.getLastStudyPosition()*1000L;
                miniAudioEvent.lessonId=homeAudio.getLessonId();
                miniAudioEvent.className=getClass().getName();
                List<HomeAudioContents> contents=homeAudio.getContents();
                miniAudioEvent.contents=contents;

                EventBus.getDefault().post(miniAudioEvent);
            }
        }else if(url.contains(Constants.specPlan)){
            // Only a non-empty topic list is passed on, so an empty reply leaves the section as it
            // was.
            List<ZhanTiData> zhanTiDataList=gson.fromJson(data, ZTData.class).getRows();
            if(!zhanTiDataList.isEmpty()) {
                buildZTUI(zhanTiDataList);
            }
        }
    }


    /**
     * Fills the banner pager, shows one dot for each banner up to nine, and starts auto-advancing
     * every 2 seconds. A null or empty list hides the whole block.
     */
    protected void buildAdversitionUI(Homejx homejx) {
        List<AdBanner> adBannerList = homejx.getAdBannerList();
        if (adBannerList == null || adBannerList.size() == 0) {
            binding.llAdvContainer.setVisibility(View.GONE);
        } else {
            binding.llAdvContainer.setVisibility(View.VISIBLE);

            // The adapter is cleared first, so a refresh replaces the banners instead of adding to
            // them.
            mCardAdapter.clear();
            for (int i = 0; i < adBannerList.size(); i++)
                mCardAdapter.addAdTopBanner(adBannerList.get(i));
            mCardAdapter.notifyDataSetChanged();

            // Shows the first n of the nine dots and makes the rest invisible, which keeps their
            // space. With 4 banners, dots 1 to 4 show and 5 to 9 do not. A count above 9 matches
            // no branch and leaves the dots as they were.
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
                // Any pending advance is removed before a new one is posted, so at most one is
                // queued. After 2 seconds the pager moves to item 1.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    bannerItem = 1;
                    handler.postDelayed(runnable, 2000);
                }

                // Each rebuild replaces the listener, and the new one uses the list from the
                // latest reply for its modulo.
                binding.adPaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            // Sets which page the next advance goes to, wrapping after the last
                            // one. With 3 banners, selecting page 2 gives 2 % 3 == 2, so the next
                            // target is 0; selecting page 0 gives 1.
                            bannerItem = ((i) % adBannerList.size()) == adBannerList.size() - 1 ? 0 : ((i) % adBannerList.size() + 1);
                            handler.postDelayed(runnable, 2000);
                        }

                        // Highlights the dot that matches the selected page for pages 0 to 8;
                        // other page numbers leave the dots unchanged.
                        if (i == 0) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 1) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 2) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 3) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 4) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 5) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 6) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        } else if (i == 7) {
                            binding.indicator01.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator02.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator03.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator04.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator05.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator06.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator07.setImageResource(R.drawable.ic_rec_indicator);
                            binding.indicator08.setImageResource(R.drawable.ic_rec_indicator_focused);
                            binding.indicator09.setImageResource(R.drawable.ic_rec_indicator);
                        }else if(i == 8){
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

    }

    protected void buildJXUI(Homejx homejx) {
        if (homejx.getAdCourseList() == null || homejx.getAdCourseList().size() == 0) {
            JXCourseAdapter jx = new JXCourseAdapter(getActivity());
            binding.recycleJXKC.setAdapter(jx);
            jx.clear();
        } else {
            binding.recycleJXKC.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            JXCourseAdapter jx = new JXCourseAdapter(getActivity());
            binding.recycleJXKC.setAdapter(jx);
            jx.clear();
            jx.append(homejx.getAdCourseList());
        }
    }


    /**
     * Shows the certified courses, or hides both the header and the list when there are none. The
     * adapter and layout are set up once; later replies only clear it and append again.
     */
    protected void buildRZUI(Homejx homejx) {
        List<AdBanner> adCertifiedCourseList = homejx.getAdCertifiedCourseList();
        if (adCertifiedCourseList.isEmpty()) {
            binding.flrzkc.setVisibility(View.GONE);
            binding.recycleRZKC.setVisibility(View.GONE);
        }else {
            binding.flrzkc.setVisibility(View.VISIBLE);
            binding.recycleRZKC.setVisibility(View.VISIBLE);
            if(rzCourseAdapter == null) {
                rzCourseAdapter = new RZCourseAdapter(getActivity());
                // When the stored "isPad" flag is set the list scrolls horizontally; otherwise it
                // is a two-column grid.
                if (PrfUtils.getBooParams("isPad")) {
                    binding.recycleRZKC.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    binding.recycleRZKC.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
                binding.recycleRZKC.setAdapter(rzCourseAdapter);
            }
            rzCourseAdapter.clear();
            rzCourseAdapter.append(adCertifiedCourseList);

        }
    }

    /**
     * Stores the list for the click handler and fills the adapter while keeping the section set to
     * GONE.
     */
    protected void buildRCPKGdUI(Homejx homejx) {
        coursePackageList=homejx.getCoursePackageList();
        binding.llRCPKG.setVisibility(View.GONE);
        recomandPkgAdapter.clear();
        recomandPkgAdapter.append(coursePackageList);
    }
    /**
     * Shows the upcoming lives, or hides the section when there are none, and puts the first
     * live's start date in the header.
     */
    protected void buildLastedUI(Homejx homejx) {
        latestLiveList=homejx.getLatestLiveList();
        if (latestLiveList == null || latestLiveList.size() == 0) {
            binding.llLatestLive.setVisibility(View.GONE);
        }else {
            binding.llLatestLive.setVisibility(View.VISIBLE);
            itemLastedLiveAdapter.clear();
            itemLastedLiveAdapter.append(latestLiveList);

            if(!latestLiveList.isEmpty()) {
                String dateStr=latestLiveList.get(0).getStartDate();
                binding.tvLatestLive.setText(dateStr);
            }
        }
    }

    /**
     * Passes the topics to submitList, or hides the section when the list is null or empty.
     */
    protected void buildZTUI(List<ZhanTiData> zhanTiDataList) {
        if (zhanTiDataList == null || zhanTiDataList.isEmpty()) {
            binding.llZt.setVisibility(View.GONE);
        } else {
            binding.llZt.setVisibility(View.VISIBLE);

            homeZTAdapter.submitList(zhanTiDataList);
        }
    }
    protected void buildZNFGUI(Homejx homejx) {
        List<Laws> lawsList = homejx.getLawsList();
        if (lawsList == null || lawsList.size() == 0) {
            binding.llZNFG.setVisibility(View.GONE);
        } else {
            binding.llZNFG.setVisibility(View.VISIBLE);

            binding.recycleZNFG.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            HomeZNFGAdapter adapter = new HomeZNFGAdapter(lawsList, getActivity());
            adapter.setOnItemClickListener(new HomeZNFGAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.setData(Uri.parse(lawsList.get(position).getUrl()));
                    intent.putExtra("type", "3");
                    intent.putExtra("title", "智能法规");
                    startActivityForResult(intent, 100);
                }
            });
            binding.recycleZNFG.setAdapter(adapter);
        }
    }

    protected void buildDKTJUI(Homejx homejx) {
        if (homejx.getTeacherList() == null || homejx.getTeacherList().size() == 0) {
        } else {
            TeacherRecommendAdapter adapter = new TeacherRecommendAdapter(getActivity());
            adapter.append(homejx.getTeacherList());
            binding.rlvTeacherRecommend.setAdapter(adapter);
            binding.rlvTeacherRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Fills at most two member-service tiles from the first two entries; any later entries are
     * ignored. With a single entry, the second tile keeps whatever image and listener it already
     * had.
     */
    protected void buildHYServersUI(Homejx homejx) {
        List<AdBanner> adMemberServiceList=homejx.getAdMemberServiceList();
        if (adMemberServiceList == null || adMemberServiceList.size() == 0) {
            binding.llMember.setVisibility(View.GONE);
        }else {
            binding.llMember.setVisibility(View.VISIBLE);

            AdBanner adBannerMember1=adMemberServiceList.get(0);
            String imgUrl1=adBannerMember1.getImageUrl();
            // Loads through the application-wide Glide instance with 10 on each corner, so the
            // load is not tied to this fragment's lifecycle.
            Glide.with(App.getInstance()).load(imgUrl1).transform(new RoundedCornersTransform(10,10,10,10)).into(binding.ivMember1);

            binding.ivMember1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    startMember(adBannerMember1);
                }
            });

            if(adMemberServiceList.size() > 1) {
                AdBanner adBanneMember2 = adMemberServiceList.get(1);
                Glide.with(App.getInstance()).load(adBanneMember2.getImageUrl()).transform(new RoundedCornersTransform(10,10,10,10)).into(binding.ivMember2);

                binding.ivMember2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startMember(adBanneMember2);
                    }
                });
            }
        }
    }

    /**
     * Turns a banner's linkType into an action. COURSE opens the VOD player, LIVE opens the live
     * player, H5 opens a web page, and COURSECATEGORY switches the host's pager. Any other type,
     * NOT_TOKEN included, does nothing.
     */
    private void startMember(AdBanner adBanner) {
        int lawbaseType;
        String funType = adBanner.getLinkType();
        switch (funType) {
            case "COURSE":
                lawbaseType = 0;
                break;
            case "LIVE":
                lawbaseType = 1;
                break;
            case "H5":
                lawbaseType = 2;
                break;
            case "COURSECATEGORY":
                lawbaseType = 3;
                break;
            // NOT_TOKEN maps to 4, which the second switch sends to its default branch, so no
            // screen opens.
            case "NOT_TOKEN":
                lawbaseType = 4;
                break;
                default:
                    return;
        }
        Intent intent = null;
        switch (lawbaseType) {
            case 0:
                intent = new Intent(getActivity(), VodPlayerActivity.class);
                // linkValue must be numeric here, because Integer.parseInt throws
                // NumberFormatException on anything else.
                intent.putExtra("recordId", Integer.parseInt(adBanner.getLinkValue()));
                intent.putExtra("deptId", Constants.deptId);
                break;
            case 1:
                intent = new Intent(getActivity(), LivePlayerActivity.class);
                intent.putExtra("infoId", Integer.parseInt(adBanner.getLinkValue()));
                intent.putExtra("deptId", Constants.deptId);
                break;
            case 2:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.setData(Uri.parse(adBanner.getLinkValue()));
                break;
            // Returns before the flags are applied, because this case switches a page in the host
            // instead of starting an activity.
            case 3:
                ((MainNewActivity) getActivity()).resetViewPager(0,1,adBanner.getLinkValue());
                return;
            default:
                return;
        }
        // NEW_TASK together with CLEAR_TOP means that an instance of the target already in the
        // task is brought forward and the screens above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sets the company title only when it is non-empty, and puts a new adapter on the rights list
     * each call. The two-column grid is set only when the list has items.
     */
    protected void buildCompanyUI(HomeCompany company) {
        if (company != null) {
            if (!TextUtils.isEmpty(company.getCompanyName())) {
                binding.tvQyTitle.setText(company.getCompanyName());
            }
            if (company.getServiceList() == null || company.getServiceList().size() == 0) {
                HomeCompanyQuanYiAdapter qy = new HomeCompanyQuanYiAdapter(getActivity());
                binding.recycleWDQY.setAdapter(qy);
                qy.clear();
            } else {
                binding.recycleWDQY.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                HomeCompanyQuanYiAdapter qy = new HomeCompanyQuanYiAdapter(getActivity());
                binding.recycleWDQY.setAdapter(qy);
                qy.clear();
                qy.append(company.getServiceList());
            }
        }
    }

    /**
     * Hides both the management title and its container when the list is null or empty; otherwise
     * it fills a new two-column adapter.
     */
    protected void buildCompanyManagerUI(HomeCompany company) {
        if (company != null) {
            if (company.getManageList() == null) {
                binding.tvWdgl.setVisibility(View.GONE);
                binding.rlwdgl.setVisibility(View.GONE);
            } else {
                if(company.getManageList().size() > 0){
                    binding.recycleWDGL.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    HomeCompanyQuanYiAdapter qy = new HomeCompanyQuanYiAdapter(getActivity());
                    binding.recycleWDGL.setAdapter(qy);
                    qy.clear();
                    qy.append(company.getManageList());
                }else{
                    binding.tvWdgl.setVisibility(View.GONE);
                    binding.rlwdgl.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Puts a new adapter on the promotion list each call, with a one-column grid when items exist.
     */
    protected void buildJCTJUI(HomeCompany company) {
        if(company != null){
            if (company.getAdList() == null || company.getAdList().size() == 0) {
                HomeCompanyJCTJAdapter adapter = new HomeCompanyJCTJAdapter(getActivity());
                binding.recycleJCTJ.setAdapter(adapter);
                adapter.clear();
            } else {
                binding.recycleJCTJ.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                HomeCompanyJCTJAdapter adapter = new HomeCompanyJCTJAdapter(getActivity());
                binding.recycleJCTJ.setAdapter(adapter);
                adapter.clear();
                adapter.append(company.getAdList());
            }
        }
    }

    /**
     * Handles results from screens started with startActivityForResult. Any result with data
     * reloads the home through execute, and its reply arrives in onCompleted. A result without
     * data reloads through requestBannerData only for request code 100, the code used when a law
     * item opens WebActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            execute(Constants.getHome);
        } else {
            if (requestCode == 100) {
                requestBannerData();
            }
        }

        // Request code 1000 with RESULT_OK carries the same mini-player extras as launcher result
        // code 1. The hide event sent from here has recordType 3 but no className.
        if(requestCode == 1000 && resultCode== Activity.RESULT_OK){
            Bundle bundle = data.getExtras();
            boolean isShow = bundle.getBoolean("isShow");
            if(isShow){
                String sourceUrl = bundle.getString("sourceUrl");
                String title = bundle.getString("title");
                String songId = bundle.getString("recordId");
                long position = bundle.getLong("progress", 0L);
                long duration = bundle.getLong("maxProgress", 0L);

                MiniAudioEvent event = new MiniAudioEvent();
                event.isPlay = bundle.getBoolean("isPlay");
                event.isShow = true;
                event.className = getClass().getName();
                event.recordType=3;
                event.setRecordId(songId);
                event.sourceUrl=sourceUrl;
                event.title=title;
                event.progress=position;
                event.maxProgress=duration;
                event.lessonId=bundle.getString("lessonId");

                EventBus.getDefault().post(event);
            }else{
                MiniAudioEvent event = new MiniAudioEvent();
                event.recordType=3;
                event.isShow = false;
                EventBus.getDefault().post(event);
            }

        }
    }

    /**
     * Sends a study-progress report for the song StarrySky is currently playing, at most once per
     * second. It needs more than 1000 ms of progress, a login and at least two progress callbacks
     * since the last report. After sending it resets studyTime to -1.
     */
    private void audioUpdateStudyProgress() {
        long currentTime = System.currentTimeMillis();
        long dif = currentTime - exitTime;
        // exitTime is updated only when a report is actually sent, so calls that are turned away
        // do not delay the next report.
        if(dif > 1000 && progress > 1000) {
            if (isLogined() && studyTime > 0) {
                exitTime = currentTime;
                SongInfo songInfo=StarrySky.with().getNowPlayingSongInfo();
                // Quotes are stripped from both ids before sending, as playAudioDetails does.
                String recordId=songInfo.getHeadData().get("recordId").replaceAll("\"","");
                String lessonId=songInfo.getSongId().replaceAll("\"","");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
                jsonObject.addProperty("recordId", recordId);
                jsonObject.addProperty("lessonId", lessonId);
                jsonObject.addProperty("studyTime", studyTime);
                // Converts milliseconds to whole seconds, so 65400 becomes 65.
                jsonObject.addProperty("studyLessonPosition",progress/1000);
                execute(jsonObject, Constants.audio_updateStudyProgress, false);
                studyTime = -1L;
            }
        }
    }
    /**
     * Time in milliseconds of the last progress report; the starting value of 0 lets the first
     * report through the gap check.
     */
    long exitTime = 0L;
    /**
     * Playback position in milliseconds, written by the progress listener and by each
     * MiniAudioEvent received in onEvent.
     */
    long progress = 0L;
    long maxProgress = 0L;
    /**
     * The course last opened with playAudioDetails, compared there with the playing record to set
     * the "playing" extra.
     */
    String recordId="";
    /**
     * Starts as "0" and is replaced by the song id or by the course detail's lessonId whenever
     * playback details are read.
     */
    String lessonId="0";
    ActivityResultLauncher<Intent> intentActivity;
    @Override
    public void onCompleted(String url, JsonArray data) {

    }
    /**
     * Page that the next auto-advance moves to: 1 after a rebuild, then set by onPageSelected.
     */
    int bannerItem;
    /**
     * Animates the pager to bannerItem. Each page selection posts it again, so the banners keep
     * cycling.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //切换到下一张 banner
            binding.adPaper.setCurrentItem(bannerItem, true);

        }
    };
    RequestOptions optionsHeader = new RequestOptions().fitCenter().placeholder(R.drawable.bg_zb)
            .error(R.drawable.bg_zb).priority(Priority.HIGH);

    /**
     * Being static, it holds no reference to the fragment, and it keeps the activity only through
     * a weak reference. No cases are handled, so it serves only as the queue for the banner
     * runnable.
     */
    static class BannerHandler extends Handler {
        private WeakReference<Activity> weakReference;


        BannerHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Activity activity = weakReference.get();
            switch (msg.what) {

            }
        }
    }

    /**
     * Starts the one-minute countdown. The null check makes it a no-op after onDestroy.
     */
    private void downTimer() {
        if(countDownTimer != null) {
            countDownTimer.start();
        }
    }
    /**
     * Handles the base class's events. A network error stops the spinner; a MiniAudioEvent updates
     * progress and syncs the checked flags by stage; and two purchase-finished strings make the
     * host switch pages.
     */
    @Override
    public void onEvent(Object event) {
        if (event instanceof NetWorkErrorEvent) {
            binding.swipeToLoadLayout.setRefreshing(false);
        }else if(event instanceof MiniAudioEvent){
            MiniAudioEvent audioEvent = (MiniAudioEvent) event;
            // progress is taken from the event before the stage check, so even events without a
            // stage keep the upload position current.
            progress = audioEvent.progress;
            // Events without a stage carry only position data, so nothing further is done for
            // them.
            if (TextUtils.isEmpty(audioEvent.stage)) return;

            switch (audioEvent.stage){
                case PlaybackStage.PLAYING:
                    ActivityUtils.logAudioPlay();

                    if (latestAudioCourseList != null) {
                        SongInfo songInfo=StarrySky.with().getNowPlayingSongInfo();

                        String songId="";
                        if(songInfo != null){
                            // The raw header value is compared here, without stripping quotes.
                            songId=songInfo.getHeadData().get("recordId");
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
                    break;

                // Falls through like the listener in onResume: it logs the pause, then clears
                // every checked flag.
                case PlaybackStage.PAUSE:
                    ActivityUtils.logAudioPause();
                case PlaybackStage.IDLE:
                case PlaybackStage.ERROR:
                    if(latestAudioCourseList != null) {
                        for (AudioCourse course : latestAudioCourseList) {
                            course.setChecked(false);
                        }

                        tjzzHomeAdapter.notifyDataSetChanged();
                    }
                    break;
            }

        }else if(event.equals("personBuyFinish")){
            //购买完成后切换页面
            ((MainNewActivity) getActivity()).jumbLZTPosition();
        }else if(event.equals("companyBuyFinish")){
            //购买完成后切换页面
            ((MainNewActivity) getActivity()).resetViewPager(1,2);
        }
     }

    // 接收事件函数
    @Override
    public void onMessageEvent(Object event) {
        // Handles the base class's message events. A ThirdPartEvent from a logged-in user shows
        // loading and asks for an external service URL by type. The reply in onCompleted dismisses
        // the loading and opens the page.
        super.onMessageEvent(event);
        if (event instanceof UserInfo) {
            // 用户信息事件在此不做处理
        } else if (event instanceof ThirdPartEvent) {
            if (isLogined()) {
                mActivity.showLoading();

                ThirdPartEvent thirdPartEvent=(ThirdPartEvent) event;
                // Stored before the request is sent, so the reply can use this value as the page's
                // parameter.
                appFeatureValue=thirdPartEvent.getAppFeatureValue();
                Log.e("TAG_企业中心跳转","appFeatureValue="+appFeatureValue);
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
                jsonObject.addProperty("type", appFeatureValue);

                // A caller that is not logged in sends no request and gets no loading dialog; only
                // the debug log below runs.
                execute(jsonObject, Constants.getExternalServiceUrl);
            }
            Log.d(TAG, "onMessageEvent: ");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

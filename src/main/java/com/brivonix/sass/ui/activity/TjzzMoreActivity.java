/*
 * Shows a paged list of audio records, filtered by a two-level year and month category picker, and
 * drives playback of a chosen record through StarrySky and a floating mini-player. Loading starts
 * with a search-condition request; its response fills the horizontal year strip and the month tabs
 * of the first year. Selecting a month tab stores its category id in recordCategory and requests
 * page 1 of the course list, while refresh and load-more request page 1 or the next page for that
 * same category. Every response returns through onCompleted, which branches on the request type to
 * build tabs, start the floating player or append rows. Row check flags follow the player by
 * matching each row against the quote-stripped recordId header of the now-playing song, and study
 * progress gathered by the progress listener is posted when a row is opened or when the one-minute
 * timer started on PLAYING finishes.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.FloatPlayStageListener;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.AudioTopTabAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.adapter.TjzzMoreAdapter;
import com.brivonix.sass.callback.OnDialogListItemCallBack;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityTjzzBinding;
import com.brivonix.sass.dialog.AudioFullScreenPopupView;
import com.brivonix.sass.entry.AudioDetalis;
import com.brivonix.sass.entry.AudioDetalisInfo;
import com.brivonix.sass.entry.AudioSearchOne;
import com.brivonix.sass.entry.Contents;
import com.brivonix.sass.entry.HomeSearchAudio;
import com.brivonix.sass.entry.HomeSearchData;
import com.brivonix.sass.entry.LessonAudio;
import com.brivonix.sass.entry.MonthsSearch;
import com.brivonix.sass.entry.YearsSearch;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.view.FloatWindowManager;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 听见真知更多
 */
public class TjzzMoreActivity extends BaseRecycleListActivity implements ResponseCallback, OnDialogListItemCallBack, FloatPlayStageListener {

    /**
     * View binding inflated in getRoot. It holds the year strip rcTitle, the month tabs
     * xTablayoutTwo, the list container reTjzz and the empty view llEmpty, whose visibilities are
     * switched together.
     */
    ActivityTjzzBinding binding;

    /**
     * Parsed form of the search-condition response; only its years list is used.
     */
    AudioSearchOne audioSearchOne;

    /**
     * Years from the search-condition response. The year-click handler and the popup callback both
     * index into it by year position, so those positions must come from this same list.
     */
    List<YearsSearch> yearsList;

    /**
     * Adapter of the horizontal year strip; onCompleted replaces its data with setData once the
     * years arrive.
     */
    AudioTopTabAdapter adapter;

    TjzzMoreAdapter listAdapter;

    /**
     * Raw search-condition JSON, kept so the full-screen filter popup can build its own year and
     * month choices from it.
     */
    JsonObject jsonHomeSearch;

    /**
     * Category id of the selected month tab, copied from the tab's tag. Every course list request
     * sends it, so it must be set before getCourseList runs.
     */
    String recordCategory;

    /**
     * True while the pending course list request came from load-more. In that case the response is
     * appended to the list; otherwise the list is cleared first.
     */
    private boolean isLoadMore;

    /**
     * Index of the year currently chosen, used as the key into twoTab.
     */
    int onePosition = 0;

    /**
     * Remembers, for each year index, the month tab last selected, so that tapping a year again
     * reselects that month. It is seeded with the entry 0 to 0 when the first year's tabs are
     * built, and onTabSelected writes to it only while it is non-empty.
     */
    Map<Integer, Integer> twoTab = new HashMap<>();

    /**
     * Rows of the most recent course list page, before they are appended to the adapter.
     */
    private List<HomeSearchAudio> audioList = new ArrayList<>();

    /**
     * 进度
     */
    long progress = 0;
    long maxProgress = 0;
    /**
     * 章节ID
     */
    String lessonId = "0";
    /**
     * 学习时长
     */
    private int studyTime = -1;


    /**
     * Time of the last study-progress report. audioUpdateStudyProgress uses it to send at most one
     * report per second.
     */
    long exitTime = 0;

    /**
     * 音频ID
     */
    String recordId;

    /**
     * One-minute timer created in onCreate and restarted on each PLAYING stage. onDestroy cancels
     * it and sets it to null.
     */
    CountDownTimer countDownTimer;



    @Override
    protected View getRoot() {
        // The binding must be inflated here before any other code reads binding fields.
        binding = ActivityTjzzBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        // The left title-bar button only closes this screen.
        return (v) -> {
            finish();
        };
    }

    @Override
    protected void onResume() {
        // Brings row check marks back in line with the player after returning to this screen.
        // Playback state is read only from StarrySky, not from saved fields.
        super.onResume();

        StarrySky.openNotification();
        LogUtils.e("TAG_mORE", "isPlay=" + StarrySky.with().isPlaying());
        // If hasPermission (the same check that gates the overlay-permission dialog) fails, or
        // nothing is playing, every row is unchecked and playback is stopped. The stop only
        // happens when the adapter already exists.
        if (!hasPermission() || !StarrySky.with().isPlaying()) {
            if (listAdapter != null) {
                for (HomeSearchAudio audio : listAdapter.getmDataList()){
                    audio.setChecked(false);
                }
                listAdapter.notifyDataSetChanged();
                StarrySky.with().stopMusic();
            }
            return;
        }

        List<HomeSearchAudio> list = listAdapter.getmDataList();
        if (list != null) {
            SongInfo info = StarrySky.with().getNowPlayingSongInfo();
            if (info != null) {
                String recordIdAnd = info.getHeadData().get("recordId");
                // Strips double quotes so the header value can equal a row id; for example a
                // stored value of "42" with quote characters becomes 42.
                String recordId_ = recordIdAnd.replaceAll("\"","");
                // Exactly the row whose id matches is checked, and all other rows are cleared.
                for (HomeSearchAudio data : list) {
                    LogUtils.e("TAG_播放","播放ID=" + recordId_ + "；数据ID=" + data.getRecordId());
                    if (recordId_.equals(data.getRecordId())) {
                        data.setChecked(true);
                    } else {
                        data.setChecked(false);
                    }
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getCourseList(1);
    }

    @Override
    public void onRefreshing() {
        isLoadMore = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers a progress listener under the tag TjzzMoreActivity. onDestroy removes it with
        // the same tag, so the two strings must stay equal.
        super.onCreate(savedInstanceState);


        StarrySky.with().setRepeatMode(200,true);
        StarrySky.with().setOnPlayProgressListener((currentDuration, duration) -> {
            // studyTime starts at -1, so the first callback only brings it to 0. A report needs
            // studyTime above 0, which means at least two callbacks since the last reset. progress
            // keeps the current position, which is later divided by 1000 into seconds.
            studyTime = studyTime + 1;
            progress = currentDuration;
        }, "TjzzMoreActivity");

        // Sixty seconds with one-second ticks; the ticks do nothing, and only the end triggers a
        // progress report.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                audioUpdateStudyProgress();
            }
        };

    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        // Registers this activity as the response callback and then asks for the search
        // conditions. The response arrives in the SearchCondition branch of onCompleted, which
        // builds the year and month tabs.
        super.loadDatas(isRefresh);

        setResponseCallback(this);
        getRequsetBuilder(Constants.SearchCondition);
    }

    @Override
    public void onLoadingMore() {
        // Requests the page after the base class's current page counter, with the same
        // recordCategory as before.
        isLoadMore = true;
        getCourseList(getListPage() + 1);
    }

    /**
     * 获取课程列表
     *
     * @param pageNum
     */
    protected void getCourseList(int pageNum) {
        // Page size is fixed at 10. onCompleted treats a load-more page with fewer than 10 rows as
        // the end of the list, so the two numbers must match.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("recordCategory", recordCategory);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", 10);
        execute(jsonObject, Constants.CourseList);
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        // The adapter is kept in listAdapter as well. Other methods read rows through both
        // listAdapter and the base class's recycleBaseAdapter, so both refer to this object.
        listAdapter = new TjzzMoreAdapter(mApp);
        return listAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {

        // Vertical-only scrolling for the record list.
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
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

                // A row tap opens the play detail screen for that row's recordId and passes along
                // the current player state.
                List<HomeSearchAudio> list = recycleBaseAdapter.getmDataList();
                String recordId = list.get(position).getRecordId();


                Intent intent = new Intent(TjzzMoreActivity.this, PlayDetailActivity.class);

                boolean isPlaying = StarrySky.with().isPlaying();
                SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                String recordId_ = "";
                // When a song is loaded, its title, URL and song id are forwarded. Otherwise
                // lessonId keeps its previous value, which starts as "0".
                if (songInfo != null) {
                    recordId_ = songInfo.getHeadData().get("recordId");
                    recordId_ = recordId_.replaceAll("\"","");
                    intent.putExtra("title", songInfo.getSongName());
                    intent.putExtra("sourceUrl", songInfo.getSongUrl());
                    lessonId = songInfo.getSongId();
                }

                LogUtils.e("TAG_播放-更多", "playing=" + isPlaying);
                // playing is true only if the player is playing and the loaded record is the
                // tapped one. isShow is true while playing, and otherwise follows the player's
                // paused state.
                if (isPlaying) {
                    LogUtils.e("TAG_播放-更多", "recordId_=" + recordId_ + "；recordId=" + recordId);
                    if (recordId_.equals(recordId)) {
                        intent.putExtra("playing", true);
                    } else {
                        intent.putExtra("playing", false);
                    }

                    intent.putExtra("isShow", true);
                }else {
                    intent.putExtra("playing", false);
                    intent.putExtra("isShow",StarrySky.with().isPaused());
                }

                LogUtils.e("TAG_播放-更多", "progress=" + progress);
                intent.putExtra("lessonId",lessonId);
                intent.putExtra("recordId", recordId);
                // Position and duration are read straight from the player rather than from the
                // progress field.
                intent.putExtra("progress",StarrySky.with().getPlayingPosition());
                intent.putExtra("maxProgress",StarrySky.with().getDuration());

                startActivityForResult(intent,1000);

                // Reports study progress after the detail screen is launched, subject to the
                // checks in audioUpdateStudyProgress.
                audioUpdateStudyProgress();
            }

            @Override
            public void onItemInnerClick(View view, Object data, int position) {
                // Playback uses the floating window, so an inner tap without overlay permission
                // only offers to request it. Granting the permission does nothing further, and the
                // user must tap again to play.
                if (!hasPermission()) {
                    new XPopup.Builder(TjzzMoreActivity.this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asConfirm("温馨提示", "该功能需要对悬浮窗权限进行授权，是否去开启？",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            XPopup.requestOverlayPermission(TjzzMoreActivity.this, new XPermission.SimpleCallback() {
                                                @Override
                                                public void onGranted() {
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
                    // false means the tap toggles the row's check mark as well as playback.
                    playAudio(position, false);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        };
    }

    /**
     * Sets the check mark of the row matching the loaded song to the player's real playing state.
     * It stops at the first match and leaves other rows unchanged, and does nothing when no song
     * is loaded.
     */
    public void refreshHome() {
        LogUtils.e("TAG_activity", "调用mORE");
        List<HomeSearchAudio> list = listAdapter.getmDataList();
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        if (songInfo != null) {
            String recordId_ = songInfo.getHeadData().get("recordId");
            recordId_ = recordId_.replaceAll("\"","");
            for (HomeSearchAudio audio : list) {
                if (recordId_.equals(audio.getRecordId())) {
                    audio.setChecked(StarrySky.with().isPlaying());
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 播放音乐
     *
     * @param position
     */
    private void playAudio(int position, boolean isRefresh) {
        // Toggles playback for one row. Example: tapping an unchecked row clears all marks, checks
        // that row and, because it was unchecked, fetches its detail to start the floating player.
        // Tapping the checked row clears its mark and pauses. With isRefresh true the marks are
        // left alone.
        List<HomeSearchAudio> list = listAdapter.getmDataList();

        HomeSearchAudio data = list.get(position);
        boolean isChecked = data.isChecked();
        if (!isRefresh) {
            for (HomeSearchAudio audio : list) {
                audio.setChecked(false);
            }
            data.setChecked(!isChecked);
            listAdapter.notifyDataSetChanged();
        }

        // When the loaded song belongs to a different record than the tapped row,
        // onDerailleur(false, 1) is applied before switching. The new-record branch below applies
        // it again in any case.
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        if (songInfo != null) {
            String recordId_ = songInfo.getHeadData().get("recordId");
            recordId_ = recordId_.replaceAll("\"","");
            if (!recordId_.equals(data.getRecordId())) {
                StarrySky.with().onDerailleur(false, 1);
            }
        }

        if (!isChecked) {
            StarrySky.with().onDerailleur(false, 1);
            // recordId is stored before the request, because the getCourseDetail branch of
            // onCompleted reads it to label the floating player.
            recordId = data.getRecordId();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("recordId", recordId);
            execute(jsonObject, Constants.getCourseDetail, false);
        } else {
            // Tapping the row that was already checked pauses the loaded song; nothing is fetched.
            if (songInfo != null) {
                HashMap<String, String> map = songInfo.getHeadData();
                MiniAudioEvent musicAudio = new MiniAudioEvent();
                musicAudio.setRecordId(map.get("recordId").replaceAll("\"",""));
                musicAudio.sourceUrl = songInfo.getSongUrl();
                musicAudio.title = songInfo.getSongName();
                musicAudio.isPlay = true;
                musicAudio.isPlayBtn = true;
                musicAudio.isShow = true;
                musicAudio.progress = progress;
                musicAudio.lessonId = songInfo.getSongId();
                musicAudio.className = getClass().getName();
                StarrySky.with().pauseMusic();
            }
        }
    }



    @Override
    protected void initEvents() {
        super.initEvents();

        // The first data load starts here through loadDatas.
        loadDatas(true);
    }

    @Override
    protected void initViews() {
        super.initViews();


        // The year strip, filter popup and month tab listeners are all wired in initListener.
        initListener();
    }

    private void initListener() {
        // Horizontal strip of year items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rcTitle.setLayoutManager(linearLayoutManager);
        // Built with the current years list; the search-condition response later replaces it
        // through setData.
        adapter = new AudioTopTabAdapter(yearsList, this);
        binding.rcTitle.setAdapter(adapter);
        adapter.setOnItemClickListener(new AudioTopTabAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // A year tap rebuilds the month tabs for that year. The month that gets selected
                // is the one stored in twoTab for the year, or 0 if none is stored, and a year
                // with no months shows the empty view instead.
                binding.xTablayoutTwo.removeAllTabs();
                onePosition = position;
                YearsSearch yearsSearch = yearsList.get(position);
                List<MonthsSearch> monthsList = yearsSearch.getMonthsList();
                if (monthsList.size() == 0) {
                    binding.xTablayoutTwo.setVisibility(View.GONE);
                    binding.reTjzz.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.xTablayoutTwo.setVisibility(View.VISIBLE);
                    binding.reTjzz.setVisibility(View.VISIBLE);
                    Integer cache = twoTab.get(onePosition);
                    if (cache == null) {
                        cache = 0;
                    }

                    // A copy of cache for use inside the Runnable below, which needs an
                    // effectively final local.
                    Integer finalCache = cache;
                    for (int i = 0; i < monthsList.size(); i++) {
                        MonthsSearch data = monthsList.get(i);

                        XTabLayout.Tab tab = binding.xTablayoutTwo.newTab().setText(data.getName());
                        tab.setCustomView(R.layout.tab_layout_item);
                        TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                        text.setText(data.getName());
                        tab.setTag(data.getCategoryId());

                        // The remembered month is drawn in blue and added as selected; the others
                        // get the black style.
                        if (i == cache) {
                            text.setTextColor(getResources().getColor(R.color.tab_blue));
                            text.setBackgroundResource(R.drawable.shape_blue_stroke_20);
                            binding.xTablayoutTwo.addTab(tab,true);
                        } else {
                            text.setTextColor(getResources().getColor(R.color.tab_black));
                            text.setBackgroundResource(R.drawable.shape_black_stroke_20);
                            binding.xTablayoutTwo.addTab(tab, false);
                        }
                    }
                    // Selection is repeated after the tab layout has processed the new tabs.
                    // Selecting a tab fires onTabSelected, which loads page 1 of that month's
                    // category.
                    binding.xTablayoutTwo.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.xTablayoutTwo.getTabAt(finalCache).select();
                        }
                    });
                }
            }
        });


        // Opens a bottom popup built from the stored search JSON. Its callback returns
        // yearsPosition and monthsPosition as strings, which are parsed with Integer.valueOf.
        binding.ivOrderType.setOnClickListener((v) -> {
            AudioFullScreenPopupView audioFull = new AudioFullScreenPopupView(TjzzMoreActivity.this, jsonHomeSearch, new OnDialogListItemCallBack() {
                @Override
                public void onItemClick(Map<String, String> map) {
                    binding.xTablayoutTwo.removeAllTabs();
                    String yearsPosition = map.get("yearsPosition");
                    onePosition = Integer.valueOf(yearsPosition);
                    List<YearsSearch> list = adapter.getmDataList();
                    // Only the chosen year is marked checked so the strip highlights it; the strip
                    // is then scrolled to it.
                    for (int i = 0; i < list.size(); i++) {
                        YearsSearch data = list.get(i);
                        if (i == Integer.valueOf(yearsPosition)) {
                            data.setChecked(true);
                            list.set(i,data);
                        } else {
                            data.setChecked(false);
                            list.set(i,data);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.rcTitle.scrollToPosition(Integer.valueOf(yearsPosition));
                    binding.rcTitle.invalidate();

                    // The years are read from yearsList while the check flags were set on the
                    // adapter's list, so both must hold the same years in the same order.
                    YearsSearch yearsSearch = yearsList.get(Integer.valueOf(yearsPosition));
                    List<MonthsSearch> monthsList = yearsSearch.getMonthsList();
                    if (monthsList != null && monthsList.size() > 0) {
                        binding.xTablayoutTwo.setVisibility(View.VISIBLE);
                        String monthsPosition = map.get("monthsPosition");
                        for (int i = 0; i < monthsList.size(); i++) {
                            MonthsSearch data = monthsList.get(i);
                            String categoryId = data.getCategoryId();
                            XTabLayout.Tab tab = binding.xTablayoutTwo.newTab().setText(data.getName());
                            tab.setCustomView(R.layout.tab_layout_item);
                            tab.setTag(categoryId);
                            TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                            text.setText(data.getName());

                            // For example, a monthsPosition of "2" highlights and selects the
                            // third month tab.
                            if (i == Integer.valueOf(monthsPosition)) {
                                text.setTextColor(getResources().getColor(R.color.tab_blue));
                                text.setBackgroundResource(R.drawable.shape_blue_stroke_20);
                                binding.xTablayoutTwo.addTab(tab,true);
                            } else {
                                text.setTextColor(getResources().getColor(R.color.tab_black));
                                text.setBackgroundResource(R.drawable.shape_black_stroke_20);
                                binding.xTablayoutTwo.addTab(tab, false);
                            }
                        }
                        int childCount = binding.xTablayoutTwo.getTabCount();
                        LogUtils.e("TAG_更多查看==", "childCount="+childCount);
                        // The posted select only runs when tabs exist, so getTabAt does not
                        // receive an index into an empty layout.
                        if (childCount > 0) {
                            binding.xTablayoutTwo.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.xTablayoutTwo.getTabAt(Integer.valueOf(monthsPosition)).select();
                                }
                            });
                        }
                        binding.reTjzz.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                    } else {
                        binding.xTablayoutTwo.setVisibility(View.GONE);
                        binding.reTjzz.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
            });
            new XPopup.Builder(TjzzMoreActivity.this)
                    .popupPosition(PopupPosition.Bottom)
                    .hasStatusBarShadow(false)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .asCustom(audioFull)
                    .show();
        });


        // Month tab selection drives every list load. The order matters: the choice is remembered,
        // the rows are cleared, the category is read from the tab tag, and only then is page 1
        // requested.
        binding.xTablayoutTwo.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The write is skipped until onCompleted has seeded the map with its first entry.
                if (twoTab.size() > 0) {
                    twoTab.put(onePosition, tab.getPosition());
                }

                clearListDat();

                recordCategory = (String) tab.getTag();

                getCourseList(1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onCompleted(String type, JsonObject result) {
        // Stops the refresh indicator and then dispatches on the request type, which is matched
        // with contains against the endpoint constants.
        setRefreshing(false);
        onDataArrived();

        if (type.contains(Constants.SearchCondition)) {
            // The raw JSON is kept for the filter popup before it is parsed.
            jsonHomeSearch = result;
            audioSearchOne = gson.fromJson(result, AudioSearchOne.class);
            if (audioSearchOne != null) {
                yearsList = audioSearchOne.getYearsList();
                adapter.setData(yearsList);
                binding.rcTitle.scrollToPosition(0);
                binding.rcTitle.invalidate();

                // The first year is checked and its months are shown, so at least one year is
                // needed here.
                YearsSearch yearsSearch = yearsList.get(0);
                yearsSearch.setChecked(true);

                List<MonthsSearch> monthsList = yearsSearch.getMonthsList();

                LogUtils.e("TAG_音频列表1", "monthsList=" + monthsList.size());

                if (monthsList.size() > 0) {
                    binding.xTablayoutTwo.setVisibility(View.VISIBLE);
                    binding.reTjzz.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                } else {
                    binding.xTablayoutTwo.setVisibility(View.GONE);
                    binding.reTjzz.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < monthsList.size(); i++) {
                MonthsSearch data = monthsList.get(i);
                String categoryId = data.getCategoryId();
                LogUtils.e("TAG_请求ID", "recordCategory=" + categoryId);
                XTabLayout.Tab tab = binding.xTablayoutTwo.newTab().setText(data.getName());
                tab.setCustomView(R.layout.tab_layout_item);
                tab.setTag(categoryId);
                TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                text.setText(data.getName());

                // The first month tab is added as selected, which loads its course list through
                // onTabSelected.
                if (i == 0) {
                    text.setTextColor(getResources().getColor(R.color.tab_blue));
                    text.setBackgroundResource(R.drawable.shape_blue_stroke_20);
                    binding.xTablayoutTwo.addTab(tab,true);
                } else {
                    text.setTextColor(getResources().getColor(R.color.tab_black));
                    text.setBackgroundResource(R.drawable.shape_black_stroke_20);
                    binding.xTablayoutTwo.addTab(tab, false);
                }
                // Seeds twoTab so that later tab selections are recorded. It runs on every loop
                // pass, with the same value each time.
                twoTab.put(0,0);
            }
            }
        }else if (type.contains(Constants.getCourseDetail)) {
            // Starts the floating player for the record requested in playAudio. Only the first
            // content item is used, the player's playlist is cleared first, and the player only
            // starts when that item has audio info.
            AudioDetalis audioDetalis = gson.fromJson(result, AudioDetalis.class);

            if (audioDetalis != null) {
                StarrySky.with().clearPlayList();
                List<Contents> contents = audioDetalis.getContents();
                if (contents != null && contents.size() > 0) {
                    MiniAudioEvent musicAudio = new MiniAudioEvent();
                    Contents data = contents.get(0);
                    lessonId = String.valueOf(data.getPkId());
                    AudioDetalisInfo audioDetalisInfo = data.getAudioDetalisInfo();
                    if (audioDetalisInfo != null) {
                        LessonAudio audio = audioDetalisInfo.getAudio();
                        if (audio != null) {
                            musicAudio.sourceUrl = audio.getSourceUrl();
                        }

                        musicAudio.setRecordId(recordId);
                        musicAudio.title = data.getTitle();
                        musicAudio.recordType = 3;
                        musicAudio.isPlay = true;
                        musicAudio.isPlayBtn = true;
                        musicAudio.isShow = true;
                        // The last study position is multiplied by 1000L, so 30 becomes a start
                        // progress of 30000.
                        musicAudio.progress = data.getLastStudyPosition() * 1000L;
                        musicAudio.lessonId = lessonId;
                        musicAudio.className = getClass().getName();
                        musicAudio.contents = contents;
                        LogUtils.e("TAG_播放器", "调用刷新");
                        // The floating window is refreshed with the event before it is shown and
                        // before playback starts.
                        FloatWindowManager.getInstance().refresh(musicAudio);
                        LogUtils.e("TAG_播放器", "调用显示");
                        FloatWindowManager.getInstance().show();
                        FloatWindowManager.getInstance().playMusic();
                    }
                }
            }
        }else if (type.contains(Constants.CourseList)) {
            // Handles a course list page.
            HomeSearchData homeSearch = gson.fromJson(result, HomeSearchData.class);
            audioList = homeSearch.getList();

            // For example, a load-more page of 7 rows sets the footer to THE_END, while a page of
            // 10 rows hides it. A page that did not come from load-more clears the old rows first.
            if (isLoadMore) {
                if (audioList.size() < 10) {
                    onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
                } else {
                    onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
                }
            } else {
                clearListDat();
            }

            // The empty view appears only when the page has no rows and the base class's page
            // counter is 0.
            if (audioList.size() == 0 && getListPage() == 0) {
                binding.reTjzz.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.VISIBLE);
            }else {
                binding.reTjzz.setVisibility(View.VISIBLE);
                binding.llEmpty.setVisibility(View.GONE);
                appendListData(audioList);
                List<HomeSearchAudio> list = listAdapter.getmDataList();
                if (list != null) {
                    SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                    // The row of the loaded song is checked and all others are cleared, but only
                    // while playing.
                    if (songInfo != null && StarrySky.with().isPlaying()) {
                        String recordId_ = songInfo.getHeadData().get("recordId");
                        recordId_ = recordId_.replaceAll("\"","");

                        for (HomeSearchAudio data : list) {
                            if (recordId_.equals(data.getRecordId())) {
                                data.setChecked(true);
                            } else {
                                data.setChecked(false);
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Runs after every course list page to sync the loaded record's mark with the real
            // playing state.
            refreshHome();

        }
    }

    @Override
    public void onCompleted(String nameSpace, JsonArray result) {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public String getTitleString() {
        return "听见真知";
    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public void onItemClick(Map<String, String> map) {
        List<HomeSearchAudio> list = recycleBaseAdapter.getmDataList();

        switch (map.get("stage")){
            case "PLAYING":
                if (list != null) {
                    SongInfo info = StarrySky.with().getNowPlayingSongInfo();
                    String recordId_ = "";
                    if (info != null) {
                        recordId_ = info.getHeadData().get("recordId");
                        recordId_ = recordId_.replaceAll("\"","");
                    }
                    // Only the matching row is set; other rows keep their current marks.
                    for (HomeSearchAudio data : list) {
                        if (recordId_.equals(data.getRecordId())) {
                            data.setChecked(true);
                            break;
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                }

                // Every PLAYING stage starts the timer, so a report follows a minute later unless
                // the screen is destroyed first.
                downTimer();

                break;
            case "ERROR":
            case "IDLE":
            case "PAUSE":
                for (HomeSearchAudio data : list) {
                    data.setChecked(false);
                }
                listAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 更新学习进度
     */
    private void audioUpdateStudyProgress() {

        // A report needs more than 1000 ms since the last one, a position above 1000 ms, a
        // logged-in user and studyTime above 0. exitTime is updated before the song check, so a
        // call with no loaded song still starts a new one-second window.
        if (System.currentTimeMillis() - exitTime > 1000L && progress > 1000L && isLogined() && studyTime > 0) {

            exitTime = System.currentTimeMillis();

            SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
            if (songInfo == null) {
                return;
            }
            String recordId = songInfo.getHeadData().get("recordId");
            recordId = recordId.replaceAll("\"","");
            String songId = songInfo.getSongId();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
            jsonObject.addProperty("recordId", recordId);
            jsonObject.addProperty("lessonId", songId);
            jsonObject.addProperty("studyTime", studyTime);
            // The position is sent in whole seconds; for example, 45300 becomes 45.
            jsonObject.addProperty("studyLessonPosition", progress / 1000);

            execute(jsonObject, Constants.audio_updateStudyProgress, false);

            // Resets the counter so the next report requires at least two more progress callbacks.
            studyTime = -1;
        }
    }


    /**
     * 启动一分钟倒计时，结束时上报学习进度
     */

    private void downTimer() {

        // Starts the one-minute countdown created in onCreate.
        countDownTimer.start();
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onDestroy() {

        // Removes the progress listener under the tag used in onCreate and stops the timer, so its
        // onFinish cannot fire later.
        super.onDestroy();
        StarrySky.with().removeProgressListener("TjzzMoreActivity");

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    /**
     * Enabling refresh and load-more makes the base class call onRefresh, onRefreshing and
     * onLoadingMore, which drive the paging above.
     */
    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public int getLeftResID() {
        // The same back icon is returned here as by getLeftBtnResID.
        return R.drawable.icon_back_black;
    }

    @Override
    public String getLeftString() {
        return "   ";
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }


}

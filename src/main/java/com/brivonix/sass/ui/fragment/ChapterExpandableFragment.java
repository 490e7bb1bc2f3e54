/*
 * Shows a course's chapter tree inside VodPlayerActivity and keeps three things in step: the list,
 * the activity's current lesson (courseLesson) and StarrySky's playlist. initConfigs reads
 * recordId and deptId from the arguments, and loadDatas posts them to getCompanyCourseDetail. The
 * reply rebuilds the adapter from the returned contents, highlights courseLesson and copies its
 * timing into the host intent. It also turns each leaf content into a SongInfo that is added to
 * the StarrySky playlist. Player events then move the highlight or store a new position, both on
 * the list item (divided by 1000) and in the matching SongInfo's currentProgress header.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.PlayStageListener;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CourseCategoryAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.FragmentExpandableListviewBinding;
import com.brivonix.sass.entry.Audio;
import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.CourseDetailEntry;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.entry.NotificationInfo;
import com.brivonix.sass.entry.RecordContentsFileInfo;
import com.brivonix.sass.entry.Video;
import com.brivonix.sass.event.CourseSeekToEvent;
import com.brivonix.sass.event.CourseSwitchEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.activity.VodPlayerActivity;
import com.brivonix.sass.ui.activity.WebSTCActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//章节树结构详情
public class ChapterExpandableFragment extends BaseRecycleListFragment implements ResponseCallback, OnListItemCallBack, PlayStageListener {
    FragmentExpandableListviewBinding binding;
    /**
     * Created empty by getAdapter, then replaced by a new instance on each successful detail
     * reply.
     */
    CourseCategoryAdapter courseCategoryAdapter;
    /**
     * Set in onAttach by casting the host, so attaching this fragment to any other activity throws
     * ClassCastException.
     */
    VodPlayerActivity vodPlayerActivity;
    int deptId, recordId;
    /**
     * Raw list shared across the recursive courseNotification calls; it is cleared before each
     * rebuild so entries from earlier replies are not carried over.
     */
    List listNotification=new ArrayList();

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Registers itself before any request runs, so both onCompleted overloads receive this
        // fragment's replies.
        setResponseCallback(this);
        // App keeps this fragment as its play-stage listener, and onPlaybackStageChange ignores
        // every stage.
        App.getInstance().setPlayStageListener(this);
        vodPlayerActivity = (VodPlayerActivity) context;
    }

    @Override
    public void onPlaybackStageChange(View view, PlaybackStage stage) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the returned root is handed back to the fragment manager
        // to attach.
        binding = FragmentExpandableListviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void loadDatas(boolean showProgressDialog) {
        super.loadDatas(showProgressDialog);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deptId", deptId);
        jsonObject.addProperty("recordId", recordId);
        // The request body carries deptId and recordId exactly as initConfigs left them.
        execute(jsonObject,Constants.getCompanyCourseDetail);//获取课程目录详情
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_expandable_listview;
    }

    @Override
    protected void initConfigs() {
        super.initConfigs();
        // getArguments must be non-null here, otherwise this line throws.
        recordId = getArguments().getInt("recordId", 0);
        deptId = getArguments().getInt("deptId", 0);
        boolean dialogForDetails = getArguments().getBoolean("DialogForDetails", false);
        // Outside the details dialog, a deptId that differs from Constants.deptId is replaced by
        // PrfUtils' top dept id. For example, an argument of 5 with Constants.deptId 7 and
        // DialogForDetails false becomes the top dept id; if they are equal, or the dialog flag is
        // true, 5 is kept.
        if (dialogForDetails == false && deptId != Constants.deptId) {
            deptId = PrfUtils.getTopDeptId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }


    @Override
    public void onRefreshing() {
        loadDatas(true);
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        // This adapter holds no data; the detail reply installs a new one directly on the recycler
        // view.
        courseCategoryAdapter = new CourseCategoryAdapter(getActivity());
        courseCategoryAdapter.setOnListItemCallBack(this);
        return courseCategoryAdapter;
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        // Null because item callbacks are wired straight onto the adapter with this fragment as
        // the listener.
        return null;
    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }


    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onLoadingMore() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventReceive(Object object) {
        super.onEventReceive(object);
        if (object instanceof CourseIntroduceInfo) {
            // A course-introduction change triggers a reload without the progress dialog.
            loadDatas(false);
        } else if (object instanceof NotificationInfo) {
            // 接收播放列表事件更新, 同步界面刷新
            NotificationInfo notificationInfo = (NotificationInfo) object;
            List<Content> datas = courseCategoryAdapter.getmDataList();
            // Only the top-level elements of the adapter's list are checked, not their children;
            // when no pkId matches, the list is still redrawn and courseLesson is left unchanged.
            for (Content item : datas) {
                if (item.getPkId() == notificationInfo.getPkId()) {
                    courseCategoryAdapter.setLastContent(item);
                    ((VodPlayerActivity) getActivity()).courseLesson = item;
                    break;
                }
            }
            courseCategoryAdapter.notifyDataSetChanged();
        } else if (object instanceof CourseSeekToEvent) {
            // 接收播放列表快进事件更新, 同步界面刷新
            CourseSeekToEvent event = (CourseSeekToEvent) object;
            // Only status 2 is handled, and every other status is ignored.
            if (event.getStatus() == 2) {
                long studyLessonPosition = event.getStudyLessonPosition();

                // Requires the activity's current lesson to be set. The matching loop below writes
                // the position onto the list element with the same pkId.
                Content item = ((VodPlayerActivity) getActivity()).courseLesson;
                Log.e("TAG_章节-快进", "章节ID=" + item.getPkId() + "；lastStudyLessonPosition=" + studyLessonPosition);

                List<Content> datas = courseCategoryAdapter.getmDataList();
                for (Content data : datas) {
                    if (data.getPkId() == item.getPkId()) {
                        // The cast applies before the division, so the result is integer division
                        // on an int: 65432 becomes 65 and the remainder is dropped.
                        data.setLastStudyPosition((int)studyLessonPosition/1000);
                        break;
                    }
                }
                courseCategoryAdapter.notifyDataSetChanged();

                List<SongInfo> playLists = StarrySky.with().getPlayList();
                for (int j=0;j<playLists.size();j++) {
                    SongInfo songInfo = playLists.get(j);
                    // Works because the playlist songIds were built from pkId in
                    // courseNotification; a non-numeric id would make Integer.valueOf throw.
                    if (Integer.valueOf(songInfo.getSongId()).intValue() == item.getPkId()) {
                        HashMap<String, String> headData = songInfo.getHeadData();

                        // The undivided position is stored here, e.g. "65432", while the list item
                        // keeps 65.
                        headData.put("currentProgress", String.valueOf(studyLessonPosition));
                        songInfo.setHeadData(headData);
                        break;
                    }
                }

            }
        } else if (object instanceof CourseSwitchEvent) {
            // 接收播放列表切换事件更新, 同步界面刷新
            CourseSwitchEvent event = (CourseSwitchEvent) object;
            // Same update as the seek case, except the target is the event's own pkId rather than
            // the activity's courseLesson.
            long studyLessonPosition = event.getStudyLessonPosition();
            Log.e("TAG_章节-切换-上一个", "章节ID=" + event.getPkId() + "；lastStudyLessonPosition=" + studyLessonPosition);

            List<Content> datas = courseCategoryAdapter.getmDataList();
            for (Content data : datas) {
                if (data.getPkId() ==event.getPkId()) {
                    data.setLastStudyPosition((int)studyLessonPosition/1000);
                    break;
                }
            }
            courseCategoryAdapter.notifyDataSetChanged();

            List<SongInfo> playLists = StarrySky.with().getPlayList();
            for (int j=0;j<playLists.size();j++) {
                SongInfo songInfo = playLists.get(j);
                if (Integer.valueOf(songInfo.getSongId()).intValue() == event.getPkId()) {
                    HashMap<String, String> headData = songInfo.getHeadData();

                    headData.put("currentProgress", String.valueOf(studyLessonPosition));
                    songInfo.setHeadData(headData);
                    break;
                }
            }
            
        }
    }

    @Override
    public void onCompleted(String apiName, JsonArray response) {

    }

    @Override
    public void onCompleted(String apiName, JsonObject response) {
        // Arrival is reported and the refresh spinner is stopped before contents are checked, so
        // an empty reply still ends loading.
        if (apiName.equals(Constants.getCompanyCourseDetail)) {
            onDataArrived();
            binding.mRecycleview.rvData.setRefreshing(false);
            CourseDetailEntry courseDetailEntry = gson.fromJson(response, CourseDetailEntry.class);
            List<Content> contents = courseDetailEntry.getContents();
            // With null or empty contents, the list, adapter and playlist are all left as they
            // were.
            if (contents != null && contents.size() > 0) {
                // This manager blocks horizontal scrolling, allows vertical scrolling, and
                // replaces the one returned by getLayoutManager.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                    @Override
                    public boolean canScrollHorizontally() {
                        //禁止RecyclerView水平方向滑动
                        return false;
                    }

                    @Override
                    public boolean canScrollVertically() {
                        //如果需要禁止垂直方向的滚动，就让它返回false
                        return true;
                    }
                };
                // The host must already have set courseLesson; its lesson time, study progress and
                // last position are copied into the host's intent extras.
                Content courseLesson = ((VodPlayerActivity) getActivity()).courseLesson;
                Intent intent = getActivity().getIntent();
                intent.putExtra("totalTime", courseLesson.getLessonTime());
                intent.putExtra("studyProgress",courseLesson.getStudyProgress());
                intent.putExtra("lastStudyPosition",courseLesson.getLastStudyPosition());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.mRecycleview.rvData.setLayoutManager(layoutManager);
                courseCategoryAdapter = new CourseCategoryAdapter(getActivity(), contents);
                courseCategoryAdapter.setOnListItemCallBack(this);
                // stc入口控制
                int permission = courseDetailEntry.getPermission();
                int whetherOpenTest = courseDetailEntry.getWhetherOpenTest();
                int lecturesDownload = courseDetailEntry.getLecturesDownload();
                int lecturesShowStatus = courseDetailEntry.getLecturesShowStatus();

                courseCategoryAdapter.setStcShow(permission, whetherOpenTest, lecturesDownload, lecturesShowStatus);
                courseCategoryAdapter.setLastContent(courseLesson);
                binding.mRecycleview.rvData.setIAdapter(courseCategoryAdapter);
                binding.mRecycleview.rvData.setLoadMoreEnabled(false);
                binding.mRecycleview.rvData.setRefreshEnabled(true);
                binding.mRecycleview.rvData.setOnRefreshListener(new OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        loadDatas(true);
                    }
                });

                courseCategoryAdapter.append(contents);

                // 课程列表加入播放器
                listNotification.clear();
                // Rebuilds the playlist from this reply's tree using the course cover URL.
                courseNotification(courseDetailEntry.getCoverUrl(), contents);
            }
        }
    }
    /**
     * Walks the tree depth-first in list order: a node with children only recurses, and each leaf
     * becomes one SongInfo, video first, else audio, else nothing.
     */
    private void courseNotification(String coverUrl, List<Content> mValues) {

        for (Content contents : mValues) {
            List<Content> childrenNested = contents.getChildren();
            if(childrenNested!=null&& childrenNested.size()>0){
                courseNotification(coverUrl,childrenNested);
                continue;
            }
            // Every leaf must have file info, otherwise the getVideo call throws.
            RecordContentsFileInfo recordContentsFileInfo = contents.getRecordContentsFileInfo();
            Video video = recordContentsFileInfo.getVideo();
            Audio audio = recordContentsFileInfo.getAudio();

            // songId is the pkId as a string, and the event handlers parse it back to match items.
            String songId = "" + contents.getPkId();
            String songName = contents.getTitle();
            int lastStudyPosition = contents.getLastStudyPosition();
            if (video != null) {
                String sourceUrl = video.getSourceUrl();
                SongInfo info = new SongInfo();
                HashMap<String, String> headData = new HashMap<>();
                headData.put("recordId", String.valueOf(recordId));
                headData.put("lastStudyPosition", String.valueOf(lastStudyPosition));
                headData.put("recordType", "1");
                // Scaled by 1000, so a stored position of 65 becomes "65000", the inverse of the
                // /1000 in the event handlers.
                headData.put("currentProgress", String.valueOf(lastStudyPosition*1000));
                String mediaSmooth = video.getFluencyDefinitionUrl();
                String mediaSuper = video.getHighDefinitionUrl();
                String mediaHigh = video.getStandardDefinitionUrl();
                String audioUrl = video.getAudioUrl();
                headData.put("mediaSmooth", mediaSmooth);
                headData.put("mediaSuper", mediaSuper);
                headData.put("mediaHigh", mediaHigh);
                info.setHeadData(headData);
                info.setSongId(songId);
                // A non-empty audioUrl is played instead of the source URL.
                info.setSongUrl(TextUtils.isEmpty(audioUrl)?sourceUrl:audioUrl);
                info.setSongName(songName);
                info.setTag("tag_video");
                info.setSongCover(coverUrl);
                listNotification.add(info);
            } else if (audio != null) {
                String sourceUrl = audio.getSourceUrl();
                SongInfo info = new SongInfo();
                // The audio branch stores lastStudyPosition as an Integer rather than a String,
                // and sets no currentProgress or quality URLs.
                HashMap headData = new HashMap<>();
                headData.put("recordId", String.valueOf(recordId));
                headData.put("lastStudyPosition", lastStudyPosition);
                headData.put("recordType", "3");
                info.setHeadData(headData);
                info.setSongId(songId);
                info.setSongUrl(sourceUrl);
                info.setSongName(songName);
                info.setTag("tag_audio");
                info.setSongCover(coverUrl);
                listNotification.add(info);
            }
        }

        // Runs at the end of every call, recursive ones included, each time passing the whole
        // shared listNotification.
        StarrySky.with().addPlayList(listNotification);

    }
    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    public void onItemInnerClick(View view, Object object, int position) {
        // Only the STC icon is handled, and other inner clicks do nothing.
        switch (view.getId()) {
            case R.id.ivStc:
                // STC 入口
                Content content = (Content) object;
                // Query parameters are appended to Constants.whether_Test: the token as auth, the
                // content's id (not its pkId), formType=android, and Constants.deptId rather than
                // this fragment's deptId.
                String stcUrl = Constants.whether_Test.concat("auth=" + PrfUtils.getStrParams("token")).concat("&")
                        .concat("contentsId=" + content.getId()).concat("&")
                        .concat("formType=android").concat("&")
                        .concat("deptId=" + Constants.deptId);
                Intent intent = new Intent(getActivity(), WebSTCActivity.class);
                // The type extra carries the same base URL constant that begins the built URL.
                intent.putExtra("type", Constants.whether_Test);
                intent.putExtra("url", stcUrl);
                startActivity(intent);
                break;
        }
    }

}

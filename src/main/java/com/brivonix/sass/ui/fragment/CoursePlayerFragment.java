/*
 * Loads the chapter tree of one course record with a JSON POST and shows it as a refreshable list
 * inside VodPlayerNewActivity, which the code casts the host to wherever it talks to it.
 * initConfigs reads recordId and deptId from the arguments, and both refresh paths call
 * getCompanyCourseDetail, whose success handler passes the body to initCompanyCourseDetail. That
 * method builds a new adapter with the record's permission flags and the activity's current
 * lesson, then walks the tree so that playable leaves become the activity's playlist. Item clicks
 * flow back to the activity to switch or restore playback, or open a web test page.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.OnRefreshListener;
import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CourseCategoryAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.callback.OnSwitchReportingProgress;
import com.brivonix.sass.databinding.FragmentExpandableListviewBinding;
import com.brivonix.sass.entry.Audio;
import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.CourseDetailEntry;
import com.brivonix.sass.entry.RecordContentsFileInfo;
import com.brivonix.sass.entry.Video;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebSTCActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursePlayerFragment extends BaseRecycleListFragment implements OnSwitchReportingProgress, OnListItemCallBack {

    public CoursePlayerFragment() {
    }
    /**
     * View binding set in onCreateView; its rvData list is what initCompanyCourseDetail configures
     * and fills.
     */
    FragmentExpandableListviewBinding binding;
    /**
     * Created empty by getAdapter and replaced by a filled one on each successful load, so
     * refreshLastContent needs one of those to have run first.
     */
    CourseCategoryAdapter courseCategoryAdapter;
    /**
     * Playable leaf items gathered by courseNotification; it is cleared before each fill so a
     * refresh does not stack old entries onto the playlist.
     */
    List listNotification = new ArrayList();
    int recordId;
    /**
     * Compared against Constants.deptId to choose which department ids go into the request
     * headers.
     */
    int deptId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentExpandableListviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_expandable_listview;
    }

    @Override
    protected void loadDatas(boolean refresh) {
        super.loadDatas(refresh);
    }

    /**
     * Stores recordId so the pull-to-refresh listener and onRefreshing can repeat the same request
     * later.
     */
    public void getCompanyCourseDetail(int recordId) {
        this.recordId = recordId;
        HashMap hashMap = new HashMap();
        hashMap.put("deptId", Constants.deptId);
        hashMap.put("recordId", recordId);
        LogUtils.e("TAG_课程-目录列表", "params=" + hashMap);
        String token = PrfUtils.getToken();
        // Both department headers depend on deptId: when it differs from Constants.deptId, say 7
        // against 3, they come from the stored top and sub department ids; when they are equal,
        // both headers carry Constants.deptId.
        EasyHttp.post("getCompanyCourseDetail")
                .baseUrl("https://api.courses.example/api/app/")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + (deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId))
                .headers("DeptId", "" + (deptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId))
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(hashMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        super.onSuccess(t, msg);
                        // The response can arrive after the fragment is detached; without a host
                        // activity the binding use and activity casts in initCompanyCourseDetail
                        // must not run.
                        if (getActivity() == null) {
                            return;
                        }
                        initCompanyCourseDetail(t);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    private void initCompanyCourseDetail(String t) {
        // The refresh spinner stops before parsing, so an empty contents list still ends the
        // refresh, leaving only a log line and the previous list in place.
        onDataArrived();
        binding.mRecycleview.rvData.setRefreshing(false);
        CourseDetailEntry courseDetailEntry = gson.fromJson(t, CourseDetailEntry.class);
        List<Content> contents = courseDetailEntry.getContents();
        if (contents != null && contents.size() > 0) {
            LogUtils.e("TAG_课程-目录列表", "contents != null");
            // Vertical-only scrolling for the chapter list; horizontal scrolling is refused.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.mRecycleview.rvData.setLayoutManager(linearLayoutManager);
            // A new adapter per load, wired to this fragment for item and progress callbacks just
            // like the one from getAdapter.
            courseCategoryAdapter = new CourseCategoryAdapter(getActivity(), contents);
            courseCategoryAdapter.setOnListItemCallBack(this);
            courseCategoryAdapter.setOnSwitchReportingProgress(this);

            int permission = courseDetailEntry.getPermission();
            LogUtils.e("TAG_权限", "permission1=" + permission);

            int whetherOpenTest = courseDetailEntry.getWhetherOpenTest();
            int lecturesDownload = courseDetailEntry.getLecturesDownload();
            int lecturesShowStatus = courseDetailEntry.getLecturesShowStatus();

            // The four flags from the response are handed to the adapter, which uses them for
            // controls such as the test icon handled in onItemInnerClick.
            courseCategoryAdapter.setStcShow(permission, whetherOpenTest, lecturesDownload, lecturesShowStatus);

            if (getActivity() != null) {
                // The activity's current lesson, when it has one, is passed on so the adapter can
                // mark it.
                if (((VodPlayerNewActivity) getActivity()).courseLesson != null) {
                    Content courseLesson = ((VodPlayerNewActivity) getActivity()).courseLesson;
                    courseCategoryAdapter.setLastContent(courseLesson);
                }
            }

            binding.mRecycleview.rvData.setIAdapter(courseCategoryAdapter);
            //是否可加载更多
            binding.mRecycleview.rvData.setLoadMoreEnabled(false);
            //是否可刷新
            binding.mRecycleview.rvData.setRefreshEnabled(true);
            // Pull-to-refresh reruns the request for the stored recordId, which rebuilds the
            // adapter again.
            binding.mRecycleview.rvData.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getCompanyCourseDetail(recordId);
                }
            });
            courseCategoryAdapter.append(contents);
            // The playlist is cleared, refilled from the new tree, and then previewPlay receives
            // the raw top-level contents.
            listNotification.clear();
            courseNotification(courseDetailEntry.getCoverUrl(), contents);
            ((VodPlayerNewActivity) getActivity()).previewPlay(contents);
        } else {
            LogUtils.e("TAG_课程-目录列表", "contents == null");
        }
    }

    /**
     * Lets the activity mark another lesson; notifyDataSetChanged redraws every row so the old and
     * new marks both update.
     */
    public void refreshLastContent(Content content) {
        courseCategoryAdapter.setLastContent(content);
        courseCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initConfigs() {
        super.initConfigs();
        Bundle arguments = getArguments();
        // Missing arguments fall back to 0.
        recordId = arguments.getInt("recordId", 0);
        deptId = arguments.getInt("deptId", 0);
        // Outside the details dialog, a deptId not equal to Constants.deptId is replaced by the
        // stored top department id before any request reads it.
        if (!arguments.getBoolean("DialogForDetails", false)) {
            if (deptId != Constants.deptId) {
                deptId = PrfUtils.getTopDeptId();
            }
        }
        loadDatas(false);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    /**
     * Base-class refresh hook; issues the same request as the pull-to-refresh listener.
     */
    @Override
    public void onRefreshing() {
        getCompanyCourseDetail(recordId);
    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    /**
     * Gives the base list an empty adapter with callbacks attached; initCompanyCourseDetail later
     * swaps in one built from the loaded contents.
     */
    @Override
    public RecycleBaseAdapter getAdapter() {
        courseCategoryAdapter = new CourseCategoryAdapter(getActivity());
        courseCategoryAdapter.setOnListItemCallBack(this);
        courseCategoryAdapter.setOnSwitchReportingProgress(this);
        return courseCategoryAdapter;
    }

    /**
     * Item callbacks reach this fragment through setOnListItemCallBack on the adapter instead of
     * through this hook.
     */
    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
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
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onListScrolled(RecyclerView rv, int dx, int dy) {

    }

    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
    }



    /**
     * Depth-first walk: a node with children is descended into, and a leaf is kept when its file
     * info has a video or, failing that, an audio. For a chapter with lessons A (video) and B
     * (neither), only A is kept, in tree order.
     */
    private void courseNotification(String listPic, List<Content> list) {
        // addPlayList runs at the end of every call, nested ones included, so the activity
        // receives the same shared list once per visited level, the last time complete.
        for (Content item : list) {
            List<Content> children = item.getChildren();
            if (children != null && children.size() > 0) {
                courseNotification(listPic, children);
            } else {
                RecordContentsFileInfo recordContentsFileInfo = item.getRecordContentsFileInfo();
                Video video = recordContentsFileInfo.getVideo();
                Audio audio = recordContentsFileInfo.getAudio();
                if (video != null) {
                    listNotification.add(item);
                } else if (audio != null) {
                    listNotification.add(item);
                }
            }
        }
        ((VodPlayerNewActivity)getActivity()).addPlayList(listNotification);
    }

    @Override
    public void onItemInnerClick(View view, Object o, int typeId) {
        LogUtils.e("TAG_课程","点击子项");
        // Only the test icon is handled; other inner views do nothing here.
        if (view.getId() == R.id.ivStc) {
            Content content = (Content) o;
            // Parameters are appended directly onto Constants.whether_Test, so content id 42 gives
            // whether_Test followed by auth=token
            // value&contentsId=42&formType=android&deptId=Constants.deptId.
            String url = Constants.whether_Test
                    .concat("auth=" + PrfUtils.getStrParams("token")) + "&"
                    .concat("contentsId=" + content.getId()) + "&"
                    .concat("formType=" + "android") + "&"
                    .concat("deptId=" + Constants.deptId);
            // The base string goes along as the type extra next to the full url.
            Intent intent = new Intent(getActivity(), WebSTCActivity.class);
            intent.putExtra("type",Constants.whether_Test);
            intent.putExtra("url",url);
            startActivity(intent);
        }
    }

    @Override
    public void onItemOldDataClick(Object o, int position) {
        // Hands restoring the previous item to the activity; the clicked object and position are
        // not used.
        LogUtils.e("TAG_章节","onItemOldDataClick");
        ((VodPlayerNewActivity)getActivity()).onItemOldDataClick();
    }

    @Override
    public void onItemNewDataClick(Object o, int position) {
        // The clicked object must be a Content; the activity switches playback to it with the flag
        // true.
        LogUtils.e("TAG_章节","点击新视频");
        ((VodPlayerNewActivity)getActivity()).switchVideoSource((Content) o,true);
    }

}

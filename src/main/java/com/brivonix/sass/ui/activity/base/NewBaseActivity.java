/*
 * Base activity that keeps ActivityTracker in step with its own lifecycle and offers shared UI
 * helpers for subclasses. The helpers cover a reusable loading popup, timed expire, hint and
 * submit dialogs, list dividers, manager lookup and ending refresh or load-more.
 * getLatestUserCourseRecord fetches the user's latest course record and turns it into a
 * MiniAudioEvent. That event refreshes and shows the shared FloatWindowManager window.
 */
package com.brivonix.sass.ui.activity.base;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.dialog.ExpireDialog;
import com.brivonix.sass.dialog.HintDialog;
import com.brivonix.sass.dialog.SubmitSuccessDialog;
import com.brivonix.sass.entry.LatestUserCourseRecordBean;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.manager.BaseManager;
import com.brivonix.sass.manager.ManagerFactory;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.view.FloatWindowManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import java.util.List;

/**
 * 页面生命周期与 ActivityTracker 同步：
 * onCreate 中 ActivityTracker.register(this)，
 * onResume 中 ActivityTracker.setVisible(this)，
 * finish 中 ActivityTracker.markFinishing(this)，
 * onDestroy 中 ActivityTracker.unregister(this)。
 */
public class NewBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built once in onCreate as an in-view loading popup. It is not destroyed on dismiss, so
     * subclasses can show it again; finishSmartRefresh dismisses it.
     */
    public BasePopupView loadingPopupView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.register(this);
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(NewBaseActivity.this)
                    .isDestroyOnDismiss(false) //对于只使用一次的弹窗，建议设置为true
                    .isViewMode(true)
                    .asLoading();
        }
    }

    /**
     * Built on first use and then reused. Back press and outside touches cannot close it, and each
     * call closes it after 2000 ms.
     */
    private BasePopupView expirePopupView = null;

    public void expirePopupView() {
        if (expirePopupView == null) {
            expirePopupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ExpireDialog(this));
        }
        expirePopupView.show();
        expirePopupView.delayDismissWith(2 * 1000, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void hintPopupView(String msg) {
        // Unlike the expire and submit popups, a new hint popup is built on every call, so each
        // message gets its own dialog.
        BasePopupView hintPopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new HintDialog(this, msg));
        hintPopupView.show();
        hintPopupView.delayDismissWith(2 * 1000, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private BasePopupView subPopupView = null;

    public void subPopupView() {
        if (subPopupView == null) {
            // Built on first use and reused. After 2000 ms it dismisses and finishes this
            // activity.
            subPopupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SubmitSuccessDialog(this));
        }
        subPopupView.show();
        subPopupView.delayDismissWith(2 * 1000, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs the class name of the task's top activity; nothing else uses the result.
        ActivityManager mAm = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = mAm.getRunningTasks(1);
        if(runningTaskInfos!=null&&runningTaskInfos.size()>0){
            LogUtils.e("TAG_act当前", runningTaskInfos.get(0).topActivity.getClassName());
        }
        ActivityTracker.setVisible(this);
    }

    @Override
    public void finish() {
        // Marks the activity as finishing before super.finish, so the tracker already knows by the
        // time finishing starts.
        ActivityTracker.markFinishing(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("TAG_activity", "onDestroy");
        // Unregisters before super.onDestroy, so the tracker drops this activity before the
        // framework teardown runs.
        ActivityTracker.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableId){
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the given drawable resource for vertical lists.
        divider.setDrawable(getResources().getDrawable(drawableId));
        return divider;
    }

    @Override
    public void onClick(View view) {
    }

    public <T extends BaseManager> T getManager(Class<? extends BaseManager> clazz) {
        // The unchecked cast lets the caller choose T. Asking for a T that does not match the
        // manager returned for clazz fails with a ClassCastException where the result is used.
        return (T)ManagerFactory.getInstance().getManager(this, clazz);
    }

    /**
     * With pageSize 10, a list of 10 items ends load-more normally. A list of 7 items, or a null
     * list, marks the end of the data. The loading popup is dismissed in both cases.
     */
    public void finishSmartRefresh(SmartRefreshLayout smartRefreshLayout, List list, int pageSize){
        if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
        if (smartRefreshLayout.isLoading()){
            if (list != null && list.size() == pageSize)
                smartRefreshLayout.finishLoadMore();
            else
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (loadingPopupView != null)loadingPopupView.dismiss();
    }

    /**
     * 获取最近的听课记录，并据此刷新和显示悬浮窗
     * */

    public void getLatestUserCourseRecord() {
        // Sends the stored top dept id, dept id and token as headers.
        EasyHttp.get("getLatestUserCourseRecord")
                .headers("TopDeptId",""+ PrfUtils.getTopDeptId())
                .headers("DeptId",""+PrfUtils.getDeptId())
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String message) {
                        super.onSuccess(resultData, message);
                        LogUtils.e("TAG_听课记录-Activity","resultData="+resultData);
                        // An empty reply leaves the floating window as it is.
                        if (!TextUtils.isEmpty(resultData)) {
                            LogUtils.e("TAG_请求-参数1", "resultData="+resultData);
                            LatestUserCourseRecordBean recordBean = new Gson().fromJson(resultData, LatestUserCourseRecordBean.class);
                            if(recordBean!=null){
                                // Only record types 1 and 3 change the floating window; any other
                                // type does nothing.
                                int  recordType = recordBean.getRecordType(); //1微课 3视频
                                MiniAudioEvent rightData = new MiniAudioEvent();
                                rightData.recordType = recordType;
                                LogUtils.e("TAG_初始化","recordType = " + (recordType==1));
                                if(recordType==1){//微课
                                    rightData.setRecordId(String.valueOf(recordBean.getCourseId()));
                                    rightData.title = recordBean.getLessonName();
                                    rightData.studyProgress = recordBean.getStudyProgress();
                                    rightData.lessonId = String.valueOf(recordBean.getLastStudyLessonId());
                                    // Lesson time and last position are scaled by 1000, so 90
                                    // becomes 90000.
                                    rightData.maxProgress = recordBean.getLessonTime()*1000;
                                    rightData.progress = recordBean.getLastStudyLessonPosition()*1000;
                                    rightData.isPlay = false;
                                    rightData.isShow = true;
                                    // Only type 1 sets isPlay, isShow and className. Type 3 leaves
                                    // them at their MiniAudioEvent defaults and uses the course
                                    // name instead of the lesson name as the title.
                                    rightData.className = NewBaseActivity.this.getClass().getName();
                                    rightData.sourceUrl = null;
                                    LogUtils.e("TAG_初始化", "initBottomAudioData");

                                    FloatWindowManager.getInstance().refresh(rightData);
                                    FloatWindowManager.getInstance().show();
                                }else if(rightData.recordType == 3){//视频
                                    rightData.setRecordId(""+(recordBean.getCourseId()));
                                    rightData.title = recordBean.getCourseName();
                                    rightData.studyProgress = recordBean.getStudyProgress();
                                    rightData.maxProgress = recordBean.getLessonTime()*1000;
                                    rightData.progress = recordBean.getLastStudyLessonPosition()*1000;
                                    rightData.lessonId = String.valueOf(recordBean.getLastStudyLessonId());
                                    rightData.sourceUrl = null;
                                    FloatWindowManager.getInstance().refresh(rightData);
                                    FloatWindowManager.getInstance().show();
                                }
                            }else {
                                LogUtils.e("TAG_初始化", "recordBean == null");
                            }
                        }
                    }
                });
    }
}

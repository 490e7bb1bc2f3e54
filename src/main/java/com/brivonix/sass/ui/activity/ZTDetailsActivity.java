/*
 * Shows one topic study plan. It reads the plan id from the launching intent, fetches the plan
 * detail from the server, then fills a header with the name, cover, counts, total time and
 * progress. Below the header is a two-page ViewPager: page 0 is a WebView that renders the plan's
 * HTML remark, and page 1 is an ExpandableListView of grouped items. The two tab buttons and the
 * pager keep each other in step through performClick and setCurrentItem. onCreate must run
 * initView before initListener and the request, because both use the WebView, list and adapter
 * that initView creates.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.ZTLDCourseAdapter;
import com.brivonix.sass.adapter.ZTLearningExpandableListAdapter;
import com.brivonix.sass.adapter.ZTLearningLiveAdapter;
import com.brivonix.sass.adapter.ZTLearningTestAdapter;
import com.brivonix.sass.databinding.ActivityZtldBinding;
import com.brivonix.sass.dialog.ApptZTTestDialog;
import com.brivonix.sass.entry.ZTLData;
import com.brivonix.sass.entry.ZTLearningData;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.Utility;
import com.brivonix.sass.widget.CustomPopWindow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Taps on list items are routed by the adapter class of the tapped section, leading to live,
 * video, audio or exam screens. Leaving always goes through finish, which clears the stored topic
 * department id and returns RESULT_OK.
 */
public class ZTDetailsActivity extends BaseActivity {

    ActivityZtldBinding binding;
    /**
     * Taken from the "jumpValue" extra, defaulting to 0, and sent as the only request parameter.
     */
    int specId;
    WebView webView;
    ExpandableListView expandableListView;
    ZTLearningExpandableListAdapter ztLearningExpandableListAdapter;
    /**
     * Stays null until the detail request succeeds, so the share click and onPause both check it
     * before use.
     */
    ZTLearningData ztLearningData;
    /**
     * Used only to start the video player for course items whose record type is 1.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Glide options for the cover: center-crop, the default icon both while loading and on
     * failure, and high request priority.
     */
    RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZtldBinding.inflate(getLayoutInflater());
        // The Activity Result API needs launchers registered before the activity reaches STARTED,
        // which is why this is done in onCreate and not in a click handler.
        intentActivity =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }
                });
        setContentView(binding.getRoot());
        // Order matters: initListener attaches listeners to the list and adapter that initView
        // builds, and the request's callback expands groups on that same list.
        initView();
        initListener();
        getMySpecPlanDetail();
    }

    /**
     * Chooses the department headers. When a stored topic department id is greater than 0, both
     * headers switch to the topic values. Example: user dept 5, top dept 1, topic dept 9, topic
     * top dept 3 gives DeptId 9 and TopDeptId 3. With a topic dept of 0 the headers stay at 5 and
     * 1.
     */
    private void getMySpecPlanDetail() {
        int deptId = PrfUtils.getDeptId();
        int topDeptId = PrfUtils.getTopDeptId();

        int ztDeptId = PrfUtils.getZTDeptId();
        int ztTopDeptId;
        if (ztDeptId > 0) {
            ztTopDeptId = PrfUtils.getZTTopDeptId();
            deptId = ztDeptId;
            topDeptId = ztTopDeptId;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("specId", specId);
        // The same token is sent twice, under both the "token" and "Authorization" headers.
        String token = PrfUtils.getStrParams("token");
        EasyHttp.post("getMySpecPlanDetail")
                .headers("TopDeptId",""+topDeptId)
                .headers("DeptId",""+deptId)
                .headers("token",PrfUtils.getStrParams("token"))
                .headers("Authorization", token)
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        // Stored in the field so that the share button and onPause can read it
                        // later.
                        ztLearningData = gson.fromJson(response, ZTLearningData.class);
                        initData(ztLearningData);
                        // Expands every group so the second page shows all items without the user
                        // tapping group headers.
                        for (int i = 0; i < ztLearningExpandableListAdapter.getGroupCount(); i++) {
                            expandableListView.expandGroup(i);
                        }
                        // The height helper runs 1000 ms later, giving the newly expanded groups
                        // time to be laid out before it works on the list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Utility.seExpandableListViewHeight(expandableListView);
                            }
                        },1000L);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);

                        // On failure only a toast is shown. The header and both pages stay empty,
                        // and ztLearningData stays null.
                        ToastUtil.showToast(message);
                    }
                });
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Selects this tab, shows its indicator and moves the pager to page 0. The current-item
        // check keeps the pager's onPageSelected, which clicks this tab back, from calling
        // setCurrentItem again.
        binding.ztjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ztjj.setSelected(true);
                binding.xxlj.setSelected(false);
                binding.ztjjIndex.setVisibility(View.VISIBLE);
                binding.xxljIndex.setVisibility(View.GONE);
                if (binding.viewpager.getCurrentItem() != 0) {
                    binding.viewpager.setCurrentItem(0);
                }
            }
        });
        // Mirror of the first tab, for page 1.
        binding.xxlj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ztjj.setSelected(false);
                binding.xxlj.setSelected(true);
                binding.ztjjIndex.setVisibility(View.GONE);
                binding.xxljIndex.setVisibility(View.VISIBLE);
                if (binding.viewpager.getCurrentItem() != 1) {
                    binding.viewpager.setCurrentItem(1);
                }
            }
        });
        // Each click builds a new popup from dialog_xxjd, anchored below the button.
        binding.xxjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomPopWindow.PopupWindowBuilder(ZTDetailsActivity.this)
                        .setView(R.layout.dialog_xxjd)
                        .create()
                        .showAsDropDown(binding.xxjd);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe fires the matching tab's click so the selection and indicator follow the
                // pager. The tab handler then finds the page already current and does not move it.
                if (position == 0) {
                    binding.ztjj.performClick();
                } else if (position == 1) {
                    binding.xxlj.performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child taps unconsumed. Item taps are delivered through
                // the adapter listener below instead.
                return false;
            }
        });

        ztLearningExpandableListAdapter.setOnItemLongClickListener(new ZTLearningExpandableListAdapter.OnItemClickListener() {

            @Override
            public void onClick(BaseQuickAdapter<ZTLData, ?> adapter, ZTLData ztlData, int position) {

                // Live items open the live player with the resource id and the user's top
                // department id. The topic department override used in the request is not applied
                // here.
                if(adapter instanceof ZTLearningLiveAdapter){
                    int deptId = PrfUtils.getTopDeptId();
                    Intent intent = new Intent(ZTDetailsActivity.this, LivePlayerNewActivity.class);
                    intent.putExtra("infoId", ztlData.getResourceId());
                    intent.putExtra("deptId", deptId);
                    startActivity(intent);
                }
                else if(adapter instanceof ZTLDCourseAdapter){
                    // Record type 1 opens the video player through the result launcher. Any other
                    // type opens the audio detail screen with the current player state.
                    if(ztlData.getRecordType() == 1){
                        int recordId = ztlData.getResourceId();
                        int deptId = PrfUtils.getTopDeptId();
                        Intent intent = new Intent(ZTDetailsActivity.this, VodPlayerNewActivity.class);
                        intent.putExtra("recordId", recordId);
                        intent.putExtra("deptId", deptId);
                        intentActivity.launch(intent);
                    }else {
                        Intent intent = new Intent(ZTDetailsActivity.this, PlayDetailActivity.class);
                        int recordId = ztlData.getResourceId();
                        // "playing" is true only when the player is playing and the now-playing
                        // song's recordId header, with quotes stripped, equals this item's id.
                        // Example: a header value of "\"42\"" becomes "42" and matches record 42.
                        // With nothing loaded the id is "", which never matches.
                        boolean isPlaying = StarrySky.with().isPlaying();
                        String playingRecordId;
                        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                        if (songInfo != null) {
                            playingRecordId = songInfo.getHeadData().get("recordId");
                            playingRecordId = playingRecordId.replaceAll("\"", "");
                        } else {
                            playingRecordId = "";
                        }
                        if (isPlaying) {
                            if (playingRecordId.equals("" + recordId)) {
                                intent.putExtra("playing", true);
                            } else {
                                intent.putExtra("playing", false);
                            }
                        } else {
                            intent.putExtra("playing", false);
                        }
                        // Position and duration come from whatever the player currently holds, and
                        // are passed whether or not it is this record.
                        long pBarIndex = StarrySky.with().getPlayingPosition();
                        long duration = StarrySky.with().getDuration();
                        intent.putExtra("progress", pBarIndex);
                        intent.putExtra("maxProgress", duration);
                        intent.putExtra("recordId", "" + recordId);
                        startActivity(intent);
                    }
                }
                else if(adapter instanceof ZTLearningTestAdapter){
                    // Paper status 0 and 2 each block the exam with a toast. Every other status
                    // lets the user into the exam.
                    if (ztlData.getPaperStatus() == 0) {
                        showToast("该试卷暂未上线，不支持做题，敬请期待");
                    } else if (ztlData.getPaperStatus() == 2) {
                        showToast("该试卷开放时间已结束");
                    } else {
                        // If the user has attempted the paper at least once, a choice dialog
                        // appears. Otherwise the exam page opens directly.
                        if (ztlData.getExamCount() >= 1) {
                            // Back presses and outside touches do not close this dialog, so it
                            // ends only through its own choices.
                            BasePopupView dialogApptZTTest = new XPopup.Builder(ZTDetailsActivity.this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ApptZTTestDialog(ZTDetailsActivity.this, new Function1<String, Integer>() {
                                        @Override
                                        public Integer invoke(String type) {
                                            // The "cancel" answer opens the same exam URL as the
                                            // no-attempt branch. The "ok" answer opens a different
                                            // page built from userPaperId and paperId. Any other
                                            // answer opens nothing.
                                            if (type.equals("cancel")) {
                                                // Produces domain + File.separator + "m" +
                                                // File.separator + "exam?id=" + paperId +
                                                // "&categoryId=''&token=" + token +
                                                // "&fromType=android".
                                                String url = PrfUtils.getCompanyDomain().concat(File.separator)
                                                        .concat("m").concat(File.separator.concat("exam")).concat("?id=")
                                                        .concat(ztlData.getPaperId()).concat("&categoryId=''").concat("&token=") + PrfUtils.getToken()
                                                        .concat("&fromType=android");
                                                openInWebActivity(url);
                                            } else if (type.equals("ok")) {
                                                String url = PrfUtils.getCompanyDomain().concat(File.separator)
                                                        .concat("m").concat(File.separator.concat("apper"))
                                                        .concat("?jxLoadingAll=true&")
                                                        .concat("userPaperId=" + ztlData.getUserPaperId())
                                                        .concat("&apperId=").concat(ztlData.getPaperId())
                                                        .concat("&categoryId=''").concat("&token=")
                                                        + PrfUtils.getToken().concat("&fromType=android");
                                                openInWebActivity(url);
                                            }
                                            // The callback type is Function1<String, Integer>, so
                                            // a value must be returned. Null is returned.
                                            return null;
                                        }
                                    }));
                            // The dialog is shown only while it is not already showing, so
                            // repeated taps do not stack it.
                            boolean dismiss = dialogApptZTTest.isDismiss();
                            if (dismiss) {
                                dialogApptZTTest.show();
                            }
                        } else {
                            String url = PrfUtils.getCompanyDomain().concat(File.separator)
                                    .concat("m").concat(File.separator.concat("exam")).concat("?id=")
                                    .concat(ztlData.getPaperId()).concat("&categoryId=''").concat("&token=") + PrfUtils.getToken()
                                    .concat("&fromType=android");
                            openInWebActivity(url);
                        }
                    }
                }
            }
        });
        // Opens on the list page. The tab click made in initView ran before the pager had an
        // adapter, and ViewPager ignores setCurrentItem without one. Because the page listener is
        // attached by this point, selecting page 1 here also syncs the list tab.
        binding.viewpager.setCurrentItem(1);
        binding.ivShare.setOnClickListener(view -> {
            // Sharing does nothing until the detail has loaded. The call passes type 4, the plan
            // name and its spec id.
            if (ztLearningData != null) {
                ActivityUtils.shareDialog(4, ztLearningData.getName(), String.valueOf(ztLearningData.getSpecId()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reads the intent extras and builds the two pager pages. A non-empty "shareType" extra hides
     * the share button.
     */
    private void initView() {
        binding.ztjjIndex.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        specId = intent.getIntExtra("jumpValue", 0);
        String shareType = intent.getStringExtra("shareType");
        if(!TextUtils.isEmpty(shareType)){
            binding.ivShare.setVisibility(View.GONE);
        }else {
            binding.ivShare.setVisibility(View.VISIBLE);
        }
        binding.xxlj.performClick();

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent. Page 0 is the WebView itself, while page 1 is the whole
        // inflated list layout.
        View view1 = inflater.inflate(R.layout.webview_modified, null);
        webView = view1.findViewById(R.id.webview);
        webView.setNestedScrollingEnabled(true);
        View view2 = inflater.inflate(R.layout.expandable_list_view_modified, null);
        expandableListView = view2.findViewById(R.id.explstv);
        List<View> views = new ArrayList<View>();
        views.add(webView);
        views.add(view2);
        // The page order (0 WebView, 1 list) is the order the tab handlers and onPageSelected rely
        // on.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(views);
        binding.viewpager.setAdapter(myPagerAdapter);

        ztLearningExpandableListAdapter = new ZTLearningExpandableListAdapter(this);
        expandableListView.setAdapter(ztLearningExpandableListAdapter);
    }

    /**
     * Pager over a fixed list of prebuilt views. Each page's key object is its view, so
     * isViewFromObject compares by identity, and destroyItem removes the same view that
     * instantiateItem added.
     */
    public static class MyPagerAdapter extends PagerAdapter {

        private final List<View> views;

        // 构造方法，参数是我们的页卡
        public MyPagerAdapter(List<android.view.View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return this.views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * Fills the summary row from several labels. A label ends with " | " only when a later label
     * will also show. Example: 3 courses, empty total time, 2 lives and 0 papers gives "课程3门 | "
     * followed by "直播2场", with the time and test labels hidden.
     */
    private void initData(ZTLearningData ztLearningData) {
        // Starts page statistics under a name built from the plan name. onPause ends the same
        // name.
        StatService.onPageStart(ZTDetailsActivity.this, "专题详情-" + ztLearningData.getName());
        binding.name.setText(ztLearningData.getName());
        if(!TextUtils.isEmpty(ztLearningData.getCoverUrl())){
            Glide.with(this)
                    .asBitmap()
                    .apply(options)
                    .load(ztLearningData.getCoverUrl())
                    .into(binding.image);
        }
        if (ztLearningData.getCourseCount() > 0) {
            binding.courseCount.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(ztLearningData.getCourseTotalTime())
                    && ztLearningData.getLiveCount() <= 0
                    && ztLearningData.getPaperCount() <= 0){
                binding.courseCount.setText("课程" + ztLearningData.getCourseCount() + "门");
            }else{
                binding.courseCount.setText("课程" + ztLearningData.getCourseCount() + "门 | ");
            }
        }else{
            binding.courseCount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ztLearningData.getCourseTotalTime())) {
            binding.totalTime.setVisibility(View.VISIBLE);
            if(ztLearningData.getLiveCount() <= 0
                    && ztLearningData.getPaperCount() <= 0){
                binding.totalTime.setText(ztLearningData.getCourseTotalTime());
            }else{
                binding.totalTime.setText(ztLearningData.getCourseTotalTime() + " | ");
            }
        }else{
            binding.totalTime.setVisibility(View.GONE);
        }
        if (ztLearningData.getLiveCount() > 0) {
            binding.zbCount.setVisibility(View.VISIBLE);
            if(ztLearningData.getPaperCount() > 0){
                binding.zbCount.setText("直播" + ztLearningData.getLiveCount() + "场 | ");
            }else{
                binding.zbCount.setText("直播" + ztLearningData.getLiveCount() + "场");
            }
        }else{
            binding.zbCount.setVisibility(View.GONE);
        }
        if (ztLearningData.getPaperCount() > 0) {
            binding.test.setVisibility(View.VISIBLE);
            binding.test.setText("考试" + ztLearningData.getPaperCount() + "场");
        }else{
            binding.test.setVisibility(View.GONE);
        }
        // At 0 the percentage text is made INVISIBLE, which keeps its space in the layout. The bar
        // is still set, again below.
        if (ztLearningData.getStudyProgress() > 0) {
            binding.progressValue.setVisibility(View.VISIBLE);
            binding.progressValue.setText(String.valueOf(ztLearningData.getStudyProgress())+"%");
            binding.progressBar.setProgress(ztLearningData.getStudyProgress());
        } else {
            binding.progressValue.setVisibility(View.INVISIBLE);
        }
        String content = ztLearningData.getRemark();
        // The remark is treated as an HTML fragment and wrapped before loading.
        getHtmlData(content, webView);
        binding.progressBar.setProgress(ztLearningData.getStudyProgress());
        binding.desc.setText(ztLearningData.getDescription());
        // Replaces the list adapter's data. The request callback expands the groups after this
        // call.
        ztLearningExpandableListAdapter.setList(ztLearningData.getList());
    }

    /**
     * Wraps the fragment in a page with a device-width, non-scalable viewport and an image rule
     * capping width at 100%, so wide images fit the screen. A null base URL leaves relative links
     * and resources with no base.
     */
    private void getHtmlData(String bodyHTML, WebView webview) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        webview.loadDataWithBaseURL(null, "<html>" + head + "<body>" + bodyHTML + "</body></html>", "text/html", "UTF-8", null);
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object o) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in initData. It is skipped if the detail never loaded.
        if (ztLearningData != null)
            StatService.onPageEnd(ZTDetailsActivity.this, "专题详情-" + ztLearningData.getName());
    }

    /**
     * The back arrow and the system back both end here. They clear the stored topic department id
     * that getMySpecPlanDetail reads, then return the current intent with RESULT_OK.
     */
    @Override
    public void finish() {
        // 清除专题相关数据
        PrfUtils.ClearZTDeptId();
        // 设置返回值
        setResult(RESULT_OK, getIntent());

        super.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("TAG_上报ZTDETAILS", "onNewIntent");
        // Only replaces the intent that getIntent and finish see. specId and the loaded data stay
        // as they were set in onCreate.
        setIntent(intent);
    }
}

/*
 * Builds a company-membership home screen: a header with the user's name and company, a
 * membership-expiry banner, shortcut buttons that open activities or server-provided web pages,
 * and a four-tab pager of child fragments driven by a TabLayout. onViewCreated runs initView,
 * initViewPager and initListener, then fires the latest-record, exam-status and expiry requests.
 * Parts of that sequence rerun when onEvent receives a matching event string, or when an activity
 * started through the launcher registered in onAttach returns. The expiry flag returned by the
 * server is stored through PrfUtils and read again when the answer shortcut is tapped. Several
 * shortcuts request a URL, then move its path onto the company domain before opening WebActivity.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.databinding.FragmentHomeCompanyNewBinding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.CourseGroupListActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.MNCPActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.PPTDownLoadedMangerActivity;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.ui.activity.VipIntroActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.TimeManager;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that most header and shortcut views can share the single
 * onClick dispatcher below, which chooses an action by view id.
 */
public class FragmentVipCompanyHome extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView. Every method here reaches views through it, so none of them may
     * run before the view has been inflated.
     */
    FragmentHomeCompanyNewBinding binding;
    /**
     * Registered in onAttach, which is early enough for the Activity Result API. That API requires
     * registration before the fragment reaches STARTED. The VIP intro, company picker and
     * profile-list screens are all launched through this one launcher, so their results share the
     * single callback.
     */
    ActivityResultLauncher<Intent> intentActivity;



    /**
     * Labels in pager order: entry n labels page n built by ViewAdapter.createFragment. The last
     * entry is special: selecting it opens an activity instead of staying on that page.
     */
    private static final int[] MAIN_TAB_TEXT = {
            R.string.tab_company1,
            R.string.tab_company2,
            R.string.tab_company4,
            R.string.tab_company8,
    };

    /**
     * Used in a ColorStateList so each tab label is blue while selected and grey otherwise,
     * without recoloring it in the tab listener.
     */
    private final int activeColor = Color.parseColor("#0F6CF5");
    private final int normalColor = Color.parseColor("#666666");

    /**
     * Cleared and refilled each time initViewPager runs. ViewAdapter builds its pages from its own
     * switch, not from this list.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    public static FragmentVipCompanyHome newInstance() {
        return new FragmentVipCompanyHome();
    }


    /**
     * Calls equals on data, so callers must pass a non-null event. A matching event rebuilds the
     * header, pager and listeners but does not repeat the exam-status or expiry requests.
     */
    @Override
    public void onEvent(Object data) {
        if(data.equals("refreshCompany")||data.equals("refreshCAP")){
            initView();
            initViewPager();
            initListener();
            getLatestUserCourseRecord();
        }
    }

    @Override
    public void initListener() {
        binding.ivLearnRecord.setOnClickListener(this);
        binding.tvCourseManage.setOnClickListener(this);
        binding.tvStudyReport.setOnClickListener(this);
        binding.tvTeamManage.setOnClickListener(this);
        binding.tvVipAnswer.setOnClickListener(this);
        binding.tvPlan.setOnClickListener(this);
        binding.llDownload.setOnClickListener(this);
        binding.llmncp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirect(MNCPActivity.class);
            }
        });

    }

    /**
     * Registers the shared result callback. RESULT_OK triggers a light refresh that keeps the
     * existing pager. The custom code 100 rebuilds everything, including the pager.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        intentActivity= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                LogUtils.e("TAG_企业","resultCode="+resultCode);
                // A child activity returning RESULT_OK only needs the header, record, exam entry
                // and expiry banner refreshed. Passing true makes checkDeptExpireTime request
                // expiry state at once.
                if (resultCode == Activity.RESULT_OK) {
                    //在子Activity中使用setResult将值传回
                    initTopInfo();
                    getLatestUserCourseRecord();
                    examStatus();
                    checkDeptExpireTime(true);
                }else if(resultCode==100){
                    initView();
                    initViewPager();
                    initListener();
                    getLatestUserCourseRecord();
                    examStatus();
                    checkDeptExpireTime(true);
                    ((MainNewActivity)getActivity()).refreshCompany(this.getClass().getName());
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar to white. The true flag asks StatusBarCompat for the light
        // status-bar style, so the icons stay readable on white.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment manager, not the inflater, attaches
        // the returned root to the container.
        binding = FragmentHomeCompanyNewBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    /**
     * initView must come first because initViewPager and the requests below write into views that
     * initView has already configured.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        initViewPager();
        initListener();
        getLatestUserCourseRecord();
        examStatus();
        checkDeptExpireTime(true);
    }

    /**
     * With saveTime true the expiry request goes out immediately. onResume passes false, so on
     * resume the request only goes out when TimeManager.isOverTwoHours() is true. The two checks
     * are independent of each other. The listeners are rebound on every call, each one capturing
     * the new TimeManager.
     */
    private void checkDeptExpireTime(boolean saveTime){
        LogUtils.e("TAG_检查时间","保存时间="+saveTime);
        TimeManager timeManager = new TimeManager(getActivity());

        if(saveTime){
            checkDeptExpire(timeManager);
        }

        // Dismissing the banner records the hide time through TimeManager. shouldShowTextView is
        // consulted again on the next check that reports days left.
        binding.ivClose.setOnClickListener(v->{
            binding.llTopHint.setVisibility(View.GONE);
            timeManager.saveHideTime();
        });

       // Goes through the shared launcher rather than startActivity, so a RESULT_OK from the VIP
       // intro screen refreshes the header and expiry state.
       binding.tvMoney.setOnClickListener(v->{
           Intent intent = new Intent(getActivity(), VipIntroActivity.class);
           intent.putExtra("origin","1");
           intentActivity.launch(intent);
       });

        if(timeManager.isOverTwoHours()){
            checkDeptExpire(timeManager);
        }
    }

    /**
     * Fetches membership expiry for the current company using token and department headers. The
     * response field expire selects one of three banner states. optInt yields 0 when a field is
     * absent, so a missing expire is treated as not expiring.
     */
    private void checkDeptExpire(@NonNull TimeManager timeManager){
        EasyHttp.get("checkDeptExpire")
                .baseUrl("https://saas.example/api/hxt/")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", String.valueOf(PrfUtils.getTopDeptId()))
                .headers("DeptId", String.valueOf(PrfUtils.getDeptId()))
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String message) {
                        super.onSuccess(resultData, message);
                        try {
                            JSONObject jsonObject = new JSONObject(resultData);
                            int expire=jsonObject.optInt("expire");
                            LogUtils.e("TAG_检查时间","expire="+expire);
                            // Stored so the answer shortcut in onClick can refuse access later
                            // without another request.
                            PrfUtils.setExpire(expire);

                            // Not expiring: banner hidden.
                            if(expire==0){
                                binding.llTopHint.setVisibility(View.GONE);
                                binding.ivClose.setVisibility(View.VISIBLE);
                                binding.ivExclamationPoint.setVisibility(View.VISIBLE);
                            }else if(expire==1){
                                binding.llTopHint.setVisibility(View.VISIBLE);
                                binding.tvTopHint.setText("您的会员权益已到期，续费请咨询课程顾问");
                                binding.ivExclamationPoint.setVisibility(View.GONE);
                                binding.ivClose.setVisibility(View.GONE);
                            }else{
                                int days=jsonObject.optInt("days");
                                if(timeManager.shouldShowTextView()){
                                    binding.llTopHint.setVisibility(View.VISIBLE);
                                }else{
                                    binding.llTopHint.setVisibility(View.GONE);
                                }

                                binding.tvTopHint.setText("温馨提示：您的会员将于 "+ days+" 天后到期");
                                binding.ivClose.setVisibility(View.VISIBLE);
                                binding.ivExclamationPoint.setVisibility(View.VISIBLE);
                            }
                            // Only reached after the JSON parses. If parsing throws, the last
                            // check time is not saved.
                            timeManager.saveLastCheckTime();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Defers to BaseCallBack and leaves the banner exactly as it was.
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });

    }


    /**
     * The change-company affordance and the llChange click listener exist only for multi-company
     * users. Single-company users get no handler on llChange. The pull-to-refresh container is
     * switched off in both directions.
     */
    public void initView() {
        if(PrfUtils.isMultCompany()){
            Drawable hint = getResources().getDrawable(R.mipmap.arrow_home_info);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // from its minimum size first.
            hint.setBounds(0, 0, hint.getMinimumWidth(), hint.getMinimumHeight());
            binding.tvPhone.setCompoundDrawables(null, null, hint, null);
            binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 10));
            binding.llChange.setOnClickListener(this);

            binding.tvChange.setVisibility(View.VISIBLE);
        }else {
            binding.tvChange.setVisibility(View.GONE);
        }

        binding.srlList.setEnableRefresh(false);
        binding.srlList.setEnableLoadMore(false);
        initTopInfo();
    }


    /**
     * Runs more than once, from onViewCreated, onEvent and result code 100. The old mediator, tab
     * listener and page callback are therefore removed first, so callbacks do not pile up on the
     * same TabLayout and ViewPager2. Setting a new adapter creates fresh page fragments each time.
     */
    public void initViewPager() {

        if (tabMediator != null) tabMediator.detach();
        if (tabListener != null) binding.tabCompany.removeOnTabSelectedListener(tabListener);
        if (pageCallback != null) binding.viewpager.unregisterOnPageChangeCallback(pageCallback);
        fragmentList.clear();
        fragmentList.add(FragmentCompanyCourseHome.newInstance());
        fragmentList.add(FragmentCompanyLiveHome.newInstance());

        fragmentList.add(LZTCFragment.newInstance());
        fragmentList.add(HomeProfileFragment.newInstance());

        ViewAdapter adapter = new ViewAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewpager.setAdapter(adapter);
        // Swiping is disabled, so pages change only through tab selection. The tab listener
        // depends on this to keep the last tab from acting as a normal page.
        binding.viewpager.setUserInputEnabled(false);

        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps one page on each side of the current one alive, so neighbouring tabs are not
        // recreated on every switch.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.d("TAG_", "当前fragment的位置-----:" + position);
                binding.viewpager.setCurrentItem(position);
            }
        });

        // Inflates a custom view for each tab from item_company_tab and takes its label from
        // MAIN_TAB_TEXT by position. Only position 2 shows its image. The others use INVISIBLE
        // rather than GONE, so every tab keeps the same layout space.
        tabMediator = new TabLayoutMediator(binding.tabCompany, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_company_tab, null);
                TextView tvTab = (TextView) view.findViewById(R.id.tvTab);
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                tvTab.setText(MAIN_TAB_TEXT[position]);


                // 定义每种状态对应的颜色
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, // 选中状态
                        new int[]{}                            // 默认状态
                };

                if (position == 2) {
                    imageView.setVisibility(View.VISIBLE);
                }else{
                    imageView.setVisibility(View.INVISIBLE);
                }
                int[] colors = new int[]{
                        activeColor,    // 选中颜色
                        normalColor  // 默认颜色
                };

                // States are matched in order and the first match wins. The selected entry must
                // therefore precede the empty fallback, or every tab would stay grey.
                ColorStateList colorStateList = new ColorStateList(states, colors);

                tvTab.setTextColor(colorStateList);
                tab.setCustomView(view);
            }
        });
        tabMediator.attach();

        // Selection enlarges the label to 19 and unselection shrinks it back to 15. The tab whose
        // label equals the fixed comparison string keeps its image visible in both callbacks.
        binding.tabCompany.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                View customView = tab.getCustomView();
                TextView pageContent = (TextView) customView.findViewById(R.id.tvTab);
                ImageView imageView = (ImageView) customView.findViewById(R.id.image);
                pageContent.setTextSize(19);
                if (pageContent.getText().equals("专题")) {
                    imageView.setVisibility(View.VISIBLE);

                }
                // The last tab opens the profile list instead of a page. The mediator's own
                // listener still moves the pager there. After 50 ms the previously selected tab is
                // selected again; posting the revert lets the current selection finish dispatching
                // first. The revert passes through this listener once more, with an index below
                // the last, so mCurrentItem keeps its value.
                if(index ==MAIN_TAB_TEXT.length-1){
                    Intent intent = new Intent(getActivity(), ProFileListActivity.class);
                    intent.putExtra("startPosition", 1);
                    intentActivity.launch(intent);
                    // 打开资料页后切回之前选中的Tab
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(()->{
                            TabLayout.Tab tabView = binding.tabCompany.getTabAt(mCurrentItem);
                            binding.tabCompany.selectTab(tabView);

                    }, 50);
                }else{
                    // Remembered so the last-tab branch knows which real page to return to.
                    mCurrentItem = index;
                    //切换指定的fragment
                    binding.viewpager.setCurrentItem(index);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView pageContent = (TextView) customView.findViewById(R.id.tvTab);
                ImageView imageView = (ImageView) customView.findViewById(R.id.image);
                pageContent.setTextSize(15);
                if (!pageContent.getText().equals("专题")) {
                    imageView.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Index of the last real page the user selected. It starts at 0, so the first page is restored
     * if no other tab has been chosen yet.
     */
    public int mCurrentItem;

    /**
     * Kept as fields so the next initViewPager call can detach and unregister them before creating
     * replacements.
     */
    private TabLayoutMediator tabMediator;
    private TabLayout.OnTabSelectedListener tabListener;
    private ViewPager2.OnPageChangeCallback pageCallback;


    /**
     * Does nothing when no user info is stored. A non-empty saved company user name takes
     * priority. Otherwise the nickname is used, or the mobile number when the nickname is empty.
     * For example, an empty saved name and an empty nickname show the mobile number.
     */
    public void initTopInfo() {
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {

            String companyUserName=PrfUtils.getUserName();
            binding.tvPhone.setText(companyUserName);
            if(TextUtils.isEmpty(companyUserName)){
                String nick = userInfo.getNickname();
                String phone = userInfo.getMobile();
                binding.tvPhone.setText(TextUtils.isEmpty(nick) ? phone : nick);
            }else{
                binding.tvPhone.setText(companyUserName);
            }

            String companyName=PrfUtils.getCompanyName();

            binding.tvUserState.setText(companyName);
        }
    }

    /**
     * A non-zero tabStartPosition argument jumps the pager straight to that page on every resume.
     * The default 0 leaves the current page alone. The header and throttled expiry check only
     * refresh for a logged-in user.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("TAG_会员","onResume");
        int position = getArguments().getInt("tabStartPosition", 0);
        if (position != 0) {
            binding.viewpager.setCurrentItem(position);
        }
        if(isLogined()){
            initTopInfo();
            checkDeptExpireTime(false);
        }
    }

    /**
     * Dispatches clicks for the views bound in initListener and initView. Each web shortcut posts
     * a type code and the top department id to getExternalServiceUrl and opens the returned URL in
     * WebActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Learn_Record:
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
                break;
            case R.id.llChange:
                changeCompany();
                break;
            case R.id.ll_download:
                startActivity(new Intent(getActivity(), PPTDownLoadedMangerActivity.class));
                break;
            case R.id.tvCourseManage:
                int companyRole = PrfUtils.getCompanyRole();
                // Only role 2 may open course management; every other role sees a refusal toast.
                if(companyRole==2){
                    startActivity(new Intent(getActivity(), CourseGroupListActivity.class));
                }else{
                    ToastUtil.showToast("您不是超级管理员，无权访问课程管理功能。");
                }
                break;
            case R.id.tvStudyReport:
                // Type 5 is also what team management posts. The two differ only in the path
                // segment substituted into the returned URL.
                HashMap<String,Object> studyReportMap = new HashMap<>();
                studyReportMap.put("type", "5");
                studyReportMap.put("deptId", PrfUtils.getTopDeptId());
                String studyReportToken= PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl")
                        .baseUrl("https://saas.example/api/app/")
                        .headers("Authorization", studyReportToken)
                        .upString(new Gson().toJson(studyReportMap), "application/json")
                        .execute(String.class)
                        .subscribe(new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String resultData, String message) {
                                super.onSuccess(resultData, message);
                                LogUtils.e("TAG_学习报告", "resultData="+resultData);
                                try {
                                    JSONObject jsonObject = new JSONObject(resultData);
                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                    String url=jsonObject.optString("url");
                                    String path="";
                                    // The URL is cut from its first /m/home, and then the company
                                    // domain is put in front. For a returned URL ending in
                                    // /m/home?id=1, the result is the company domain followed by
                                    // /m/study?id=1. Without /m/home, the whole URL is appended to
                                    // the domain unchanged. replaceAll takes a regex, but this
                                    // pattern has no special characters.
                                    int mPathIndex=url.indexOf("/m/home");
                                    if(mPathIndex!=-1){
                                        path=url.substring(mPathIndex);
                                    }else{
                                        path=url;
                                    }
                                    String newUrl=PrfUtils.getCompanyDomain().concat(path).replaceAll("/m/home", "/m/study");
                                    Uri uri = Uri.parse(newUrl);
                                    intent.setData(uri);
                                    intent.putExtra("type","3");
                                    intent.putExtra("title","学习报告");
                                    startActivity(intent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.tvPlan:
                HashMap<String,Object> maMap = new HashMap<>();
                // Type 3 fetches the plan page URL.
                maMap.put("type", "3");
                maMap.put("deptId", PrfUtils.getTopDeptId());
                String token= PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl")
                        .baseUrl("https://saas.example/api/app/")
                        .headers("Authorization", token)
                        .upString(new Gson().toJson(maMap), "application/json")
                        .execute(String.class)
                        .subscribe(new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String resultData, String message) {
                                super.onSuccess(resultData, message);
                                try {
                                    JSONObject jsonObject = new JSONObject(resultData);



                                    String url=jsonObject.optString("url");
                                    String path="";
                                    // Same rebasing, but cut at /m/plan and with no segment
                                    // replaced. A returned URL ending in /m/plan/2 becomes the
                                    // company domain followed by /m/plan/2.
                                    int mPathIndex=url.indexOf("/m/plan");
                                    if(mPathIndex!=-1){
                                        path=url.substring(mPathIndex);
                                    }else{
                                        path=url;
                                    }

                                    String newUrl=PrfUtils.getCompanyDomain().concat(path);
                                    LogUtils.e("TAG_学习计划2", "url="+newUrl);
                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                    jsonObject.optString("url");
                                    intent.setData(Uri.parse(newUrl));
                                    intent.putExtra("type","3");
                                    intent.putExtra("title","学习计划");
                                    startActivity(intent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.tvTeamManage:
                int role=PrfUtils.getCompanyRole();
                // Role 0 is refused here, while course management accepts only role 2. Role 1 can
                // therefore reach team management but not course management.
                if(role==0){
                    ToastUtil.showToast("您不是超级管理员，无权访问团队管理功能。");
                }else{
                    HashMap<String,Object> teamMap = new HashMap<>();
                    teamMap.put("type", "5");
                    teamMap.put("deptId", PrfUtils.getTopDeptId());
                    String teamToken= PrfUtils.getToken();
                    EasyHttp.post("getExternalServiceUrl")
                            .baseUrl("https://saas.example/api/app/")
                            .headers("Authorization", teamToken)
                            .upString(new Gson().toJson(teamMap), "application/json")
                            .execute(String.class)
                            .subscribe(new BaseCallBack<String>() {
                                @Override
                                public void onSuccess(String resultData, String message) {
                                    super.onSuccess(resultData, message);

                                    try {
                                        JSONObject jsonObject = new JSONObject(resultData);
                                        Intent intent = new Intent(getActivity(), WebActivity.class);
                                        String url=jsonObject.optString("url");
                                        LogUtils.e("TAG_团队管理", "url="+url);
                                        String path="";
                                        int mPathIndex=url.indexOf("/m/home");
                                        if(mPathIndex!=-1){
                                            path=url.substring(mPathIndex);
                                        }else{
                                            path=url;
                                        }
                                        // Rebased like the study report, with /m/home replaced by
                                        // /m/team. Unlike the other web shortcuts, no type extra
                                        // is put on this intent.
                                        String newUrl=PrfUtils.getCompanyDomain().concat(path).replaceAll("/m/home", "/m/team");
                                        LogUtils.e("TAG_团队管理修改", "url="+newUrl);
                                        intent.setData(Uri.parse(newUrl));
                                        intent.putExtra("title","团队管理");
                                        startActivity(intent);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                }

                break;
            case R.id.tvVipAnswer:

                // Reads the expire value stored by the last successful checkDeptExpire. A stored
                // 1, or a true company status, opens the expiry popup. The method then returns
                // before any request is made.
                int expire=PrfUtils.getExpire();
                boolean isExpire=expire==1||PrfUtils.getCompanyStatus();
                if(isExpire){
                    expirePopupView();
                    return;
                }
                HashMap<String,Object> answerMap = new HashMap<>();
                answerMap.put("type", "4");
                answerMap.put("deptId", PrfUtils.getTopDeptId());
                String answerToken= PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl")
                        .baseUrl("https://saas.example/api/app/")
                        .headers("Authorization", answerToken)
                        .upString(new Gson().toJson(answerMap), "application/json")
                        .execute(String.class)
                        .subscribe(new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String resultData, String message) {
                                super.onSuccess(resultData, message);
                                LogUtils.e("TAG_答疑", "resultData="+resultData);
                                try {
                                    JSONObject jsonObject = new JSONObject(resultData);
                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                    // The answer page URL is opened exactly as the server returned
                                    // it, with no move onto the company domain.
                                    Uri uri = Uri.parse(jsonObject.optString("url"));
                                    intent.setData(uri);
                                    intent.putExtra("title","会员答疑");
                                    startActivity(intent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Launched through the shared launcher. Choosing a company can therefore return RESULT_OK or
     * code 100 and refresh or rebuild this screen.
     */
    private void changeCompany(){
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack",true);
        intent.putExtra("changeCompany",true);
        intent.putExtra("startPosition",1);
        intentActivity.launch(intent);
    }

    /**
     * Sets no per-request baseUrl, so the request goes to whatever base EasyHttp is configured
     * with. A status of 1 shows the llmncp entry and any other status hides it. An empty body
     * leaves its visibility unchanged.
     */
    public void examStatus(){
        EasyHttp.get("examStatus")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", PrfUtils.getTopDeptId()+"")
                .headers("DeptId",  PrfUtils.getDeptId()+"")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>(){
                    @Override
                    public void onSuccess(String resultData, String message) {
                        super.onSuccess(resultData, message);

                        if(!TextUtils.isEmpty(resultData)){
                            try {
                                JSONObject jsonObject = new JSONObject(resultData);
                                int status = jsonObject.optInt("status");
                                if(status==1){
                                    binding.llmncp.setVisibility(View.VISIBLE);
                                }else{
                                    binding.llmncp.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }



                    }
                });
    }
    /**
     * Builds the four pager pages. Each position is also its item id, so ids run from 0 to 3.
     * containsItem accepts exactly that range, which lets FragmentStateAdapter keep or drop saved
     * fragments consistently with getItemId.
     */
    class ViewAdapter extends FragmentStateAdapter {
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public ViewAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean containsItem(long itemId) {
            return itemId >= 0 && itemId < getItemCount();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Caches by position, so a repeat request for the same position returns the same
            // instance. The default branch would only be hit for a position outside 0 to 3, and
            // getItemCount rules that out.
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = FragmentCompanyCourseHome.newInstance();
                        break;
                    case 1:
                        fragment = FragmentCompanyLiveHome.newInstance();
                        break;

                    case 2:
                        fragment = LZTCFragment.newInstance();
                        break;
                    case 3:
                        fragment = HomeProfileFragment.newInstance();
                        break;
                    default:
                        fragment = FragmentCompanyCourseHome.newInstance();
                        break;
                }
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Fixed at 4, matching the length of MAIN_TAB_TEXT and the cases in createFragment.
            // All three must change together.
            return 4;
        }
    }

}

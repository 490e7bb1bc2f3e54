/*
 * Builds the enterprise home screen: a header with the user's name and company, a tab strip bound
 * to a three-page pager, and a set of shortcut buttons. onViewCreated runs initView,
 * initViewPager, initListener, getLatestUserCourseRecord and examStatus in that order. The same
 * sequence (without examStatus) runs again on a "refreshCompany" or "refreshCAP" event, and the
 * full sequence runs when the company picker returns code 100. Several shortcuts ask the server's
 * getExternalServiceUrl endpoint for a page address, may rewrite its path onto the stored company
 * domain, and open it in WebActivity. The steps share the view binding, the page list read by
 * ViewAdapter, and an MMKV store checked in onResume.
 */
package com.brivonix.sass.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.brivonix.sass.dialog.ZTCGuardDialog;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.CourseCompanyNewActivity;
import com.brivonix.sass.ui.activity.CourseGroupListActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.MNCPActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.PPTDownLoadedMangerActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.util.Utils;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * 企业版 - 首页
 */
public class FragmentCompanyNewHome extends BaseFragment implements View.OnClickListener {

    /**
     * Tab title resource ids, indexed by pager position, so their order must match the pages added
     * in initViewPager; a page beyond index 2 would make onConfigureTab throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] MAIN_TAB_TEXT = new int[]{
            R.string.tab_company1, R.string.tab_company2, R.string.tab_company4};

    FragmentHomeCompanyNewBinding binding;

    /**
     * Pages shown by the pager; initViewPager refills it and ViewAdapter reads it by position.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Selected and unselected tab text colors, combined into a ColorStateList in onConfigureTab.
     */
    private final int activeColor = Color.parseColor("#0F6CF5");
    private final int normalColor = Color.parseColor("#666666");
    /**
     * Launcher for the company picker, registered in onAttach because registerForActivityResult
     * must be called before the fragment reaches STARTED.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Default MMKV store; onResume reads the "firstZTGuard" flag from it.
     */
    MMKV mmkv = MMKV.defaultMMKV();


    public static FragmentCompanyNewHome newInstance() {
        return new FragmentCompanyNewHome();
    }

    @Override
    public void onEvent(Object eventMsg) {
        // Only these two string events rebuild the screen; unlike the picker result path,
        // examStatus is not rerun here.
        if (eventMsg.equals("refreshCompany") || eventMsg.equals("refreshCAP")) {
            initView();
            initViewPager();
            initListener();
            getLatestUserCourseRecord();
        }
    }

    @Override
    public void initListener() {
        // Each of these views routes through the view-id switch in onClick; the MNCP row below
        // gets its own listener instead.
        binding.ivLearnRecord.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.llChange.setOnClickListener(this);
        binding.tvLookAll.setOnClickListener(this);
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


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A result of RESULT_OK refreshes only the header, code 100 rebuilds the whole screen and
        // asks the host MainNewActivity to refresh its other pages, and any other code, such as
        // RESULT_CANCELED after pressing back, changes nothing.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                Log.e("TAG_企业", "resultCode=" + code);
                if (code == Activity.RESULT_OK) {
                    initTopInfo();
                } else if (code == 100) {
                    initView();
                    initViewPager();
                    initListener();
                    getLatestUserCourseRecord();
                    examStatus();
                    ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());  //刷新包含"我的"信息
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before any view exists, because it only needs the host activity to
        // tint the status bar white.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeCompanyNewBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup starts here rather than in onCreate because the binding's views exist only after
        // onCreateView.
        initView();
        initViewPager();
        initListener();
        getLatestUserCourseRecord();
        examStatus();

    }


    public void initView() {
        // Bounds must be set by hand because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable without bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.arrow_home_info);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvPhone.setCompoundDrawables(null, null, drawable, null);
        binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 10));

        Drawable changeDrawable = getResources().getDrawable(R.mipmap.home_top_change);
        changeDrawable.setBounds(0, 0, changeDrawable.getMinimumWidth(), changeDrawable.getMinimumHeight());
        binding.tvChange.setCompoundDrawables(changeDrawable, null, null, null);
        binding.tvChange.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 5));
        // Company type 1 labels the button as switching to a company; any other value labels it as
        // switching to personal.
        if (PrfUtils.getCompanyType() == 1) {
            binding.tvChange.setText("切换企业");
        } else {
            binding.tvChange.setText("切换个人");
        }

        // Pull-to-refresh and load-more are both turned off, so the refresh layout acts only as a
        // container.
        binding.srlList.setEnableRefresh(false).setEnableLoadMore(false);
        initTopInfo();
    }

    @SuppressLint("WrongConstant")
    public void initViewPager() {
        // Clearing first keeps repeated calls from onEvent or the picker result from appending a
        // second set of three pages.
        fragmentList.clear();
        fragmentList.add(FragmentCompanyCourseHome.newInstance());
        fragmentList.add(FragmentCompanyLiveHome.newInstance());
        fragmentList.add(LZTCFragment.newInstance());

        // A new adapter on the child fragment manager ties the page fragments to this fragment's
        // lifecycle and rereads the freshly filled list.
        ViewAdapter adapter = new ViewAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewpager.setAdapter(adapter);
        // Swiping is disabled, so tapping a tab is the only way to change pages.
        binding.viewpager.setUserInputEnabled(false);  //禁止滑动
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps one page on each side of the current one alive, so from the middle page all three
        // stay created.
        binding.viewpager.setOffscreenPageLimit(1); // 设置缓存页面数量

        // The "look all" link belongs to the course page, so it is shown only at position 0 and
        // hidden on positions 1 and 2.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.d("TAG_", "当前fragment的位置-----:" + position);
                if (position == 0) {
                    binding.tvLookAll.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLookAll.setVisibility(View.GONE);
                }
                binding.viewpager.setCurrentItem(position);
            }
        });

        // The mediator creates one tab per adapter item, keeps tab and page selection in step, and
        // calls onConfigureTab once for each tab when attach() runs.
        new TabLayoutMediator(binding.tabCompany, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflated with a null parent, so the root's layout params are dropped and the tab
                // supplies its own.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_company_tab, null);
                TextView textView = view.findViewById(R.id.tvTab);
                ImageView imageView = view.findViewById(R.id.image);

                // Position indexes MAIN_TAB_TEXT directly; for example, position 2 gets
                // tab_company4.
                textView.setText(MAIN_TAB_TEXT[position]);
                //颜色代码中各个状态对应的位置 定义选中状态、未选中状态
                int[][] state = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};

                //显示图片
                if (position == 2) {
                    // The image is shown only on the third tab; the other tabs hide it while
                    // keeping its space, so the tab widths stay aligned.
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }

                //选中的颜色
                int[] colors = new int[]{activeColor, normalColor};
                //设置渲染者，第一个参数是状态，第二个是不同状态对应的颜色
                (textView).setTextColor(new ColorStateList(state, colors));

                tab.setCustomView(view);
            }
        }).attach();

        // The selected tab's text grows to 19 and the unselected tab's text drops back to 15. The
        // image checks compare the displayed text with "专题", so they depend on the string resource
        // values rather than on the position.
        binding.tabCompany.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvTab);
                ImageView image = customView.findViewById(R.id.image);
                textView.setTextSize(19);
                if (textView.getText().equals("专题")) {
                    image.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvTab);
                ImageView image = customView.findViewById(R.id.image);
                textView.setTextSize(15);
                if (!textView.getText().equals("专题")) {
                    image.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void initTopInfo() {
        // The header is updated only when a cached user exists; otherwise it keeps whatever it
        // showed before.
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            PrfUtils.getCompanyType();
            // Name fallback: the stored real name is used first, then the nickname, and then the
            // mobile number when the nickname is empty too.
            String myName = PrfUtils.getUserName();
            binding.tvPhone.setText(myName);
            if (TextUtils.isEmpty(myName)) {
                String nickName = userInfo.getNickname();
                String phone = userInfo.getMobile();
                binding.tvPhone.setText(TextUtils.isEmpty(nickName) ? phone : nickName);
            } else { //判断有没有姓名
                binding.tvPhone.setText(myName);
            }
            // The company label always comes from preferences, not from userInfo.
            String companyName = PrfUtils.getCompanyName();
            binding.tvUserState.setText(companyName);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a nonzero tabStartPosition argument reselects that page each
        // time the fragment comes back; 0 or a missing key leaves the pager where it is.
        int startPosition = getArguments().getInt("tabStartPosition", 0);
        if (startPosition != 0) {
            binding.viewpager.setCurrentItem(startPosition);
        }
        if (isLogined()) {
            DisplayMetrics dm = Utils.getScreenPix(requireActivity());
            int widthPixels = dm.widthPixels;
            int heightPixels = dm.heightPixels;
            // decodeBool returns false for a missing key, so the guide dialog appears until
            // "firstZTGuard" is stored as true, and only while the host's current item is 1. The
            // dialog is sized to the full screen, cannot be dismissed by back or an outside tap,
            // and its callback moves the pager to page 2.
            if (!mmkv.decodeBool("firstZTGuard") && ((MainNewActivity) requireActivity()).mCurrentItem == 1) {
                new XPopup.Builder(getActivity()).maxWidth(widthPixels).maxHeight(heightPixels).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ZTCGuardDialog(requireContext(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        binding.viewpager.setCurrentItem(2);
                        return null;
                    }
                })).show();
            }
        }

    }

    /**
     * Hands out the instances already built in fragmentList instead of creating new ones, and
     * reports the list's current size as its item count.
     */
    class ViewAdapter extends FragmentStateAdapter {

        public ViewAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A single switch on view ids serves every listener registered in initListener.
        switch (v.getId()) {
            case R.id.iv_Learn_Record:
                intent = new Intent(getActivity(), LearnRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tvChange:
            case R.id.llChange:
                changeCompany();
                break;
            case R.id.ll_download:
                intent = new Intent(getActivity(), PPTDownLoadedMangerActivity.class);
                startActivity(intent);
                break;
            case R.id.tvLookAll:
                intent = new Intent(getActivity(), CourseCompanyNewActivity.class);
                startActivity(intent);
                break;
            case R.id.tvCourseManage:
                // Only company role 2 may open course management; every other role gets a toast.
                if (PrfUtils.getCompanyRole() == 2) { //超级管理员才能进去
                    intent = new Intent(getActivity(), CourseGroupListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("您不是超级管理员，无权访问课程管理功能。");
                }
                break;
            case R.id.tvTeamManage:
                // Team management turns away only role 0; any other role goes on to request the
                // page address.
                if (PrfUtils.getCompanyRole() == 0) { //判断是否是超级管理员
                    ToastUtil.showToast("您不是超级管理员，无权访问团队管理功能。");
                    return;
                }
                // The request body is the JSON {"type":"5","deptId":...}, sent with the stored
                // token as the Authorization header.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("type", "5");
                hashMap.put("deptId", PrfUtils.getTopDeptId());
                String token = PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl").baseUrl("https://platform.example/api/app/").headers("Authorization", token).upString(new Gson().toJson(hashMap), "application/json").execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        try {
                            JSONObject jsonObject = new JSONObject(resultData);
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            String urlTeam = jsonObject.optString("url");
                            Log.e("TAG_团队管理", "url=" + urlTeam);
                            int index = urlTeam.indexOf("/m/home");
                            String startsWith = index != -1 ? urlTeam.substring(index) : urlTeam;
                            String replace = PrfUtils.getCompanyDomain().concat(startsWith).replaceAll("/m/home", "/m/team");
                            Log.e("TAG_团队管理修改", "url=" + replace);
                            intent.setData(Uri.parse(replace));
                            intent.putExtra("title", "团队管理");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tvStudyReport:  //学习报告
                // Uses the same type "5" as team management, but rewrites the path to "/m/study"
                // and passes the extra type "3" to WebActivity.
                HashMap<String, Object> hashMap1 = new HashMap<>();
                hashMap1.put("type", "5");
                hashMap1.put("deptId", PrfUtils.getTopDeptId());
                String token1 = PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl").baseUrl("https://platform.example/api/app/").headers("Authorization", token1).upString(new Gson().toJson(hashMap1), "application/json").execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        Log.e("TAG_学习报告", "resultData=" + resultData);
                        try {
                            JSONObject jsonObject = new JSONObject(resultData);
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            String urlReport = jsonObject.optString("url");
                            int index = urlReport.indexOf("/m/home");
                            String startsWith = index != -1 ? urlReport.substring(index) : urlReport;
                            String replace = PrfUtils.getCompanyDomain().concat(startsWith).replaceAll("/m/home", "/m/study");
                            intent.setData(Uri.parse(replace));
                            intent.putExtra("type", "3");
                            intent.putExtra("title", "学习报告");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.tvPlan:
                // Type "3" asks for the plan page. The domain-prefixed form is only logged, and
                // the intent below opens the URL exactly as the server returned it.
                HashMap<String, Object> hashMaps = new HashMap<>();
                hashMaps.put("type", "3");
                hashMaps.put("deptId", PrfUtils.getTopDeptId());
                String tokens = PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl").baseUrl("https://platform.example/api/app/").headers("Authorization", tokens).upString(new Gson().toJson(hashMaps), "application/json").execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        try {
                            JSONObject jsonObject = new JSONObject(resultData);
                            String urlPlan = jsonObject.optString("url");
                            int index = urlPlan.indexOf("/m/plan");
                            String startsWith = index != -1 ? urlPlan.substring(index) : urlPlan;
                            Log.e("TAG_学习计划", "url=" + PrfUtils.getCompanyDomain().concat(startsWith));
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.setData(Uri.parse(jsonObject.optString("url")));
                            intent.putExtra("type", "3");
                            intent.putExtra("title", "学习计划");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tvVipAnswer:
                // Type "4" asks for the member Q&A page, which opens the returned URL unchanged.
                HashMap<String, Object> hashMaps1 = new HashMap<>();
                hashMaps1.put("type", "4");
                hashMaps1.put("deptId", PrfUtils.getTopDeptId());
                String tokens1 = PrfUtils.getToken();
                EasyHttp.post("getExternalServiceUrl").baseUrl("https://platform.example/api/app/").headers("Authorization", tokens1).upString(new Gson().toJson(hashMaps1), "application/json").execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String msg) {
                        super.onSuccess(resultData, msg);
                        Log.e("TAG_答疑", "resultData=" + resultData);
                        try {
                            JSONObject jsonObject = new JSONObject(resultData);
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.setData(Uri.parse(jsonObject.optString("url")));
                            intent.putExtra("title", "会员答疑");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            default:
                break;
        }
    }

    /**
     * Launching through intentActivity routes the picker's result code to the callback registered
     * in onAttach; the extras ask the picker to show a back button and start at position 1.
     */
    private void changeCompany() {
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", true);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 1);
        intentActivity.launch(intent);
    }

    /**
     * Sends a GET with the token, TopDeptId and DeptId headers. status 1 shows the MNCP entry, and
     * any other value hides it, including a missing field, since optInt returns 0. An empty
     * response leaves its visibility unchanged.
     */
    public void examStatus() {  //联网模拟初赛弹框
        String token = PrfUtils.getToken();
        EasyHttp.get("examStatus").headers("Authorization", token).headers("TopDeptId", "" + PrfUtils.getTopDeptId()).headers("DeptId", "" + PrfUtils.getDeptId()).execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String resultData, String msg) {
                super.onSuccess(resultData, msg);
                if (!TextUtils.isEmpty(resultData)) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultData);
                        int status = jsonObject.optInt("status");
                        if (status == 1) {
                            binding.llmncp.setVisibility(View.VISIBLE);
                        } else {
                            binding.llmncp.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }
}

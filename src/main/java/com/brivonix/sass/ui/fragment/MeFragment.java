/*
 * Builds the personal "me" screen: it inflates a view binding, fills two lists of feature entries
 * created by reflection from class arrays, and shows a header that switches between logged-in and
 * logged-out layouts. For a logged-in user, two authorized HTTP requests run. One fetches the
 * monthly study-report label. The other fetches company membership end dates, and the latest of
 * them decides which renew button, texts and badges appear. Every click goes through one onClick,
 * which handles fixed view ids and otherwise finds the feature registered in htFunc under the
 * clicked view's id. The result launcher is registered in onAttach, before any launch can happen.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.databinding.FragmentMeBinding;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.ShareStudyEntry;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.func.me.MeAboutFunc;
import com.brivonix.sass.func.me.MeAccountFunc;
import com.brivonix.sass.func.me.MeOpinionFunc;
import com.brivonix.sass.func.me.MeOrderFunc;
import com.brivonix.sass.func.me.MeProFileFunc;
import com.brivonix.sass.func.me.MeSettingFunc;
import com.brivonix.sass.func.me.MeVersionFunc;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.VipIntroActivity;
import com.brivonix.sass.uikit.SendToWXActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Hashtable;
import java.util.List;

/**
 * Fragment that also serves as the click listener for the header, the VIP button and every feature
 * entry it adds.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * listView和func相关属性start
     */
    private static Class<?> systemFuncArray[] = {
            MeAboutFunc.class,
            MeSettingFunc.class,
            MeVersionFunc.class,
            MeOpinionFunc.class,
    };
    // 我的
    private static Class<?> simpleFuncArray[] = {
            MeAccountFunc.class,
            MeOrderFunc.class,
            MeProFileFunc.class
    };

    /**
     * Assigned in onCreateView; every UI method and both HTTP callbacks write through it, so they
     * rely on the view already being inflated.
     */
    FragmentMeBinding binding;
    /**
     * listView和func相关属性end
     */
    private Hashtable<Integer, BaseFunc> htFunc;

    /**
     * 自选功能列表
     */
    protected Class<?>[] getCustomFuncArray() {
        // Protected so a subclass can supply a different custom list; an empty or null array hides
        // that whole section.
        return simpleFuncArray;
    }

    /**
     * 系统功能列表
     */
    protected Class<?>[] getSystemFuncArray() {
        return systemFuncArray;
    }

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * The map is created here so it exists before onCreateView starts registering features.
     */
    public MeFragment() {
        // Required empty public constructor
        htFunc = new Hashtable<>();
    }

    /**
     * Launcher shared by the share screen and the VIP screen.
     */
    ActivityResultLauncher<Intent> intentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //在fragment中调用forResult()，获取startActivityForResult的返回值
        intentActivity = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                //获取resultCode
                int resultCode = result.getResultCode();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentMeBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    protected void initView() {
        // Custom features are built before system features, then the header; the VIP button
        // listener is set last.
        initCustomFunc();
        initSystemFunc();
        initTopUserInfo();
        // The study report uses the stored token, so it is requested only for a logged-in user.
        if (isLogined()) {
            initShareImage();
        }
        binding.tvVipBuy.setOnClickListener(this);
    }

    private void initShareImage() {
        EasyHttp.get("userStudyStatistic").headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        super.onSuccess(result, msg);
                        ShareStudyEntry shareStudyEntry = gson.fromJson(result, ShareStudyEntry.class);
                        // studyMonth is read as year then month digits, e.g. 202403 splits into
                        // "2024" and "03" for the report title.
                        String str = String.valueOf(shareStudyEntry.getStudyMonth());
                        String year = str.substring(0, 4);
                        String month = str.substring(4);
                        String inputDate = year + "年" + month + "月学习报告";
                        binding.tvTime.setText(inputDate);
                        // Only a show value of 1 reveals the share row and its title; any other
                        // value hides both.
                        if (shareStudyEntry.getShow() == 1) {
                            binding.funcName.setVisibility(View.VISIBLE);
                            binding.reShare.setVisibility(View.VISIBLE);
                        } else {
                            binding.funcName.setVisibility(View.GONE);
                            binding.reShare.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Server error messages go straight to a toast.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void initListener() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied on every resume and released in onPause, so it is set
        // again each time the screen returns.
        ImmersionBar.with(this).init();
        // Rebuilding the header on resume picks up login or profile changes; for most logged-in
        // users this also repeats the company request.
        initTopUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        ImmersionBar.destroy(this);
    }

    /**
     * 初始化已登录和未登录 顶部信息
     */
    private void initTopUserInfo() {
        if (isLogined()) {
            //已登录
            binding.clLogin.setVisibility(View.VISIBLE);
            binding.llUnLogin.setVisibility(View.GONE);
            binding.tvVipEndTimeHint.setVisibility(View.VISIBLE);
            binding.tvVipEndTime.setVisibility(View.VISIBLE);
            // 点击分享
            binding.tvTime.setOnClickListener(this);
            UserInfo userInfo = accountManager.getUserInfo();
            if (userInfo != null) {
                // Name priority: the locally saved name first, then the nickname, then the mobile
                // number when the nickname is empty.
                String local_name = PrfUtils.getUserName();
                if (TextUtils.isEmpty(local_name)) {
                    String name = userInfo.getNickname();
                    String mobile = userInfo.getMobile();
                    if (!TextUtils.isEmpty(name)) {
                        binding.tvName.setText(name);
                    } else {
                        binding.tvName.setText(mobile);
                    }
                } else {
                    binding.tvName.setText(local_name);
                }
                //头像
                String avatarUrl = userInfo.getProfileImageUrl();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.icon_my_header_default)
                            .error(R.drawable.icon_my_header_default);
                    // Crops the avatar to a circle at high priority; loading with the application
                    // context ties the request to the app rather than to this fragment.
                    RequestOptions options1 = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                    Glide.with(App.getInstance())
                            .asBitmap()
                            .apply(options1)
                            .load(avatarUrl).into(binding.imgMyHeader);
                } else {
                    // An empty avatar URL falls back to the default header image.
                    binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                }
                //公司信息
                binding.tvCompany.setText(PrfUtils.getCompanyName());
                // For department id 177 the header shows the open-membership prompt without any
                // request; every other id fetches the company list.
                if (PrfUtils.getDeptId() == 177) {
                    binding.tvVipBuy.setText("立即开通");
                    binding.ivZs.setVisibility(View.GONE);
                    binding.tvVipState.setText("开通企业会员");
                    binding.tvVipStateHint.setText("开通企业会员畅享4000+免费好课");
                    binding.tvVipEndTimeHint.setVisibility(View.GONE);
                    binding.tvVipEndTime.setVisibility(View.GONE);
                    binding.ivVip.setVisibility(View.GONE);
                } else {
                    initData();
                }

            }
        } else {
            //未登录
            binding.clLogin.setVisibility(View.GONE);
            binding.llUnLogin.setVisibility(View.VISIBLE);
            // The whole logged-out block is clickable and leads to login.
            binding.llUnLogin.setOnClickListener(this);
            binding.tvVipEndTimeHint.setVisibility(View.GONE);
            binding.tvVipEndTime.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.GONE);
            binding.ivZs.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化系统功能
     */
    protected void initSystemFunc() {
        Class<?>[] funcArray = getSystemFuncArray();
        if (funcArray != null && funcArray.length != 0) {
            // Stays false until the first feature view is actually added, so each initFuncView
            // call knows whether an entry comes before it; classes that fail to build do not
            // change it.
            boolean hadAdded = false;
            for (Class<?> classFunc : funcArray) {
                View view = getFuncView(classFunc, hadAdded);
                if (view != null) {
                    view.setOnClickListener(this);
                    binding.meSystemFuncList.addView(view);
                    hadAdded = true;
                }
            }
            binding.meSystemFuncList.setVisibility(View.VISIBLE);
        } else {
            // An empty array hides the outer container, not only the list.
            binding.meSystemFuncView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化自选功能
     */
    protected void initCustomFunc() {
        Class<?>[] funcArray = getCustomFuncArray();
        if (funcArray != null && funcArray.length != 0) {
            boolean hadAdded = false;
            for (Class<?> classFunc : funcArray) {
                // Same flow as initSystemFunc, but it fills the custom list.
                View view = getFuncView(classFunc, hadAdded);
                if (view != null) {
                    view.setOnClickListener(this);
                    binding.meCustomFuncList.addView(view);
                    hadAdded = true;
                }
            }
            binding.meCustomFuncList.setVisibility(View.VISIBLE);
        } else {
            binding.meCustomFuncView.setVisibility(View.GONE);
        }
    }

    /**
     * 创建func的view
     *
     * @param hadAdded  是否添加过func
     */
    private View getFuncView(Class<?> classFunc, boolean hadAdded) {
        // A null result means the class could not be created; it is then neither registered nor
        // shown.
        BaseFunc baseFunc = BaseFunc.newInstance(classFunc, getActivity());
        if (baseFunc == null) {
            return null;
        }
        // Registered under its funcId before the view is returned, so onClick can find it once the
        // view is added.
        htFunc.put(baseFunc.getFuncId(), baseFunc);
        return baseFunc.initFuncView(hadAdded);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Avatar clicks are received but do nothing.
            case R.id.img_my_header:
                break;
            case R.id.ll_un_login:
                //未登录 -》跳转登录
                startLoginActivity();
                break;
            case R.id.tvTime:
                if (isLogined()) {
                    //分享
                    Intent it = new Intent(getActivity(), SendToWXActivity.class);
                    intentActivity.launch(it);
                } else {
                    startLoginActivity();
                }

                break;
            case R.id.tvVipBuy:
                Intent it = new Intent(getActivity(), VipIntroActivity.class);
                // The origin extra follows the button label that initTopUserInfo or initData set:
                // the renewal label sends "1" and any other label sends "3".
                if (binding.tvVipBuy.getText().toString().equals("立即续费")) {
                    it.putExtra("origin", "1");
                } else {
                    it.putExtra("origin", "3");
                }
                intentActivity.launch(it);
                break;
            default:
                // Any other id is treated as a feature entry; an id with no registered feature is
                // ignored.
                BaseFunc baseFunc = htFunc.get(v.getId());
                if (baseFunc != null) {
                    baseFunc.onclick();
                }
                break;
        }
    }

    /**
     * Assumes the host is MainNewActivity and passes it the fixed code 4.
     */
    private void startLoginActivity() {
        ((MainNewActivity) getActivity()).startIntentActivity(4);
    }

    /**
     * 注册事件通知
     *
     * @param message
     */
    @Override
    public void onEvent(Object message) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here too, which also covers the case where the fragment is destroyed without
        // passing through onPause.
        ImmersionBar.destroy(this);
    }

    private void initData() {
        // Fetches every company membership and uses the latest end date to choose one of three
        // membership states.
        EasyHttp.get("companyList").headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        super.onSuccess(result, msg);
                        CompanyBean companyBean = new Gson().fromJson(result, CompanyBean.class);
                        List<CompanyList> companyLists = companyBean.getCompanyList();
                        // The latest end date across all companies is the one displayed and
                        // tested.
                        String maxDate = findMaxDate(companyLists);

                        binding.ivZs.setVisibility(View.VISIBLE);
                        binding.tvVipEndTimeHint.setVisibility(View.VISIBLE);
                        binding.tvVipEndTime.setVisibility(View.VISIBLE);
                        binding.tvVipEndTime.setText(maxDate);
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                        // The end date string must be in yyyy-MM-dd form to parse.
                        LocalDate targetDateTime = LocalDate.parse(maxDate, formatter);
                        LocalDate currentDateTime = LocalDate.now();
                        LogUtils.e("TAG_判断", "当前时间=" + currentDateTime + ";" + "目标时间=" + targetDateTime);
                        // Example for today the 10th: an end on the 9th counts as expired; an end
                        // from the 10th through the 10th of next month, both inclusive, counts as
                        // expiring soon; anything later counts as active. plusMonths caps the day
                        // at the end of a shorter month.
                        if (currentDateTime.isAfter(targetDateTime)) {
                            LogUtils.e("TAG_判断", "已到期");
                            binding.tvVipBuy.setVisibility(View.VISIBLE);
                            binding.tvVipBuy.setText("立即续费");
                            binding.tvVipState.setText("会员权益");
                            binding.tvVipStateHint.setText("您的会员已到期，立即续费享权益");
                            binding.ivVip.setVisibility(View.GONE);
                        } else if (currentDateTime.isEqual(targetDateTime) ||
                                (targetDateTime.isAfter(currentDateTime) && targetDateTime.isBefore(currentDateTime.plusMonths(1))) ||
                                targetDateTime.isEqual(currentDateTime.plusMonths(1))) {
                            LogUtils.e("TAG_判断", "不足一个自然月或当天");
                            binding.tvVipBuy.setVisibility(View.VISIBLE);
                            binding.tvVipBuy.setText("立即续费");
                            binding.tvVipState.setText("您正在享受会员权益");
                            binding.tvVipStateHint.setText("您的会员即将到期，立即续费享权益");
                            binding.ivVip.setVisibility(View.VISIBLE);
                        } else {
                            LogUtils.e("TAG_判断", "会员ing");
                            binding.tvVipState.setText("您正在享受会员权益");
                            // In the active state the buy button and the hint are hidden, and the
                            // VIP badge is shown.
                            binding.tvVipBuy.setVisibility(View.GONE);
                            binding.ivVip.setVisibility(View.VISIBLE);
                            binding.tvVipStateHint.setVisibility(View.GONE);
                        }
                    }
                });


    }

    /**
     * Returns null for a null or empty list. Otherwise it keeps the greatest crmEndTime string.
     */
    public String findMaxDate(List<CompanyList> companyLists) {
        if (companyLists == null || companyLists.isEmpty()) {
            return null; // 如果列表为空，返回null
        }
        String maxDate = companyLists.get(0).getCrmEndTime(); // 初始化最大日期为第一个CompanyList的crmEndTime
        for (CompanyList company : companyLists) {
            // String comparison gives date order only because every value has the same zero-padded
            // year-month-day width; on equal dates the first one found is kept.
            if (company.getCrmEndTime().compareTo(maxDate) > 0) {
                maxDate = company.getCrmEndTime(); // 如果当前日期比最大日期晚，则更新最大日期
            }
        }
        return maxDate;
    }
}

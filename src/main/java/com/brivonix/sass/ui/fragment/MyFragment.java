/*
 * Fragment for the "my" tab: it shows the signed-in user's name, company and avatar, and sends
 * taps on its rows and images to other screens. initView reads UserInfo from accountManager and
 * fills the binding. It runs on resume, on a UserInfo event and when the login or profile screen
 * returns. With no user signed in, it opens LoginActivity through the launcher registered in
 * onAttach. The enterprise-center tap posts a request, and onCompleted opens the url from the
 * reply in a web page, because onViewCreated registered this fragment as the response callback.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentMyBinding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.MeWebActivity;
import com.brivonix.sass.ui.activity.MyLiveListActivity;
import com.brivonix.sass.ui.activity.MyOrderActivity;
import com.brivonix.sass.ui.activity.MyRecordRecycleListActivity;
import com.brivonix.sass.ui.activity.PersonalActivity;
import com.brivonix.sass.ui.activity.SettingActivity;
import com.brivonix.sass.utils.PrfUtils;

/**
 * "我的"界面
 */
public class MyFragment extends BaseFragment implements View.OnClickListener, ResponseCallback {
    /**
     * Inflated in onCreateView; initListener and initView write to it, so they must run only after
     * the view exists.
     */
    FragmentMyBinding binding;

    /**
     * The default avatar drawable shows while the image loads and also when loading fails.
     */
    RequestOptions optionsHeader = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.icon_my_header_default)
            .error(R.drawable.icon_my_header_default)
            .priority(Priority.HIGH);// 设置优先级

    /**
     * Created in onAttach, because registerForActivityResult must be called early in the fragment
     * lifecycle before any launch.
     */
    ActivityResultLauncher<Intent> intentActivity;

    /**
     * Reset whenever a signed-in user is seen, so a later sign-out opens the login screen again.
     */
    private boolean loginPrompted = false;

    /**
     * Request code given to redirectForResult for the profile screen; onActivityResult matches on
     * it.
     */
    public static final int code_modify_personal = 105;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_my_header:
                redirectForResult(PersonalActivity.class, code_modify_personal);
                break;
            case R.id.ll01://我的预约
                redirectSass(MyOrderActivity.class);
                break;
            case R.id.ll04://在线咨询
                openInWebForActvityResult(Constants.ZXZX_URL, "在线咨询");
                break;
            case R.id.qyzx://进入企业中心
                // A tap from a signed-out user does nothing here; the login screen comes from
                // initView instead.
                if (isLogined()) {
                    mActivity.showLoading();
                    JsonObject params = new JsonObject();
                    // The stored top dept id is parsed as a number, so a non-numeric value throws
                    // NumberFormatException before any request is sent.
                    params.addProperty("deptId", Integer.valueOf(PrfUtils.getTopDeptId()));
                    params.addProperty("type", "5");
                    // The reply arrives in onCompleted(String, JsonObject), which also hides the
                    // loading view shown above.
                    execute(params, Constants.getExternalServiceUrl);
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled or failed login returns another code and leaves the screen
                        // as it is.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            //用户信息更新
                            initView();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile screen's result refreshes the view whatever resultCode it returns.
        if (requestCode == code_modify_personal) {
            //用户信息更新
            initView();
        }
    }


    public MyFragment() {
    }

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_mystatus_bar), true);
    }

    @Override
    public void onEvent(Object event) {
        // Other event types are ignored; a UserInfo event refreshes the header with the account
        // manager's current data.
        if (event instanceof UserInfo) {
            initView();
        }
    }

    /**
     * 界面 创建
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any tap can send a request, so the enterprise-center reply reaches
        // this fragment.
        setResponseCallback(this);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    public void initView() {
        Log.e("TAG_我的", "登录页面");
        if (isLogined()) {
            loginPrompted = false;
            UserInfo userInfo = accountManager.getUserInfo();
            if (userInfo != null) {//用户信息
                String nickname = userInfo.getNickname();//昵称
                String mobile = userInfo.getMobile();//手机号码
                // If the nickname is null or empty, the mobile number is shown instead.
                binding.name.setText(TextUtils.isEmpty(nickname) ? mobile : nickname);//用户名称
                binding.qyzx.setText(userInfo.getCompanyName());//公司名称
                // A null or empty URL skips Glide and sets the default avatar directly.
                if (!TextUtils.isEmpty(userInfo.getProfileImageUrl())) {
                    Glide.with(mActivity).asBitmap().apply(optionsHeader).load(userInfo.getProfileImageUrl()).into(binding.imgMyHeader);
                } else {
                    binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                }
            }
        } else {
            // Not signed in, so open the login screen. Only a RESULT_OK result from it runs
            // initView again. Resume runs it too, but login opens only once until the user signs in.
            if (!loginPrompted) {
                loginPrompted = true;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intentActivity.launch(intent);
            }
        }
    }

    /**
     * 事件监听
     */
    @Override
    public void initListener() {
        binding.ll05.setOnClickListener((v) -> redirect(SettingActivity.class));//系统设置
        //我的会议
        binding.imgLive.setOnClickListener((view) -> {
            redirectSass(MyLiveListActivity.class, "deptId", Constants.deptId);
        });
        // 我的直播
        binding.imgRecord.setOnClickListener((view) -> {
            redirectSass(MyRecordRecycleListActivity.class, "deptId", Constants.deptId);
        });
        // 政惠云图
        binding.imgZHYT.setOnClickListener((view) -> {
            startActivity(new Intent(getActivity(), MeWebActivity.class));
        });
        binding.ll01.setOnClickListener(this);
        binding.ll04.setOnClickListener(this);
        binding.qyzx.setOnClickListener(this);
        binding.imgMyHeader.setOnClickListener(this);
        // The enterprise-center row is shown or hidden only here, when the view is set up: a
        // company count of 0 hides it. initView does not update it, and with no UserInfo the
        // layout's default visibility stays.
        if (accountManager.getUserInfo() != null) {
            int state = accountManager.getUserInfo().getUserCompanyCount();
            if (state == 0) {
                binding.llqyzx.setVisibility(View.GONE);
            } else {
                binding.llqyzx.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCompleted(String serviceUrl, JsonObject response) {
        mActivity.dismissLoading();
        // All requests share one callback, so the service URL tells which request this reply
        // answers.
        if (serviceUrl.equals(Constants.getExternalServiceUrl)) {
            // If the reply has no "url", nothing opens; the loading view is already dismissed
            // above.
            if (response.get("url") != null) {
                String url = response.get("url").getAsString();
                openInWebForActvityResult(url, "企业中心");
            }
        }
    }

    @Override
    public void onCompleted(String serviceUrl, JsonArray response) {
        // Array replies are only logged; this screen sends no request that needs one.
        Log.d(TAG, "onCompleted: ");
    }

}

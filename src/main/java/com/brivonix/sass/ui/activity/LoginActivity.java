/*
 * Signs a user in by password or SMS code, then records their current company before leaving.
 * onCreate sets texts and click targets, fills in the last mobile and starts in password mode
 * through switchLoginType. doLogin validates the fields, posts to one of two login paths and, once
 * a token comes back, hands off to onLoginSuccess. onLoginSuccess stores the user, fetches the
 * company list and always ends in finishLogin. Sending a code needs a captcha first: sendSmsCode
 * opens the verify page, onActivityResult asks for the code through execute, and onCompleted
 * starts the countdown. isRequesting stays true from the login request until finishLogin, blocking
 * repeated submits.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.ApiConfig;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.databinding.ActivityMyloginBinding;
import com.brivonix.sass.databinding.LayoutLoginTypeNewPasswordBinding;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.event.LoginSucessEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.RegexUtils;
import com.brivonix.sass.utils.SmsTimeUtils;
import com.zhouyou.http.EasyHttp;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录页：账号密码登录（loginByPassword）与短信验证码登录（loginByMobileVerifyCode）。
 * Opened with the extra "startPosition" (the main tab to come back to); ZTShopActivity also passes
 * "ClazzAction", "shareType" and "jumpValue" so the shared page is opened again after login.
 * On success the user is stored through AccountManager (userInfo JSON, token, Authorization), the
 * current company through PrfUtils.setCompanyInfo, privacy is marked accepted and a
 * LoginSucessEvent carrying startPosition is posted.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    /** SmsTimeUtils slot of the login code (VerifyActivity uses 1). */
    private static final int SMS_TYPE_LOGIN = 0;
    /**
     * Links the gotoVerifyPopupActivity call in sendSmsCode to the branch in onActivityResult.
     */
    private static final int REQUEST_CAPTCHA = 1;
    private static final String CAPTCHA_URL = "https://captcha.example/app/captcha/captcha.html";

    ActivityMyloginBinding binding;
    LayoutLoginTypeNewPasswordBinding login;
    /** false: 账号密码登录, true: 验证码登录 */
    private boolean isSmsLogin = false;
    private int startPosition;
    /**
     * ticket goes only into the code request, while randstr is also sent with an SMS login in
     * doLogin.
     */
    private String ticket;//图形验证之后才能获取到的参数
    private String randstr;//图形验证之后才能获取到的参数
    /**
     * Set just before the login request. It is cleared on every failure path, and on success only
     * in finishLogin, after the company request has ended.
     */
    private boolean isRequesting = false;

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        login = binding.include01;
        // Routes responses of execute() to this class's onCompleted.
        setResponseCallback(this);
        // Defaults to 0 when the extra is missing; finishLogin passes it on unchanged.
        startPosition = getIntent().getIntExtra("startPosition", 0);

        binding.title.setText("登录");
        binding.titleRight.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());

        login.tvXy01.setText("我已阅读并同意");
        login.tvXy02.setText("《用户协议》");
        login.tvXy03.setText("和");
        login.tvXy04.setText("《隐私政策》");
        login.tvForget.setText("忘记密码");
        login.tvRegister.setText("注册");
        login.tvLogin.setText("登录");
        login.editVerification.setText("获取验证码");

        login.tvLogin.setOnClickListener(this);
        login.editVerification.setOnClickListener(this);
        login.tvMsg.setOnClickListener(this);
        login.ll03.setOnClickListener(this);
        login.ll04.setOnClickListener(this);
        login.tvForget.setOnClickListener(this);
        login.tvRegister.setOnClickListener(this);
        login.tvXy01.setOnClickListener(this);
        login.tvXy03.setOnClickListener(this);
        login.tvXy02.setOnClickListener(this);
        login.tvXy04.setOnClickListener(this);
        login.tbPwd1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 显示/隐藏密码
            login.ed02.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation changes.
            login.ed02.setSelection(login.ed02.getText() == null ? 0 : login.ed02.getText().length());
        });
        login.tbPwd2.setVisibility(View.GONE);

        // The last account used is offered again.
        String mobile = PrfUtils.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            login.ed01.setText(mobile);
        }
        // The page always opens in password mode.
        switchLoginType(false);
    }

    /**
     * Password mode: ed01 account, ed02 password with the eye toggle. SMS mode: ed01 mobile, ed02
     * the code, editVerification sends it.
     */
    private void switchLoginType(boolean sms) {
        isSmsLogin = sms;
        // Clearing the second field on every switch keeps a typed password from being sent as a
        // code, and a code from being sent as a password.
        login.ed02.setText("");
        login.ll01.setVisibility(sms ? View.GONE : View.VISIBLE);
        login.ll02.setVisibility(sms ? View.VISIBLE : View.GONE);
        login.ll03.setSelected(!sms);
        login.ll04.setSelected(sms);
        if (sms) {
            login.ed01.setHint("请输入手机号");
            login.ed01.setInputType(InputType.TYPE_CLASS_PHONE);
            // Caps the mobile at 11 characters and the code at 8 in SMS mode; password mode allows
            // 20 for both fields.
            login.ed01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            login.ed02.setHint("请输入验证码");
            login.ed02.setInputType(InputType.TYPE_CLASS_NUMBER);
            login.ed02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            login.editVerification.setVisibility(View.VISIBLE);
            login.tbPwd1.setVisibility(View.GONE);
            login.tvForget.setVisibility(View.GONE);
            login.tvMsg.setText("账号密码登录");
            // A code sent less than a minute ago keeps its countdown.
            if (SmsTimeUtils.check(SMS_TYPE_LOGIN, true)) {
                SmsTimeUtils.startCountdown(login.editVerification);
            }
        } else {
            login.ed01.setHint("请输入手机号/账号");
            login.ed01.setInputType(InputType.TYPE_CLASS_TEXT);
            login.ed01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            login.ed02.setHint("请输入密码");
            login.ed02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            login.ed02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            // Unchecking the eye keeps a re-entered password hidden.
            login.tbPwd1.setChecked(false);
            login.editVerification.setVisibility(View.GONE);
            login.tbPwd1.setVisibility(View.VISIBLE);
            login.tvForget.setVisibility(View.VISIBLE);
            login.tvMsg.setText("验证码登录");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == login.tvLogin) {
            doLogin();
        } else if (v == login.editVerification) {
            sendSmsCode();
        } else if (v == login.tvMsg) {
            // tvMsg toggles the mode, while ll03 and ll04 each force one mode.
            switchLoginType(!isSmsLogin);
        } else if (v == login.ll03) {
            switchLoginType(false);
        } else if (v == login.ll04) {
            switchLoginType(true);
        } else if (v == login.tvForget) {
            // Resetting a password (VerifyActivity) needs a signed-in user, so a user who forgot
            // it signs in with an SMS code and then changes it under 账号安全.
            switchLoginType(true);
            showToast("请使用验证码登录，登录后可在“账号与安全”中修改密码");
        } else if (v == login.tvRegister) {
            // The first SMS-code login of a mobile creates its account.
            switchLoginType(true);
            showToast("未注册的手机号验证后将自动注册");
        } else if (v == login.tvXy01 || v == login.tvXy03) {
            // Tapping the plain agreement text toggles the same checkbox as the box itself.
            login.checkBox01.setChecked(!login.checkBox01.isChecked());
        } else if (v == login.tvXy02) {
            openAgreement(Constants.YHSYXY_URL);
        } else if (v == login.tvXy04) {
            openAgreement(Constants.YSZC_URL);
        }
    }

    private void openAgreement(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("isBack", true);
        // WebActivity receives "isBack" true and "type" "3" with the agreement address as data.
        intent.putExtra("type", "3");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Never returns null: a missing text gives "" and anything else is trimmed.
     */
    private String text(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Every check runs before any request: an empty account, password or code, or an unchecked
     * agreement, only shows a toast.
     */
    private void doLogin() {
        String account = text(login.ed01);
        // A password is sent as typed; a code without surrounding spaces.
        String secret = isSmsLogin ? text(login.ed02)
                : (login.ed02.getText() == null ? "" : login.ed02.getText().toString());
        // Checks run in order, and the first failure shows its toast and stops. The agreement
        // check comes after the field checks.
        if (isSmsLogin) {
            if (TextUtils.isEmpty(account)) {
                showToast("请输入手机号");
                return;
            }
            // A mobile passes only when RegexUtils.ISINVALID_PHONE_NUM returns true.
            if (!RegexUtils.ISINVALID_PHONE_NUM(account)) {
                showToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(secret)) {
                showToast("请输入验证码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(account)) {
                showToast("请输入手机号/账号");
                return;
            }
            if (TextUtils.isEmpty(secret)) {
                showToast("请输入密码");
                return;
            }
        }
        if (!login.checkBox01.isChecked()) {
            showToast("请阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // The busy check comes after validation, so a rejected attempt never sets the flag.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        String path;
        if (isSmsLogin) {
            params.put("captcha", secret);
            // randstr from the most recent captcha, if any, goes along with the code.
            if (!TextUtils.isEmpty(randstr)) {
                params.put("randstr", randstr);
            }
            path = ApiConfig.loginByMobileVerifyCode;
        } else {
            params.put("password", secret);
            path = ApiConfig.loginByPassword;
        }
        LogUtils.e("TAG_登录", "path=" + path);
        // The request carries only VersionCode and DeviceType headers, since no token exists yet.
        EasyHttp.post(path)
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        UserInfo userInfo = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, UserInfo.class);
                        // A success response without a token is treated as a failure: the flag is
                        // reset and the server message, or a fixed text, is shown.
                        if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
                            isRequesting = false;
                            showToast(TextUtils.isEmpty(msg) ? "登录失败" : msg);
                            return;
                        }
                        showToast(TextUtils.isEmpty(msg) ? "登录成功" : msg);
                        // isRequesting stays true here; finishLogin clears it after the company
                        // step.
                        onLoginSuccess(userInfo);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        isRequesting = false;
                        showToast(msg);
                    }
                });
    }

    /**
     * Stores the user the way the rest of the app reads it, then asks for the companies so the
     * current one is stored through setCompanyInfo before going back.
     */
    private void onLoginSuccess(UserInfo userInfo) {
        accountManager.setUserInfo(userInfo);
        PrfUtils.setMobile(userInfo.getMobile());
        // The account number falls back to the mobile when the user has no phone.
        PrfUtils.setAccountNumber(TextUtils.isEmpty(userInfo.getPhone()) ? userInfo.getMobile() : userInfo.getPhone());
        PrfUtils.setAlias(userInfo.getAlias());
        PrfUtils.saveStrParams("nickname", userInfo.getNickname());
        PrfUtils.saveStrParams("profileImageUrl", userInfo.getProfileImageUrl());
        // Signing in accepts the agreement shown on this page.
        PrfUtils.setPrivacy(true);
        // The main page keeps its own copy through onEvent(UserInfo).
        EventBus.getDefault().post(userInfo);
        // setUserInfo has already run, so getToken here is read after the user was stored.
        EasyHttp.get(ApiConfig.companyList)
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        CompanyBean companyBean = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, CompanyBean.class);
                        List<CompanyList> companyList = companyBean == null ? null : companyBean.getCompanyList();
                        if (companyList != null && !companyList.isEmpty()) {
                            // The first company is the default, and a match on
                            // currentCompanyDeptId replaces it. For example, companies with
                            // deptIds 10 and 20 and a current id of 20 store the second one and
                            // set the multi-company flag, because 2 > 1.
                            CompanyList current = companyList.get(0);
                            for (CompanyList c : companyList) {
                                if (c.getDeptId() == userInfo.getCurrentCompanyDeptId()) {
                                    current = c;
                                    break;
                                }
                            }
                            PrfUtils.setMultCompanyBool(companyList.size() > 1);
                            PrfUtils.setCompanyInfo(current);
                        }
                        finishLogin();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed company request still completes the login, leaving the stored
                        // company info as it was.
                        finishLogin();
                    }
                });
    }

    private void finishLogin() {
        isRequesting = false;
        // The event is posted before any navigation, so listeners rebuild at startPosition while
        // this page closes.
        LoginSucessEvent event = new LoginSucessEvent();
        event.setStartPosition(startPosition);
        EventBus.getDefault().post(event);
        String clazzAction = getIntent().getStringExtra("ClazzAction");
        if (!TextUtils.isEmpty(clazzAction)) {
            // Back to the shared page that asked for the login, reusing the instance on the stack.
            try {
                Intent intent = new Intent(this, Class.forName(clazzAction));
                intent.putExtra("shareType", getIntent().getStringExtra("shareType"));
                // jumpValue is forwarded as -1 when the caller did not pass one.
                intent.putExtra("jumpValue", getIntent().getIntExtra("jumpValue", -1));
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of that activity forward
                // and drops what sits above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                // An unknown class name only prints the trace; the login still finishes and this
                // page closes.
                e.printStackTrace();
            }
        } else if (isTaskRoot()) {
            // Opened with a cleared task (redirectLogin): nothing is below, so the main page is
            // started again.
            Intent intent = new Intent(this, MainNewActivity.class);
            intent.putExtra("startPosition", startPosition);
            startActivity(intent);
        }
        // RESULT_OK is not set: MainNewActivity's launcher would reset the tabs to the first one,
        // while the LoginSucessEvent above rebuilds them at startPosition.
        finish();
    }

    /**
     * 获取验证码：先做图形验证，通过后在 onActivityResult 中发送短信
     */
    private void sendSmsCode() {
        String mobile = text(login.ed01);
        // The mobile is validated before the captcha opens.
        if (!RegexUtils.ISINVALID_PHONE_NUM(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        // While this returns true, the tap does nothing; it is the same test that resumes the
        // countdown in switchLoginType.
        if (SmsTimeUtils.check(SMS_TYPE_LOGIN, true)) {
            return;
        }
        // The result comes back to onActivityResult under REQUEST_CAPTCHA.
        gotoVerifyPopupActivity(CAPTCHA_URL, REQUEST_CAPTCHA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTCHA) {
            if (resultCode == RESULT_OK && data != null) {
                // Both values are kept in fields; randstr is read again by doLogin.
                ticket = data.getStringExtra("ticket");
                randstr = data.getStringExtra("randstr");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("mobile", text(login.ed01));
                jsonObject.addProperty("ticket", ticket);
                jsonObject.addProperty("randstr", randstr);
                // The mobile is read again from ed01 at this point, so an edit made during the
                // captcha is what gets sent.
                execute(jsonObject, Constants.getSmsCode);
            } else {
                // A cancelled or failed captcha shows the page's "msg" extra, or a fixed text when
                // no data came back.
                showToast(data == null ? "未验证成功" : data.getStringExtra("msg"));
            }
        }
    }

    @Override
    public void onCompleted(String url, JsonObject jsonObject) {
        // Only the code request is handled; every other URL is ignored.
        if (url.equals(Constants.getSmsCode)) {
            if (jsonObject.has("msg")) {
                showToast(jsonObject.get("msg").getAsString());
            }
            // Runs right after a code was sent, before the countdown starts on the send button.
            SmsTimeUtils.check(SMS_TYPE_LOGIN, false);
            SmsTimeUtils.startCountdown(login.editVerification);
        }
    }

    @Override
    public void onCompleted(String url, JsonArray jsonArray) {

    }
}

/*
 * Hosts two password flows on one set of views, chosen by the "veriryType" extra. Type 0 verifies
 * the user's phone: the code button opens a graphical captcha popup, the ticket and randstr it
 * returns trigger the getSmsCode request, and once checkMobileVerifyCode succeeds the same views
 * are rebuilt into a new-password form that submits forgotPassword with the saved code. Type 1 is
 * a change-password form with old, new and repeated fields that submits resetPassword. The submit
 * button picks its stage from the title text and the visibility of binding.title, and server
 * replies come back through onCompleted, matched by request URL. Both password endpoints end by
 * sending the user back to login.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityVerifyBinding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.RegexUtils;
import com.brivonix.sass.utils.SmsTimeUtils;

public class VerifyActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    ActivityVerifyBinding binding;
    AccountManager accountManager;
    /**
     * The SMS code that passed checkMobileVerifyCode; it is saved in onCompleted because ed02 is
     * cleared afterwards, and forgotPassword sends it.
     */
    String captcha;
    private String ticket;//图形验证之后才能获取到的参数
    private String randstr;//图形验证之后才能获取到的参数
    /**
     * Empty until it is filled from getPhone() in onCreate or sendMsgVertifycode.
     */
    String mobile = "";

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this activity so that execute() results arrive in its onCompleted methods.
        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);
        if (accountManager != null) {
            UserInfo userInfo = accountManager.getUserInfo();
            if (userInfo != null) {
                mobile = userInfo.getPhone();
            }
        }
        // When SmsTimeUtils.check(1, true) returns true, the countdown is started on the code
        // button as soon as the screen opens.
        if (SmsTimeUtils.check(1, true)) {
            SmsTimeUtils.startCountdown(binding.editVerification);
        }
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvLogin.setOnClickListener(v -> {
            // Stages are told apart by exact title strings set through setTitle. Changing a title
            // in initUI or onCompleted without changing it here sends the tap to the wrong branch,
            // or to none.
            if (binding.titleCenter.getText().equals("手机号验证")) {
                if (!RegexUtils.ISINVALID_PHONE_NUM(mobile)) {
                    showToast("请输入正确的手机号");
                } else if (!RegexUtils.ISINVALID_VERYFICATION(binding.ed02.getText())) {
                    showToast("请输入正确的验证码");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("mobile", mobile);
                    jsonObject.addProperty("captcha", binding.ed02.getText().toString());
                    jsonObject.addProperty("type", 2);
                    jsonObject.addProperty("randstr", randstr);
                    execute(jsonObject, Constants.checkMobileVerifyCode);
                }

            } else if (binding.titleCenter.getText().equals("设置新密码") && binding.title.getVisibility() == View.VISIBLE) {
                if (!RegexUtils.ISINVALID_PASSWORD(binding.ed02.getText())) {
                    showToast("8~20位包含数字、字母大小写组合");
                } else if (!RegexUtils.ISINVALID_PASSWORD(binding.ed03.getText())) {
                    showToast("8~20位包含数字、字母大小写组合");
                } else if (!binding.ed02.getText().toString().equals(binding.ed03.getText().toString())) {
                    showToast("两次输入的密码不一致");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("oldPassword", binding.ed01.getText().toString());
                    jsonObject.addProperty("password", binding.ed03.getText().toString());
                    execute(jsonObject, Constants.resetPassword);
                }
            } else if (binding.titleCenter.getText().equals("设置新密码") && binding.title.getVisibility() == View.GONE) {
                if (!RegexUtils.ISINVALID_PASSWORD(binding.ed01.getText())) {
                    showToast("8~20位包含数字、字母大小写组合");
                } else if (!RegexUtils.ISINVALID_PASSWORD(binding.ed02.getText())) {
                    showToast("8~20位包含数字、字母大小写组合");
                } else if (!binding.ed02.getText().toString().equals(binding.ed01.getText().toString())) {
                    showToast("两次输入的密码不一致");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("mobile", mobile);
                    jsonObject.addProperty("captcha", captcha);
                    jsonObject.addProperty("randstr", randstr);
                    jsonObject.addProperty("password", binding.ed02.getText().toString());
                    execute(jsonObject, Constants.forgotPassword);
                }
            }

        });
        // The code button is handled in onClick, which also serves the automatic performClick in
        // initUI.
        binding.editVerification.setOnClickListener(this);

        initUI();
        CheckBox tb2 = (CheckBox) findViewById(R.id.tb_pwd2);
        tb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    //隐藏密码
                    binding.ed02.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Moving the selection to the text length keeps the cursor at the end after
                    // the display mode switches.
                    binding.ed02.setSelection(binding.ed02.getText().toString().length());
                } else {
                    //显示密码
                    binding.ed02.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ed02.setSelection(binding.ed02.getText().toString().length());
                }
            }
        });
        CheckBox tb3 = (CheckBox) findViewById(R.id.tb_pwd3);
        tb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    //隐藏密码
                    binding.ed03.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ed03.setSelection(binding.ed03.getText().toString().length());
                } else {
                    //显示密码
                    binding.ed03.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ed03.setSelection(binding.ed03.getText().toString().length());
                }
            }
        });
    }

    /**
     * 弹出图形验证码
     */
    private void sends(int verifType) {
        String url = "https://captcha.example/app/captcha/captcha.html";
        // The popup's result is handled in onActivityResult, which only acts on request code 1.
        gotoVerifyPopupActivity(url, verifType);
    }


    private void initUI() {
        // A missing extra defaults to 0, so the phone-verification flow is shown.
        int veriryType = getIntent().getIntExtra("veriryType", 0);
        if (veriryType == 0) {
            setTitle(binding.titleCenter, "手机号验证");
            binding.title.setVisibility(View.GONE);
            binding.newTitle.setVisibility(View.GONE);
            UserInfo userInfo = accountManager.getUserInfo();
            // The field shows getMobile(), while validation elsewhere uses getPhone().
            binding.ed01.setText(userInfo == null ? "" : userInfo.getMobile());
            binding.ed01.setEnabled(false);
            binding.ed02.setHint("请输入验证码");
            binding.ed01.setInputType(195);
            binding.ed02.setInputType(195);
            // The phone field is capped at 11 characters and the code field at 8; the password
            // layouts use 20.
            binding.ed01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.ed02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            binding.ed03.setVisibility(View.GONE);
            binding.tvMsg.setVisibility(View.GONE);
            binding.llEd03.setVisibility(View.GONE);
            binding.tbPwd2.setVisibility(View.GONE);
            binding.tbPwd3.setVisibility(View.GONE);
            binding.tvLogin.setText("下一步");
            // The code request starts automatically only if the stored phone passes validation and
            // the "enabled" preference is true, which is its default.
            if (userInfo != null && RegexUtils.ISINVALID_PHONE_NUM(userInfo.getPhone()) && PrfUtils.getBooParams("enabled", true)) {
                binding.editVerification.performClick();
            }
        } else if (veriryType == 1) {
            setTitle(binding.titleCenter, "设置新密码");
            binding.newTitle.setVisibility(View.VISIBLE);
            binding.ed01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ed02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ed03.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ed01.requestFocus();
            binding.ed03.setVisibility(View.VISIBLE);
            binding.ed01.setHint("请输入原密码");
            binding.ed02.setHint("请输入新密码");
            binding.ed03.setHint("再次输入密码");
            binding.ed01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.ed02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.ed03.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.llEd03.setVisibility(View.VISIBLE);
            binding.tbPwd2.setVisibility(View.VISIBLE);
            binding.tbPwd3.setVisibility(View.VISIBLE);
            binding.editVerification.setVisibility(View.GONE);
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvLogin.setText("完成");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the captcha's ticket and randstr are stored and the SMS request goes out at
        // once; any other result shows the popup's message.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
            //验证通过获取参数
                LogUtils.e("onActivityResult", "verifysucc");
                ticket=data.getStringExtra("ticket");
                randstr=data.getStringExtra("randstr");
                sendMsgVertifycode();
            } else {
                // A null Intent falls back to a fixed failure message.
                showToast(data==null?"未验证成功": data.getStringExtra("msg"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll02) {
            redirect(AuthenticationActivity.class);
        } else if (id == R.id.edit_verification) {
            // The phone is checked against the current user info on each click, not against the
            // text field.
            UserInfo info = accountManager.getUserInfo();
            if (info == null || !RegexUtils.ISINVALID_PHONE_NUM(info.getPhone())) {
                showToast("请输入正确的手机号");
            } else {
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    showToast(getResources().getString(R.string.net_error));
                } else {
                    if(!NetworkUtils.isNetworkAvailable(getApplicationContext())){
                        showToast(getResources().getString(R.string.net_error));
                    }else{
                        // The captcha popup always comes before the SMS request; the request
                        // itself is sent from onActivityResult.
                        sends(1);
                    }
                }
            }
        }
    }

    /**
     * 在图形验证之后发送获取验证码短信
     */
    private void sendMsgVertifycode() {
        JsonObject jsonObject = new JsonObject();
        // Refreshes mobile from user info so the SMS goes to the current phone number.
        mobile = accountManager.getUserInfo().getPhone();
        jsonObject.addProperty("mobile", mobile);//默认是手机号，直接获取
        jsonObject.addProperty("ticket", ticket);
        jsonObject.addProperty("randstr", randstr);
        execute(jsonObject, Constants.getSmsCode);

    }

    @Override
    public void onCompleted(String url, JsonObject jsonObject) {
        // After the code is sent, the server message is shown and the countdown is recorded with
        // check(1, false) and started on the button.
        if (url.equals(Constants.getSmsCode)) {
            showToast(jsonObject.get("msg").getAsString());
            SmsTimeUtils.check(1, false);
            SmsTimeUtils.startCountdown(binding.editVerification);
        } else if (url.equals(Constants.forgotPassword)) {
            showToast("密码重置成功");
            // Both password endpoints end the same way: a success toast, then the login screen,
            // then this screen closes.
            redirectLogin(LoginActivity.class);
            finish();
        } else if (url.equals(Constants.resetPassword)) {
            showToast("密码重置成功");
            redirectLogin(LoginActivity.class);
            finish();
        } else if (url.equals(Constants.checkMobileVerifyCode)) {
            // Read before ed02 is cleared below; without this the forgot-password request would
            // have no code.
            captcha = binding.ed02.getText().toString();//记录验证码
            // The title now reads "设置新密码" and binding.title is GONE, which is the pair the submit
            // handler uses to pick the forgot-password branch.
            setTitle(binding.titleCenter, "设置新密码");
            binding.title.setVisibility(View.GONE);
            binding.newTitle.setVisibility(View.GONE);
            binding.ed03.setVisibility(View.GONE);
            binding.ed01.setVisibility(View.VISIBLE);
            binding.ed02.setVisibility(View.VISIBLE);

            binding.ed01.setEnabled(true);
            binding.ed01.requestFocus();
            binding.ed01.setText("");
            binding.ed02.setText("");
            binding.ed01.setHint("请输入新密码");
            binding.ed02.setHint("再次输入密码");
            binding.editVerification.setVisibility(View.GONE);
            binding.ed01.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ed02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ed01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.ed02.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvLogin.setText("完成");

        }
    }

    @Override
    public void onCompleted(String s, JsonArray jsonArray) {

    }
}

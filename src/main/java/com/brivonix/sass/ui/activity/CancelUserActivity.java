/*
 * Lets the user delete their account only after ticking the agreement checkbox. The tap on
 * tv_cancel_user sends the cancelUser request through the base class's request helper, and
 * onCompleted reacts to that request's result by opening CancelUserSuccessActivity and closing
 * this screen.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityCancelUserBinding;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.LogUtils;

public class CancelUserActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    ActivityCancelUserBinding binding;
    AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this activity as the ResponseCallback whose onCompleted methods are checked
        // below for the cancelUser result.
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "注销账号");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(view -> CancelUserActivity.this.onBackPressed());
        binding.tvCancelUser.setOnClickListener(this);
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Mirrors the checkbox so onClick can test the agreement without reading the view.
                checked = b;
            }
        });
    }
    /**
     * Starts false, so a fresh screen refuses the request until the box is ticked.
     */
    private boolean checked;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_user) {
            if (checked) {
                getRequsetBuilder(Constants.cancelUser);
            } else {
                showToast("请同意用户协议！");
            }
        }
    }

    @Override
    public void onCompleted(String urlSuffix, JsonArray json) {

    }

    @Override
    public void onCompleted(String urlSuffix, JsonObject json) {
        // Only a urlSuffix that contains cancelUser is handled; finishing after the redirect keeps
        // back from returning to this screen.
        if (urlSuffix.contains(Constants.cancelUser)) {
            LogUtils.e("TAG_注销账号", "result=" + json);
            redirect(CancelUserSuccessActivity.class);
            finish();
        }
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public void ReloadData() {

    }
}

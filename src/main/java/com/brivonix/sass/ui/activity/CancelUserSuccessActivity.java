/*
 * Shown after an account has been cancelled: the back arrow only leaves the screen, while the
 * tv_cancel_login button clears the stored account, broadcasts a logout and closes the screen.
 * None of the network or event callbacks are used.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityCancelUserSuccessBinding;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;

import org.simple.eventbus.EventBus;

public class CancelUserSuccessActivity extends BaseActivity implements View.OnClickListener,
        ResponseCallback {

    ActivityCancelUserSuccessBinding binding;
    AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelUserSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);

        accountManager = getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "注销账号");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.tvCancelLogin.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_login:
                // The user info is cleared before the event is posted, so any subscriber that
                // handles LoginOutEvent at once already finds no stored account.
                accountManager.clearUserInfo();
                EventBus.getDefault().post(new LoginOutEvent());
                // Finishing after the post closes this screen as well.
                finish();
                break;

        }
    }

    @Override
    public void onEvent(Object tag) {

    }


    @Override
    public void onCompleted(String tag, JsonObject data) {

    }

    @Override
    public void onCompleted(String tag, JsonArray data) {

    }

    @Override
    public void ReloadData() {

    }
}

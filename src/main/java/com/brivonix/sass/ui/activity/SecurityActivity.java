/*
 * Shows the account and security screen: it fills the account row with the signed-in user's mobile
 * number and sends row taps on to other screens. onCreate inflates the layout, wires the back
 * button and three tappable views to onClick, and then calls initUI, which reads the current user
 * from AccountManager.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivitySecurityBinding;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;

public class SecurityActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivitySecurityBinding binding;
    AccountManager accountManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "账户与安全");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener((v) -> {
            onBackPressed();
        });
        binding.ll01.setOnClickListener(this);
        binding.ll02.setOnClickListener(this);
        binding.tvCancelUser.setOnClickListener(this);
        initUI();
    }

    private void initUI() {
        // With no user, or an empty mobile number, the row keeps the text given by the layout.
        if(accountManager.getUserInfo()!=null){
            if(!TextUtils.isEmpty(accountManager.getUserInfo().getMobile())){
                binding.tvZhyaq.setText(accountManager.getUserInfo().getMobile());
            }
        }
        }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String key, JsonObject jsonObject) {

    }

    @Override
    public void onCompleted(String key, JsonArray jsonArray) {

    }

    @Override
    public void onClick(View v) {
        // tvCancelUser opens CancelUserActivity and ll02 opens AuthenticationActivity; ll01 is
        // registered too, but it falls to default and nothing happens.
        switch (v.getId()) {
            case R.id.tvCancelUser:
                redirect(CancelUserActivity.class);
                break;
            case R.id.ll02:
                redirect(AuthenticationActivity.class);
                break;
            default:
                break;
        }

    }

}

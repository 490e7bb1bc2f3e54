/*
 * Lets the user choose between two verification paths: each of two rows opens VerifyActivity with
 * a "veriryType" extra of 0 or 1, and the ResponseCallback methods registered with the base class
 * do nothing.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityAuthenticationBinding;
import com.brivonix.sass.http.ResponseCallback;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivityAuthenticationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        setTitle(binding.title.titleCenter, "身份验证");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(v -> onBackPressed());
        binding.ll01.setOnClickListener(this);
        binding.ll02.setOnClickListener(this);
    }

    @Override
    public void onCompleted(String operId, JsonObject root) {

    }

    @Override
    public void onCompleted(String operId, JsonArray dataArr) {

    }

    @Override
    public void onEvent(Object content) {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onClick(View view) {
        // ll01 maps to type 0 and ll02 to type 1; clicks on any other view id are ignored.
        switch (view.getId()){
            case R.id.ll01:
                redirect(VerifyActivity.class,"veriryType",0);
                break;
            case R.id.ll02:
                redirect(VerifyActivity.class,"veriryType",1);
                break;

        }
    }
}

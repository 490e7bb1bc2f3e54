/*
 * Edits the user's nickname. The current value arrives in the "value" extra and is shown in an
 * input with a clear button. The save action in the title bar checks the length, stores the new
 * nickname in AccountManager and sends it, with Constants.deptId, to Constants.modifyUser. When
 * that request completes, onCompleted returns RESULT_OK with an empty intent and closes the
 * screen.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityModifytextvalueBinding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;

public class TextModifyActivity extends BaseActivity implements ResponseCallback {
    ActivityModifytextvalueBinding binding;
    AccountManager accountManager;
    /**
     * Replaced in onCreate by the "value" extra, which getStringExtra returns as null when it is
     * absent.
     */
    private String value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifytextvalueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "昵称");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener((v) -> {
            onBackPressed();
        });
        setTitleRight(binding.title.titleRight, "保存");
        value = getIntent().getStringExtra("value");
        binding.etInput.setText(value);
        binding.title.titleRight.setOnClickListener((v) -> {
            onSave();
        });
        // The watcher is added after the initial setText, so the clear button's starting
        // visibility comes from the layout, not from the passed value.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the input holds at least one character.
                if (s.toString().length() > 0) {
                    binding.llClear.setVisibility(View.VISIBLE);
                } else {
                    binding.llClear.setVisibility(View.GONE);
                }
            }
        });

        binding.llClear.setOnClickListener((v)-> {
            binding.llClear.setVisibility(View.GONE);
            // Setting empty text fires afterTextChanged, which hides the button again.
            binding.etInput.setText("");
        });
    }

    private void onSave() {
        // Accepts 2 to 12 characters inclusive; for example, 1 or 13 characters shows the error
        // toast and sends nothing.
        if (binding.etInput.getText().length() >= 2 && binding.etInput.getText().length() <= 12) {
            UserInfo userInfo = accountManager.getUserInfo();
            userInfo.setNickname(binding.etInput.getText().toString());
            // The nickname is stored locally before the request is sent, and nothing here restores
            // the old one if modifyUser never completes.
            accountManager.setUserInfo(userInfo);
            JsonObject jsonObjectTempl = new JsonObject();
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                jsonObjectTempl.addProperty("nickName", userInfo.getNickname());
            }
            jsonObjectTempl.addProperty("deptId", Constants.deptId);
            execute(jsonObjectTempl, Constants.modifyUser);
        } else {
            showToast("请输入正确的昵称");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onCompleted(String key, JsonObject jsonObject) {
        // Only modifyUser completion closes the screen, and the returned intent carries no data.
        if (Constants.modifyUser.equals(key)) {
            showToast("修改成功");
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String key, JsonArray jsonArray) {

    }


    @Override
    public void onEvent(Object data) {

    }

}

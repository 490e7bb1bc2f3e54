/*
 * Shows a fixed screen built from the about layout, with a back button in the title bar. Its
 * response, event and click callbacks are all empty.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityAboutBinding;
import com.brivonix.sass.http.ResponseCallback;

public class RecordListActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The activity is registered as the response callback, but both onCompleted overloads
        // leave any reply unhandled.
        setResponseCallback(this);
        setTitle(binding.title.titleCenter, "关于我们");
        // The left title has no text, only the back icon; a tap on it runs the normal back
        // handling.
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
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
    }
}

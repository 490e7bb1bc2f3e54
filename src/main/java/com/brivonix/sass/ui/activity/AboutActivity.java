/*
 * Screen that shows the app version and opens two web pages from its rows, with a back button in
 * the title bar. In debug builds it shows a push row, and once privacy has been accepted it fills
 * the row with the push registration ID and copies that ID to the clipboard on tap. Otherwise the
 * row is hidden. Page start and end are reported to the stats service on resume and pause. None of
 * the code here issues requests, and the callback and click methods are empty.
 */
package com.brivonix.sass.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.databinding.ActivityAboutBinding;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.SystemUtil;

public class AboutActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        setTitle(binding.title.titleCenter, "关于我们");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        // Version name is appended straight after the label text, with no separator.
        binding.tvVersion.setText("版本号" + SystemUtil.getAppVersionName(this));
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.llYhsyxy.setOnClickListener(view -> {
            openInWebActivity (Constants.YHSYXY_URL);
        });
        binding.llYszc.setOnClickListener(view -> {
            openInWebActivity (Constants.YSZC_URL);
        });

        if(App.isDebug()){
            binding.llPush.setVisibility(View.VISIBLE);
            // Without accepted privacy the row stays visible in debug builds but has no text or
            // click handler.
            if(PrfUtils.isPrivacy()){
                // Read once here, and the copy handler reuses this captured value rather than
                // reading it again.
                String registrationID = JPushInterface.getRegistrationID(App.getInstance());
                binding.tvPush.setText(registrationID);
                binding.tvPush.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        // "label" is the clip's description; the clip's content is the
                        // registration ID.
                        ClipData clip = ClipData.newPlainText("label", registrationID);
                        clipboard.setPrimaryClip(clip);

                        ToastUtil.showToast("复制成功");
                    }
                });
            }

        }else {
            binding.llPush.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Must use the same page name as onPageEnd so the stats service can pair the start and end
        // of this page.
        StatService.onPageStart(this, "关于我们");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "关于我们");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCompleted(String methodName, JsonArray jsonArray) {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onCompleted(String methodName, JsonObject jsonObject) {

    }

    @Override
    public void ReloadData() {

    }
}

/*
 * Shows one teacher's profile, fetched from Constants.getTeacher with the teacherId extra.
 * onCreate sends the request with that id, shows a loading indicator, sets the status bar color
 * and back button, and prepares Glide options for the avatar. onCompleted then fills the name,
 * avatar, title and description from the "teacher" object in the reply.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityTeacherDetailBinding;
import com.brivonix.sass.entry.TeacherDetail;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.DensityUtil;

public class TeacherDetailActivity extends BaseActivity implements ResponseCallback {
    ActivityTeacherDetailBinding binding;
    AccountManager accountManager;
    RequestOptions optionsHeader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.teacher_detail), true);
        JsonObject jsonObjectTempl = new JsonObject();
        // Needs an extras bundle; a missing teacherId key reads as 0, and that 0 is still sent.
        jsonObjectTempl.addProperty("teacherId", getIntent().getExtras().getInt("teacherId"));
        execute(jsonObjectTempl, Constants.getTeacher);
        showLoading();
        setLeftTitle(binding.titleBar.titleleft, "", R.drawable.icon_back_white);
        binding.titleBar.titleleft.setOnClickListener((v) -> {
            onBackPressed();
        });
        // The avatar is fit-centered and sized to 84dp square, converted to pixels, with the
        // default teacher icon as both placeholder and error image, at high priority.
        optionsHeader = new RequestOptions().fitCenter().placeholder(R.mipmap.icon_teacher_default).override(DensityUtil.dp2px(this, 84), DensityUtil.dp2px(this, 84)).error(R.mipmap.icon_teacher_default).priority(Priority.HIGH);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        if (key.equals(Constants.getTeacher)) {
            // Only the "teacher" member of the reply is parsed into TeacherDetail.
            TeacherDetail pl = gson.fromJson(jsonObject.get("teacher"), TeacherDetail.class);
            // An empty name falls back to the signed-in user's mobile number.
            if (TextUtils.isEmpty(pl.getName())) {
                binding.teacherName.setText(accountManager.getUserInfo().getMobile());
            } else {
                binding.teacherName.setText(pl.getName());
            }
            if (!TextUtils.isEmpty(pl.getImageUrl())) {
                Glide.with(this).asBitmap().apply(optionsHeader).load(pl.getImageUrl()).into(binding.imgMyHeader);
            } else {
                // Without an image URL the default icon is set directly and Glide is skipped.
                binding.imgMyHeader.setImageResource(R.mipmap.icon_teacher_default);
            }
            // The same title text fills both the titleDesc and title views.
            binding.titleDesc.setText(pl.getTitle());
            binding.title.setText(pl.getTitle());
            binding.desc.setText(pl.getDescription());
        }
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String key, JsonArray jsonArray) {

    }


}

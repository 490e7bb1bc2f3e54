/*
 * Shows and edits the signed-in user's profile: avatar, gender, nickname and area. Taps on four
 * rows open an image picker, a bottom menu, a text-editing screen or a province list. Results come
 * back through the menu callback or onActivityResult. Gender and area choices are written into the
 * cached userInfo through AccountManager and sent to the server by modify under the modifyUser
 * action. A picked avatar is uploaded under the uploadAvatar action, and onCompleted stores the
 * returned URL and calls buildUI.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityPersioninfoBinding;
import com.brivonix.sass.entry.City;
import com.brivonix.sass.entry.Region;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.widget.BottomMenu;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.imageloader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    ActivityPersioninfoBinding binding;

    /**
     * The picker's last selection. It is handed back to the picker as the current selection on
     * each launch and replaced by the picker's result.
     */
    ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * These request codes let onActivityResult tell which child screen's result has arrived.
     */
    public static final int code_request_city = 110;

    public static final int code_request_modifynick = 111;

    public static final int code_request_modifysign = 112;

    AccountManager accountManager;
    /**
     * Read from AccountManager in onCreate. Each edit changes this object in place and then writes
     * it back with setUserInfo.
     */
    UserInfo userInfo;
    /**
     * The province and city from the last area pick. Each is null when that pick's result extras
     * lacked the key.
     */
    Region province;
    City city;

    /**
     * Glide options for the avatar: a centre crop, with the default header icon shown while
     * loading and on error.
     */
    public RequestOptions options = new RequestOptions().
            centerCrop().
            placeholder(R.mipmap.icon_header_default).
            error(R.mipmap.icon_header_default).
            priority(Priority.HIGH);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersioninfoBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "个人资料");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(view -> onBackPressed());
        initImagePicker();
        initClickListeners();
        // This runs before buildUI, and before any tap can be handled, because taps are delivered
        // only after onCreate returns on the main thread.
        userInfo = accountManager.getUserInfo();
        buildUI();
    }

    private void initClickListeners() {
        binding.ivHeader.setOnClickListener(this);
        binding.llGender.setOnClickListener(this);
        binding.llNick.setOnClickListener(this);
        binding.llArea.setOnClickListener(this);
    }


    /**
     * These settings go on the instance returned by ImagePicker.getInstance(), the same one
     * showCameraAction uses. With a select limit of 1, onActivityResult reads only element 0 of
     * the result.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(false);//是否需要裁剪
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存,false为方形
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);//裁剪框的形状
    }

    /**
     * 拍照媒体
     */
    private void showCameraAction() {
        // The current selection is passed both as an extra and on the picker, so the previous pick
        // shows as selected. The result comes back under REQUEST_CAMERA.
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", images);
        ImagePicker.getInstance().setSelectedImages(images);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Each option id is the sex code sent to the server: 1 for 男, 2 for 女 and 0 for 保密.
     * String.valueOf(0) gives "0", which is not empty, so 保密 is still sent.
     */
    private void showGenderMenu() {
        List<BottomMenu.Option> options = new ArrayList<>();
        options.add(new BottomMenu.Option("男", 1));
        options.add(new BottomMenu.Option("女", 2));
        options.add(new BottomMenu.Option("保密", 0));
        BottomMenu menu = new BottomMenu(this);
        menu.setOperationList(options);
        menu.show(e -> {
            // The province and city are left empty, so the request carries only sex and deptId.
            modify(String.valueOf(e.getId()), "", "");
            // The local cache is updated right away, without waiting for the server's reply.
            userInfo.setSex(e.getId());
            accountManager.setUserInfo(userInfo);
            menu.dismiss();
        });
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
    public void ReloadData() {

    }

    private void buildUI() {
    }


    @Override
    public void onCompleted(String action, JsonArray data) {

    }

    /**
     * Replies are told apart by action. An avatar upload expects a "url" string in the reply
     * object and stores it as the profile image before refreshing the UI.
     */
    @Override
    public void onCompleted(String action, JsonObject rawResult) {
        if (Constants.uploadAvatar.equals(action)) {
            userInfo.setProfileImageUrl(rawResult.get("url").getAsString());
            accountManager.setUserInfo(userInfo);
            buildUI();
        } else if (Constants.modifyUser.equals(action)) {
            showToast("修改成功");
            buildUI();
        }
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * Kept apart from the 110 to 112 codes, so each result branch in onActivityResult matches only
     * its own screen.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int CROP_PHOTO = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_request_modifynick) {
            buildUI();
            return;
        }
        if (requestCode == code_request_city) {
            if (resultCode == RESULT_OK) {
                // Province and city are handled separately. Example: a result with only "province"
                // sets province, clears city and leaves the cached city fields unchanged. The
                // request then sends only provinceId and deptId.
                if (data.getExtras().containsKey("province")) {
                    province = data.getExtras().getParcelable("province");
                    String name = province.getProvinceName();
                    userInfo.setProvinceId(province.getProvinceId());
                    userInfo.setProvinceName(province.getProvinceName());
                } else {
                    province = null;
                }
                if (data.getExtras().containsKey("city")) {
                    city = data.getExtras().getParcelable("city");
                    String name = city.getCityName();
                    userInfo.setCityId(city.getCityId());
                    userInfo.setCityName(city.getCityName());
                } else {
                    city = null;
                }
                // The cache is saved before the modify request goes out.
                accountManager.setUserInfo(userInfo);
                // A missing province or city is sent as an empty string, which modify leaves out
                // of the request.
                modify("", province == null ? "" : String.valueOf(province.getProvinceId()),
                        city == null ? "" : String.valueOf(city.getCityId()));
            }
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            if (data != null) {
                // Only the first item's path is sent, under "filePaths". The reply then updates
                // the avatar in onCompleted.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ArrayList<String> imagePaths = new ArrayList<String>();
                imagePaths.add(images.get(0).path);
                JsonObject param = new JsonObject();
                param.addProperty("filePaths", images.get(0).path);
                execute(param, Constants.uploadAvatar);
                return;
            }
        }
        if (requestCode == CROP_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                String imgpath = data.getData().getPath();

                ArrayList<String> imagePaths = new ArrayList<String>();
                imagePaths.add(imgpath);
                return;
            }
        }
    }

    /**
     * Builds a partial profile update, and deptId is always added. Example: modify("2", "", "")
     * sends {"sex":"2","deptId":Constants.deptId}.
     */
    private void modify(String sex, String provinceId, String cityId) {
        JsonObject param = new JsonObject();
        if (!TextUtils.isEmpty(sex)) {
            param.addProperty("sex", sex);
        }
        if (!TextUtils.isEmpty(provinceId)) {
            param.addProperty("provinceId", provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            param.addProperty("cityId", cityId);
        }
        param.addProperty("deptId", Constants.deptId);
        execute(param, Constants.modifyUser);
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view id. Ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.iv_header:
                showCameraAction();
                break;
            case R.id.ll_gender:
                showGenderMenu();
                break;
            case R.id.ll_nick:
                // The editor gets the field label and the nickname now shown, so it opens
                // prefilled. Its result is handled by the code_request_modifynick branch.
                Intent intent = new Intent(this, TextModifyActivity.class);
                intent.putExtra("type", "昵称");
                intent.putExtra("value", binding.tvNick.getText().toString());
                startActivityForResult(intent, code_request_modifynick);
                break;
            case R.id.ll_area:
                startActivityForResult(new Intent(this, ProvinceRecycleListActivty.class), code_request_city);
                break;
        }

    }

}

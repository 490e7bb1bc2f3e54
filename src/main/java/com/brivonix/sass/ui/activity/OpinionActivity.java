/*
 * Collects a feedback type, a bounded text and up to three picked picture URIs, then sends them as
 * one JSON post after a captcha popup. On start the type list is fetched and fills a three-column
 * grid where a tap checks only the tapped row. The picture grid is rebuilt from the images list by
 * showImages after every change, with a trailing add slot while fewer than MAX_IMAGES are picked.
 * The submit button checks type and text and then opens CaptchaDialog. The public submitFeedback
 * re-checks both conditions, and isSubmitting blocks further sends until an error clears it;
 * success closes the page after its popup.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.ApiConfig;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.OpinionAdapter;
import com.brivonix.sass.adapter.OpinionImageAdapter;
import com.brivonix.sass.databinding.ActivityOpinionBinding;
import com.brivonix.sass.dialog.CaptchaDialog;
import com.brivonix.sass.dialog.SubmitSuccessDialog;
import com.brivonix.sass.entry.OpinionBean;
import com.brivonix.sass.entry.OpinionImageBean;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈 (Me tab → MeOpinionFunc, signed in only): pick a type from feedbackType, write the text
 * (at most 200 characters), add up to 3 pictures, pass the slider captcha (CaptchaDialog calls
 * submitFeedback()) and send submitFeedback. The title's right link opens OpinionListActivity
 * (我的反馈, myFeedbackList).
 */
public class OpinionActivity extends BaseActivity {
    /**
     * Enforced by the LengthFilter on the text field, so the counter never goes past 200/200.
     */
    private static final int MAX_LENGTH = 200;
    /**
     * Also the column count of the picture grid. Pictures plus the add slot never exceed three
     * items, so the grid keeps to one row.
     */
    private static final int MAX_IMAGES = 3;

    ActivityOpinionBinding binding;
    OpinionAdapter typeAdapter;
    OpinionImageAdapter imageAdapter;
    /** Picked pictures only; the add slot is appended when shown. */
    private final List<OpinionImageBean> images = new ArrayList<>();
    /**
     * Registered in onCreate, before the activity starts, as the result API requires; launched
     * only from the add slot.
     */
    private ActivityResultLauncher<String> pickImage;
    private BasePopupView captchaPopupView;
    /**
     * Set when a post starts and cleared only on error; after success it stays set because the
     * page finishes.
     */
    private boolean isSubmitting = false;

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpinionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null uri means the picker closed without a choice. The size check keeps the list at
        // most MAX_IMAGES, and the URI text stored here is what submitFeedback later sends.
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null && images.size() < MAX_IMAGES) {
                images.add(new OpinionImageBean(uri.toString(), false));
                showImages();
            }
        });
        binding.titleCenter.setText("意见反馈");
        binding.titleleft.setOnClickListener(v -> finish());
        binding.titleRight.setText("我的反馈");
        binding.titleRight.setVisibility(View.VISIBLE);
        // Opens the list of the user's own past feedback.
        binding.titleRight.setOnClickListener(v -> startActivity(new Intent(this, OpinionListActivity.class)));
        // initView must run before getFeedbackType, because the reply fills typeAdapter, which
        // initView creates.
        initView();
        getFeedbackType();
    }

    private void initView() {
        binding.rc.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new OpinionAdapter();
        binding.rc.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only one type is checked at a time.
            List<OpinionBean> items = typeAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(i == position);
            }
            // The whole list is redrawn because both the previously checked row and the new one
            // change.
            typeAdapter.notifyDataSetChanged();
        });

        binding.rcImage.setLayoutManager(new GridLayoutManager(this, MAX_IMAGES));
        imageAdapter = new OpinionImageAdapter();
        binding.rcImage.setAdapter(imageAdapter);
        // Positions below images.size() are pictures, and the position equal to it is the add
        // slot, which exists only under the cap. Example: with 2 pictures, positions 0 and 1
        // remove a picture and position 2 opens the picker.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < images.size()) {
                // Tapping a picture takes it out again.
                images.remove(position);
                showImages();
            } else if (position == images.size() && images.size() < MAX_IMAGES) {
                pickImage.launch("image/*");
            }
        });
        // Shows the lone add slot before anything is picked.
        showImages();

        binding.et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.tvCount.setText("0/" + MAX_LENGTH);
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.length() counts the untrimmed text, so spaces count toward the 200 even though
                // they are trimmed when sent.
                binding.tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            if (getCheckedType() == null) {
                showToast("请选择反馈类型");
                return;
            }
            // Text of only whitespace counts as empty.
            if (TextUtils.isEmpty(binding.et.getText().toString().trim())) {
                showToast("请输入反馈内容");
                return;
            }
            // The captcha dialog calls submitFeedback() once the slider is solved.
            captchaPopupView = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new CaptchaDialog(this));
            // Touching outside does not dismiss the captcha, so only the dialog itself ends the
            // check.
            captchaPopupView.show();
        });
    }

    /**
     * Builds a new list each time. The add slot is appended only below the cap; for example, 3
     * pictures give 3 items and no add slot.
     */
    private void showImages() {
        List<OpinionImageBean> list = new ArrayList<>(images);
        if (images.size() < MAX_IMAGES) {
            list.add(new OpinionImageBean("", true));
        }
        imageAdapter.submitList(list);
    }

    /**
     * Returns the first checked type, or null when none is checked or the list is still empty
     * before the types load.
     */
    private OpinionBean getCheckedType() {
        for (OpinionBean bean : typeAdapter.getItems()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }

    private void getFeedbackType() {
        EasyHttp.get(ApiConfig.feedbackType)
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // An empty reply becomes an empty list, so the grid is cleared rather than
                        // given null.
                        List<OpinionBean> list = TextUtils.isEmpty(data) ? null
                                : new Gson().fromJson(data, new TypeToken<List<OpinionBean>>() {
                        }.getType());
                        typeAdapter.submitList(list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Sends the checked type, the text and the picked pictures. Called by CaptchaDialog after the
     * slider check; also guarded here so a repeated call cannot send twice.
     */
    public void submitFeedback() {
        // Both conditions are re-checked because this public method can be called from outside the
        // submit button's own checks.
        OpinionBean type = getCheckedType();
        String content = binding.et.getText().toString().trim();
        if (type == null || TextUtils.isEmpty(content) || isSubmitting) {
            return;
        }
        isSubmitting = true;
        // Picture URIs are sent as strings in picking order; with none picked, an empty list is
        // sent.
        List<String> urls = new ArrayList<>();
        for (OpinionImageBean bean : images) {
            urls.add(bean.getUrl());
        }
        // Sent as a JSON body, with the department headers beside the token.
        Map<String, Object> map = new HashMap<>();
        map.put("feedbackType", type.getDictValue());
        map.put("content", content);
        map.put("images", urls);
        map.put("mobile", PrfUtils.getMobile());
        LogUtils.e("TAG_意见反馈", "params=" + map);
        EasyHttp.post(ApiConfig.submitFeedback)
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        BasePopupView success = new XPopup.Builder(OpinionActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new SubmitSuccessDialog(OpinionActivity.this));
                        success.show();
                        // The page closes 2 s after the success popup, as NewBaseActivity does.
                        success.delayDismissWith(2000, () -> finish());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Clearing the flag lets the user retry after a failed send.
                        isSubmitting = false;
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end are paired in onResume and onPause under the same page name, so the stats
        // library can time the visit.
        StatService.onPageStart(this, "意见反馈");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "意见反馈");
    }
}

/*
 * Builds a monthly study report from a server response and lets the user share a snapshot of it as
 * an image through the WeChat open SDK. onCreate inflates the layout, creates the API handle,
 * wires the click handlers in initView and then requests the statistics in initShareImage. That
 * request's callback fills the report text, with each number highlighted. Tapping the send button
 * shows a share popup that is created once and then reused. Choosing an item renders
 * binding.reShare to a bitmap with getBitmap, scales a thumbnail and sends a request whose scene
 * depends on the chosen position.
 */
package com.brivonix.sass.uikit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.databinding.SendToWxBinding;
import com.brivonix.sass.dialog.ShareAttachPopup;
import com.brivonix.sass.entry.ShareStudyEntry;
import com.brivonix.sass.ui.activity.BaseActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;

public class SendToWXActivity extends BaseActivity {

    private static final String TAG = "SendToWXActivity";
    private IWXAPI api;

    private static final String SDCARD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Side length in pixels of the square thumbnail attached to the shared image.
     */
    private static final int THUMB_SIZE = 150;

    SendToWxBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SendToWxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before initView so that the share handler always has an API instance to call
        // sendReq on.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        initView();
        initShareImage();
    }

    private void initShareImage() {
        EasyHttp.get("userStudyStatistic")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        ShareStudyEntry shareStudyEntry = gson.fromJson(s, ShareStudyEntry.class);
                        // studyMonth is expected as six digits, year then month: the first four
                        // become the year and the rest the month, so "YYYYMM" reads
                        // "YYYY年MM月学习报告".
                        String studyMonth = String.valueOf(shareStudyEntry.getStudyMonth());
                        StringBuilder mStringBuilder = new StringBuilder();
                        mStringBuilder.append(studyMonth.substring(0, 4)).append("年").append(studyMonth.substring(4)).append("月学习报告");
                        binding.tvTime.setText(mStringBuilder.toString());
                        long mlLiveCount = shareStudyEntry.getLiveCount();
                        long mlRecordCount = shareStudyEntry.getRecordCount();
                        long mlRecordTime = shareStudyEntry.getRecordTotalTime();
                        long mlLiveTime = shareStudyEntry.getLiveTotalTime();
                        // Both long totals are divided by 60 in integer arithmetic before
                        // Math.round runs, so the result is truncated: a total of 150 gives 2.
                        int mRecordTime = Math.round(mlRecordTime / 60);
                        int mLiveTime = Math.round(mlLiveTime / 60);
                        long mlStudyPercent = shareStudyEntry.getStudyPercentage();
                        StringBuilder mRecordCount = new StringBuilder().append("学习").append(mlRecordCount).append("门课\n");
                        StringBuilder mRecordTimes = new StringBuilder().append("学习时长").append(mRecordTime).append("小时\n");
                        StringBuilder mLiveCount = new StringBuilder().append("看了").append(mlLiveCount).append("场直播\n");
                        StringBuilder mLiveTimes = new StringBuilder().append("直播时长").append(mLiveTime).append("小时\n");
                        StringBuilder mTopPercent = new StringBuilder().append("领先汇学堂").append(mlStudyPercent).append("%用户");
                        // The report is five lines. The span offsets below depend on each line's
                        // fixed prefix, so changing any label text means recomputing them.
                        StringBuilder mStringBuilder2 = new StringBuilder().append(mRecordCount).append(mRecordTimes).append(mLiveCount).append(mLiveTimes).append(mTopPercent);
                        SpannableString mBuilder = new SpannableString(mStringBuilder2.toString());
                        // The first number follows the two-character prefix "学习", so a count of 12
                        // is coloured and enlarged over [2, 4).
                        mBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SendToWXActivity.this, R.color.orange)),
                                2, 2 + String.valueOf(mlRecordCount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBuilder.setSpan(new AbsoluteSizeSpan(26, true),
                                2, 2 + String.valueOf(mlRecordCount).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // The second number follows the four-character "学习时长" at the start of line
                        // two, so it begins at 4 plus the length of line one.
                        mBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SendToWXActivity.this, R.color.orange)),
                                4 + mRecordCount.length(), 4 + mRecordCount.length() + String.valueOf(mRecordTime).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBuilder.setSpan(new AbsoluteSizeSpan(26, true),
                                4 + mRecordCount.length(), 4 + mRecordCount.length() + String.valueOf(mRecordTime).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // The live count follows the two-character "看了", after the first two
                        // lines.
                        mBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SendToWXActivity.this, R.color.orange)),
                                2 + mRecordCount.length() + mRecordTimes.length(), 2 + mRecordCount.length() + mRecordTimes.length() + String.valueOf(mlLiveCount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBuilder.setSpan(new AbsoluteSizeSpan(26, true),
                                2 + mRecordCount.length() + mRecordTimes.length(), 2 + mRecordCount.length() + mRecordTimes.length() + String.valueOf(mlLiveCount).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // The live duration follows the four-character "直播时长", after the first
                        // three lines.
                        mBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SendToWXActivity.this, R.color.orange)),
                                4 + mRecordCount.length() + mRecordTimes.length() + mLiveCount.length(), 4 + mRecordCount.length() + mRecordTimes.length() + mLiveCount.length() + String.valueOf(mLiveTime).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBuilder.setSpan(new AbsoluteSizeSpan(26, true),
                                4 + mRecordCount.length() + mRecordTimes.length() + mLiveCount.length(), 4 + mRecordCount.length() + mRecordTimes.length() + mLiveCount.length() + String.valueOf(mLiveTime).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // The text ends with the three characters "%用户". For a percentage of 85,
                        // the span runs from length-5 to length-2 and covers "85%".
                        mBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SendToWXActivity.this, R.color.orange)),
                                mBuilder.length() - 3 - String.valueOf(mlStudyPercent).length(), mBuilder.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBuilder.setSpan(new AbsoluteSizeSpan(26, true),
                                mBuilder.length() - 3 - String.valueOf(mlStudyPercent).length(), mBuilder.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.tvCon.setText(mBuilder);
                        // The text is set once and never edited afterwards, so the differing
                        // inclusive and exclusive span flags make no visible difference.
                        binding.tvCon.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.tvCon.setHighlightColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        ToastUtil.showToast(msg);
                    }
                });

    }

    /**
     * Created lazily on the first share and reused on every later share.
     */
    LoadingPopupView loadingPopup; //loading
    /**
     * Stays null until the first tap. After that the same popup is shown again, so the item
     * listener is registered only once.
     */
    BasePopupView attachPopupView = null; //弹出框

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.send_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attachPopupView == null) {
                    ShareAttachPopup shareAttachPopup = new ShareAttachPopup(SendToWXActivity.this);
                    shareAttachPopup.setOnItemClickListener((pos) -> {
                        if (loadingPopup == null) {
                            loadingPopup = (LoadingPopupView) new XPopup.Builder(SendToWXActivity.this)
                                    .dismissOnBackPressed(false) //返回按键无法关闭
                                    .isLightNavigationBar(true)
                                    .asLoading().show();
                        } else {
                            loadingPopup.show();
                        }
                        // The loading popup hides 6000 ms after it is shown, whether or not the
                        // send succeeds; the callback is empty.
                        loadingPopup.delayDismissWith(6000, new Runnable() {
                            @Override
                            public void run() {
                            }
                        }); //延迟6s后消失

                        // send img
                        // 用WXImageObject对象初始化一个WXMediaMessage对象
                        Bitmap bitmap = getBitmap(binding.reShare);
                        WXImageObject imgObj = new WXImageObject(bitmap);

                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;

                        // 设置缩略图
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // transaction字段用于唯一标识一个请求
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        // Position 2 sends to a chat session; every other position posts to the
                        // timeline.
                        if (pos == 2)
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        else
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        // 调用api接口，发送数据到微信

                        api.sendReq(req);
                    });
                    attachPopupView = new XPopup.Builder(SendToWXActivity.this).hasShadowBg(false).popupPosition(PopupPosition.Bottom)
                            .atView(binding.sendImg).asCustom(shareAttachPopup)
                            .show();
                } else {
                    attachPopupView.show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int i, int i1, @Nullable Intent intent) {
        super.onActivityResult(i, i1, intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one.
        setIntent(intent);
    }

    /**
     * Prefixes the current time in milliseconds with the type; a null type gives only the time,
     * and "img" at time 1000 gives "img1000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void ReloadData() {

    }

    /**
     * view转换成bitmap
     *
     * @param view 被转换的view
     * @return 转换完成的bitmap，view为null时返回null
     */
    public Bitmap getBitmap(View view) {
        if (view == null) {
            return null;
        }

        // 获取view宽高
        int width = view.getRight() - view.getLeft();
        int height = view.getBottom() - view.getTop();

        // A view counts as opaque when it has a drawing-cache background colour or reports itself
        // as opaque. Such views get RGB_565; every other case, whatever the quality setting, gets
        // ARGB_8888.
        boolean opaque = view.getDrawingCacheBackgroundColor() != 0 || view.isOpaque();
        Bitmap.Config quality;
        if (!opaque) {
            switch (view.getDrawingCacheQuality()) {
                case View.DRAWING_CACHE_QUALITY_AUTO:
                case View.DRAWING_CACHE_QUALITY_LOW:
                case View.DRAWING_CACHE_QUALITY_HIGH:
                default:
                    quality = Bitmap.Config.ARGB_8888;
                    break;
            }
        } else {
            quality = Bitmap.Config.RGB_565;
        }

        Bitmap bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, quality);

        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        // Marking the bitmap as having no alpha matches the RGB_565 choice for opaque views.
        if (opaque) bitmap.setHasAlpha(false);

        boolean clear = view.getDrawingCacheBackgroundColor() != 0;

        Canvas canvas = new Canvas(bitmap);
        if (clear) {
            // Fills the bitmap with the background colour first, so that uncovered areas take that
            // colour instead of staying transparent.
            bitmap.eraseColor(view.getDrawingCacheBackgroundColor());
        }

        // computeScroll brings the scroll values up to date. Translating by their negatives places
        // the currently visible content at the bitmap's origin.
        view.computeScroll();
        final int restoreCount = canvas.save();
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        canvas.restoreToCount(restoreCount);
        // Detaches the bitmap from the canvas once drawing is finished and the canvas state has
        // been restored.
        canvas.setBitmap(null);
        return bitmap;
    }

}

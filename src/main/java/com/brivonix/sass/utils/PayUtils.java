/*
 * Each payByWeixin call builds its own OpenSDK handle from the order's app id. Nothing is kept
 * between orders except the context and an optional result callback.
 */
package com.brivonix.sass.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.entry.VXPara;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：hands the server's paymentParam (createOrder / createCoursePackageOrder) to the WeChat
 * app through the OpenSDK. The outcome only comes back from WeChat (its pay-result activity posts
 * "ACTION_WXPAY"); nothing here reports a payment as done, so without the WeChat app the order
 * stays unpaid.
 */
public class PayUtils {
    /**
     * Used to create the OpenSDK handle for each payment.
     */
    private final Context mContext;
    private OnPayResultCallBack onPayResultCallBack;

    public PayUtils(Context context) {
        this.mContext = context;
    }

    public void setOnPayResultCallBack(OnPayResultCallBack onPayResultCallBack) {
        this.onPayResultCallBack = onPayResultCallBack;
    }

    /**
     * Returns whether the request was handed to WeChat; false when the parameters are incomplete
     * or WeChat is not installed.
     */
    public boolean payByWeixin(VXPara para) {
        // Only appid, prepayid and sign are checked; the other fields are passed on even if they
        // are empty.
        if (para == null || TextUtils.isEmpty(para.getAppid()) || TextUtils.isEmpty(para.getPrepayid())
                || TextUtils.isEmpty(para.getSign())) {
            ToastUtil.showToast("支付参数错误");
            return false;
        }
        // The app id comes from the order's parameters, so each order names its own.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, para.getAppid(), true);
        // Registration happens before the install check and sendReq.
        api.registerApp(para.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return false;
        }
        PayReq req = new PayReq();
        req.appId = para.getAppid();
        req.partnerId = para.getPartnerid();
        req.prepayId = para.getPrepayid();
        req.nonceStr = para.getNoncestr();
        req.timeStamp = para.getTimestamp();
        // packageValue carries the server's package field unchanged.
        req.packageValue = para.getPackage();
        req.sign = para.getSign();
        // Only the prepay id is logged, and only in debug builds.
        LogUtils.e("TAG_微信支付", "prepayId=" + req.prepayId);
        // true only means WeChat took the request; the payment result comes later, through WeChat.
        boolean sent = api.sendReq(req);
        if (!sent) {
            ToastUtil.showToast("调起微信支付失败");
        }
        return sent;
    }

    /**
     * Called only on a confirmed payment; the order screens implement it.
     */
    public interface OnPayResultCallBack {
        void onAlipaySuccessed();

        void onWXPaySuccessed();
    }
}

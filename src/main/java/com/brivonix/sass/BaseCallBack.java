/*
 * Generic EasyHttp subscriber that parses each response's string form as a JSON envelope with
 * code, msg and data or rows fields. It passes the payload as text to onSuccess or the code and
 * message to onError; subclasses override both, and both do nothing by default. Codes 50000 and
 * 50001 send the user to LoginActivity. Codes 242 and 243 show a confirm dialog that posts
 * LoginOutEvent.
 */
package com.brivonix.sass;

import android.app.Activity;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.BaseSubscriber;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class BaseCallBack<T> extends BaseSubscriber<T> {
    /**
     * Transport and library failures reach subclasses as the exception's code with the fixed
     * message "网络异常！".
     */
    @Override
    public void onError(ApiException e) {
        e.printStackTrace();
        onError(e.getCode(), "网络异常！");
    }


    @Override
    public void onNext(T response) {
        super.onNext(response);
        try {
            // Any parse error, including a non-JSON body, is printed and reported through onError.
            JSONObject result = new JSONObject(response.toString());
            final int code = result.optInt("code");// 0 完成
            String msg = result.optString("msg");
            // Codes 0 and 200 mean success, and data is used before rows. Arrays and objects are
            // passed as JSON text, scalars through optString, and an envelope with neither field
            // gives "". Example: {"code":0,"msg":"ok","data":[1,2]} gives onSuccess("[1,2]",
            // "ok").
            if (code == 0 || code == 200) {
                if (!result.isNull("data")) {
                    // 对象或者集合
                    Object obj = result.get("data");
                    if (obj instanceof JSONArray) {
                        JSONArray data = result.getJSONArray("data");
                        this.onSuccess(data.toString(), msg);
                    } else if (obj instanceof JSONObject) {
                        JSONObject data = result.getJSONObject("data");
                        this.onSuccess(data.toString(), msg);
                    } else {
                        this.onSuccess(result.optString("data"), msg);
                    }
                } else if (!result.isNull("rows")) {
                    // 对象或者集合
                    Object obj = result.get("rows");
                    if (obj instanceof JSONArray) {
                        JSONArray data = result.getJSONArray("rows");
                        this.onSuccess(data.toString(), msg);
                    } else if (obj instanceof JSONObject) {
                        JSONObject data = result.getJSONObject("rows");
                        this.onSuccess(data.toString(), msg);
                    } else {
                        this.onSuccess(result.optString("rows"), msg);
                    }
                } else {
                    this.onSuccess("", msg);
                }
            } else if (50000 == code || 50001 == code) {
                this.onError(code, msg);
                final Activity top = ActivityTracker.getValidTop();
                if (!(top instanceof LoginActivity)) {
                    PrfUtils.clearInfo();
                    top.startActivity(new Intent(top, LoginActivity.class));
                }
            } else if (242 == code || 243 == code) {
                ToastUtil.showToast(msg);
                final Activity top = ActivityTracker.getValidTop();
                new SweetAlertDialog(top, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .setContentText(msg)
                        .setConfirmText("确定")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            EventBus.getDefault().post(new LoginOutEvent());
                            if (!(top instanceof LoginActivity)) {
                                sweetAlertDialog.dismiss();
                                top.startActivity(new Intent(top, LoginActivity.class));
                            }
                        })
                        .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
            } else if(268 == code) {
                ToastUtil.showToast(msg);
            }else {
                this.onError(code, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures go through onError(ApiException), so subclasses see them as "网络异常！",
            // the same as network errors.
            this.onError(new ApiException(e, ApiException.UNKNOWN));
        }

    }

    /**
     * Default does nothing; subclasses override it to receive the payload text.
     */
    public void onSuccess(String data, String msg) {

    }

    /**
     * Default does nothing; subclasses override it to receive error codes.
     */
    public void onError(int error_code, String msg) {

    }
}

/*
 * Common screen base that, in onCreate, connects each activity to the EventBus, a shared Gson and
 * the AccountManager. It sends Ion requests through one stored ResponseCallback. Every request
 * path adds the stored token headers and ends in request(). That method saves any rotated
 * Authorization header and reads the reply's code. It then passes the data to the callback, logs
 * the user out, or hands the callback an empty array. The loading popup is shown before a request
 * and dismissed on every reply or failure.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.entry.DialogDataEntry;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.ui.activity.base.FloatWindowActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.lxj.xpopup.XPopup;
import com.lzx.starrysky.manager.PlaybackStage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

/**
 * Base of the app's screens: login check, Ion requests with the token headers and the loading
 * popup. The expiry popup, the list helpers, the floating mini-player ("continue learning") and
 * the ActivityTracker bookkeeping come from NewBaseActivity through FloatWindowActivity.
 */
public abstract class BaseActivity extends FloatWindowActivity {
    /**
     * Runtime class name, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getName();
    public App mApp;
    public Gson gson;
    public AccountManager accountManager;
    /**
     * One callback serves every request of this screen, so the url passed to onCompleted is what
     * tells replies apart.
     */
    ResponseCallback responseCallback;
    /**
     * Set before super.onCreate; true adds the full-screen window flag.
     */
    private boolean allowFullScreen = false;

    /**
     * Every posted event; subclasses filter by type.
     */
    public abstract void onEvent(Object event);

    public abstract void ReloadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allowFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mApp = App.getInstance();
        // Nulls are serialized and HTML characters are left unescaped, so bodies built with this
        // instance keep null fields and characters such as < and = as written.
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization().disableHtmlEscaping().serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        accountManager = getManager(AccountManager.class);
        // Pairs with the unregister in onDestroy; posted events reach onEventMainThread only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber
    public void onEventMainThread(Object event) {
        onEvent(event);
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.allowFullScreen = allowFullScreen;
    }

    /**
     * Dark status-bar icons, for the light title bars.
     */
    public void setStatusBarDarkMode() {
        View decorView = getWindow().getDecorView();
        // OR-ing in the flag keeps whatever system UI flags are already set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setTitle(TextView tv_title, String title) {
        tv_title.setText(title);
    }

    public void setLeftTitle(TextView tv_left, String title) {
        tv_left.setText(title);
    }

    public void setLeftTitle(TextView tv_left, String title, int mipmapId) {
        setLeftTitle(tv_left, title);
        // The icon goes to the left of the text with an 8dp gap.
        tv_left.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(mipmapId), null, null, null);
        tv_left.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
    }

    public void setTitleRight(TextView tv_right, String title) {
        tv_right.setText(title);
        tv_right.setVisibility(View.VISIBLE);
    }

    public void setTitleRight(TextView tv_right, String title, int mipmapId) {
        setTitleRight(tv_right, title);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(mipmapId), null, null, null);
        tv_right.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
    }

    public void setTitleBarVisible(LinearLayout ll_top, int visible) {
        ll_top.setVisibility(visible);
    }

    /**
     * Player stage changes for a screen that App holds as its FloatPlayStageListener; nothing by
     * default.
     */
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
    }

    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    /**
     * Logged in only when stored user info exists and carries a non-empty token.
     */
    public boolean isLogined() {
        return accountManager.getUserInfo() != null && !TextUtils.isEmpty(accountManager.getUserInfo().getToken());
    }

    /**
     * Extras come in datas as key/value pairs: even indices are String keys, odd indices values.
     */
    public void redirect(Class<? extends BaseActivity> clazz, Object... datas) {
        // Starts the target on the current task; extras follow the pairing rules of putExtras.
        Intent intent = new Intent(this, clazz);
        putExtras(intent, datas);
        startActivity(intent);
    }

    /**
     * Like redirect(), but the target starts a new task and nothing stays behind it.
     */
    public void redirectLogin(Class<? extends BaseActivity> clazz, Object... datas) {
        Intent intent = new Intent(this, clazz);
        putExtras(intent, datas);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void openInWebActivity(String url, Object... datas) {
        Intent intent = new Intent(this, WebActivity.class);
        putExtras(intent, datas);
        // The url travels as the intent's data Uri, not as an extra.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void putExtras(Intent intent, Object... datas) {
        if (datas == null) {
            return;
        }
        // Pairs are read only while a value remains, so a trailing unpaired key is dropped: ("id",
        // 5, "name") puts only id=5. A key that is not a String throws ClassCastException.
        for (int i = 0; i + 1 < datas.length; i = i + 2) {
            String key = (String) datas[i];
            Object value = datas[i + 1];
            if (value instanceof Integer) {
                intent.putExtra(key, (int) value);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof ArrayList) {
                // The list's elements must be Parcelable for the extra to be written.
                intent.putParcelableArrayListExtra(key, (ArrayList<? extends Parcelable>) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) value);
            } else {
                // Any type not matched above is cast to Parcelable, so a value of another type
                // throws ClassCastException here.
                intent.putExtra(key, (Parcelable) value);
            }
        }
    }

    /**
     * Opens the slider captcha page; its ticket and randstr come back to onActivityResult under
     * requestCode.
     */
    public void gotoVerifyPopupActivity(String url, int requestCode) {
        Intent intent = new Intent(this, VerifyPopupActivity.class);
        intent.putExtra("jsurl", url);
        startActivityForResult(intent, requestCode);
    }

    public void execute(String url) {
        // One-argument form: a GET with the loading popup that replies to the stored callback.
        execute(null, url);
    }

    public void execute(JsonObject jsonObject, String url) {
        execute(jsonObject, url, true, null);
    }

    public void execute(JsonObject jsonObject, String url, boolean showLoading) {
        execute(jsonObject, url, showLoading, null);
    }

    /**
     * POST when a body is given, else GET. The stored token goes under Constants.TOKEN and
     * Authorization; a body also sends the stored TopDeptId/DeptId. A non-null callback replaces
     * the stored one.
     */
    public void execute(JsonObject jsonObject, String url, boolean showLoading, ResponseCallback responseCallback) {
        // When offline, the method shows a toast and returns before the popup or the callback is
        // touched, so the callback never hears of the call.
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络不可用");
            return;
        }
        if (responseCallback != null) {
            this.responseCallback = responseCallback;
        }
        if (showLoading) {
            showLoading();
        }
        Builders.Any.B builder = Ion.with(this).load(url);
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("VersionCode", App.getInstance().getVersionName());
        builder.addHeader("DeviceType", "android");
        // Both header names carry the same stored token, and request() may overwrite that stored
        // value from a reply.
        builder.addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"));
        builder.addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));
        // The department headers go only with a body, so GET calls through execute never carry
        // them.
        if (jsonObject != null) {
            builder.addHeader("TopDeptId", "" + PrfUtils.getTopDeptId());
            builder.addHeader("DeptId", "" + PrfUtils.getDeptId());
            builder.setJsonPojoBody(jsonObject);
        }
        request(builder, url);
    }

    /**
     * GET without a body, with the token headers; the reply is routed like execute()'s.
     */
    public void getRequsetBuilder(String url) {
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络不可用");
            return;
        }
        showLoading();
        // Unlike execute(), no VersionCode, DeviceType or Content-Type header is added, and the
        // loading popup is always shown.
        Builders.Any.B builder = Ion.with(this).load("GET", url);
        builder.addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"));
        builder.addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));
        request(builder, url);
    }

    /**
     * Sends a request the caller has built, with the Authorization header added; the reply is
     * routed like execute()'s.
     */
    public void getRequsetWithBuilder(String url, Builders.Any.B builder) {
        // There is no network check and no loading popup here; the caller decides both.
        builder.addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));
        request(builder, url);
    }

    /**
     * Codes "0"/"200" pass "data" (object or array, or the whole reply when "data" is absent) to
     * onCompleted(url, ...); 50000/50001 log out to the login page; 242/243 show the server
     * message and log out on confirm; any other code hands an empty JsonArray to the callback.
     */
    private void request(Builders.Any.B builder, String url) {
        // A reply that carries an Authorization header replaces the stored token, so the next
        // request sends the new one.
        builder.onHeaders(headers -> {
            if (!TextUtils.isEmpty(headers.getHeaders().get("Authorization")))
                PrfUtils.saveStrParams("token", headers.getHeaders().get("Authorization"));
        });
        // Timeout in milliseconds, that is 70 seconds.
        builder.setTimeout(70000);
        builder.asJsonObject().withResponse().success(result -> {
            JsonObject body = result.getResult();
            JsonElement code = body == null ? null : body.get("code");
            // A missing body, a missing code or a JSON null code gives an empty string. That
            // matches none of the known codes and so ends in the last branch.
            String codeStr = code == null || code instanceof JsonNull ? "" : code.getAsString();
            // Only these two codes count as success. The popup is dismissed before the callback
            // runs, so a callback that starts another request can show it again.
            if ("0".equals(codeStr) || "200".equals(codeStr)) {
                dismissLoading();
                if (responseCallback != null) {
                    JsonElement data = body.get("data");
                    // A data value that is a JSON primitive matches none of these branches, so the
                    // callback is not called even though the popup was dismissed.
                    if (data instanceof JsonObject) {
                        responseCallback.onCompleted(url, data.getAsJsonObject());
                    } else if (data instanceof JsonArray) {
                        responseCallback.onCompleted(url, data.getAsJsonArray());
                    } else if (data == null || data instanceof JsonNull) {
                        responseCallback.onCompleted(url, body);
                    }
                }
            } else if ("50000".equals(codeStr) || "50001".equals(codeStr)) {
                dismissLoading();
                EventBus.getDefault().post(new LoginOutEvent());
                // This plain redirect keeps the back stack, unlike the 242/243 path, which clears
                // the task.
                redirect(LoginActivity.class);
            } else if ("243".equals(codeStr) || "242".equals(codeStr)) {
                dismissLoading();
                // The confirm button posts LoginOutEvent and restarts at the login page in a
                // cleared task. Cancel only closes the dialog and leaves the stored session as it
                // is.
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .setContentText(body.get("msg").getAsString())
                        .setConfirmText("确定")
                        .setConfirmClickListener(dialog -> {
                            EventBus.getDefault().post(new LoginOutEvent());
                            redirectLogin(LoginActivity.class);
                        })
                        .setCancelClickListener(dialog -> dialog.dismiss())
                        .show();
            } else {
                dismissLoading();
                // Code 202 never shows a toast; other messages only in debug builds.
                JsonElement msg = body == null ? null : body.get("msg");
                if (!"202".equals(codeStr) && msg != null && !(msg instanceof JsonNull) && App.isDebug()) {
                    showToast(msg.getAsString());
                }
                if (responseCallback != null) {
                    // A failure and a success whose data is an empty array both reach the callback
                    // as an empty JsonArray.
                    responseCallback.onCompleted(url, new JsonArray());
                }
            }
        }).fail(e -> {
            // Transport failures never reach the callback; only the popup is closed and a toast is
            // shown.
            e.printStackTrace();
            dismissLoading();
            showToast("网络异常");
        });
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading("请稍候");
    }

    public void showLoading(String err) {
        showLoading(err, false);
    }

    public void showLoading(String err, boolean isCancel) {
        if (TextUtils.isEmpty(err) || isFinishing() || isDestroyed()) {
            return;
        }
        // The popup is built once and kept after dismissal, so the isCancel of the first call
        // fixes the back-press behaviour for every later call on this screen.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .isViewMode(true)
                    .dismissOnBackPressed(isCancel)
                    .dismissOnTouchOutside(false)
                    .asLoading();
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        // Posted to the UI thread so it can be called from reply callbacks on any thread; if no
        // popup was ever built, nothing happens.
        runOnUiThread(() -> {
            if (loadingPopupView != null) {
                loadingPopupView.dismiss();
            }
        });
    }

    /**
     * Whether an equal dialog entry is already queued; only BaseSaasActivity keeps a queue.
     */
    public boolean checkQueueOldData(DialogDataEntry tempCurrent) {
        return false;
    }

    /**
     * Shows the head of the dialog queue; only BaseSaasActivity keeps a queue.
     */
    public void startDialog() {
    }
}

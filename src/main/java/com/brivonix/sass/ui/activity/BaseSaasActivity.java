/*
 * Serves as an abstract base activity that builds a screen, sends JSON requests and drives
 * loading, state and dialog feedback. onCreate sets up a shared Gson, installs the subclass's root
 * view, then calls initConfigs, initViews and initEvents in that order, so the spinner animation
 * and DialogMedical exist before the views are bound and the event bus is registered. The
 * four-argument execute posts through Ion with token and department headers, then routes the reply
 * by its "code" field to the stored ResponseCallback, a login redirect, a confirm dialog or a
 * toast, and updates the state view on the way. Loading, alert and custom dialogs go through one
 * static queue whose head startDialog shows. Subclasses shape the title bar by overriding the
 * getter hooks that initTopView reads once.
 */
package com.brivonix.sass.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.LogoutEvent;
import com.brivonix.sass.R;
import com.brivonix.sass.SystemStatusManager;
import com.brivonix.sass.entry.DialogDataEntry;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.BaseManager;
import com.brivonix.sass.manager.ManagerFactory;
import com.brivonix.sass.uikit.UserUtils;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.DialogMedical;
import com.brivonix.sass.widget.IOSStyleProgressDialog;
import com.brivonix.sass.widget.ViewDialog;
import com.koushikdutta.ion.HeadersResponse;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Subclasses must implement getRoot, and may override the title-bar getters, the state-view hooks,
 * loadDatas and onEventReceive.
 */
public abstract class BaseSaasActivity extends BaseActivity {
    /**
     * Pending DialogDataEntry items, newest pushed at the front; static, so every instance of this
     * class and its subclasses in the process shares the same queue.
     */
    protected static LinkedList dialogQueue = new LinkedList();
    public             String      permission_desc;
    /**
     * Built from the runtime class, so log lines carry the concrete subclass's fully qualified
     * name, not this base class.
     */
    public final       String      TAG                       = getClass().getName();
    public             Gson        gson;
    protected          IOSStyleProgressDialog loadingDialog   = null;
    protected          RxAppCompatActivity    mContext;
    public             int                    screenWidth;
    public             int                    screenHeight;
    public             boolean                isRegisterAutoFinished = true;
    /**
     * The callback execute reports to. It is set by setResponseCallback or replaced whenever
     * execute gets a non-null one, and it stays for later calls that pass null.
     */
    ResponseCallback responseCallback;
    public String permission;
    TokenReceiver   tokenReceiver;
    SimpleDateFormat format           = new SimpleDateFormat("HH:mm");
    /**
     * True during the two seconds after a first back press; exit reads it to decide between
     * warning and finishing.
     */
    boolean isExit;
    /**
     * Any message resets isExit, which exit uses by sending message 0 two seconds after the first
     * press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    TextView tv_state;
    ImageView iv_state;
    LinearLayout ll_state_view;
    LinearLayout ll_loadingview;
    TextView tv_time;
    RequestOptions optionsHeader;
    RequestOptions options;
    RotateAnimation mFlipAnimation;
    public DialogMedical dialog;
    public static String time_text;

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        super.setResponseCallback(responseCallback);
        this.responseCallback = responseCallback;
    }

    protected String loadingStr;

    @Override
    public boolean isLogined() {
        // True only when user info exists and its token is non-empty; a null user or an empty
        // token both count as logged out.
        return accountManager.getUserInfo() != null && !TextUtils.isEmpty(accountManager.getUserInfo().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below run in a fixed order: screen size, window feature, Gson, content view,
        // then initConfigs, initViews and initEvents.
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        // Must be set before initConfigs, which passes mContext to the DialogMedical constructor.
        mContext = this;
        getScreen();
        // Android requires window features to be requested before content is added, so this has to
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Serializes map keys that are objects as arrays, keeps '<' and '>' unescaped, writes null
        // fields, formats dates as "yyyy-MM-dd HH:mm:ss" and pretty-prints.
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization().disableHtmlEscaping().serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").setPrettyPrinting().create();

        // When getRoot returns null no content is set here, and the findViewById checks in
        // initViews then find nothing, so the title bar and state view are skipped.
        if (getRoot() != null) {
            setContentView(getRoot());
        }

        initConfigs(savedInstanceState);

        initViews();

        initEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 获取业务管理器
     *
     * @param managerClass 业务管理器的Class
     * @param <T>          业务管理器
     * @return 业务管理器
     */
    @Override
    public <T extends BaseManager> T getManager(Class<? extends BaseManager> managerClass) {
        // Delegates to the ManagerFactory singleton with this activity; the cast to T is
        // unchecked, so asking for a T that differs from the manager's real class throws
        // ClassCastException at the call site.
        return (T) ManagerFactory.getInstance().getManager(BaseSaasActivity.this, managerClass);
    }

    /**
     * 新增Activity，启动另一个Activity
     */
    @Override
    public void redirect(Class<? extends BaseActivity> clazz, Object... datas) {
        // datas is read as key/value pairs: even indexes are String keys, odd indexes are values.
        // For example redirect(X.class, "id", 5, "name", "a") puts int extra id=5 and String extra
        // name="a".
        Intent intent = new Intent(this, clazz);

        if (datas != null) {
            for (int i = 0; i < datas.length; i = i + 2) {
                if (datas[i + 1] instanceof Integer) {
                    // Integer, String, ArrayList and Boolean get typed extras; any other value is
                    // cast to Parcelable, so a non-Parcelable value throws ClassCastException.
                    intent.putExtra((String) datas[i], (int) datas[i + 1]);
                } else if (datas[i + 1] instanceof String) {
                    intent.putExtra((String) datas[i], (String) datas[i + 1]);
                } else if (datas[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) datas[i], (ArrayList<? extends Parcelable>) datas[i + 1]);
                } else if (datas[i + 1] instanceof Boolean) {
                    intent.putExtra((String) datas[i], (Boolean) datas[i + 1]);
                } else
                    intent.putExtra((String) datas[i], (Parcelable) datas[i + 1]);
            }
        }

        startActivity(intent);
    }

    /**
     * 请求Activity
     */
    public void redirectForResult(Class<? extends BaseActivity> clazz, int requestCode, Object... datas) {
        // Same key/value pairs as redirect, but the result comes back to onActivityResult tagged
        // with requestCode.
        Intent intent = new Intent(this, clazz);

        if (datas != null) {
            for (int i = 0; i < datas.length; i = i + 2) {
                if (datas[i + 1] instanceof Integer) {
                    intent.putExtra((String) datas[i], (int) datas[i + 1]);
                } else if (datas[i + 1] instanceof String) {
                    intent.putExtra((String) datas[i], (String) datas[i + 1]);
                } else if (datas[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) datas[i], (ArrayList<? extends Parcelable>) datas[i + 1]);
                } else if (datas[i + 1] instanceof Boolean) {
                    intent.putExtra((String) datas[i], (Boolean) datas[i + 1]);
                } else
                    intent.putExtra((String) datas[i], (Parcelable) datas[i + 1]);
            }
        }

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void redirectLogin(Class<? extends BaseActivity> clazz, Object... datas) {
        // Builds the same key/value extras as redirect; the Integer test comes after String and
        // ArrayList, which gives the same result because the type checks exclude each other.
        Intent intent = new Intent(this, clazz);
        if (datas != null) {
            for (int i = 0; i < datas.length; i = i + 2) {
                if (datas[i + 1] instanceof String) {
                    intent.putExtra((String) datas[i], (String) datas[i + 1]);
                } else if (datas[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) datas[i], (ArrayList<? extends Parcelable>) datas[i + 1]);
                } else if (datas[i + 1] instanceof Integer) {
                    intent.putExtra((String) datas[i], (int) datas[i + 1]);
                } else if (datas[i + 1] instanceof Boolean) {
                    intent.putExtra((String) datas[i], (Boolean) datas[i + 1]);
                } else
                    intent.putExtra((String) datas[i], (Parcelable) datas[i + 1]);
            }
        }
        // NEW_TASK together with CLEAR_TASK empties the current task, so the target becomes its
        // only activity and back does not return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 跳转到BaseSaasActivity子类页面
     *
     * @param clazz
     * @param datas
     */
    public void redirectSass(Class<? extends BaseSaasActivity> clazz, Object... datas) {
        // Same extras handling as redirect, limited by its signature to BaseSaasActivity
        // subclasses.
        Intent intent = new Intent(this, clazz);
        if (datas != null) {
            for (int i = 0; i < datas.length; i = i + 2) {
                if (datas[i + 1] instanceof Integer) {
                    intent.putExtra((String) datas[i], (int) datas[i + 1]);
                } else if (datas[i + 1] instanceof String) {
                    intent.putExtra((String) datas[i], (String) datas[i + 1]);
                } else if (datas[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) datas[i], (ArrayList<? extends Parcelable>) datas[i + 1]);
                } else if (datas[i + 1] instanceof Boolean) {
                    intent.putExtra((String) datas[i], (Boolean) datas[i + 1]);
                } else
                    intent.putExtra((String) datas[i], (Parcelable) datas[i + 1]);
            }
        }

        startActivity(intent);
    }

    /**
     * 若传递的数据Object是Integer，则参数使用putIntExtra传递
     * 若传递的数据Object是String，则参数使用putStringExtra传递
     *
     * @param url
     * @param datas
     */
    @Override
    public void openInWebActivity(String url, Object... datas) {

        // Accepts Integer, String, ArrayList or Parcelable values; there is no Boolean branch
        // here, so a Boolean value falls to the Parcelable cast.
        Intent intent = new Intent(this, WebActivity.class);

        if (datas != null) {
            for (int i = 0; i < datas.length; i = i + 2) {
                if (datas[i + 1] instanceof Integer) {
                    intent.putExtra((String) datas[i], (int) datas[i + 1]);
                } else if (datas[i + 1] instanceof String) {
                    intent.putExtra((String) datas[i], (String) datas[i + 1]);
                } else if (datas[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) datas[i], (ArrayList<? extends Parcelable>) datas[i + 1]);
                } else
                    intent.putExtra((String) datas[i], (Parcelable) datas[i + 1]);
            }
        }
        // The URL travels as the intent's data URI, separate from the extras.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void execute(String url) {
        // No body, loading shown, reply delivered to the callback already stored.
        execute(null, url);
    }

    @Override
    public void execute(JsonObject jsonObject, String url) {
        execute(jsonObject, url, true, null);
    }

    @Override
    public void execute(JsonObject jsonObject, String url, boolean showLoading) {
        execute(jsonObject, url, showLoading, null);
    }

    /**
     * Routes every reply by its "code" field. Only the success branch and the fallback branch call
     * the callback; the login and confirm branches do not.
     */
    public void execute(JsonObject jsonObject, String url, boolean showLoading, final ResponseCallback responseCallback) {

        // With no network nothing else runs: no loading, no callback and no change to the state
        // view.
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络不可用");
            return;
        }

        // A non-null callback replaces the stored one and keeps serving later calls that pass
        // null.
        if (responseCallback != null) {
            this.responseCallback = responseCallback;
        }

        // showLoading goes through the dialog queue, so a request started while a loading entry is
        // already on screen does not add a second spinner.
        if (showLoading)
            showLoading();
        Builders.Any.B builder = Ion.with(this)
                .load(url);
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("VersionCode", App.getInstance().getVersionName());
        builder.addHeader("DeviceType", "android");
        // The stored "token" preference is sent twice, under Constants.TOKEN and as Authorization.
        builder.addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"));
        builder.addHeader("Authorization", PrfUtils.getStrParams("token"));
        //判断json类型
        if (jsonObject instanceof JsonObject) {
            LogUtils.e("TAG_请求-参数", "DeptId=" + PrfUtils.getDeptId() + ";TopDeptId=" + PrfUtils.getTopDeptId());
            // Only requests with a body get department headers, because instanceof is false for
            // null; execute(url) sends neither TopDeptId nor DeptId.
            builder.addHeader("TopDeptId", "" + PrfUtils.getTopDeptId());
            builder.addHeader("DeptId", "" + PrfUtils.getDeptId());
        }
        // A non-empty Authorization response header overwrites the stored token, so the next
        // request sends the refreshed value.
        builder.onHeaders((HeadersResponse headers) -> {
            LogUtils.e("TAG_saas请求-头1", "onHeaders");
            if (!TextUtils.isEmpty(headers.getHeaders().get("Authorization")))
                PrfUtils.saveStrParams("token", headers.getHeaders().get("Authorization"));
        });
        // Seventy seconds, in milliseconds.
        builder.setTimeout(70000);
        if (jsonObject != null)
            builder.setJsonPojoBody(jsonObject);
        builder.asJsonObject().withResponse().success((Response<JsonObject> result) -> {
            JsonElement code = result.getResult().get("code");
            // Because && binds tighter than ||, this reads as (code present and "0") or (code
            // present and "200"). getAsString turns a JSON number 200 into "200", so numeric and
            // string codes both match.
            if (code != null &&
                    "0".equals(result.getResult().get("code").getAsString()) ||
                    result.getResult().get("code") != null &&
                    "200".equals(result.getResult().get("code").getAsString())) {
                LogUtils.e("TAG_接口请求1", "responseCallback=" + (this.responseCallback != null));
                if (this.responseCallback != null) {
                    // The callback gets "data" as an object or array when it has one of those
                    // shapes, or the whole reply otherwise.
                    if (result.getResult().get("data") instanceof JsonObject) {
                        LogUtils.e("TAG_接口请求1", "data = JsonObject");
                        this.responseCallback.onCompleted(url, result.getResult().get("data").getAsJsonObject());
                    } else if (result.getResult().get("data") instanceof JsonArray) {
                        LogUtils.e("TAG_接口请求1", "data = JsonArray");
                        this.responseCallback.onCompleted(url, result.getResult().get("data").getAsJsonArray());
                    } else if (result.getResult().get("data") == null) {
                        LogUtils.e("TAG_接口请求1", "data = null");
                        this.responseCallback.onCompleted(url, result.getResult());
                        JsonElement msg = result.getResult().get("msg");

                    } else {
                        LogUtils.e("TAG_接口请求1", "data = null");
                        this.responseCallback.onCompleted(url, result.getResult());
                    }
                }
                // Loading and the state view are cleared on success.
                dismissDialog();
                dismissLoading();
                onDataArrived();
                //跳转登陆页面
            } else if (result.getResult().get("code") != null && ("50000".equals(result.getResult().get("code").getAsString()) ||
                    "50001".equals(result.getResult().get("code").getAsString()))) {
                // Codes 50000 and 50001 clear the loading and state views, post LoginOutEvent and
                // open LoginActivity through plain redirect, which leaves the task stack in place.
                dismissDialog();
                dismissLoading();
                onDataArrived();
                EventBus.getDefault().post(new LoginOutEvent());
                redirect(LoginActivity.class);
            } else if (result.getResult().get("code") != null &&
                    ("243".equals(result.getResult().get("code").getAsString()) ||
                    "242".equals(result.getResult().get("code").getAsString()))) {
                // Codes 242 and 243 leave the state view as it is and show the server's "msg" in a
                // confirm dialog. Confirm posts LoginOutEvent and uses redirectLogin, which clears
                // the task; cancel only closes the dialog.
                dismissDialog();
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .setContentText(result.getResult().get("msg").getAsString())
                        .setConfirmText("确定")
                        .setConfirmClickListener(sweetAlertDialog12 -> {
                            EventBus.getDefault().post(new LoginOutEvent());
                            redirectLogin(LoginActivity.class);
                        })
                        .setCancelClickListener(sweetAlertDialog1 -> sweetAlertDialog1.dismiss());
                sweetAlertDialog.show();
            } else {
                // Any other code, or no code at all. dismissDialog also closes the loading dialog.
                // A toast appears only in debug builds and only when code is not 202 and msg is
                // not JsonNull. For example {"code":"500","msg":"x"} hides the state view, shows
                // "x" in a debug build, and hands the callback an empty JsonArray.
                dismissDialog();
                onDataArrived();
                if (code == null || code.getAsInt() != 202)
                    if (!(result.getResult().get("msg") instanceof JsonNull))
                        if (App.isDebug())
                            showToast(result.getResult().get("msg").getAsString());
                if (this.responseCallback != null)
                    this.responseCallback.onCompleted(url, new JsonArray());
            }
        }).fail(e -> {
            // A failed request shows the failed state view, whose tap handler calls
            // loadDatas(true) to retry.
            e.printStackTrace();
            dismissDialog();
            onDataArrivedFailed();
            showToast("网络异常");
        }).failRecover(throwable -> {
            onDataArrivedFailed();
            return null;
        });

    }

    /**
     * The translucent flag lets content draw under the status bar. SystemStatusManager then tints
     * the bar with colorId, and fitsSystemWindows on the first content child pads it back below
     * the bar. Call this after the content view is set; otherwise getChildAt(0) is null and no
     * padding is applied.
     */
    public void setTranslucentStatus(int colorId) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        winParams.flags |= bits;
        win.setAttributes(winParams);

        SystemStatusManager tintManager = new SystemStatusManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(colorId);
        ViewGroup mViewGroup = (ViewGroup) getWindow().findViewById(android.R.id.content);
        View rootView = mViewGroup.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(true);
        }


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
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Built once per activity, so only the first resId counts: getOptions(A) followed by
     * getOptions(B) returns options with placeholder and error A. Synchronized on the activity.
     */
    public synchronized RequestOptions getOptions(int resId) {
        if (options == null) {
            options = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .error(resId)
                    .priority(Priority.HIGH);
        }
        return options;
    }

    /**
     * A cache separate from getOptions, so header images can use a different placeholder than
     * other images, again fixed by the first call.
     */
    public synchronized RequestOptions getOptionsHeader(int resId) {
        if (optionsHeader == null) {

            optionsHeader = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .error(resId)
                    .priority(Priority.HIGH);
        }
        return optionsHeader;
    }

    /**
     * Overrides must call super: the state-view methods other than onDataArrived call
     * mFlipAnimation.cancel() without a null check, and showDialog and dismissDialog expect
     * dialog.
     */
    protected void initConfigs(Bundle savedInstanceState) {
        // One full turn around the view's centre every 500 ms; a repeat count of -1 means it
        // repeats until cancelled.
        mFlipAnimation = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(500);
        mFlipAnimation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        mFlipAnimation.setRepeatCount(-1);

        //实例化Dialog
        dialog = new DialogMedical(mContext, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);

        // Back-key cancellation reaches onDialogDismiss; a plain dismiss(), as in dismissDialog,
        // does not fire the cancel listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //标识Dialog消失
                onDialogDismiss();
            }
        });
    }

    /**
     * Hook called when the user cancels DialogMedical; empty by default.
     */
    public void onDialogDismiss() {

    }

    /**
     * Binds the state view before the title bar; each step does nothing when its container id is
     * not in the layout.
     */
    protected void initViews() {
        initStateView();
        initTopView();
    }

    /**
     * Returns the activity's content view, or null to skip setContentView in onCreate.
     */
    abstract protected View getRoot();

    /**
     * Runs only when the layout has titleContainer, and then expects titleCenter, titleleft and
     * title_right to exist too. On the left a drawable takes priority over text, on the right text
     * takes priority over a drawable; for example getLeftResID() returning a drawable id shows
     * that icon and clears the left text. The title string takes priority over getTitleResID, and
     * the background and text colours apply only for ids above 0.
     */
    private void initTopView() {
        if (findViewById(R.id.titleContainer) == null) {
            return;
        }
        LinearLayout mTopBarBgLayout = (LinearLayout) findViewById(R.id.titleContainer);
        TextView mTitleCenter = (TextView) findViewById(R.id.titleCenter);
        TextView mTextLeft = (TextView) findViewById(R.id.titleleft);
        TextView mTextRight = (TextView) findViewById(R.id.title_right);


        if (getTopBarBgColorID() > 0) {
            mTopBarBgLayout.setBackgroundColor(getResources().getColor(getTopBarBgColorID()));
        }

        if (isHasLeftButton()) {
            mTextLeft.setVisibility(View.VISIBLE);
            if (getLeftResID() > 0) {
                mTextLeft.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(getLeftResID()), null, null, null);
                mTextLeft.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
                mTextLeft.setVisibility(View.VISIBLE);
                mTextLeft.setText("");
            } else if (!TextUtils.isEmpty(getLeftString())) {
                mTextLeft.setText(getLeftString());
                mTextLeft.setVisibility(View.VISIBLE);
            }
        } else {
            mTextLeft.setVisibility(View.GONE);
        }

        if (isHasRightButton()) {
            mTextRight.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getRightString())) {
                mTextRight.setVisibility(View.VISIBLE);
                mTextRight.setText(getRightString());
            } else if (getRightBtnResID() > 0) {
                mTextRight.setVisibility(View.VISIBLE);
                mTextRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(getRightBtnResID()), null, null, null);
                mTextRight.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
            }
        } else {
            mTextRight.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getTitleString())) {
            mTitleCenter.setText(getTitleString());
        } else if (getTitleResID() > 0) {
            mTitleCenter.setText(getString(getTitleResID()));
        }

        if (getTitleColorID() > 0) {
            mTitleCenter.setTextColor(getResources().getColor(getTitleColorID()));
        }
        if (getLeftTitleColorID() > 0) {
            mTextLeft.setTextColor(getResources().getColor(getLeftTitleColorID()));
        }
        if (getRightTitleColorID() > 0) {
            mTextRight.setTextColor(getResources().getColor(getRightTitleColorID()));
        }

        if (getTitleClickListener() != null) {
            mTitleCenter.setOnClickListener(getTitleClickListener());
        }

        if (getLeftClickListener() != null) {
            mTextLeft.setOnClickListener(getLeftClickListener());
        }

        if (getRightClickListener() != null) {
            mTextRight.setOnClickListener(getRightClickListener());
        }

    }

    /**
     * The default R.color.white id is positive, so initTopView tints the left text white unless a
     * subclass returns 0 or less.
     */
    public int getLeftTitleColorID() {
        return R.color.white;
    }

    public int getRightTitleColorID() {
        return R.color.white;
    }

    public View.OnClickListener getRightClickListener() {
        return null;
    }

    /**
     * Read by initTopView for the right icon, which is used only when getRightString is empty.
     */
    public int getRightBtnResID() {
        return 0;
    }

    public int getRightResID() {
        return 0;
    }

    public String getRightString() {
        return "";
    }

    public View.OnClickListener getLeftClickListener() {
        return null;
    }

    public int getLeftBtnResID() {
        return 0;
    }

    /**
     * Read by initTopView; a value above 0 replaces any left text with this drawable.
     */
    public int getLeftResID() {
        return 0;
    }

    public String getLeftString() {
        return "";
    }

    /**
     * The default R.color.white makes the centre title white unless overridden.
     */
    public int getTitleColorID() {
        return R.color.white;
    }

    public int getTitleResID() {
        return 0;
    }

    public String getTitleString() {
        return "";
    }

    public int getSystemStatusColor() {
        return 0;
    }

    /**
     * The default 0 keeps the layout's own background for titleContainer.
     */
    public int getTopBarBgColorID() {
        return 0;
    }

    public View.OnClickListener getTitleClickListener() {
        return null;
    }

    public boolean isHasRightButton() {
        return false;
    }

    /**
     * When true, onKeyDown sends back presses to exit's double-press logic.
     */
    public boolean isHasExitingControl() {
        return false;
    }

    /**
     * False by default, so initTopView hides the left button unless a subclass opts in.
     */
    public boolean isHasLeftButton() {
        return false;
    }


    public boolean isLoginPage() {
        return false;
    }

    public boolean isSysytemStatusLight() {
        return true;
    }


    /**
     * Binds the state panel only when ll_state_view is in the layout, and then expects
     * ll_loadingview, tv_state and iv_state as well. Otherwise ll_state_view stays null and every
     * onDataXxx method does nothing.
     */
    private void initStateView() {
        if (findViewById(R.id.ll_state_view) == null) {
            return;
        }
        ll_state_view = (LinearLayout) findViewById(R.id.ll_state_view);
        ll_loadingview = (LinearLayout) findViewById(R.id.ll_loadingview);

        tv_state = (TextView) findViewById(R.id.tv_state);
        iv_state = (ImageView) findViewById(R.id.iv_state);
    }

    @Subscriber
    public void onEventMainThread(Object event) {
        // A LogoutEvent or the token-lost string removes the stored token; every event, these
        // included, is then passed on to onEventReceive.
        if (event instanceof LogoutEvent || "com.xindao.tokenlost".equals(event)) {
            UserUtils.removeToken(mContext);
        }

        onEventReceive(event);
    }

    /**
     * Hook for subclasses to react to any event posted on the default bus; empty by default.
     */
    public void onEventReceive(Object event) {

    }

    /**
     * Overrides must call super to receive events; onDestroy unregisters.
     */
    protected void initEvents() {
        EventBus.getDefault().register(this);
    }

    protected void loadDatas(boolean showStateView) {
        // Shows the loading panel only when the network is up and the caller asks for it; the
        // retry handlers call loadDatas(true), so whatever an override does here is what a retry
        // runs.
        if (NetworkUtils.isNetworkAvailable(this) && showStateView) {
            onDataLoading();
        }
    }

    /**
     * Shows only the spinner panel and removes any tap handler, so taps during loading do not
     * start a retry.
     */
    protected final void onDataLoading() {
        if (ll_state_view != null) {
            tv_state.setVisibility(View.GONE);
            iv_state.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.VISIBLE);
            ll_loadingview.setVisibility(View.VISIBLE);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * The only state method that checks mFlipAnimation for null; it hides the whole panel and
     * drops the retry handler.
     */
    protected final void onDataArrived() {
        if (ll_state_view != null) {
            if (mFlipAnimation != null)
                mFlipAnimation.cancel();
            ll_loadingview.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.GONE);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Empty result with the default blank icon; no tap handler, so the user cannot retry from
     * here.
     */
    protected final void onDataArrivedEmpty(String text) {
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_state_view.setVisibility(View.VISIBLE);
            ll_loadingview.setVisibility(View.GONE);
            iv_state.setBackgroundResource(R.mipmap.icon_data_blank);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(text);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Same as the one-argument version, but btnRes is set as the icon's background.
     */
    protected final void onDataArrivedEmpty(String text, int btnRes) {
        if (ll_state_view != null) {
            LogUtils.e("TAG_数据为空", "显示无数据布局");
            mFlipAnimation.cancel();
            ll_state_view.setVisibility(View.VISIBLE);
            ll_loadingview.setVisibility(View.GONE);
            iv_state.setBackgroundResource(btnRes);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(text);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Failure with the refresh icon and the alert_load_failed text; a tap calls loadDatas(true).
     */
    protected final void onDataArrivedFailed() {
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_state_view.setVisibility(View.VISIBLE);
            ll_loadingview.setVisibility(View.GONE);
            iv_state.setBackgroundResource(R.drawable.icon_refresh_selector);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(getString(R.string.alert_load_failed));
            ll_state_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDatas(true);
                }
            });
        }
    }

    /**
     * Same retry behaviour as onDataArrivedFailed(), with caller-supplied text.
     */
    protected final void onDataArrivedFailed(String text) {
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_state_view.setVisibility(View.VISIBLE);
            ll_loadingview.setVisibility(View.GONE);
            iv_state.setBackgroundResource(R.drawable.icon_refresh_selector);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(text);
            ll_state_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDatas(true);
                }
            });
        }
    }

    /**
     * 网络异常
     */
    protected final void onDataArrivedWithNoNet() {
        // No-network panel with its own icon and text; a tap also calls loadDatas(true).
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_loadingview.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_netnowork);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(getString(R.string.alert_net));
            ll_state_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDatas(true);
                }
            });
        }
    }

    /*隐藏软键盘  */
    protected final void hideKeyBoard() {
        // Uses the decor view's window token, so the keyboard hides whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /*显示软键盘  */
    protected final void showKeyBoard() {
        // Does nothing when no view has focus; SHOW_IMPLICIT marks the request as not coming
        // directly from the user.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        View focused = getWindow().getDecorView().findFocus();
        if (focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    class TokenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
            // Only a receiver that was set, with auto-unregistering enabled, is unregistered.
            // Exceptions from either unregister call, such as unregistering a receiver that was
            // never registered, are logged and swallowed.
            if (isRegisterAutoFinished && null != tokenReceiver) {
                unregisterReceiver(tokenReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        // mContext is this activity, set in onCreate.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        // Shows DialogMedical outside the dialog queue; calling it while the dialog is showing has
        // no effect.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void showLoading() {
        // Default text means "please wait"; not cancelable.
        showLoading("请稍候");
    }

    @Override
    public void showLoading(String err) {
        showLoading(err, false);
    }

    @Override
    public void showLoading(String err, boolean isCancel) {
        // Empty or null text shows nothing.
        if (TextUtils.isEmpty(err))
            return;
        loadingStr = err;
        try {
            if (null == loadingDialog) {
                // One progress dialog per activity, created lazily and reused; only its cancelable
                // flag changes between calls.
                loadingDialog = new IOSStyleProgressDialog(this);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.setCancelable(isCancel);
            DialogDataEntry ex = DialogDataEntry.buildLoad(err);
            // With an empty queue the entry is pushed and startDialog pops and shows it at once,
            // so it is not in the queue while on screen. Otherwise it is pushed to the front
            // unless an equal entry is already queued, and makeSureFirstDialogShow checks the
            // head.
            if (dialogQueue.isEmpty()) {
                dialogQueue.addFirst(ex);
                startDialog();
            } else {
                if (!checkQueueOldData(ex))
                    dialogQueue.addFirst(ex);
                makeSureFirstDialogShow();
            }
            loadingStr = null;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void dismissLoading() {
        // Posted to the UI thread, so it can be called from Ion callbacks or other threads;
        // loadingStr is cleared at once on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null != loadingDialog && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loadingStr = null;
    }

    @Override
    public boolean checkQueueOldData(DialogDataEntry tempCurrent) {
        for (int i = 0; i < dialogQueue.size(); i++) {
            DialogDataEntry oldData = (DialogDataEntry) dialogQueue.get(i);
            if (oldData == null || tempCurrent == null || oldData.kind != tempCurrent.kind)
                continue;
            switch (oldData.kind) {
                case LOADING:
                    if (compare(oldData.text, tempCurrent.text))
                        return true;
                    break;
                case ALTER:
                    if (compare(oldData.view, tempCurrent.view)
                            && compare(oldData.title, tempCurrent.title)
                            && compare(oldData.sureBtn, tempCurrent.sureBtn)
                            && compare(oldData.cancelBtn, tempCurrent.cancelBtn)
                            && compare(oldData.view, tempCurrent.view)
                            && compare(oldData.text, tempCurrent.text))
                        return true;
                    break;
                case CASTOM:
                    if (compare(oldData.view, tempCurrent.view))
                        return true;
                    break;
            }
        }
        return false;
    }


    //dialog：容错性设计，保证在dialog显示出来时，一定是队现头的那个
    private void makeSureFirstDialogShow() {
        // When the dialog type at the head is not on screen, the head is dropped and startDialog
        // shows whatever comes next; when it is on screen, the queue is left alone.
        if (dialogQueue.isEmpty()) {
            return;
        }
        DialogDataEntry firstData = (DialogDataEntry) dialogQueue.getFirst();
        boolean currentIsShow = false;
        if (firstData != null) {
            switch (firstData.kind) {
                case LOADING:
                    currentIsShow = loadingDialog != null && loadingDialog.isShowing();
                    break;
                case ALTER:
                    currentIsShow = mAlertDialog != null && mAlertDialog.isShowing();
                    break;

                case CASTOM:
                    currentIsShow = mViewDialog != null && mViewDialog.isShowing();
                    break;
            }
        }
        if (!currentIsShow) {
            dialogQueue.removeFirst();
            startDialog();
        }
    }

    //执行一次dialog队列上第一个实例
    @Override
    public void startDialog() {
        // Pops the head before showing it, so a shown entry no longer sits in the queue.
        if (dialogQueue.isEmpty()) {
            return;
        }

        DialogDataEntry data = (DialogDataEntry) dialogQueue.removeFirst();
        switch (data.kind) {
            case LOADING:
                loadingRealDialog(data.text);
                break;
            case CASTOM:
                showRealCustomDialog(data.view);
                break;
            case ALTER:
                showRealAlertDialog(data.title, data.text, data.gravity, data.sureBtn, data.cancelBtn, data.view,
                        data.cancelable, data.listener);
                break;
        }
    }

    private ViewDialog mViewDialog;

    private AlertDialog mAlertDialog;

    /**
     * Returns early when an alert is already up. listener[0] belongs to the confirm button and
     * listener[1] to the cancel button; each gets the passed view, and a button exists only when
     * its text is non-empty.
     */
    private void showRealAlertDialog(String title, String txt, int gravity, String sure, String cancel, final View view, boolean isCancel, final View.OnClickListener[] listener) {
//        {sure,cancel}
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseSaasActivity.this, R.style.DefDialog);
        builder.setTitle(title);
        if (view != null) {
            builder.setView(view);
        }
        builder.setMessage(txt);
        builder.setCancelable(isCancel);
        if (!TextUtils.isEmpty(sure))
            builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dia, int which) {
                    dia.dismiss();
                    if (listener[0] != null) {
                        listener[0].onClick(view);
                    }
                }
            });
        if (!TextUtils.isEmpty(cancel))
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dia, int which) {
                    dia.dismiss();
                    if (listener[1] != null) {
                        listener[1].onClick(view);
                    }
                }
            });
        mAlertDialog = builder.create();
        mAlertDialog.setCanceledOnTouchOutside(false);
        try {
            if (!mAlertDialog.isShowing()) {
                mAlertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On dismiss the queue head is removed and the next entry is shown, which chains queued
        // dialogs one after another.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeCurrentDialog();
                startDialog();
            }
        });
    }

    /**
     * 显示自定义布局的Dialog
     *
     * @param view
     */
    private void showRealCustomDialog(View view) {

        mViewDialog.setContentView(view);

        mViewDialog.show();
        // As with alerts, dismissing a custom dialog pops the queue head and starts the next
        // entry.
        mViewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeCurrentDialog();
                startDialog();
            }
        });

    }

    private void removeCurrentDialog() {
        // Does nothing on an empty queue, so an extra dismiss cannot throw NoSuchElementException.
        if (dialogQueue != null && !dialogQueue.isEmpty())
            dialogQueue.removeFirst();
    }

    private void loadingRealDialog(String text) {
        // Showing a dialog on a finishing or destroyed activity's window fails, so the request is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A second loading text while one is on screen does not replace the message, because only
        // a hidden dialog is updated and shown.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage(text);
            loadingDialog.show();
            loadingDialog.setOnDismissListener(dialog -> removeCurrentDialog());
        }
    }

    private boolean compare(Object o1, Object o2) {
        // Null-safe equality: compare(null, null) is true, compare("a", null) is false, otherwise
        // equals decides.
        return (o1 != null && o2 != null) ? o1.equals(o2) : o1 == null && o2 == null;
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        // Closes DialogMedical and the loading dialog but leaves the dialog queue as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dismissLoading();
    }


    public static final int REQUEST_ACCESS_PERMISSION = 100;

    protected void onPermissionAccess(String camera) {

    }

    protected void onPermissionDeny(String camera) {

    }

    /**
     * Pixel size of the default display, taken once in onCreate; it is not refreshed afterwards.
     */
    protected void getScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;        //가져온 높이와 넓이를 전역 변수에 저장함
        screenHeight = dm.heightPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that no view consumed; with a focused view it hides the
        // keyboard and returns that call's result instead of calling super.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);

        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes to exit and skips super.onKeyDown; every other key, and any key when the hook
        // is false, takes the default path.
        if (isHasExitingControl()) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                exit();
                return false;
            }
        } else
            return super.onKeyDown(keyCode, event);


        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // First press: warn and arm isExit for 2000 ms. A second press inside that window
        // finishes. For example, presses at 0 s and 1.5 s close the screen, while presses at 0 s
        // and 2.5 s show the warning twice.
        if (!isExit) {
            isExit = true;
            showToast(getString(R.string.message_exit_app_alert));
            // 利用handler延迟发送更改状态信息
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }, 2000);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Calls BaseUtils.hideInputMethod before the activity window goes away.
        BaseUtils.hideInputMethod(this);
        super.finish();
    }
}

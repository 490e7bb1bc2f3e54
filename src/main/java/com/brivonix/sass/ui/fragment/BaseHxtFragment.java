/*
 * Supplies the shared base for screen fragments: lifecycle wiring, a title bar set up through
 * overridable getters, a loading/empty/failed/no-network state panel, JSON requests through Ion,
 * activity navigation and single-permission requests. onAttach captures the host as mContext and,
 * for a BaseActivity host, as mActivity. onCreate fetches AccountManager and the arguments, and
 * onCreateView inflates getContentViewResId into mView. onViewCreated then runs initConfigs,
 * initViews and initEvents in that order. Both request methods send the stored token and report to
 * the single responseCallback with the request url. They turn codes 50000, 50001, 242 and 243 into
 * a LoginOutEvent and a route to LoginActivity, the last two only after a confirmation dialog.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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
import com.brivonix.sass.R;
import com.brivonix.sass.SystemStatusManager;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.event.NetWorkErrorEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.manager.BaseManager;
import com.brivonix.sass.manager.ManagerFactory;
import com.brivonix.sass.ui.activity.BaseActivity;
import com.brivonix.sass.ui.activity.BaseSaasActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.DialogMedical;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public abstract class BaseHxtFragment extends BaseAPPFragment {
    /**
     * Loading dialog built in initConfigs; showDialog and dismissDialog act on it only when it
     * exists, and cancelling it calls onDialogDismiss.
     */
    public DialogMedical dialog;

    /**
     * Host activity, cast in onAttach only when it is a BaseActivity and null otherwise; the
     * request callbacks call its dismissLoading, so requests need a BaseActivity host.
     */
    BaseActivity mActivity;

    /**
     * Set in onAttach and again in onViewCreated from getActivity(); used for toasts, dialogs,
     * intents, the keyboard and screen metrics.
     */
    protected Activity mContext;

    /**
     * State panel views, looked up by initStateView only when the layout contains ll_state_view;
     * every onData* method checks ll_state_view for null before touching any of them.
     */
    LinearLayout ll_state_view, ll_loadingview;
    ImageView iv_state;
    TextView tv_state;
    RequestOptions options;

    /**
     * Assigned twice in onViewCreated; which configuration is live depends on the point in setup.
     */
    Gson gson;

    /**
     * Spinner rotation built in initConfigs; the onData* methods cancel it when they leave the
     * loading state.
     */
    RotateAnimation mFlipAnimation;

    /**
     * Root view inflated in onCreateView; initStateView and initTopView find their views inside
     * it.
     */
    protected View mView;

    protected LayoutInflater mInflater;

    /**
     * Pixel size of the default display, filled by getScreen during onViewCreated.
     */
    public int screenWidth, screenHeight;

    AccountManager accountManager;

    protected Bundle args;

    /**
     * One callback serves every request this fragment sends; onCompleted receives the request url
     * so a single listener can tell responses apart. The lambdas read this field when a response
     * arrives, so replacing it also redirects responses still in flight.
     */
    ResponseCallback responseCallback;

    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    public void setTitle(TextView tv_title, String title){
        tv_title.setText(title);
    }

    public void setLeftTitle(TextView tv_left, String title){
        tv_left.setText(title);
    }

    public void setTitleBarVisible(LinearLayout ll_top,int visible){
        ll_top.setVisibility(visible);
    }

    /**
     * Sets the text, then places the drawable to its left with 8 dp of padding, converted to
     * pixels by DensityUtil.
     */
    public void setLeftTitle(TextView tv_left, String title, int mipmapId) {
        setLeftTitle(tv_left, title);
        tv_left.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(mipmapId), null, null, null);
        tv_left.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 8));
    }

    public void setTitleRight(TextView tv_right, String title){
        tv_right.setText(title);
        tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * Made visible through the two-argument overload; the drawable also goes on the text's left
     * side, the same slot setLeftTitle uses.
     */
    public void setTitleRight(TextView tv_right, String title,int mipmapId) {
        setTitleRight(tv_right, title);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(mipmapId), null, null, null);
        tv_right.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 8));
    }

    /**
     * Creates cls through its no-argument constructor, so the class needs an accessible one;
     * reflective failures are printed rather than thrown. Arguments are attached only when
     * non-null, and the result is cast unchecked to whatever T the caller expects.
     */
    public static <T extends Fragment> T newInstance(Class cls, final Bundle args) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (args != null) {
            fragment.setArguments(args);
        }
        return (T) fragment;
    }

    /**
     * Opens url in WebActivity as the intent data. params are read as key/value pairs: for
     * ("title", "Help", "id") only title=Help is added, since the trailing key has no value and is
     * skipped.
     */
    public void openInWebActivity(String url, String... params) {
        Intent intent = new Intent(mContext, WebActivity.class);
        if (null != params && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                // params are key/value pairs
                if (i % 2 == 0 && i + 1 < params.length) {
                    intent.putExtra(params[i], params[i + 1]);
                }
            }
        }
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here, before any view exists, so isLogined works from onCreate onward.
        accountManager = getManager(AccountManager.class);
        args = getArguments();
    }

    /**
     * True only when user info exists and its token is non-empty; a null user and a null or empty
     * token both give false.
     */
    public boolean isLogined() {
        return null != accountManager.getUserInfo() && !TextUtils.isEmpty(accountManager.getUserInfo().getToken());
    }

    /**
     * Built once on the first call and cached; later calls return the same options even when given
     * a different placeHolderID. synchronized keeps two threads from both seeing null and building
     * it twice.
     */
    public synchronized RequestOptions getOptions(int placeHolderID) {
        if (options == null) {
            options = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeHolderID)
                    .error(placeHolderID)
                    .priority(Priority.HIGH);
        }
        return options;
    }

    /**
     * Cached apart from options so header images can keep their own placeholder.
     */
    RequestOptions optionsHeader;

    public synchronized RequestOptions getOptionsHeader(int placeHolderID) {
        if (optionsHeader == null) {
            optionsHeader = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeHolderID)
                    .error(placeHolderID)
                    .priority(Priority.HIGH);
        }
        return optionsHeader;
    }

    /**
     * Layout resource that onCreateView inflates as this fragment's root.
     */
    protected abstract int getContentViewResId();

    private void initDefaultViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read again here because onAttach ran before the view existed, and every step below needs
        // it.
        mContext = getActivity();

        // This first instance is the value of gson while initConfigs, initViews and initEvents run
        // below.
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization()  // 支持Map的key为复杂对象的形式
                .disableHtmlEscaping()
                .create();

        // Needs mContext, which is set just above.
        getScreen();

        mInflater = LayoutInflater.from(mContext);
        // initConfigs must come before initViews: it creates mFlipAnimation, and every state
        // method except onDataArrived cancels it without a null check once ll_state_view has been
        // found.
        initConfigs();
        initDefaultViews();
        initViews();//初始化view
        // Registers with the default EventBus; onDestroy unregisters.
        initEvents();
        // Replaces the first instance: after onViewCreated returns, gson writes nulls, formats
        // dates as yyyy-MM-dd HH:mm:ss and pretty-prints.
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization()  // 支持Map的key为复杂对象的形式
                .serializeNulls()/**序列化时将对象的null呈现出来*/
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setPrettyPrinting()
                .create();
        // The default getSystemStatusColor returns 0, so the status bar is tinted only when a
        // subclass returns a color resource.
        if (getSystemStatusColor() > 0) {
            setTranslucentStatus(getSystemStatusColor());
        }
    }

    public void setTranslucentStatus(int colorID) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // The flag is OR-ed in so other window flags stay as they were; the translucent bar then
        // lets the tint set below supply the color.
        winParams.flags |= bits;
        window.setAttributes(winParams);

        SystemStatusManager sm = new SystemStatusManager(mContext);
        sm.setStatusBarTintEnabled(true);
        sm.setStatusBarTintResource(colorID);// 设置状态栏颜色


        // Marking the first child of the content frame to fit system windows pads it by the status
        // bar inset, so content is not drawn under the now translucent bar; with no child there is
        // nothing to adjust.
        ViewGroup contentView = (ViewGroup) mContext.getWindow().findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(true);
        }
    }


    /**
     * Subclasses overriding this need to call super to keep the state panel and title bar set up.
     */
    protected void initViews() {
        initStateView();
        initTopView();//初始化头部topview
    }

    private void initStateView() {

        // Layouts without a state panel leave the panel fields null, which turns every onData*
        // method into a no-op.
        if (null == mView.findViewById(R.id.ll_state_view)) {
            return;
        }

        ll_state_view = (LinearLayout) mView.findViewById(R.id.ll_state_view);
        // The other three views are taken to be present whenever ll_state_view is.
        ll_loadingview = (LinearLayout) mView.findViewById(R.id.ll_loadingview);
        tv_state = (TextView) mView.findViewById(R.id.tv_state);
        iv_state = (ImageView) mView.findViewById(R.id.iv_state);
    }

    private void initTopView() {

        if (null == mView) {
            return;
        }

        // No ll_top in the layout means no title bar, so none of the hook getters below are
        // consulted.
        if (null == mView.findViewById(R.id.ll_top)) {
            return;
        }

        LinearLayout ll_top = (LinearLayout) mView.findViewById(R.id.ll_top);

        LinearLayout ll_back = (LinearLayout) mView.findViewById(R.id.ll_back);

        LinearLayout ll_right = (LinearLayout) mView.findViewById(R.id.ll_right);

        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);

        TextView tv_back = (TextView) mView.findViewById(R.id.tv_back);

        ImageView iv_back = (ImageView) mView.findViewById(R.id.iv_back);

        TextView tv_right = (TextView) mView.findViewById(R.id.tv_right);

        TextView btn_right = (TextView) mView.findViewById(R.id.btn_right);

        // For every getter compared with > 0 below, a resource id of 0 means unset.
        if (getTopBarBgColorID() > 0) {
            ll_top.setBackgroundColor(getResources().getColor(getTopBarBgColorID()));
        }

        // Left side: an icon from getLeftResID wins over text from getLeftString; with neither
        // set, ll_back is shown but both children keep their layout defaults.
        if (isHasLeftButton()) {
            ll_back.setVisibility(View.VISIBLE);
            if (getLeftResID() > 0) {
                iv_back.setImageResource(getLeftResID());
                iv_back.setVisibility(View.VISIBLE);
                tv_back.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(getLeftString())) {
                tv_back.setText(getLeftString());
                iv_back.setVisibility(View.GONE);
                tv_back.setVisibility(View.VISIBLE);
            }

        } else {
            ll_back.setVisibility(View.GONE);
        }


        // Right side: text wins over a background-resource button. When disabled the container
        // becomes INVISIBLE and keeps its space, whereas the left side uses GONE.
        if (isHasRightButton()) {
            ll_right.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getRightString())) {
                tv_right.setVisibility(View.VISIBLE);
                btn_right.setVisibility(View.GONE);
                tv_right.setText(getRightString());

            } else if (getRightBtnResID() > 0) {
                tv_right.setVisibility(View.GONE);
                btn_right.setVisibility(View.VISIBLE);
                btn_right.setBackgroundResource(getRightBtnResID());
            }

        } else {
            ll_right.setVisibility(View.INVISIBLE);
        }


        // The title string wins over getTitleResID; with both unset, the layout's own text stays.
        if (!TextUtils.isEmpty(getTitleString())) {
            tv_title.setText(getTitleString());
        } else if (getTitleResID() > 0) {
            tv_title.setText(getString(getTitleResID()));
        }

        // The three color getters default to R.color.white, so titles are white unless a subclass
        // returns another color or 0.
        if (getTitleColorID() > 0) {
            tv_title.setTextColor(getResources().getColor(getTitleColorID()));
        }

        if (getLeftTitleColorID() > 0) {
            tv_back.setTextColor(getResources().getColor(getLeftTitleColorID()));
        }

        if (getRightTitleColorID() > 0) {
            tv_right.setTextColor(getResources().getColor(getRightTitleColorID()));
        }

        // Listeners attach only when a getter returns one: the title listener goes on tv_title,
        // the left one on the whole ll_back container and the right one on ll_right.
        if (getTitleClickListener() != null) {
            tv_title.setOnClickListener(getTitleClickListener());
        }

        if (getLeftClickListener() != null) {
            ll_back.setOnClickListener(getLeftClickListener());
        }

        if (getRightClickListener() != null) {
            ll_right.setOnClickListener(getRightClickListener());
        }
    }

    protected void initEvents() {
        EventBus.getDefault().register(this);
    }

    /**
     * Receives events posted to the default EventBus and hands them to onEventReceive, which
     * subclasses override; the base version ignores them.
     */
    @Subscriber
    public void onEventMainThread(Object event) {
        onEventReceive(event);
    }

    public void onEventReceive(Object event) {
    }

    /**
     * The base version only shows the loading panel, and only when the network is available and
     * needDialog is true; the retry taps of onDataArrivedFailed and onDataArrivedWithNoNet call it
     * with true.
     */
    protected void loadDatas(boolean needDialog) {

        if (isDetached()) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable(getActivity()) && needDialog) {
            onDataLoading();
        }
    }

    //普通接口Request http
    public void getRequsetWithBuilder(final String url, final Builders.Any.B ion) {

        // The caller's builder must already target the request; url is only passed through to
        // onCompleted. Only the stored token is added here, under Authorization.
        ion.addHeader("Authorization", PrfUtils.getStrParams("token"));


        ion.asJsonObject()
                .withResponse()
                .success(response -> {
                    // Codes are compared as strings through getAsString, so a numeric 200 and the
                    // string "200" both count as success, while 200.0 would not.
                    if ((response.getResult().get("code") != null
                            && ("0".equals(response.getResult().get("code").getAsString())))
                            || (response.getResult().get("code") != null
                                 && "200".equals(response.getResult().get("code").getAsString()))) {
                        if (responseCallback != null) {
                            // Dispatches on the type of data the same way execute does.
                            if (response.getResult().get("data") instanceof JsonObject) {
                                responseCallback.onCompleted(url, response.getResult().get("data").getAsJsonObject());
                            } else if (response.getResult().get("data") instanceof JsonArray) {
                                responseCallback.onCompleted(url, response.getResult().get("data").getAsJsonArray());
                            } else if (response.getResult().get("data") == null || response.getResult().get("data") instanceof JsonNull) {
                                responseCallback.onCompleted(url, response.getResult());
                            }
                        }
                        // Dismissed after the callback, so the callback runs while the indicator
                        // is still up.
                        mActivity.dismissLoading();
                    } else if (response.getResult().get("code") != null && ("50000".equals(response.getResult().get("code").getAsString())
                            || "50001".equals(response.getResult().get("code").getAsString()))) {//50000--未登录 50001--登录过期
                        // Posts LoginOutEvent for any subscriber, then starts LoginActivity
                        // through redirect with no extras.
                        EventBus.getDefault().post(new LoginOutEvent());
                        redirect(LoginActivity.class);
                    }  else if(response.getResult().get("code") != null && ("243".equals(response.getResult().get("code").getAsString())
                                || "242".equals(response.getResult().get("code").getAsString()))){
                        // For codes 242 and 243 the server's msg is shown in a dialog; confirming
                        // posts LoginOutEvent and sends the host to login through redirectLogin,
                        // while cancelling only closes the dialog.
                        SweetAlertDialog dialog = new SweetAlertDialog(mActivity,SweetAlertDialog.NORMAL_TYPE);
                                dialog.setTitleText("")
                                .setContentText(response.getResult().get("msg").getAsString())
                                .setConfirmText("确定")
                                .setConfirmClickListener(sDialog -> {
                                    EventBus.getDefault().post(new LoginOutEvent());
                                    mActivity.redirectLogin(LoginActivity.class);
                                })
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .show();
                    }else {
                        // Any other code: loading is dismissed and msg is toasted unless the code
                        // is 202 or msg is missing or JSON null. The callback then gets an empty
                        // JsonArray instead of the response.
                        mActivity.dismissLoading();
                        if ((response.getResult().get("code") == null || !"202".equals(response.getResult().get("code").getAsString()))
                                && response.getResult().get("msg") != null && !(response.getResult().get("msg") instanceof JsonNull)) {
                            showToast(response.getResult().get("msg").getAsString());
                        }
                        JsonArray jsonArray = new JsonArray();
                        if (responseCallback != null) {
                            responseCallback.onCompleted(url,jsonArray);
                        }
                    }

                }).fail(e -> {
            // Dismisses loading, shows a generic network error toast and posts NetWorkErrorEvent.
            e.printStackTrace();
            mActivity.dismissLoading();

            showToast("网络异常");
            EventBus.getDefault().post(new NetWorkErrorEvent());

        })
                .failRecover(e -> {
                    // Returns null after dismissing loading; the exception message is toasted only
                    // in debug builds, unlike in execute, which always shows it.
                    mActivity.dismissLoading();

                    if (App.isDebug()) showToast(e.getMessage());
                    return null;
                });
    }

    /**
     * Sends the request with no body.
     */
    public void execute(String url){
        execute(null,url);
    }

    //JSON请求
    public void execute(Object t, final String url) {

        // Returns early with a toast when offline, so for this call there is no callback and no
        // loading dismissal.
        if (!NetworkUtils.isAvailable(getActivity())) {
            showToast("当前网络不可用");
            return;

        }

        final Builders.Any.B ion = Ion.with(this).load(url);

        ion.addHeader("Content-Type", "application/json");

        // The stored token goes out under two header names taken from Constants.
        ion.addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"));
        ion.addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));

        // Organization headers are added only for a JsonObject body that has deptId, compared as a
        // string with Constants.deptId. If Constants.deptId were 7, a body deptId of "7" sends 7
        // as both TopDeptId and DeptId, while "12" or "7.0" sends the values saved through
        // PrfUtils.
        if(t instanceof JsonObject){
            JsonElement deptId = ((JsonObject)t).get("deptId");
            if(deptId != null){//请求参数中有具体的机构时，设置
                String deptIdStr = deptId.getAsString();
                LogUtils.e("TAG_全局请求头3","deptId=" + deptIdStr);
                if(!deptIdStr.equals(String.valueOf(Constants.deptId))){//不是当前顶级机构时 传保存的机构id
                    ion.addHeader("TopDeptId",""+ PrfUtils.getTopDeptId());
                    ion.addHeader("DeptId",""+PrfUtils.getDeptId());
                }else{//否则 两者都是顶级机构id
                    ion.addHeader("TopDeptId",""+ Constants.deptId);
                    ion.addHeader("DeptId",""+ Constants.deptId);
                }
            }
        }


        // Whenever a response carries a non-empty Authorization header, that value replaces the
        // stored token, so the next request from either method sends the refreshed one.
        ion.onHeaders(response -> {
            Log.d(TAG, "onHeaders: "+response.getHeaders().toString());
            if(!TextUtils.isEmpty(response.getHeaders().get("Authorization"))){
                PrfUtils.saveStrParams("token",response.getHeaders().get("Authorization"));
            }

        });
        // Milliseconds: 70000 is 70 seconds.
        ion.setTimeout(70000);
        // A null t, as passed by execute(url), sends no body; otherwise t is serialized as the
        // JSON body.
        if (t != null) ion.setJsonPojoBody(t);

        ion.asJsonObject()
                .withResponse()
                .success(response -> {

                    if ((response.getResult().get("code") != null
                            && ("0".equals(response.getResult().get("code").getAsString())))
                            || (response.getResult().get("code") != null
                            && "200".equals(response.getResult().get("code").getAsString()))) {
                        // Callbacks run only when a callback is registered; the loading indicator
                        // is dismissed either way.
                        if (responseCallback != null) {
                            // The callback receives "data" when it is an object or an array. When
                            // "data" is absent or JSON null, it receives the whole result. A "data"
                            // holding a JSON primitive matches none of these branches, so no
                            // callback is made.
                            if (response.getResult().get("data") instanceof JsonObject) {
                                responseCallback.onCompleted(url, response.getResult().get("data").getAsJsonObject());
                            } else if (response.getResult().get("data") instanceof JsonArray) {
                                responseCallback.onCompleted(url, response.getResult().get("data").getAsJsonArray());
                            } else if (response.getResult().get("data") == null || response.getResult().get("data") instanceof JsonNull) {
                                responseCallback.onCompleted(url, response.getResult());
                            }
                        }
                        mActivity.dismissLoading();
                    } else if (response.getResult().get("code") != null && ("50000".equals(response.getResult().get("code").getAsString())
                            || "50001".equals(response.getResult().get("code").getAsString()))) {//50000--未登录 50001--登录过期
                        EventBus.getDefault().post(new LoginOutEvent());
                        redirect(LoginActivity.class);
                    }   else if(response.getResult().get("code") != null && ("243".equals(response.getResult().get("code").getAsString())
                            || "242".equals(response.getResult().get("code").getAsString()))){
                        // Unlike in getRequsetWithBuilder, this dialog is built on getActivity()
                        // rather than on mActivity.
                        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(),SweetAlertDialog.NORMAL_TYPE);
                        dialog.setTitleText("")
                                .setContentText(response.getResult().get("msg").getAsString())
                                .setConfirmText("确定")
                                .setConfirmClickListener(sDialog -> {
                                    EventBus.getDefault().post(new LoginOutEvent());
                                    mActivity.redirectLogin(LoginActivity.class);
                                })
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .show();
                    } else {
                        // Same toast rule as in getRequsetWithBuilder, but the callback gets the
                        // full response object, so it can read code and msg itself.
                        mActivity.dismissLoading();
                        if ((response.getResult().get("code") == null || !"202".equals(response.getResult().get("code").getAsString()))
                                && response.getResult().get("msg") != null && !(response.getResult().get("msg") instanceof JsonNull)) {
                            showToast(response.getResult().get("msg").getAsString());
                        }
                        if (responseCallback != null) {
                            responseCallback.onCompleted(url, response.getResult());
                        }
                    }


                }).fail(e -> {
            // Same failure handling as in getRequsetWithBuilder.
            e.printStackTrace();
            mActivity.dismissLoading();

            showToast("网络异常");

            EventBus.getDefault().post(new NetWorkErrorEvent());

        })
                .failRecover(e -> {
                    // Always toasts the exception message, in release builds too, then returns
                    // null.
                    mActivity.dismissLoading();
                    showToast(e.getMessage());

                    return null;
                });
    }

    public <T extends BaseManager> T getManager(Class<? extends BaseManager> cls) {
        // Looks the manager up through the ManagerFactory singleton with the host activity; the
        // cast to T is unchecked, so the caller's target type must match cls.
        return (T) ManagerFactory.getInstance().getManager(getActivity(), cls);
    }

    /**
     * args are key/value pairs, so their count must be even and every key a String. Values are
     * matched in this order: Integer (added through a Bundle), String, ArrayList (as a Parcelable
     * list), then anything else cast to Parcelable. Example: ("id", 5, "name", "x") adds int id=5
     * and String name=x.
     */
    public void redirect(Class<? extends BaseActivity> cls, Object... args) {
        Intent inten = new Intent(getActivity(), cls);
        if (args != null) {
            for (int i = 0; i < args.length; i += 2) {
                if (args[i + 1] instanceof Integer) {
                    Bundle bundle = new Bundle();
                    bundle.putInt((String) args[i], (int) args[i + 1]);
                    inten.putExtras(bundle);
                } else if (args[i + 1] instanceof String) {
                    inten.putExtra((String) args[i], (String) args[i + 1]);
                } else if (args[i + 1] instanceof ArrayList) {
                    inten.putParcelableArrayListExtra((String) args[i], (ArrayList) args[i + 1]);
                } else {
                    inten.putExtra((String) args[i], (Parcelable) args[i + 1]);
                }
            }
        }
        startActivity(inten);
    }

    /**
     * Same pair rules as redirect, with a different type order and an extra Boolean case; here an
     * Integer goes straight through putExtra.
     */
    public void redirectSass(Class<? extends BaseSaasActivity> cls, Object... args) {
        Intent intent = new Intent(getActivity(), cls);
        if (args != null) {
            for (int i = 0; i < args.length; i += 2) {
                if (args[i + 1] instanceof String) {
                    intent.putExtra((String) args[i], (String) args[i + 1]);
                } else if (args[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) args[i], (ArrayList) args[i + 1]);
                } else if (args[i + 1] instanceof Integer) {
                    intent.putExtra((String) args[i], (int) args[i + 1]);
                } else if (args[i + 1] instanceof Boolean) {
                    intent.putExtra((String) args[i], (boolean) args[i + 1]);
                } else {
                    intent.putExtra((String) args[i], (Parcelable) args[i + 1]);
                }
            }
        }
        startActivity(intent);
    }

    /**
     * Shows the spinner panel and hides the icon and text used by the result states; clearing the
     * click listener stops a tap during loading from retrying.
     */
    protected final void onDataLoading() {
        if (isDetached()) {
            return;
        }
        if (ll_state_view != null) {
            tv_state.setVisibility(View.GONE);

            iv_state.setVisibility(View.GONE);

            ll_state_view.setVisibility(View.VISIBLE);
            ll_state_view.setOnClickListener(null);
            ll_loadingview.setVisibility(View.VISIBLE);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Hides the whole panel once data is shown; this is the only state method that null-checks
     * mFlipAnimation.
     */
    protected final void onDataArrived() {
        if (isDetached()) {
            return;
        }
        if (ll_state_view != null) {
            if (mFlipAnimation != null) {
                mFlipAnimation.cancel();
            }
            ll_loadingview.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.GONE);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Empty state with the default blank-data image and hint as its text; the panel is not
     * clickable.
     */
    protected final void onDataArrivedEmpty(String hint) {
        if (isDetached()) {
            return;
        }
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_loadingview.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.VISIBLE);

            iv_state.setBackgroundResource(R.mipmap.icon_data_blank);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(hint);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Same as the one-argument version, with an image resource chosen by the caller.
     */
    protected final void onDataArrivedEmpty(String hint,int mipmapId) {
        if (isDetached()) {
            return;
        }
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_loadingview.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(mipmapId);
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(hint);
            ll_state_view.setOnClickListener(null);
        }
    }

    /**
     * Failure state with the refresh image and the load-failed string; a tap anywhere on the panel
     * calls loadDatas(true), which switches back to the loading panel.
     */
    protected final void onDataArrivedFailed() {
        if (isDetached()) {
            return;
        }
        if (ll_state_view != null) {
            mFlipAnimation.cancel();
            ll_loadingview.setVisibility(View.GONE);
            ll_state_view.setVisibility(View.VISIBLE);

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
     * No-network state, retried the same way; loadDatas shows the loading panel again only if the
     * network is back when the panel is tapped.
     */
    protected final void onDataArrivedWithNoNet() {
        if (isDetached()) {
            return;
        }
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

    protected final void hideKeyBoard() {
        // 收起软键盘
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes no matter which view in the
        // window holds focus.
        imm.hideSoftInputFromWindow(mContext.getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    protected final void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Only a focused view can receive the keyboard, so with nothing focused the call is
        // skipped; SHOW_IMPLICIT marks the request as not explicitly made by the user.
        View focused = mContext.getWindow().getDecorView().findFocus();
        if (focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEvents.
        EventBus.getDefault().unregister(this);
    }

    protected void showToast(String message) {
        if (isDetached()) {
            return;
        }
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


    public void onDialogDismiss() {
    }

    protected void showDialog() {
        if (isDetached()) {
            return;
        }
        // Checking isShowing avoids showing a dialog that is already up; dismissDialog uses the
        // same check the other way round.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // 关闭加载进度对话框
    protected void dismissDialog() {
        if (isDetached()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void getScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Values are in pixels, not dp.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }


    protected void handleMsg(Message msg) {

    }

    /**
     * Name of the runtime subclass, used as the log tag in execute.
     */
    public final String TAG = getClass().getName();
    public boolean isNeedCancelRequest = true;
    public Handler mHandler;

    /**
     * 下面是通用相关
     */
    //===========
    public String getTitleString() {
        // Hook defaults read by initTopView: empty strings, 0 ids and null listeners mean unset,
        // and both side buttons are off until a subclass turns them on.
        return "";
    }

    public boolean isSysytemStatusLight() {
        return true;
    }

    public int getTitleResID() {
        return 0;
    }

    public int getTitleColorID() {
        return R.color.white;
    }

    public int getLeftTitleColorID() {
        return R.color.white;
    }

    public int getRightTitleColorID() {
        return R.color.white;
    }

    public String getLeftString() {
        return "";
    }

    public String getRightString() {
        return "";
    }

    public boolean isHasLeftButton() {
        return false;
    }

    public boolean isHasRightButton() {
        return false;
    }

    public int getLeftResID() {
        return 0;
    }

    public int getRightResID() {
        return 0;
    }


    public View.OnClickListener getLeftClickListener() {
        return null;

    }

    public View.OnClickListener getRightClickListener() {
        return null;

    }

    public View.OnClickListener getTitleClickListener() {
        return null;

    }

    public int getRightBtnResID() {
        return 0;
    }

    public int getTopBarBgColorID() {
        return 0;
    }
    public int getSystemStatusColor() {
        return 0;
    }

    protected void initConfigs() {
        // Runs from onViewCreated before initViews; the spinner turns from 0 to 359 degrees around
        // its own center at constant speed and repeats until cancelled.
        mFlipAnimation = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(500);// 设置动画持续时间
        mFlipAnimation.setFillAfter(true);
        mFlipAnimation.setRepeatCount(Animation.INFINITE);

        // Uses the loading_dialog style; cancelling it routes to onDialogDismiss, which subclasses
        // override.
        dialog = new DialogMedical(mContext, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false); // 用户不能通过点击对话框之外的地方取消对话框
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onDialogDismiss();

            }

        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Early copy, so code that runs before onViewCreated has a context.
        mContext = getActivity();
        if(getActivity() instanceof BaseActivity){
            mActivity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view.
        mView = inflater.inflate(getContentViewResId(), container, false);
        // A clickable root consumes touches on its empty areas, so they do not reach views
        // underneath it.
        mView.setClickable(true);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Request code for the single-permission flow; onRequestPermissionsResult matches it as the
     * literal 100.
     */
    public final static int REQUEST_ACCESS_PERMISSION = 100;
    public String permission;

    public String permission_desc;

    /**
     * Keeps permission and desc in fields so the result callback can check the same permission
     * again. If it is already granted, onPermissionAccess runs at once; otherwise a request
     * starts. Only one permission can be pending, because a second call overwrites both fields.
     */
    public void checkPermission(String permission, String desc) {

        this.permission = permission;
        this.permission_desc = desc;
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(permission, desc, REQUEST_ACCESS_PERMISSION);
        } else {
            onPermissionAccess(permission);
        }
    }


    /**
     * 获取权限
     *
     * @param permission  需要请求的权限
     * @param reason      权限用途
     * @param requestCode 权限请求码
     */
    private void requestPermission(final String permission, String reason,
                                   final int requestCode) {
        // shouldShowRequestPermissionRationale is true after an earlier denial, so reason is shown
        // first and the system request starts only from the OK button; Cancel ends the flow
        // without calling onPermissionDeny.
        if (shouldShowRequestPermissionRationale(permission)) {
            new AlertDialog.Builder(mContext).setTitle(R.string.mis_permission_dialog_title).setMessage(reason)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                        }
                    }).setNegativeButton(R.string.mis_permission_dialog_cancel, null).create().show();
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is read, matching the one-permission request. A grant runs
        // checkPermission again, which now finds it granted and calls onPermissionAccess; a denial
        // calls onPermissionDeny. Any other code goes to the superclass.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission(permission, permission_desc);
            } else {
                onPermissionDeny(permission);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * 权限获取成功时调用的方法，子类可以重写该方法以进行一些操作
     *
     * @param permission
     */
    protected void onPermissionAccess(String permission) {
    }

    /**
     * 权限获取失败调用的方法，子类可以重写该方法以进行一些操作
     */
    protected void onPermissionDeny(String permission) {
    }

}

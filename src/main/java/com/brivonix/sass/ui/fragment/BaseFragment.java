/*
 * Gives each page shared services: an account check, intent building from key/value pairs, Ion
 * requests that add token headers and route the JSON reply by its code, endings for list
 * refreshes, and the floating-window record. onCreate registers the page on the event bus and
 * onDestroy unregisters it, and events reaching onMessageEvent are handed to the subclass's
 * onEvent. Player events are attached in onResume and removed in onPause under the TAG key. A page
 * that wants replies sets a ResponseCallback before calling execute or getRequsetBuilder.
 * request() then dismisses the loading through the hosting BaseActivity and stores any
 * Authorization header returned as the new token.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.FloatPlayStageListener;
import com.brivonix.sass.dialog.ExpireDialog;
import com.brivonix.sass.entry.LatestUserCourseRecordBean;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.event.NetWorkErrorEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.manager.BaseManager;
import com.brivonix.sass.manager.ManagerFactory;
import com.brivonix.sass.ui.activity.BaseActivity;
import com.brivonix.sass.ui.activity.BaseSaasActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.view.FloatWindowManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzx.starrysky.StarrySky;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.lzx.starrysky.manager.PlaybackStage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the main tabs and their inner pages: login check, Ion requests with the token headers
 * (the same rules as BaseHxtFragment), the expiry popup, the floating mini-player refresh and the
 * player stage changes while the page is resumed.
 */
public abstract class BaseFragment extends Fragment implements FloatPlayStageListener {
    /**
     * Full class name of the concrete page; also the key under which the player listener is added
     * and removed.
     */
    public final String TAG = getClass().getName();
    /**
     * Null when the host is not a BaseActivity; each use below checks it first.
     */
    protected BaseActivity mActivity;
    protected AccountManager accountManager;
    protected Gson gson;
    /**
     * Receives the routed replies; when null, success and error replies are not delivered.
     */
    ResponseCallback responseCallback;
    /**
     * Built on first use by expirePopupView and reused after that.
     */
    private BasePopupView expirePopupView = null;

    /**
     * WeChat API for the pages that open mini programs; made by the page when used.
     */
    protected IWXAPI api;

    /**
     * Creates a fragment reflectively (it needs a public no-argument constructor) with args as its
     * arguments; null when creation fails.
     */
    public static <T extends Fragment> T newInstance(Class cls, final Bundle args) {
        Fragment fragment;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
        // Null args leave the fragment with no arguments rather than an empty Bundle.
        if (args != null) {
            fragment.setArguments(args);
        }
        return (T) fragment;
    }

    /**
     * Sets the click listeners; called from onViewCreated.
     */
    public abstract void initListener();

    /**
     * Every posted event; subclasses filter by type.
     */
    public abstract void onEvent(Object event);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // For other hosts mActivity stays null, which turns off the loading popup and the
        // confirm-dialog login redirect in the request paths.
        if (getActivity() instanceof BaseActivity) {
            mActivity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getManager uses getActivity(), which is already available here because onAttach runs
        // before onCreate.
        accountManager = getManager(AccountManager.class);
        // Gson for subclasses: null fields are written out and HTML characters are left unescaped,
        // unlike a default Gson.
        gson = new GsonBuilder()
                .enableComplexMapKeySerialization().disableHtmlEscaping().serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // Pairs with unregister in onDestroy, so a page keeps receiving events while it is stopped
        // or hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set once the view exists, so initListener can use views inflated in
        // onCreateView.
        initListener();
    }

    /**
     * Player stage changes reach onFloatPlaybackStageChange only while this page is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Added under TAG here and removed by the same key in onPause, so stage changes arrive
        // only between resume and pause.
        StarrySky.with().addPlayerEventListener(this::onFloatPlaybackStageChange, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        StarrySky.with().removePlayerEventListener(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onMessageEvent(Object event) {
        onEvent(event);
    }

    @Override
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
    }

    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    /**
     * Logged in only when stored user info exists and carries a non-empty token.
     */
    public boolean isLogined() {
        return null != accountManager.getUserInfo() && !TextUtils.isEmpty(accountManager.getUserInfo().getToken());
    }

    /**
     * Whether the app may draw the floating window over other apps.
     */
    public boolean hasPermission() {
        return Settings.canDrawOverlays(App.getInstance());
    }

    protected void showToast(String message) {
        // Once the page has left its activity there is no context for a toast, so the toast is
        // skipped.
        if (isDetached() || getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public <T extends BaseManager> T getManager(Class<? extends BaseManager> cls) {
        // Managers are looked up with the host activity, which is null before onAttach.
        return (T) ManagerFactory.getInstance().getManager(getActivity(), cls);
    }

    public void redirect(Class<? extends BaseActivity> cls, Object... args) {
        startActivity(buildIntent(cls, args));
    }

    public void redirectSass(Class<? extends BaseSaasActivity> cls, Object... args) {
        startActivity(buildIntent(cls, args));
    }

    public void redirectForResult(Class<? extends BaseActivity> cls, int requestCode, Object... args) {
        startActivityForResult(buildIntent(cls, args), requestCode);
    }

    /**
     * args are key/value pairs: even indices String keys, odd indices values.
     */
    private Intent buildIntent(Class<?> cls, Object... args) {
        Intent intent = new Intent(getActivity(), cls);
        if (args != null) {
            // The loop stops at the last complete pair, so an odd trailing argument is ignored.
            // Example: ("id", 5, "title") puts only id=5.
            for (int i = 0; i + 1 < args.length; i += 2) {
                // A key that is not a String throws ClassCastException here.
                String key = (String) args[i];
                Object value = args[i + 1];
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, (int) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (boolean) value);
                } else if (value instanceof ArrayList) {
                    intent.putParcelableArrayListExtra(key, (ArrayList) value);
                } else {
                    intent.putExtra(key, (Parcelable) value);
                }
            }
        }
        return intent;
    }

    /**
     * The URL travels as the intent data and the title as an extra; the caller's onActivityResult
     * sees request code 0.
     */
    public void openInWebForActvityResult(String url, String title) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.setData(Uri.parse(url));
        startActivityForResult(intent, 0);
    }

    public void openInWebWithTitle(String url, String title, String type) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Both short overloads end in the three-argument execute: no body means GET, and the loading
     * is shown by default.
     */
    public void execute(String url) {
        execute(null, url);
    }

    public void execute(Object body, String url) {
        execute(body, url, true);
    }

    /**
     * POST when a body is given, else GET; the stored token goes under Constants.TOKEN and
     * Authorization. TopDeptId/DeptId are sent only when the body has a "deptId": both 177 when it
     * is the platform org, else the stored ids.
     */
    public void execute(Object body, String url, boolean showLoading) {
        // When offline the request is not sent and no callback runs, so the page gets no reply at
        // all.
        if (!NetworkUtils.isAvailable(getActivity())) {
            showToast("当前网络不可用");
            return;
        }
        if (showLoading && mActivity != null) {
            mActivity.showLoading();
        }
        Builders.Any.B ion = Ion.with(this).load(url);
        ion.addHeader("Content-Type", "application/json");
        // The same stored token is sent under both header names.
        ion.addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"));
        ion.addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));
        if (body instanceof JsonObject) {
            // Only a JsonObject body is checked, so other bodies get no department headers.
            // Example: a deptId equal to Constants.deptId sends that value in both headers, and
            // any other deptId sends the stored TopDeptId and DeptId.
            JsonElement deptId = ((JsonObject) body).get("deptId");
            if (deptId != null) {
                if (!deptId.getAsString().equals(String.valueOf(Constants.deptId))) {
                    ion.addHeader("TopDeptId", "" + PrfUtils.getTopDeptId());
                    ion.addHeader("DeptId", "" + PrfUtils.getDeptId());
                } else {
                    ion.addHeader("TopDeptId", "" + Constants.deptId);
                    ion.addHeader("DeptId", "" + Constants.deptId);
                }
            }
        }
        if (body != null) ion.setJsonPojoBody(body);
        request(ion, url);
    }

    /**
     * GET without a body, with the token headers; the reply is routed like execute()'s.
     */
    public void getRequsetBuilder(String url) {
        if (!NetworkUtils.isAvailable(getActivity())) {
            showToast("当前网络不可用");
            return;
        }
        Builders.Any.B ion = Ion.with(this).load("GET", url);
        ion.addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"));
        ion.addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));
        request(ion, url);
    }

    /**
     * Codes "0"/"200" pass "data" (object or array, or else the whole reply) to
     * onCompleted(url, ...); 50000/50001 log out to the login page; 242/243 show the server
     * message and log out on confirm; any other code toasts "msg" (not for 202) and hands an empty
     * JsonArray to the callback.
     */
    private void request(Builders.Any.B ion, String url) {
        // An Authorization header in the reply overwrites the stored token, so later requests send
        // the newest one.
        ion.onHeaders(headers -> {
            if (!TextUtils.isEmpty(headers.getHeaders().get("Authorization"))) {
                PrfUtils.saveStrParams("token", headers.getHeaders().get("Authorization"));
            }
        });
        // The timeout is 70000 ms; a timeout ends in fail().
        ion.setTimeout(70000);
        ion.asJsonObject().withResponse().success(response -> {
            JsonObject result = response.getResult();
            // A null result, a missing code or a null code becomes "", which falls to the last
            // branch.
            JsonElement code = result == null ? null : result.get("code");
            String codeStr = code == null || code instanceof JsonNull ? "" : code.getAsString();
            if ("0".equals(codeStr) || "200".equals(codeStr)) {
                dismissLoading();
                if (responseCallback != null) {
                    JsonElement data = result.get("data");
                    if (data instanceof JsonObject) {
                        responseCallback.onCompleted(url, data.getAsJsonObject());
                    } else if (data instanceof JsonArray) {
                        responseCallback.onCompleted(url, data.getAsJsonArray());
                    } else {
                        // When data is neither an object nor an array, for example null or a
                        // string, the whole reply is handed over so the caller can still read it.
                        responseCallback.onCompleted(url, result);
                    }
                }
            } else if ("50000".equals(codeStr) || "50001".equals(codeStr)) {
                dismissLoading();
                // The logout event is posted and then the login page opens; the callback is not
                // called in this branch.
                EventBus.getDefault().post(new LoginOutEvent());
                redirect(LoginActivity.class);
            } else if ("243".equals(codeStr) || "242".equals(codeStr)) {
                dismissLoading();
                // The loading is dismissed while the dialog waits for the user. Cancel only closes
                // the dialog, and confirm logs out.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .setContentText(result.get("msg").getAsString())
                        .setConfirmText("确定")
                        .setConfirmClickListener(sDialog -> {
                            EventBus.getDefault().post(new LoginOutEvent());
                            if (mActivity != null) mActivity.redirectLogin(LoginActivity.class);
                        })
                        .setCancelClickListener(sDialog -> sDialog.dismiss())
                        .show();
            } else {
                dismissLoading();
                JsonElement msg = result == null ? null : result.get("msg");
                // Code 202 is skipped silently. An empty JsonArray is still delivered, so every
                // such failure ends the caller's wait.
                if (!"202".equals(codeStr) && msg != null && !(msg instanceof JsonNull)) {
                    showToast(msg.getAsString());
                }
                if (responseCallback != null) {
                    responseCallback.onCompleted(url, new JsonArray());
                }
            }
        }).fail(e -> {
            // A transport failure posts NetWorkErrorEvent and never calls responseCallback.
            e.printStackTrace();
            dismissLoading();
            showToast("网络异常");
            EventBus.getDefault().post(new NetWorkErrorEvent());
        });
    }

    private void dismissLoading() {
        if (mActivity != null) {
            mActivity.dismissLoading();
        }
    }

    /**
     * The expiry popup, shown for 2 s instead of the target when PrfUtils.getExpire()==1 or the
     * company is disabled (the callers check).
     */
    public void expirePopupView() {
        // Without a host activity no popup can be built.
        if (getActivity() == null) {
            return;
        }
        // Built once per page and shown again on later calls.
        if (expirePopupView == null) {
            expirePopupView = new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ExpireDialog(getActivity()));
        }
        expirePopupView.show();
        // Closes itself after 2000 ms; the empty Runnable means nothing else happens on dismiss.
        expirePopupView.delayDismissWith(2 * 1000, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableId) {
        // A vertical divider drawn with the given drawable.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(drawableId));
        return divider;
    }

    /**
     * A full page (size equal to pageSize) may have more; a shorter or null list ends load-more.
     */
    public void finishSmartRefresh(SmartRefreshLayout smartRefreshLayout, List list, int pageSize) {
        // Only the gesture that is running is finished. Example: with pageSize 10, a load-more
        // that returns 10 rows allows another, while 7 rows or null marks that there is no more
        // data.
        if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
        if (smartRefreshLayout.isLoading()) {
            if (list != null && list.size() == pageSize)
                smartRefreshLayout.finishLoadMore();
            else
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Also closes the loading popup shown by execute.
        dismissLoading();
    }

    /**
     * 获取最近的听课记录，并据此刷新和显示悬浮窗
     */
    public void getLatestUserCourseRecord() {
        // The department ids and the token go as headers. A failure is left to BaseCallBack, so no
        // window is shown.
        EasyHttp.get("getLatestUserCourseRecord")
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + PrfUtils.getDeptId())
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String message) {
                        super.onSuccess(resultData, message);
                        LogUtils.e("TAG_听课记录-Fragment", "resultData=" + resultData);
                        if (TextUtils.isEmpty(resultData)) {
                            return;
                        }
                        LatestUserCourseRecordBean recordBean = new Gson().fromJson(resultData, LatestUserCourseRecordBean.class);
                        // Only types 1 (微课) and 3 (视频) are handled.
                        if (recordBean == null || (recordBean.getRecordType() != 1 && recordBean.getRecordType() != 3)) {
                            return;
                        }
                        // The window records the activity that hosts this page, or TAG when the
                        // page is detached.
                        String className = getActivity() == null ? TAG : getActivity().getClass().getName();
                        // The window receives the record first and is shown after that.
                        FloatWindowManager.getInstance().refresh(toMiniAudioEvent(recordBean, className));
                        FloatWindowManager.getInstance().show();
                    }
                });
    }

    /**
     * Type 1 (微课) and 3 (视频) records; lesson time and position are seconds, the window uses ms.
     */
    private static MiniAudioEvent toMiniAudioEvent(LatestUserCourseRecordBean recordBean, String className) {
        MiniAudioEvent rightData = new MiniAudioEvent();
        rightData.recordType = recordBean.getRecordType();
        rightData.setRecordId(String.valueOf(recordBean.getCourseId()));
        // Type 1 is titled with the lesson name and type 3 with the course name.
        rightData.title = recordBean.getRecordType() == 1 ? recordBean.getLessonName() : recordBean.getCourseName();
        rightData.studyProgress = recordBean.getStudyProgress();
        rightData.lessonId = String.valueOf(recordBean.getLastStudyLessonId());
        // Example: lessonTime 300 s and position 45 s become maxProgress 300000 and progress
        // 45000.
        rightData.maxProgress = recordBean.getLessonTime() * 1000;
        rightData.progress = recordBean.getLastStudyLessonPosition() * 1000;
        // Only type 1 sets paused, shown and the host class; for type 3 these fields keep
        // MiniAudioEvent's defaults.
        if (recordBean.getRecordType() == 1) {
            rightData.isPlay = false;
            rightData.isShow = true;
            rightData.className = className;
        }
        // No source URL is passed; the window gets only the record's ids, title and progress.
        rightData.sourceUrl = null;
        return rightData;
    }
}

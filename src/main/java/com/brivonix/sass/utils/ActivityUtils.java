/*
 * Gathers navigation helpers: fragment add and replace, resolving an implicit service intent to an
 * explicit one, and a debounced play-logging request for the current audio track. It also covers
 * share dialogs, share deep links and routing of notification taps from the main activity to
 * detail screens. Most notification branches first bring MainNewActivity back to the top, then
 * launch the target through its result launcher so the result returns there. Several branches
 * fetch data over HTTP first and navigate only in the success callback, storing a chosen company
 * through PrfUtils before opening screens. The play-logging pair shares static timer state on one
 * Handler.
 */
package com.brivonix.sass.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.dialog.ShareDialog;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.lxj.xpopup.XPopup;
import com.lzx.starrysky.StarrySky;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ActivityUtils {


    /**
     * 添加fragment
     *
     * @param fragmentManager ：Fragment管理器
     * @param fragment        ：Fragment
     * @param frameId         ：显示Fragment的布局id
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // The null checks throw before any transaction starts. A plain commit is asynchronous and
        // throws if called after the host's state was saved.
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * 替换fragment
     *
     * @param fragmentManager ：Fragment管理器
     * @param fragment        ：Fragment
     * @param frameId         ：显示Fragment的布局id
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragments already added to frameId before adding this one, unlike
        // add above.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    /**
     * 隐式启动服务转显示启动服务
     * @param context
     * @param intent
     * @return
     */
    public static Intent getExplicitIntent(Context context, Intent intent) {
        // 根据intent信息，上包管理器中查询对应的服务信息
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(intent, 0);

        // 如果没有唯一的服务跟intent匹配，返回null
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        // 否则，获取到符合intent的服务的包名和服务名
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String pkgName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName componentName = new ComponentName(pkgName, className);

        // 重新赋值Intent
        Intent explicitIntent = new Intent(intent);
        explicitIntent.setComponent(componentName);

        // 返回新创建的Explicit Intent转显示意图
        return explicitIntent;
    }

    /**
     * Time of the last accepted logAudioPlay call in epoch milliseconds; calls less than a second
     * later are dropped.
     */
    private static long startTime = 0;

    /**
     * Built with the no-argument constructor when the class loads, so delayed tasks run on that
     * thread's looper.
     */
    private static Handler handler = new Handler();

    /**
     * The pending delayed log task. Non-null means a log is scheduled and has neither run nor been
     * cancelled.
     */
    private static Runnable countRunnable;

    private static void startDelayedCount() {
        // Reads recordId from the now-playing track's head data and strips double quotes, so
        // "\"42\"" becomes 42. The value must be present, because replaceAll is called on it
        // directly.
        String recodeId = (String) StarrySky.with().getNowPlayingSongInfo().getHeadData().get("recordId");
        recodeId = recodeId.replaceAll("\"", "");
        // The id is saved before the request is sent, so logAudioPlay skips this record on later
        // calls even if the request fails.
        PrfUtils.setOldTjzzPlayId(recodeId);
        HashMap paramList = new HashMap();
        paramList.put("recordId", recodeId);

        // The body is {"recordId": id}. Both callbacks only defer to BaseCallBack, so the response
        // is not used here.
        EasyHttp.post("logAudioPlay")
                .headers("Authorization", PrfUtils.getToken())
                .headers("DeviceType", "android")
                .upString(new Gson().toJson(paramList), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Cancels a log that has not fired yet, so a track paused within a second of starting is never
     * logged.
     */
    public static void logAudioPause() {
        if (countRunnable != null) {
            handler.removeCallbacks(countRunnable);
            countRunnable = null;
        }
    }

    public static void logAudioPlay() {
        String recodeId = (String) StarrySky.with().getNowPlayingSongInfo().getHeadData().get("recordId");
        recodeId = recodeId.replaceAll("\"", "");
        String topRecordId = PrfUtils.getOldTjzzPlayId();
        // Returns early for calls within 1000 ms of the last accepted one, or for the record
        // already logged. For example, with an accepted call at t=4500, a call at t=5000 does
        // nothing.
        if (System.currentTimeMillis() - startTime < 1000 || recodeId.equals(topRecordId)) {
            return;
        }
        startTime = System.currentTimeMillis();
        // Replacing a pending task restarts the one-second wait for the newest track.
        if (countRunnable != null) {
            handler.removeCallbacks(countRunnable);
        }
        countRunnable = new Runnable() {
            @Override
            public void run() {
                startDelayedCount();
                // Cleared after running, so logAudioPause finds nothing pending.
                countRunnable = null;  // 执行完毕后移除
            }
        };

        // 延时1秒执行
        handler.postDelayed(countRunnable, 1000);
    }

    /*分享*/
    public static void shareDialog(int resId, String shareType, String jumpValue) {
        // Uses resType 0 when the caller gives none.
        shareDialog(resId, shareType, jumpValue, 0);
    }

    public static void shareDialog(int resId, String shareType, String jumpValue, int resType) {
        // The dialog is anchored to the topmost live tracked activity rather than to a passed
        // context. Back presses and outside taps do not close it.
        new XPopup.Builder(ActivityTracker.getValidTop()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ShareDialog(ActivityTracker.getValidTop(), resId, shareType, jumpValue, resType)).show();
    }

    /**
     * Maps a share type to its detail screen and launches it for a result; unknown types launch
     * nothing. recordId is sent as a String for voiceDetail but as an int for classDetail, so each
     * receiver must read the matching type.
     */
    public static void shareStartActivity(Context context, int id, String shareType, ActivityResultLauncher<Intent> activityResultLauncher) {
        if ("voiceDetail".equals(shareType)) {
            Intent intent = new Intent(context, PlayDetailActivity.class);
            intent.putExtra("recordId", String.valueOf(id));
            intent.putExtra("shareType", shareType);
            activityResultLauncher.launch(intent);
        } else if ("classDetail".equals(shareType)) {
            Intent intent = new Intent(context, VodPlayerNewActivity.class);
            intent.putExtra("recordId", id);
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("shareType", shareType);
            activityResultLauncher.launch(intent);
        } else if ("liveDetail".equals(shareType)) {
            Intent intent = new Intent(context, LivePlayerNewActivity.class);
            intent.putExtra("infoId", id);
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("shareType", shareType);
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Same mapping as above, but started straight from the context, so no result comes back to the
     * caller.
     */
    public static void shareStartActivity(Context context, int id, String shareType) {
        if ("voiceDetail".equals(shareType)) {
            Intent intent = new Intent(context, PlayDetailActivity.class);
            intent.putExtra("recordId", String.valueOf(id));
            intent.putExtra("shareType", shareType);
            context.startActivity(intent);
        } else if ("classDetail".equals(shareType)) {
            Intent intent = new Intent(context, VodPlayerNewActivity.class);
            intent.putExtra("recordId", id);
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("shareType", shareType);
            context.startActivity(intent);
        } else if ("liveDetail".equals(shareType)) {
            Intent intent = new Intent(context, LivePlayerNewActivity.class);
            intent.putExtra("infoId", id);
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("shareType", shareType);
            context.startActivity(intent);
        }
    }

    /*消息点击事件处理 */
    public static void openNotifyMessageed(MainNewActivity context, String nType, String jumpValue, String bbId) {
        // nType picks the destination, and unmatched values do nothing. Type 1 skips infoId when
        // jumpValue is empty. Types 6, 7/8 and 9 parse jumpValue as an int, so a non-numeric value
        // there throws NumberFormatException.
        if ("1".equals(nType)) {//直播详情
            openMainNotification(context);
            Intent intent = new Intent(context, LivePlayerNewActivity.class);
            if (!TextUtils.isEmpty(jumpValue)) {
                intent.putExtra("infoId", Integer.valueOf(jumpValue));
            }
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("isOpenNotifyMessaged", true);
            // Launching through the main activity's launcher sends the result back to
            // MainNewActivity, which was just brought to the top.
            context.getActivityResultLauncher().launch(intent);
        } else if ("2".equals(nType)) {//音频详情
            openMainNotification(context);
            Intent intent = new Intent(context, PlayDetailActivity.class);
            intent.putExtra("recordId", jumpValue);
            intent.putExtra("isOpenNotifyMessaged", true);
            context.getActivityResultLauncher().launch(intent);
        } else if ("3".equals(nType)) {//外部服务
            studyCompanyList(context);
        } else if ("4".equals(nType)) {//切换公司
            vipCompanyList(context, jumpValue);
        } else if ("5".equals(nType)) {
            openMainNotification(context);
            context.resetMainTab(4);
        } else if ("6".equals(nType)) {//Vod课程
            openMainNotification(context);
            Intent intent = new Intent(context, VodPlayerNewActivity.class);
            intent.putExtra("recordId", Integer.parseInt(jumpValue));
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("isOpenNotifyMessaged", true);
            context.getActivityResultLauncher().launch(intent);
        } else if ("7".equals(nType) || "8".equals(nType)) {
            getResPerm(context, jumpValue);
        } else if ("9".equals(nType)) {//文件夹
            // Unlike most branches, this one does not bring main forward first, and it uses bbId
            // as the screen title.
            Intent intent = new Intent(context, ProFileListActivity.class);
            intent.putExtra("title", bbId);
            intent.putExtra("startPosition", 1);
            intent.putExtra("categoryId", Integer.valueOf(jumpValue));
            intent.putExtra("isOpenNotifyMessaged", true);
            context.getActivityResultLauncher().launch(intent);
        }
    }

    private static void openMainNotification(Activity context) {
        Intent intent = new Intent(context, MainNewActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes activities above an existing main instance and hands
        // it the intent through onNewIntent instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    //首页 VIP切换
    private static void vipCompanyList(MainNewActivity currentActivity, String targetDeptId) {
        String token = PrfUtils.getToken();
        int deptId = PrfUtils.getDeptId();
        // With no login, no target, or the target already being the current department, it only
        // returns to main tab 1. The int comparison unboxes the parsed value, so "12" matches
        // deptId 12.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(targetDeptId) || deptId == Integer.valueOf(targetDeptId)) {
            openMainNotification(currentActivity);
            currentActivity.resetMainTab(1);
            return;
        }
        EasyHttp.get("companyList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // Switches to the first company whose top department id matches the
                        // target. If none match, nothing happens and the current screen stays.
                        CompanyBean companyBean = new Gson().fromJson(data, CompanyBean.class);
                        List<CompanyList> companyList = companyBean.getCompanyList();
                        for (CompanyList c : companyList) {
                            if (Integer.valueOf(targetDeptId) == c.getTopDeptId()) {
                                PrfUtils.setCompanyInfo(c);
                                openMainNotification(currentActivity);
                                // The tab switch is posted 500 ms after the request to bring main
                                // forward, instead of running at once.
                                new Handler().postDelayed(() -> currentActivity.resetMainTab(1), 500);
                                return;
                            }
                        }
                    }
                });
    }

    //外部服务
    private static void studyCompanyList(MainNewActivity currentActivity) {
        String token = PrfUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            openMainNotification(currentActivity);
            currentActivity.resetMainTab(1);
            return;
        }
        EasyHttp.get("companyList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        CompanyBean companyBean = new Gson().fromJson(data, CompanyBean.class);
                        List<CompanyList> companyList = companyBean.getCompanyList();
                        for (CompanyList c : companyList) {
                            // Takes the first company whose role is 2, stores it, then requests
                            // the service URL. If no company has role 2, nothing further happens.
                            if (c.getRole() == 2) {
                                PrfUtils.setCompanyInfo(c);
                                getExternalServiceUrl(currentActivity);
                                break;
                            }
                        }
                    }
                });
    }

    private static void getExternalServiceUrl(MainNewActivity currentActivity) {
        HashMap paraMap = new HashMap();
        paraMap.put("type", "5");
        // Read after the caller has stored the selected company through setCompanyInfo.
        paraMap.put("deptId", PrfUtils.getTopDeptId());
        String token = PrfUtils.getToken();
        EasyHttp.post("getExternalServiceUrl")
                .baseUrl("https://saas.company.example/api/app/")
                .headers("Authorization", token)
                .upString(new Gson().toJson(paraMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        try {
                            openMainNotification(currentActivity);
                            JSONObject jsonObject = new JSONObject(data);
                            Intent intent = new Intent(currentActivity, WebActivity.class);
                            // Keeps the path from /m/home onward, prefixes the stored company
                            // domain, then swaps /m/home for /m/study. For example,
                            // "abc/m/home?t=1" with domain "D" becomes "D/m/study?t=1"; without
                            // /m/home the whole value is appended unchanged.
                            String temp = jsonObject.optString("url");
                            int start = temp.indexOf("/m/home");
                            if (start != -1) {
                                temp = temp.substring(start);
                            }
                            String url = PrfUtils.getCompanyDomain().concat(temp).replaceAll("/m/home", "/m/study");
                            intent.setData(Uri.parse(url));
                            intent.putExtra("type", "3");
                            intent.putExtra("title", "学习报告");
                            intent.putExtra("isOpenNotifyMessaged", true);
                            currentActivity.getActivityResultLauncher().launch(intent);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取资料权限
    private static void getResPerm(MainNewActivity currentActivity, String jumpValue) {
        String token = PrfUtils.getToken();
        // A logged-out user goes straight to the shop screen without a permission check.
        if (TextUtils.isEmpty(token)) {//未登录
            openMainNotification(currentActivity);
            Intent intent = new Intent(currentActivity, ZTShopActivity.class);
            intent.putExtra("jumpValue", Integer.valueOf(jumpValue));
            intent.putExtra("isOpenNotifyMessaged", true);
            currentActivity.getActivityResultLauncher().launch(intent);
            return;
        }
        HashMap param = new HashMap();
        param.put("type", "3");
        // Sends type "3" with the jump id to ask the server whether this item is accessible.
        param.put("id", jumpValue);
        EasyHttp.post("getResPerm")
                .baseUrl("https://saas.company.example/api/hxt/")
                .headers("Authorization", token)
                .upString(new Gson().toJson(param), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        try {
                            openMainNotification(currentActivity);
                            JSONObject object = new JSONObject(data);
                            // perm 1 opens the details screen. Any other value opens the shop
                            // screen, including a missing field, where optInt gives 0.
                            int perm = object.optInt("perm");
                            if (perm == 1) {//有权限
                                Intent intent1 = new Intent(currentActivity, ZTDetailsActivity.class);
                                intent1.putExtra("jumpValue", Integer.valueOf(jumpValue));
                                intent1.putExtra("isOpenNotifyMessaged", true);
                                currentActivity.getActivityResultLauncher().launch(intent1);
                            } else {//无权限
                                Intent intent1 = new Intent(currentActivity, ZTShopActivity.class);
                                intent1.putExtra("jumpValue", Integer.valueOf(jumpValue));
                                intent1.putExtra("isOpenNotifyMessaged", true);
                                currentActivity.getActivityResultLauncher().launch(intent1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

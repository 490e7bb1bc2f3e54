/*
 * Keeps the app's settings and session data in one SharedPreferences file, named after the package
 * with a _preferences suffix, through typed get and set pairs for strings, ints and booleans, plus
 * whole objects stored as Base64 text. Most setters write with apply, so a read right after sees
 * the new value in memory while the disk write finishes in the background; saveStrParams,
 * writeObject and setCompanyInfo use commit and block until the data is written. The network
 * helpers read the stored token for their headers. Two of them record a flag or a date here on
 * success, so the same report is not sent again. setCompanyInfo writes the chosen company's fields
 * in one batch, then posts SwitchCompanyEvent and tells the server about the switch.
 */
package com.brivonix.sass.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.icu.text.SimpleDateFormat;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;
import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.alipay.Base64;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.event.SwitchCompanyEvent;
import com.zhouyou.http.EasyHttp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class PrfUtils {

    /**
     * Reassigned on every getSharePreferences call and never read before that, so it does not act
     * as a cache.
     */
    private static SharedPreferences mSharePreferences;

    public static SharedPreferences getSharePreferences() {
        // Every accessor in this class goes through this call, so all keys share one file and a
        // key written by one helper is seen by every other helper that uses the same name, for
        // example topDeptId from both setTopDeptId and setCompanyInfo.
        mSharePreferences = App.getInstance().getSharedPreferences(App.getInstance().getPackageName() + "_preferences", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        return mSharePreferences;
    }

    public static void saveStrParams(String key, String value) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString(key, value);
        // Unlike the apply used by most setters here, commit writes synchronously and returns only
        // after the value is stored.
        edit.commit();
    }

    public static String getStrParams(String key) {
        // A missing key gives an empty string, never null, so callers can test the result with
        // isEmpty.
        String str = getSharePreferences().getString(key, "");
        return str;
    }

    /**
     * The caller picks the value returned when the key is absent; a stored empty string is still
     * returned as an empty string.
     */
    public static String getStrParams(String key, String def) {
        String str = getSharePreferences().getString(key, def);
        return str;
    }

    public static void saveIntParams(String key, int value) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static int getIntParams(String key) {
        // A missing key reads as 0, so a stored 0 cannot be told apart from no value.
        int i = getSharePreferences().getInt(key, 0);
        return i;
    }

    public static int getIntParams(String key, int def) {
        int i = getSharePreferences().getInt(key, def);
        return i;
    }

    public static void saveBooParams(String key, boolean value) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static boolean getBooParams(String key) {
        // A missing key reads as false.
        boolean str = getSharePreferences().getBoolean(key, false);
        return str;
    }

    public static boolean getBooParams(String key, boolean def) {
        boolean str = getSharePreferences().getBoolean(key, def);
        return str;
    }

    /**
     * Uses the same token key that switchCompany and logAd read through getStrParams; it is empty
     * when nothing has been saved under that key.
     */
    public static String getToken() {
        return getSharePreferences().getString("token", "");
    }


    public static void setSelectCompanyBool(boolean isSelectCompany) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("isSelectCompany", isSelectCompany);
        edit.apply();
    }

    /**
     * Defaults to false until a value is saved; clearInfo resets it to that default.
     */
    public static boolean isSelectCompany() {
        return getSharePreferences().getBoolean("isSelectCompany", false);
    }


    public static void setMultCompanyBool(boolean isMultCompany) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("isMultCompany", isMultCompany);
        edit.apply();
    }

    public static boolean isMultCompany() {
        return getSharePreferences().getBoolean("isMultCompany", false);
    }

    public static void setHasCompanyBool(boolean isHasCompany) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("isHasCompany", isHasCompany);
        edit.apply();
    }

    public static boolean isHasCompanyBool() {
        return getSharePreferences().getBoolean("isHasCompany", false);
    }

    public static void setTopDeptId(int topDeptId) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("topDeptId", topDeptId);
        edit.apply();
    }

    public static void setNotifDeptId(int notifDeptId) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("notifDeptId", notifDeptId);
        edit.apply();
    }

    public static int getNotifDeptId() {
        // The department getters fall back to Constants.deptId rather than 0, so before anything
        // is saved they all return that constant.
        int i = getSharePreferences().getInt("notifDeptId", Constants.deptId);
        return i;
    }

    public static int getUpDeptId() {
        // This key is spelled UpDeptId with a capital U, unlike the other department keys, so the
        // setter and getter must keep the same spelling.
        int i = getSharePreferences().getInt("UpDeptId", Constants.deptId);
        return i;
    }

    public static void setUpDeptId(int upDeptId) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("UpDeptId", upDeptId);
        edit.apply();
    }

    public static int getTopDeptId() {
        int i = getSharePreferences().getInt("topDeptId", Constants.deptId);
        return i;
    }

    public static void setDeptId(int deptId) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("deptId", deptId);
        edit.apply();
    }

    public static int getDeptId() {
        // setCompanyInfo also writes this key, so the value returned is whichever of the two
        // writes came last.
        int i = getSharePreferences().getInt("deptId", Constants.deptId);
        return i;
    }

    public static void setCompanyRole(int companyRole) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("companyRole", companyRole);
        edit.apply();
    }

    public static int getCompanyRole() {
        // Defaults to 0 when no role has been saved; setCompanyInfo stores the role taken from the
        // company record.
        int i = getSharePreferences().getInt("companyRole", 0);
        return i;
    }

    public static void setAccountNumber(String accountNumber) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("accountNumber", accountNumber);
        edit.apply();
    }

    public static String getAccountNumber() {
        String s = getSharePreferences().getString("accountNumber", "");
        return s;
    }

    public static void setAlias(int alias) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("alias", alias);
        edit.apply();
    }

    public static int getAlias() {
        // Stored as an int, with 0 when nothing has been set.
        int alias = getSharePreferences().getInt("alias", 0);
        return alias;
    }

    public static void setMobile(String mobile) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("mobile", mobile);
        edit.apply();
    }

    public static String getMobile() {
        String s = getSharePreferences().getString("mobile", "");
        return s;
    }

    public static void setNumberVisibility(String numberVisibility) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("NumberVisibility", numberVisibility);
        edit.apply();
    }

    public static String getNumberVisibility() {
        String s = getSharePreferences().getString("NumberVisibility", "");
        return s;
    }

    public static String getCompanyDomain() {
        // In this class only setCompanyInfo writes this key; there is no matching setter.
        return getSharePreferences().getString("companyDomain", "");
    }

    public static void setCompanyName(String companyName) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("companyName", companyName);
        edit.apply();
    }

    public static String getCompanyName() {
        String s = getSharePreferences().getString("companyName", "");
        return s;
    }

    public static void setCompanyType(int type) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("companyType", type);
        edit.apply();
    }

    public static int getCompanyType() {
        // Defaults to 1, not 0, when no company type has been saved.
        int type = getSharePreferences().getInt("companyType", 1);
        return type;
    }

    public static void setUserName(String userName) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("userName", userName);
        edit.apply();
    }

    public static String getUserName() {
        // Shares the userName key with setCompanyInfo, which overwrites it when a company is
        // chosen.
        String nickName = getSharePreferences().getString("userName", "");
        return nickName;
    }

    public static void setUnApplyTime(String unApplyTime) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("unApplyTime", unApplyTime);
        edit.apply();
    }

    public static String getUnApplyTime() {
        String unApplyTime = getSharePreferences().getString("unApplyTime", "");
        return unApplyTime;
    }

    /**
     * Serializes the object with Java object streams and stores the bytes as Base64 text, because
     * preferences hold only primitives and strings. The object graph must be Serializable; if not,
     * the exception is printed and nothing is stored. A null object returns at once and leaves any
     * earlier value under the key.
     */
    public static void writeObject(String key, Object object) {
        if (object == null) return;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String string = new String(Base64.encode(baos.toByteArray()));
            SharedPreferences.Editor edit = getSharePreferences().edit();
            edit.putString(key, string).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses writeObject. A missing or empty value returns null, and so does any decode or
     * deserialization failure, such as bad Base64 or a changed class, after its trace is printed.
     * A null result therefore does not show whether the key was absent or damaged. The caller must
     * cast the result to the type it stored.
     */
    public static Object readObject(String key) {
        try {
            String string = getSharePreferences().getString(key, null);
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            byte[] bytes = Base64.decode(string);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes every key in the file, including the consent, first-login and push-registration
     * flags. Afterwards getFirstLogin returns true again, getAgreementFlag returns false, and the
     * next setJPushAlias reports the device again.
     */
    public static void clearInfo() {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.clear();
        edit.apply();
    }

    public static void setFirstLogin(boolean isFirst) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("FirstLogin", isFirst);
        edit.apply();
    }

    public static boolean getFirstLogin() {
        // The default is true, so a fresh install or a cleared file counts as a first login until
        // false is saved.
        boolean firstLogin = getSharePreferences().getBoolean("FirstLogin", true);
        return firstLogin;
    }

    public static void setPrivacy(boolean isprivacy) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("isprivacy", isprivacy);
        edit.apply();
    }

    public static boolean isPrivacy() {
        boolean isprivacy = getSharePreferences().getBoolean("isprivacy", false);
        return isprivacy;
    }

    /**
     * Can only set the flag to true; clearInfo is the only way in this class to turn it back to
     * false.
     */
    public static void setAgreementFlag() {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("AgreementFlag", true);
        edit.apply();
    }

    public static boolean getAgreementFlag() {
        boolean agreementFlag = getSharePreferences().getBoolean("AgreementFlag", false);
        return agreementFlag;
    }

    public static void setOldTjzzPlayId(String oldTjzzPlayId) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("oldTjzzPlayId", oldTjzzPlayId);
        edit.apply();
    }

    public static String getOldTjzzPlayId() {
        String s = getSharePreferences().getString("oldTjzzPlayId", "");
        return s;
    }

    public static void setRegistrationJPus(boolean isRegistrationJPus) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("isRegistrationJPus", isRegistrationJPus);
        edit.apply();
    }

    public static boolean isRegistrationJPus() {
        // Set to true by the success callback of reportJpushUserDeivceInfo; while it stays false,
        // every setJPushAlias call attempts the report.
        boolean isRegistrationJPus = getSharePreferences().getBoolean("isRegistrationJPus", false);
        return isRegistrationJPus;
    }

    /**
     * Resumes push delivery and restarts the file log on every call. It then reports the
     * registration ID only if no earlier report has succeeded. A failed report leaves the flag
     * false, so the next call tries again.
     */
    public static void setJPushAlias() {
        JPushInterface.resumePush(App.getInstance());
        // Runs before the logging below, and each run deletes the earlier log files, so only this
        // call's log remains.
        initLog();
        boolean registrationJPus = isRegistrationJPus();
        LogUtils.e("TAG_推送-注册-JPush", "registrationJPus=" + registrationJPus);
        XLog.e("TAG_推送-本都是否存储-JPush", "registrationJPus=" + registrationJPus);
        if (!registrationJPus) {
            String registrationID = JPushInterface.getRegistrationID(App.getInstance());
            LogUtils.e("TAG_推送-注册-JPush", "registrationID=" + registrationID);
            XLog.e("TAG_推送-获取注册ID-JPush", "registrationID=" + registrationID);
            // The Handler is created with the calling thread's Looper, so this method must run on
            // a thread that has one. The retry runs only once, and it reports only when an ID
            // exists by then; otherwise a later setJPushAlias call tries again.
            if (TextUtils.isEmpty(registrationID)) {
                // Registration ID not ready yet; retry the report after 10 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("TAG_推送-注册-JPush", "延迟10秒");
                        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(App.getInstance()))) {
                            reportJpushUserDeivceInfo();
                        }
                    }
                }, 10000);
            } else {
                reportJpushUserDeivceInfo();
            }
        }
    }

    /**
     * Empties the JpushLog folder under the first external media directory, then points XLog at a
     * single fixed-name file built as log_, the account number, an underscore, the current time as
     * yyyy-MM-dd-HH-mm-ss, and .log. With an empty account number the name starts with log__.
     * listFiles returns null when the folder does not exist, which the null check allows for.
     */
    private static void initLog() {
        File file = new File(App.getInstance().getExternalMediaDirs()[0], "JpushLog");
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }

        long currentTime = System.currentTimeMillis();
        // The file name is fixed at this moment, so every XLog line until the next initLog goes
        // into this one file.
        String fileName = "log_" + getAccountNumber() + "_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(currentTime) + ".log";
        XLog.init(new Printer[]{
                new FilePrinter.Builder(file.getPath())
                        .fileNameGenerator(new ChangelessFileNameGenerator(fileName))
                        .build()
        });
    }

    /**
     * Sends the current registration ID with platform 1 as a JSON body. On success it marks the
     * device as registered, so setJPushAlias stops reporting. On error it only logs, and the flag
     * keeps its old value.
     */
    public static void reportJpushUserDeivceInfo() {
        // When this method is called directly, the ID is not checked and may be sent empty; the
        // paths in setJPushAlias check it first.
        String registrationID = JPushInterface.getRegistrationID(App.getInstance());
        LogUtils.e("TAG_推送-JPush", "registrationID=" + registrationID);
        XLog.e("TAG_推送-JPush", "registrationID=" + registrationID);
        Map<String, String> params = new HashMap<>();
        params.put("registrationId", registrationID);
        params.put("platform", "1");
        EasyHttp.post("reportJpushUserDeivceInfo")
                .baseUrl("https://app-service.example/api/hxt/")
                .headers("Authorization", PrfUtils.getToken())
                .headers("DeviceType", "android")
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        LogUtils.e("TAG_推送-绑定-JPush", "onSuccess");
                        XLog.e("TAG_推送-JPush", "onSuccess");
                        // Saving the flag only on success is what makes later setJPushAlias calls
                        // retry after a failure.
                        setRegistrationJPus(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLog.e("TAG_推送-JPush", "onError=" + msg.toString());
                    }
                });
    }

    public static void setUserLogStart(String userLogStart) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putString("userLogStart", userLogStart);
        edit.apply();
    }

    public static String getUserLogStart() {
        // Holds the last yyyy-MM-dd on which the app-start report succeeded; it is empty until the
        // first success.
        String userLogStart = getSharePreferences().getString("userLogStart", "");
        return userLogStart;
    }

    public static void setSys_zsb(int sys_zsb) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("sys_zsb", sys_zsb);
        edit.apply();
    }

    public static int getSys_zsb() {
        // Defaults to 0 when nothing has been saved.
        int userLogStart = getSharePreferences().getInt("sys_zsb", 0);
        return userLogStart;
    }

    public static void setRefuseWin(boolean isRefuseWin) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putBoolean("isRefuseWin", isRefuseWin);
        edit.apply();
    }

    public static boolean isRefuseWin() {
        boolean isRefuseWin = getSharePreferences().getBoolean("isRefuseWin", false);
        return isRefuseWin;
    }

    public static void setExpire(int expire) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("expire", expire);
        edit.apply();
    }

    public static int getExpire() {
        // Defaults to 0 when no value has been saved.
        int expire = getSharePreferences().getInt("expire", 0);
        return expire;
    }

    /**
     * Both ids go into one editor, so they are applied together and readers never see only one of
     * them changed.
     */
    public static void setZTDeptId(int ztDeptId, int ztTopDeptId) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("ztDeptId", ztDeptId);
        edit.putInt("ztTopDeptId", ztTopDeptId);
        edit.apply();
    }

    public static int getZTDeptId() {
        // -1 means unset, which matches the value ClearZTDeptId writes, so callers can test for -1
        // after either.
        int ztDeptId = getSharePreferences().getInt("ztDeptId", -1);
        return ztDeptId;
    }

    public static int getZTTopDeptId() {
        int ztTopDeptId = getSharePreferences().getInt("ztTopDeptId", -1);
        return ztTopDeptId;
    }

    /**
     * Writes -1 instead of removing the keys; because the getters also default to -1, the result
     * reads the same either way.
     */
    public static void ClearZTDeptId() {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("ztDeptId", -1);
        edit.putInt("ztTopDeptId", -1);
        edit.apply();
    }

    /**
     * Returns true only when the stored status is exactly 0. The default of 1 makes a missing
     * value read as false, and the status is stored by setCompanyInfo.
     */
    public static boolean getCompanyStatus() {
        int companyStatus = getSharePreferences().getInt("companyStatus", 1);
        return companyStatus == 0;
    }


    /**
     * Counts the device as a tablet when its screen size class is large (3) or xlarge (4), or when
     * its smallest width is at least 600dp. For example, a normal-size screen with
     * smallestScreenWidthDp 411 returns false.
     */
    public static boolean isPad()
    {
        Configuration configuration = App.getInstance().getResources().getConfiguration();
        int screenLayout = configuration.screenLayout;
        int screenSize = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize == 3 || screenSize == 4 || configuration.smallestScreenWidthDp >= 600;
    }

    /**
     * Reports an app start at most once per local calendar day while a token exists. It compares
     * today's yyyy-MM-dd with the saved date and posts only when they differ. The date is saved
     * only on success, so after a failure the report is tried again on the next call the same day.
     */
    public static void userLogStart()
    {
        String userLogStartTime = PrfUtils.getUserLogStart();
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        String currentDate = dateToStr(currentTimeMillis);
        String token = PrfUtils.getToken();
        LogUtils.e("TAG_启动记录-时间","currentDate="+currentDate+";userLogStartTime="+userLogStartTime);
        // With no token nothing is sent and the saved date stays the same, so a later call after
        // login still reports that day.
        if (!currentDate.equals(userLogStartTime)&& !TextUtils.isEmpty(token))
        {
            EasyHttp.post("userLogStart")
                    .baseUrl("https://app-service.example/api/hxt/")
                    .headers("Authorization",token)
                    .headers("DeviceType", "android")
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String response, String msg) {
                            super.onSuccess(response, msg);
                            LogUtils.e("TAG_启动记录", "onSuccess");
                            XLog.e("TAG_启动记录", "onSuccess");
                            // Saves the date worked out before the request was sent, not the date
                            // when the reply arrives.
                            setUserLogStart(currentDate);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            LogUtils.e("TAG_启动记录-onError", "msg=" + msg);
                            XLog.e("TAG_启动记录", "onError="+msg.toString());
                        }
                    });
        }
    }
    /**
     * Formats in the device's default time zone, so the day boundary used by userLogStart is local
     * midnight.
     */
    public static String dateToStr(long currentTime)
    {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate=new Date(currentTime);
        return sdf.format(currentDate);
    }

    /**
     * Writes all fields of the chosen company in one commit, so they are stored before
     * switchCompany posts its event. Listeners then read the new values through the getters. The
     * server is sent the top department id, not deptId.
     */
    public static void setCompanyInfo(CompanyList info) {
        SharedPreferences.Editor edit = getSharePreferences().edit();
        edit.putInt("deptId", info.getDeptId());
        edit.putInt("topDeptId", info.getTopDeptId());
        edit.putString("companyName", info.getCompanyName());
        edit.putInt("companyType", info.getType());
        edit.putString("userName", info.getUserName());
        edit.putInt("companyRole", info.getRole());
        edit.putInt("companyStatus", info.getStatus());
        edit.putString("companyDomain", info.getDomain());
        edit.commit();
        switchCompany(info.getTopDeptId());
    }

    private static void switchCompany(int deptId) {
        // Posted before the request is sent, so listeners react at once, whatever the server
        // replies.
        EventBus.getDefault().post(new SwitchCompanyEvent());
        Map<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns the id into a string, so Gson writes it as a
        // quoted JSON value.
        params.put("deptId", deptId + "");
        params.put("clientType", "1");
        String json = new Gson().toJson(params);
        // Sends the token under both the Constants.TOKEN and Constants.Authorization header names.
        // The reply gets only the base callback's handling, and nothing is stored here.
        EasyHttp.post("switchCompany")
                .baseUrl("https://app-service.example/api/hxt/")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(json, "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response,msg);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code,msg);

                    }
                });
    }


    /**
     * Reports one view of the ad with this id. Because the map holds an Integer, Gson writes adId
     * as a JSON number, unlike the string values in the other request bodies. The token is read
     * twice, once for Authorization and again for the two Constants header names.
     */
    public static void logAd(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("adId", id);
        LogUtils.e("TAG_课程-上报播放量", "params=" + params);
        String token = PrfUtils.getToken();
        EasyHttp.post("logAd")
                .baseUrl("https://app-service.example/api/hxt/")
                .headers("Authorization",token)
                .headers("VersionCode",App.getInstance().getVersionName())
                .headers("DeviceType","android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(params),"application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        LogUtils.e("TAG_课程-上报播放量", "上报成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

}

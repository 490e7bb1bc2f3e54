/*
 * Stores and reads small pieces of user and app state in one private SharedPreferences file named
 * by USERINFO: login info, a token, a version code, splash image paths, a force flag, an address,
 * a city list and a screen light value. Each method opens that file anew from the given Context,
 * so callers keep no shared instance. Every writer finishes with commit, which writes
 * synchronously before returning. Login status is derived from the stored token, so saveToken and
 * removeToken decide what isLogined reports.
 */
package com.brivonix.sass.uikit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

/**
 * 用户信息SharedPreference读取工具类
 * 
 */
public class UserUtils {
	/**
	 * Every method reads and writes this one file name; changing it would hide all previously
	 * saved values.
	 */
	private static final String USERINFO = "USERINFO";

	public static void saveLoginInfo(Context context, String logininfo) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putString("logininfo", logininfo);
		// commit blocks until the write finishes; its boolean result is ignored here and in the
		// other writers.
		editor.commit();

	}

	public static void saveToken(Context context, String token) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putString("token", token);
		editor.commit();
	}

	public static void removeToken(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		// Clears the token by storing an empty string instead of removing the key, so getToken
		// then returns "" and isLogined returns false.
		editor.putString("token", "");
		editor.commit();
	}

	public static String getToken(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return userinfo.getString("token", "");
	}

	/**
	 * True only when the stored token is non-null and non-empty. For example, after removeToken
	 * the token is "", and before any saveToken the getString default "" applies, so both cases
	 * give false.
	 */
	public static boolean isLogined(Context context) {
		boolean isLogined = false;
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		String token = userinfo.getString("token", "");
		if (!TextUtils.isEmpty(token)) {
			isLogined = true;
		}
		return isLogined;
	}

	public static void saveNewVersion(Context context, int version) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putInt("newversioncode", version);
		editor.commit();
	}

	/**
	 * 获取最新版本号
	 * 
	 * @param context
	 */
	public static int getNewVersion(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Defaults to 0 when no version code has been saved.
		return userinfo.getInt("newversioncode", 0);
	}

	/**
	 * 保存启动页图片信息
	 * 
	 * @param context
	 * @param url
	 */
	public static void saveSplashTopImage(Context context, String url, String localUrl) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		// The remote URL and the local path go through one editor and one commit, so both values
		// are saved together.
		editor.putString("splashTopImageUrl", url);
		editor.putString("splashTopImageLocalUrl", localUrl);
		editor.commit();
	}

	public static String getSplashTopImageUrl(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return userinfo.getString("splashTopImageUrl", "");
	};

	public static String getSplashTopImageLocalPath(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return userinfo.getString("splashTopImageLocalUrl", "");
	};

	public static boolean getForceInfo(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Defaults to false when the flag was never saved.
		return userinfo.getBoolean("isForceInfo", false);
	}

	public static void saveForceInfo(Context context, boolean isForce) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putBoolean("isForceInfo", isForce);
		editor.commit();
	}

	public static String getAddressInfo(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return userinfo.getString("address", "");
	};

	public static void saveAddressInfo(Context context, String address) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putString("address", address);
		editor.commit();
	}

	public static String getCityInfo(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return userinfo.getString("citylist", "");
	};

	public static void saveCityInfo(Context context, String citylist) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putString("citylist", citylist);
		editor.commit();
	}

	public static float getScreenLight(Context context) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Defaults to 0 when unset; otherwise returns whatever float saveScreenLight stored, with
		// no range check on either side.
		return userinfo.getFloat("screenlight", 0);
	}

	public static void saveScreenLight(Context context, float percent) {
		SharedPreferences userinfo = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		Editor editor = userinfo.edit();
		editor.putFloat("screenlight", percent);
		editor.commit();
	}
}

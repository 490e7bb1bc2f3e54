/*
 * Persists small app settings and search history in private SharedPreferences files. "mall" holds
 * search history as JSON strings, "city" holds the chosen city, and "settings" holds the playback,
 * wifi-download and inviter-image values. Every write uses commit, which saves synchronously and
 * blocks the calling thread until done. Getters return null or the stated default when nothing is
 * stored.
 */
package com.brivonix.sass.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 功能：应用本地变量存储
 */
public class AppLocalUtils {

    /**
     * Name of the preferences file shared by both search-history pairs; the other methods use
     * their own files.
     */
    private final static String mall = "mall" ;

    /**
     * A null list removes the key, so getSearchHisInfo then returns null rather than an empty
     * list.
     */
    public static void saveSearchHisInfo(Context context, List data){
        SharedPreferences sp = context.getSharedPreferences(mall, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if(data!=null){
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            String dataJson = gson.toJson(data);
            editor.putString("search_his",dataJson);
        }else{
            editor.remove("search_his");
        }
        editor.commit() ;
    }
    public static List getSearchHisInfo(Context context){
        SharedPreferences sp = context.getSharedPreferences(mall, Context.MODE_PRIVATE);
        String dataJson = sp.getString("search_his","");
        if(TextUtils.isEmpty(dataJson)){
            return null ;
        }
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        // Parsed without element type information, so Gson returns a generic List with numbers as
        // Double and objects as maps. For example, a saved [1, "a"] reads back as [1.0, "a"].
        return gson.fromJson(dataJson,List.class);
    }

    public static void saveSearchUserHisInfo(Context context, JSONArray array){
        SharedPreferences sp = context.getSharedPreferences(mall, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if(array!=null){
            // Stored with JSONArray.toString, so it round-trips through the JSONArray parser in
            // the getter rather than through Gson.
            editor.putString("search_user",array.toString());
        }else{
            editor.remove("search_user");
        }
        editor.commit() ;
    }

    public static JSONArray getSearchUserHisInfo(Context context){
        SharedPreferences sp = context.getSharedPreferences(mall, Context.MODE_PRIVATE);
        String dataJson = sp.getString("search_user","");
        if(TextUtils.isEmpty(dataJson)){
            return null ;
        }
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        try {
            return new JSONArray(dataJson);
        } catch (JSONException e) {
            return null ;
        }
    }

    public static void saveLocalCity(Context context,String cityName,String cityId) {
        SharedPreferences sp = context.getSharedPreferences("city", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Both values are written in one commit, so name and id always change together.
        editor.putString("city_name",cityName).putString("city_id",cityId) ;
        editor.commit() ;
    }

    public static boolean getPlaybackTag(Context context) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // false when never set. setPlaybackTag writes the same key in the same file.
        return sp.getBoolean("playback",false);
    }

    public static void setPlaybackTag(Context context,boolean tag) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        sp .edit().putBoolean("playback", tag).commit();
    }

    public static boolean getWifiDownTag(Context context) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // false when never set. Paired with setWifiDownTag on the same key.
        return sp.getBoolean("wifidown",false);
    }

    public static void setWifiDownTag(Context context,boolean tag) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        sp .edit().putBoolean("wifidown", tag).commit();
    }

    public static String getInviterImage(Context context) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Returns an empty string when unset, so callers must test for emptiness, not null.
        return sp.getString("inviterImage","");
    }

    public static void setInviterImage(Context context, String path) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        sp .edit().putString("inviterImage", path).commit();
    }

    public static String getInviterImageFile(Context context) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Kept under a separate key from inviterImage, so the two values are stored and read
        // independently; empty when unset.
        return sp.getString("inviterImageFile","");
    }

    public static void setInviterImageFile(Context context, String path) {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        sp .edit().putString("inviterImageFile", path).commit();
    }
}

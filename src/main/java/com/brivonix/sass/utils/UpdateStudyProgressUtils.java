/*
 * Reports a learner's study progress to the server as JSON POSTs sent with EasyHttp.
 * updateStudyProgress reads the song StarrySky is playing and works out the seconds studied since
 * the last recorded point. That point is kept under currentProgress in the song's head data, and a
 * successful report moves it forward. switchUpdateStudyProgress reports for a given song info from
 * its stored currentProgress, and audioUpdateStudyProgress posts values supplied by the caller to
 * the audio endpoint. All three cap studyTime at 60 and send a similar set of token and department
 * headers read from PrfUtils.
 */
package com.brivonix.sass.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * ***   学习进度上报  ***
 */
public class UpdateStudyProgressUtils {

    /**
     * Returns without sending when nothing is playing, when the song has no head data, or when
     * recordType is empty, so only songs tagged with a record type are reported.
     */
    public static void updateStudyProgress() {

        SongInfo info = StarrySky.with().getNowPlayingSongInfo();

        if (info == null) {
            return;
        }
        HashMap<String, String> headDataMap = info.getHeadData();
        if (headDataMap == null) {
            return;
        }

        String type = (String) headDataMap.get("recordType");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String recordId = (String) headDataMap.get("recordId");
        recordId = recordId.replaceAll("\"", "");//去除所有引号
        // currentProgress holds the playback position, in milliseconds, of the last successful
        // report; before the first report it is empty.
        String lastProgress = (String) headDataMap.get("currentProgress");

        headDataMap.put("currentProgress",lastProgress);
        info.setHeadData(headDataMap);
        final HashMap<String, String> headData = headDataMap;

        recordId = recordId.replaceAll("\"", "");//去除所有引号

        // The upper department id goes into the body and also decides the DeptId header below.
        int updeptId = PrfUtils.getUpDeptId();


        Map<String, String> map = new HashMap<>();
        map.put("deptId", updeptId + "");
        map.put("recordId", recordId);
        map.put("lessonId", StarrySky.with().getNowPlayingSongId());

        long curPosition = StarrySky.with().getPlayingPosition();


        // An empty or missing currentProgress counts as 0, so the first report measures from the
        // start; at 45000 ms that gives 45 s.
        long last = Long.valueOf(TextUtils.isEmpty(lastProgress)? "0":lastProgress);

        // Rounds the elapsed milliseconds to whole seconds: position 125400 with last 60000 gives
        // 65.4, which rounds to 65 and is sent as 60 by the cap; studyLessonPosition is 125.
        long studyTime = Math.round((curPosition - last) / 1000.0);

        // A position behind the last report gives a negative value, e.g. 30000 against 60000 after
        // seeking back gives -30. That skips the report and leaves currentProgress at 60000 for
        // the next call.
        if (studyTime<0){
            return;
        }

        map.put("studyTime", String.valueOf(studyTime > 60 ? 60 : studyTime));
        map.put("studyLessonPosition", curPosition / 1000 + "");//视频播放时刻；取值精度 秒


        // Stored on the App instance before the request, whatever its outcome.
        App.getInstance().curPosition = curPosition;

        LogUtils.e("TAG_上报学习进度7-时间", "当前节点=" + curPosition +
                "；上次上报节点=" + lastProgress +
                "；studyTime=" + studyTime);

        LogUtils.e("TAG_上报学习进度7-参数", "params=" + map);

        String token = PrfUtils.getToken();
        // Captured so the callback records the position read here, not wherever playback is when
        // the response arrives.
        final long finalCurPosition = curPosition;
        // DeptId is PrfUtils.getDeptId() when the upper department id differs from
        // Constants.deptId, otherwise Constants.deptId itself.
        EasyHttp.post("updateStudyProgress")
                .baseUrl("https://app.example/api/app/")
                .headers("Authorization", token)
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", (updeptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Only a successful response advances currentProgress in the head data map
                        // taken from the song. After an error the old value stays, so the next
                        // call counts from the last accepted report, still capped at 60 s.
                        super.onSuccess(response, msg);

                        // 上报完才 记录 时间凭证
                        headData.put("currentProgress", finalCurPosition + "");

                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                });
    }


    /**
     * 切换的时候，记录上一个视频的学习进度；
     */
    public static void switchUpdateStudyProgress(SongInfo currentInfo, String oldSongId) {
        // Reads recordType, recordId and currentProgress from the given song's head data; an empty
        // recordType sends nothing.
        HashMap<String, String> headDataMap = currentInfo.getHeadData();
        String type = (String) headDataMap.get("recordType");
        String recordId = (String) headDataMap.get("recordId");
        recordId = recordId.replaceAll("\"", "");//去除所有引号
        String lastProgress = (String) headDataMap.get("currentProgress");
        if (TextUtils.isEmpty(type)) {
            return;
        }

        final HashMap<String, String> headData = headDataMap;

        final String replaceId = recordId.replaceAll("\"", "");//去除所有引号

        int updeptId = PrfUtils.getUpDeptId();

        // Parses both currentProgress and oldSongId as millisecond counts and takes their
        // difference: 95000 − 30000 = 65000 ms, rounded to 65 s and sent as 60 by the cap.
        long needpic = Long.valueOf(lastProgress) - Long.valueOf(oldSongId);
        long needpic2 = Math.round(needpic / 1000.0);//单位：秒

        Map<String, String> map = new HashMap<>();
        map.put("deptId", PrfUtils.getUpDeptId() + "");
        map.put("recordId", replaceId);
        map.put("lessonId", currentInfo.getSongId());
        map.put("studyTime", String.valueOf(needpic2 > 60 ? 60 : needpic2));
        // The reported position comes from the stored currentProgress, not from the player; 95000
        // ms is sent as 95.
        map.put("studyLessonPosition", Long.valueOf(lastProgress) / 1000 + "");//单位：秒

        LogUtils.e("TAG_上报学习进度8", "id=" + currentInfo.getSongId() + "==studyLessonPosition=" + Long.valueOf(lastProgress) / 1000 + "");
        LogUtils.e("TAG_上报学习进度8", "params=" + map);

        String token = PrfUtils.getToken();
        EasyHttp.post("updateStudyProgress")
                .baseUrl("https://app.example/api/app/")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", "" + (updeptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId))
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Writes back the currentProgress read at the start, so the stored
                        // progress point stays where it was.
                        super.onSuccess(response, msg);

                        // 上报完才 记录 时间凭证
                        headData.put("currentProgress", lastProgress + "");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }


    /**
     * Posts caller-supplied values to the audio endpoint and returns without sending when no token
     * is stored. studyTime must parse as an integer, or Integer.valueOf throws
     * NumberFormatException.
     */
    public static void audioUpdateStudyProgress(final String recordId, final String lessonId,
                                                final String studyTime, String studyLessonPosition) {

        String token = PrfUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        int updeptId = PrfUtils.getUpDeptId();
        final String replaceId = recordId.replaceAll("\"", "");//去除所有引号
        map.put("deptId", updeptId + "");
        map.put("recordId", replaceId);
        map.put("lessonId", lessonId);
        // Values above 60 are sent as "60" and others as the original string: "75" becomes "60"
        // and "42" stays "42".
        map.put("studyTime", String.valueOf(Integer.valueOf(studyTime) > 60 ? 60 : studyTime));
        map.put("studyLessonPosition", studyLessonPosition + "");

        LogUtils.e("TAG_上报学习进度", "params=" + map.toString());

        // Unlike the other two methods, TopDeptId here also switches to Constants.deptId when the
        // upper department id equals it.
        EasyHttp.post("audio/updateStudyProgress")
                .baseUrl("https://app.example/api/app/")
                .headers("Authorization", token)
                .headers("TopDeptId", (updeptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId) + "")
                .headers("DeptId", (updeptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // No progress point is stored on success, since the caller supplies every
                        // value.
                        super.onSuccess(response, msg);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

}

/*
 * Turns a tap on the playback notification into the right screen for whatever StarrySky is
 * currently playing, then closes itself. recordType and recordId come from the head data of the
 * now-playing song. Type 1 stops audio and the notification and opens the video player. Type 3
 * opens the audio detail page with the live position, duration, play state, title and URL. Both
 * screens are started from the activity that ActivityTracker reports as the valid top, not from
 * this one.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;

import java.util.HashMap;

/**
 * 跳板。根据当前播放内容的类型，判断跳转目标页面
 */
public class TrampolineActivity extends BaseActivity {

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationReceiver();
    }

    private void notificationReceiver() {
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        HashMap<String,String> headDate = songInfo.getHeadData();
        String recordType = headDate.get("recordType");//课程类型 1:视频 3:音频
        // Quote characters are stripped, so a stored value such as "\"42\"" becomes "42" before it
        // is parsed or passed on.
        String recordId = headDate.get("recordId").replaceAll("\"", "");
        // An empty recordType returns here, before the finish() call at the end.
        if (TextUtils.isEmpty(recordType)) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text, so recordType must
        // hold digits.
        if (Integer.valueOf(recordType) == 1) {
            //暂停音频播放并关闭通知栏
            sendBroadcast(new Intent("com.lzx.starrysky.pause"));
            StarrySky.with().pauseMusic();
            StarrySky.closeNotification();
            int deptId = PrfUtils.getDeptId();
            Intent intent = new Intent(TrampolineActivity.this, VodPlayerNewActivity.class);
            // The video player receives recordId as an int, while the audio page below receives it
            // as a String, so each receiver must read it with the matching type.
            intent.putExtra("recordId", Integer.valueOf(recordId));
            intent.putExtra("deptId", deptId);
            intent.putExtra("DialogForDetails", false);
            intent.putExtra("isNotification", true);
            intent.putExtra("UpDeptId", PrfUtils.getUpDeptId());
            // The new screen is launched from the tracked top activity so that it stacks on what
            // the user was viewing.
            Activity topActivity = ActivityTracker.getValidTop();
            topActivity.startActivity(intent);
        } else {
            if (Integer.valueOf(recordType) == 3) {
                Intent intent = new Intent(TrampolineActivity.this, PlayDetailActivity.class);
                intent.putExtra("recordId", recordId);
                intent.putExtra("progress", StarrySky.with().getPlayingPosition());
                intent.putExtra("maxProgress", StarrySky.with().getDuration());
                intent.putExtra("playing", StarrySky.with().isPlaying());
                intent.putExtra("isShow", true);
                intent.putExtra("title",songInfo.getSongName());
                intent.putExtra("sourceUrl",StarrySky.with().getNowPlayingSongUrl());
                Activity topActivity = ActivityTracker.getValidTop();
                topActivity.startActivity(intent);

            }
        }
        // Reached for type 1, for type 3 and for any other non-empty type, which starts nothing.
        finish();
    }
}

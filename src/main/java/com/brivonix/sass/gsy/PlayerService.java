/*
 * Keeps video playback running in a foreground service and shows a media-style notification with
 * previous, play/pause and next buttons. A client binds through LocalBinder and calls
 * prepareAndPlay, which stores the activity, player, playlist and listener in fields and starts
 * the service in the foreground. Each notification button is a PendingIntent back to this service,
 * so taps arrive in onStartCommand. There the player is toggled, or the activity is asked to
 * switch content, and the notification is rebuilt 200 ms later. MediaSession play and pause
 * callbacks drive the same player, and currentPlayId plus currentPlayList decide which skip
 * buttons appear.
 */
package com.brivonix.sass.gsy;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Content;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerService extends Service {

    /**
     * Assigned only in prepareAndPlay; buildNotification, the session callbacks and onStartCommand
     * all dereference it, so it must be set before any of them runs.
     */
    private LandLayoutVideo videoPlayer;
    private MediaSession mediaSession;
    VodPlayerNewActivity activity;
    // 播放参数
    private String currentPlayTitle = "";
    private String currentPlayContent = "";
    /**
     * Matched against Content.getPkId to find the current position in currentPlayList; PREV and
     * NEXT move it to a neighbour's id.
     */
    private int currentPlayId = 0;
    private List<Content> currentPlayList = null;
    private VideoPlayStatusListener videoPlayStatusListener;

    @Override
    public void onCreate() {
        super.onCreate();
        initMediaSession();
        createNotificationChannel();
    }

    private void initMediaSession() {
        // The session token is later handed to MediaStyle, which links the notification to this
        // session.
        mediaSession = new MediaSession(this, "GSYVideoPlayer");
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                LogUtils.e("TAG_后台播放", "onPlay");
                videoPlayer.startPlayLogic();
            }

            @Override
            public void onPause() {
                LogUtils.e("TAG_后台播放", "onPause");
                videoPlayer.onVideoPause();
            }

            @Override
            public void onStop() {
                LogUtils.e("TAG_后台播放", "onStop");
            }

            @Override
            public void onSkipToNext() {
                LogUtils.e("TAG_后台播放", "onSkipToNext");
            }
        });
        // The session must be active for media button events to reach the callbacks above.
        mediaSession.setActive(true);
    }

    private void createNotificationChannel() {
        // The id must equal the channel id passed to the builder in buildNotification;
        // IMPORTANCE_LOW posts without sound.
        NotificationChannel channel = new NotificationChannel(
                "com.lzx.starrysky.MUSIC_CHANNEL_ID",
                "视频播放",
                NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    private Notification buildNotification(String title, String content, List<Content> currentPlayList) {
        Intent mainIntent = new Intent(this, VodPlayerNewActivity.class);
        // Tapping the notification body opens VodPlayerNewActivity.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.lzx.starrysky.MUSIC_CHANNEL_ID")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_notification_app)
                .setContentIntent(mainPendingIntent);


        // Counts the buttons added before play/pause, so it ends up as play/pause's position. With
        // pkIds [5,8,9] and current 8, previous is added and index becomes 1. With current 5,
        // previous is skipped and index stays 0.
        int index = 0; // 紧凑视图索引
        List<Integer> compactActions = new ArrayList<>();
        // 上一首按钮（当且仅当不是第一首）
        if (currentPlayList != null && currentPlayList.size() > 0 && currentPlayList.get(0).getPkId() != currentPlayId) {
            builder.addAction(
                    R.drawable.ic_skip_previous_white_24dp,
                    "上一首",
                    getPendingAction("PREV")
            );
            compactActions.add(index++);
        }

        // 暂停/播放按钮
        if (!videoPlayer.isPlayStateFast()) {
            builder.addAction(
                    R.drawable.ic_play_arrow_white_24dp,
                    "暂停",
                    getPendingAction("STOP")
            );
        } else {
            builder.addAction(
                    R.drawable.ic_pause_white_24dp,
                    "播放",
                    getPendingAction("TOGGLE")
            );
        }

        // 下一首按钮（当且仅当不是最后一首）
        if (currentPlayList != null && currentPlayList.size() > 0 && currentPlayList.get(currentPlayList.size() - 1).getPkId() != currentPlayId) {
            builder.addAction(
                    R.drawable.ic_skip_next_white_24dp,
                    "下一首",
                    getPendingAction("NEXT")
            );
            compactActions.add(index + 1);
        }
        // 紧凑视图只显示暂停/播放按钮
        List<Integer> list_imp = new ArrayList<>();
        // Only the play/pause position goes into the compact view, so the collapsed notification
        // shows a single button.
        list_imp.add(index);
        int[] compactViewActionsArray = new int[list_imp.size()];
        for (int i = 0; i < list_imp.size(); i++) {
            compactViewActionsArray[i] = list_imp.get(i);
        }

        // 配置媒体样式
        builder.setStyle(
                new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(MediaSessionCompat.Token.fromToken(mediaSession.getSessionToken()))
                        .setShowActionsInCompactView(compactViewActionsArray)
        );

        return builder.build();
    }

    /**
     * Every action uses request code 0 and the same target. Their action strings differ, though,
     * so Intent.filterEquals treats them as different, and each button keeps its own PendingIntent
     * instead of replacing the others.
     */
    private PendingIntent getPendingAction(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        return PendingIntent.getService(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intent is null when the system restarts this sticky service, and then nothing is done.
        if (intent != null) {
            String action = intent.getAction();
            LogUtils.e("TAG_后台播放", "action=" + action + ";当前播放id=" + currentPlayId);
            if ("TOGGLE".equals(action)) {
                // 暂停/播放
                if (videoPlayer.isPlayStateFast()) {
                    videoPlayer.onVideoPause();
                    if (videoPlayStatusListener != null) {
                        videoPlayStatusListener.onStopPlay(null);
                    }
                } else {
                    videoPlayer.startPlayLogic();
                    if (videoPlayStatusListener != null) {
                        videoPlayStatusListener.onStartPlay(null);
                    }
                }
            } else if ("STOP".equals(action)) {
                // 播放
                videoPlayer.onVideoResume();
                if (videoPlayStatusListener != null) {
                    videoPlayStatusListener.onStartPlay(null);
                }
            } else if ("NEXT".equals(action)) {
                // The last item has no next one, so NEXT is ignored there.
                for (int i = 0; i < currentPlayList.size(); i++) {
                    if (currentPlayList.get(i).getPkId() == currentPlayId) {
                        if (i + 1 >= currentPlayList.size()) break;
                        Content content = currentPlayList.get(i + 1);
                        currentPlayId = content.getPkId();
                        // Only the id is updated here; loading the new content is left to the
                        // activity.
                        activity.updateContent(content);
                        break;
                    }
                }
            } else if ("PREV".equals(action)) {
                // The first item has no previous one, so PREV is ignored there.
                for (int i = 0; i < currentPlayList.size(); i++) {
                    if (currentPlayList.get(i).getPkId() == currentPlayId) {
                        if (i == 0) break;
                        Content content = currentPlayList.get(i - 1);
                        currentPlayId = content.getPkId();
                        activity.updateContent(content);
                        break;
                    }
                }
            }
            // 延迟更新通知栏
            new Handler().postDelayed(() -> {
                updateNotification();
            }, 200);
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is how
        // the null intent above arises.
        return START_STICKY;
    }

    /**
     * Must be called after binding and before any notification action, because it sets the player
     * and playlist that those paths use.
     */
    public void prepareAndPlay(VodPlayerNewActivity activity, LandLayoutVideo videoPlayer, String title, String content, int playId, List<Content> currentPlayList, VideoPlayStatusListener videoPlayStatusListener) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        this.currentPlayTitle = title;
        this.currentPlayContent = content;
        this.currentPlayId = playId;
        this.currentPlayList = currentPlayList;
        this.videoPlayStatusListener = videoPlayStatusListener;

        Notification notification = buildNotification(title, content, currentPlayList);
        // From API 29 the three-argument startForeground is used. The media-playback type is
        // passed from API 30, and 0 on API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            int flags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                flags = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
            } else {
                flags = 0;
            }
            // Id 412 is also used by updateNotification, so later posts replace this foreground
            // notification.
            startForeground(412, notification, flags);
        } else {
            startForeground(412, notification);
        }

        videoPlayer.setVideoPlayStatusListener(videoPlayStatusListener);
        videoPlayer.setIsTouchWiget(false);
        // Touch handling on the player is turned off and playback is resumed before the
        // notification is refreshed.
        videoPlayer.onVideoResume(false);

        updateNotification();
    }

    public void updateNotification() {
        // Before prepareAndPlay there is no player to read state from, so nothing is posted.
        if (videoPlayer == null) return;
        Notification notification = buildNotification(currentPlayTitle, currentPlayContent, currentPlayList);
        // Without POST_NOTIFICATIONS the refresh is dropped silently, and the foreground
        // notification keeps its earlier buttons.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManagerCompat.from(this).notify(412, notification);
    }

    /**
     * Returned from onBind, so bound clients in the same process get this service instance through
     * getService.
     */
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The session is always released; the player only if prepareAndPlay has set it.
        mediaSession.release();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }
}

/*
 * Turns the touches on a video surface into taps and drags. The GestureDetector built in the
 * constructor classifies each gesture, and onTouchEvent closes it on lift or cancel through
 * finishSlide. mMode and mPercent are shared between the detector callbacks and finishSlide, so a
 * drag's kind and its last share survive until the finger lifts. Every collaborator is an optional
 * setter.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.pili.pldroid.player.widget.IMediaController;

/**
 * The touch layer over the live replay: a tap shows or hides the control bar of the current
 * orientation; a horizontal drag seeks, a vertical drag on the right half changes the volume and
 * on the left half the brightness. Drags are reported as the share of the view's width or height
 * moved since the finger went down (up is positive).
 */
public class PlayLiveReleateLayout extends RelativeLayout {

    public interface PlayStateChangedListener {
        void onProgressSlide(float percent);

        void onVolumeSlide(float percent);

        void onBrightnessSlide(float percent);

        void onSeekFinish();

        void onVolumeFinish();

        void onBrightnessFinish();
    }

    /**
     * Drag kinds; NONE means no drag has been classified since the last down or lift.
     */
    private static final int NONE = 0, PROGRESS = 1, VOLUME = 2, BRIGHTNESS = 3;

    private View mVideoView;
    private LivePlayPortraitController mPortraitController;
    private LivePlayLandscapeController mLandscapeController;
    private PlayStateChangedListener mListener;
    private final GestureDetector mGestureDetector;
    private int mMode = NONE;
    /**
     * Last reported share of the drag, kept so finishSlide can seek by it after the finger lifts.
     */
    private float mPercent;

    public PlayLiveReleateLayout(Context context) {
        this(context, null);
    }

    public PlayLiveReleateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayLiveReleateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Clears the previous gesture's kind and share. Returning true makes the detector
                // keep delivering this gesture's scrolls and taps.
                mMode = NONE;
                mPercent = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleController();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without the down event, or on an unmeasured view, the shares below would divide
                // by zero, so the scroll is not consumed.
                if (e1 == null || getWidth() == 0 || getHeight() == 0) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // Reversed so that dragging upward gives a positive value; both deltas are
                // measured from the down point, not from the previous scroll.
                float dy = e1.getY() - e2.getY();
                // The kind is chosen once, on the first scroll, and kept for the rest of the drag.
                // For example, dx 40 and dy 10 fix PROGRESS even if the finger later moves mostly
                // vertically. On a view 1000 px wide, a vertical drag starting at x 600 sets the
                // volume and one starting at x 400 sets the brightness.
                if (mMode == NONE) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        mMode = PROGRESS;
                    } else {
                        mMode = e1.getX() > getWidth() / 2f ? VOLUME : BRIGHTNESS;
                    }
                }
                // The mode is still recorded without a listener, so finishSlide can still seek on
                // lift.
                if (mListener == null) {
                    return true;
                }
                if (mMode == PROGRESS) {
                    // A 250 px drag to the right on a view 1000 px wide reports 0.25; leftward
                    // drags give negative values.
                    mPercent = dx / getWidth();
                    mListener.onProgressSlide(mPercent);
                } else if (mMode == VOLUME) {
                    mPercent = dy / getHeight();
                    mListener.onVolumeSlide(mPercent);
                } else {
                    mPercent = dy / getHeight();
                    mListener.onBrightnessSlide(mPercent);
                }
                return true;
            }
        });
    }

    public void setmVideoView(View videoView) {
        mVideoView = videoView;
    }

    public void setVodMediaPortraitController(LivePlayPortraitController controller) {
        mPortraitController = controller;
    }

    public void setVodMediaLandscapeController(LivePlayLandscapeController controller) {
        mLandscapeController = controller;
    }

    public void setPlayStateChangedListener(PlayStateChangedListener listener) {
        mListener = listener;
    }

    private void toggleController() {
        // The landscape controller is used whenever one is set, with the portrait one as fallback;
        // with neither set, a tap does nothing.
        LivePlayPortraitController controller = mLandscapeController != null ? mLandscapeController : mPortraitController;
        if (controller == null) {
            return;
        }
        if (controller.isShowing()) {
            controller.hide();
        } else {
            controller.show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector has no end-of-scroll callback, so the drag is closed here on both a normal
        // lift and a cancel.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            finishSlide();
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Ends a drag; a horizontal one seeks by the dragged share of at most 100 s or half the length.
     */
    private void finishSlide() {
        // The mode is read and reset before any callback, so a second lift or cancel for the same
        // gesture finds NONE and does nothing.
        int mode = mMode;
        mMode = NONE;
        if (mode == PROGRESS && mVideoView instanceof IMediaController.MediaPlayerControl) {
            IMediaController.MediaPlayerControl player = (IMediaController.MediaPlayerControl) mVideoView;
            long duration = player.getDuration();
            // The seek span is the smaller of 100000 ms and half the duration. With a duration of
            // 600000 ms the span is 100000 ms, so a share of 0.25 moves 25000 ms forward. With
            // 60000 ms it is 30000 ms, so -0.5 moves 15000 ms back. The target is then clamped to
            // 0 through the duration.
            long target = player.getCurrentPosition() + (long) (Math.min(100 * 1000L, duration / 2) * mPercent);
            player.seekTo(Math.max(0, Math.min(duration, target)));
        }
        if (mListener == null || mode == NONE) {
            return;
        }
        if (mode == PROGRESS) {
            mListener.onSeekFinish();
        } else if (mode == VOLUME) {
            mListener.onVolumeFinish();
        } else {
            mListener.onBrightnessFinish();
        }
    }
}

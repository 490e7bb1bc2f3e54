/*
 * A custom media controller for the live player. initView inflates the bar and wires its
 * full-screen button, setAnchorView moves the bar into the anchor's parent, and show/hide toggle
 * its visibility. mShowing records the state so that listeners hear only real changes. The single
 * mHideRunnable lets every show or hide cancel a pending auto-hide. Subclasses swap the layout by
 * overriding initView.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivonix.sass.databinding.ControlerLivePlayerPorBinding;
import com.pili.pldroid.player.widget.IMediaController;

/**
 * The control bar of the live player in portrait (controler_live_player_por): the full-screen
 * button and the viewer count. PLVideoView hands itself over as the player and the view it
 * overlays; the bar then sits at the bottom of that view's parent, shows for a few seconds on
 * show(), and reports showing and hiding to its listeners.
 */
public class LivePlayPortraitController extends FrameLayout implements IMediaController {

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    /**
     * Milliseconds that show() waits before hiding the bar.
     */
    protected static final int DEFAULT_TIMEOUT = 3000;

    /** As given by the player screen; the bar has no fast-forward or progress controls. */
    protected final boolean mUseFastForward;
    protected final boolean mDisableProgressBar;
    /**
     * Kept as the player hands it over; the bar's own button goes through mSpeedAdjustListener.
     */
    protected MediaPlayerControl mPlayer;
    protected OnClickSpeedAdjustListener mSpeedAdjustListener;
    protected ImageButton mFullScreenButton;
    protected TextView mViewCount;
    private OnShownListener mShownListener;
    private OnHiddenListener mHiddenListener;
    /**
     * Tracked apart from visibility, so repeated show or hide calls do not fire the listeners
     * again.
     */
    private boolean mShowing;
    /**
     * A single instance, so removeCallbacks can find and cancel the pending hide.
     */
    private final Runnable mHideRunnable = this::hide;

    public LivePlayPortraitController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        mUseFastForward = useFastForward;
        mDisableProgressBar = disableProgressBar;
        // A subclass override of initView runs here too, before that subclass's own fields are
        // set.
        initView(LayoutInflater.from(context));
        // The bar starts hidden until show() is called.
        setVisibility(GONE);
    }

    protected void initView(LayoutInflater inflater) {
        ControlerLivePlayerPorBinding binding = ControlerLivePlayerPorBinding.inflate(inflater, this, true);
        mFullScreenButton = binding.isFullScreen;
        mViewCount = binding.tvViewCount;
        mFullScreenButton.setOnClickListener(v -> {
            // A tap with no listener set does nothing.
            if (mSpeedAdjustListener != null) {
                mSpeedAdjustListener.onFullScreen();
            }
        });
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        mSpeedAdjustListener = listener;
    }

    public void setOnShownListener(OnShownListener listener) {
        mShownListener = listener;
    }

    public void setOnHiddenListener(OnHiddenListener listener) {
        mHiddenListener = listener;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
    }

    /**
     * Puts the bar over the bottom of the anchor, in the anchor's parent.
     */
    @Override
    public void setAnchorView(View view) {
        // An anchor that is not in a ViewGroup has nowhere to host the bar, so the call is
        // ignored.
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // If the bar is already in that parent, adding it again would throw, since a view can have
        // only one parent.
        if (getParent() == parent) {
            return;
        }
        // Detached from an earlier parent first, for the same reason.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup.LayoutParams params;
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Aligns the bar's bottom with the anchor's bottom, looking the anchor up by its id.
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, view.getId());
            params = lp;
        } else if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            // Other parents get plain params, so the bar's position is whatever that layout gives
            // it.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(this, params);
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /**
     * Shows the bar; it hides itself after timeout ms, or stays when timeout is 0.
     */
    @Override
    public void show(int timeout) {
        // Cancelling first restarts the timer: show() at 0 ms and again at 2000 ms hides the bar
        // at 5000 ms.
        removeCallbacks(mHideRunnable);
        if (!mShowing) {
            mShowing = true;
            setVisibility(VISIBLE);
            if (mShownListener != null) {
                mShownListener.onShown();
            }
        }
        // A timeout of 0 or less posts nothing, and since the old hide was cancelled above, the
        // bar stays until hide() is called.
        if (timeout > 0) {
            postDelayed(mHideRunnable, timeout);
        }
    }

    @Override
    public void hide() {
        // Also cancels any pending auto-hide when the bar is hidden by hand.
        removeCallbacks(mHideRunnable);
        if (mShowing) {
            mShowing = false;
            setVisibility(GONE);
            if (mHiddenListener != null) {
                mHiddenListener.onHidden();
            }
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }
}

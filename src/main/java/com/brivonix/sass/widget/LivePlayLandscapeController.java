/*
 * Reuses the portrait bar's show/hide and anchoring and only swaps the layout. It replaces
 * initView to inflate the landscape binding and sends its button to onSmallScreen.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.brivonix.sass.databinding.ControlerLivePlayerLandBinding;

/**
 * The control bar of the live player in full screen (controler_live_player_land): its button
 * leaves full screen. Otherwise it behaves as the portrait bar.
 */
public class LivePlayLandscapeController extends LivePlayPortraitController {

    private String mLessonName;

    public LivePlayLandscapeController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context, useFastForward, disableProgressBar);
    }

    /**
     * Runs from the parent constructor, before this class's fields are set, so it must not read
     * them.
     */
    @Override
    protected void initView(LayoutInflater inflater) {
        ControlerLivePlayerLandBinding binding = ControlerLivePlayerLandBinding.inflate(inflater, this, true);
        // Filling the inherited fields from the landscape layout lets the parent's code use them
        // unchanged.
        mFullScreenButton = binding.isFullScreen;
        mViewCount = binding.tvViewCount;
        mFullScreenButton.setOnClickListener(v -> {
            if (mSpeedAdjustListener != null) {
                mSpeedAdjustListener.onSmallScreen();
            }
        });
    }

    /**
     * The lesson shown in full screen; it is the bar's content description.
     */
    public void setLesson_name(String lessonName) {
        mLessonName = lessonName;
        // Accessibility services read this description for the bar.
        setContentDescription(lessonName);
    }

    public String getLesson_name() {
        return mLessonName;
    }
}

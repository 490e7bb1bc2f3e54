/*
 * Callbacks for playback, seeking and progress events. PlayerService hands this listener to the
 * player and itself calls onStartPlay and onStopPlay with a null url.
 */
package com.brivonix.sass.gsy;

public interface VideoPlayStatusListener {
    void setProgressAndTime(long MaxDuration,long MaxFragmentDuration,long CurrentProgress,long SecondaryProgress,boolean IsShowProgress);
    void onComplete(String url, Object... objects);
    void onSeekbarStart(int max);
    void onSeekbar(String url, Object... objects);
    void onSeekbarStop(int progress);
    void onTouchScreenSeekStart(long duration);
    void onTouchScreenSeekStop(long duration);
    void onStartPlay(String url, Object... objects);
    void onStopPlay(String url, Object... objects);
    void onAutoComplete(String url, Object... objects);
    void onPlayError(String url, Object... objects);
}

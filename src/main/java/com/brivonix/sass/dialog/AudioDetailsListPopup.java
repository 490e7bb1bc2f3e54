/*
 * Bottom sheet listing a playlist's songs. The current song is marked by writing "1" under the
 * isCheck key of its SongInfo head data, and every other song gets "0". Tapping a row starts that
 * song through StarrySky, resumes it from its saved progress, reports the position to the caller
 * and closes the sheet. While the sheet is open, a SWITCH playback event moves the mark to the
 * song with the matching URL. The marks live on the SongInfo objects passed in, so they remain
 * after the sheet closes.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.adapter.AudioDetailsLogsAdapter;
import com.brivonix.sass.callback.OnDialogListItemCallBack;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DESC：列表
 */
public class AudioDetailsListPopup extends BottomPopupView {
    VerticalRecyclerView recyclerView;
    List<SongInfo> list;

    OnDialogListItemCallBack dialogListItemCallBack;
    /**
     * Index to mark on open; -1 means none was given, and the first song is marked instead.
     */
    int catalogPosition;//目录位置


    public AudioDetailsListPopup(@NonNull Context context, List<SongInfo> list, int catalogPosition, OnDialogListItemCallBack dialogListItemCallBack) {
        super(context);
        this.list = list;
        this.dialogListItemCallBack = dialogListItemCallBack;
        this.catalogPosition = catalogPosition;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_song_list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = (VerticalRecyclerView) findViewById(R.id.rcSong);
        findViewById(R.id.indexBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        AudioDetailsLogsAdapter adapter = new AudioDetailsLogsAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.clear();
        // Clears marks left from an earlier showing, since the flags live on the passed-in
        // SongInfo objects.
        for (SongInfo songInfo : list) {
            songInfo.getHeadData().put("isCheck", "0");
        }
        int index = 0;
        if (catalogPosition != -1) {
            index = catalogPosition;
        }

        // The list must not be empty, and catalogPosition must be -1 or a valid index, or get
        // throws.
        SongInfo songInfo = list.get(index);
        HashMap<String, String> hashMap = songInfo.getHeadData();
        hashMap.put("isCheck", "1");


        adapter.append(list);
        adapter.setOnListItemCallBack(new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // With a single song there is nothing to switch to, so the tap only closes the
                // sheet, with no playback and no callback.
                if (list.size() == 1) {
                    dismiss();
                    return;
                }

                for (SongInfo songInfo : list) {
                    songInfo.getHeadData().put("isCheck", "0");
                }

                SongInfo songInfo = list.get(position);
                HashMap<String, String> hashMap = songInfo.getHeadData();
                hashMap.put("isCheck", "1");
                adapter.notifyDataSetChanged();

                StarrySky.with().playMusicByInfo(songInfo);
                String currentProgress = hashMap.get("currentProgress");
                // currentProgress must be present and numeric, or parsing throws. Within 4000 of
                // the track's end the song restarts from 0: progress 178000 with duration 180000
                // gives 182000 >= 180000, so seekTo(0).
                long currentProgressL = Long.valueOf(currentProgress);
                if (currentProgressL + 4000 >= StarrySky.with().getDuration()) {
                    StarrySky.with().seekTo(0L, true);
                } else {
                    StarrySky.with().seekTo(Long.valueOf(currentProgress), true);
                }


                Map<String, String> dialogMap = new HashMap<>();
                // The caller gets the position as a decimal string under the key position.
                dialogMap.put("position", position + "");
                dialogListItemCallBack.onItemClick(dialogMap);
                dismiss();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onItemInnerClick(View v, Object data, int position) {

            }
        });


        // With this popup as lifecycle owner, LiveData stops delivering updates once the popup's
        // lifecycle is destroyed.
        StarrySky.with().playbackState().observe(this, new Observer<PlaybackStage>() {
            @Override
            public void onChanged(PlaybackStage playbackStage) {
                String state = playbackStage.getStage();
                String url = playbackStage.getSongInfo().getSongUrl();
                // Only SWITCH events move the mark. Songs are matched by URL, so every song
                // sharing the playing URL is marked.
                if (state.equals("SWITCH")) {
                    for (SongInfo songInfo1 : list) {
                        HashMap<String, String> headData = songInfo1.getHeadData();
                        if (songInfo1.getSongUrl().equals(url)) {
                            headData.put("isCheck", "1");
                        } else {
                            headData.put("isCheck", "0");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });


    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at a third of the screen height; a 2340-pixel screen gives 772 pixels.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .33f);
    }


}

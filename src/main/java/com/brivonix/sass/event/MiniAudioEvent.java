/*
 * Serializable snapshot of playback state, kept in public mutable fields except recordId. Because
 * recordId is private, every write and every read goes through the accessors, and both of them
 * remove double quotes from the value. toString reports only a subset of the fields.
 */
package com.brivonix.sass.event;

import com.brivonix.sass.entry.Contents;

import java.io.Serializable;
import java.util.List;

public class MiniAudioEvent implements Serializable {

    /**
     * 当前状态
     * Player.STATE_IDLE;
     * Player.STATE_READY;
     */
    public int playState;

    public String className;
    public String lessonId;
    // 进入小屏要用info,recorid
    // 离开小屏要用recorid，
    private String recordId;
    public String position;
    public String sourceUrl;
    public String title;
    public boolean isPlay;
    public boolean isPlayBtn;
    public boolean isShow;

    public String stage;
    public long progress;
    public long maxProgress;
    public int appHeight;

    public int lastStudyLessonPosition;
    public int recordType;
    public int studyProgress;//要么是直播的进度，要么是点播播放的位置
    public int studyTotalTime;
    public List<Contents> contents;


    public String getRecordId() {
        // Strips every double quote on each read, and returns null if recordId was
        // never set.
        if (recordId == null) return null;
        recordId = recordId.replaceAll("\"","");
        return recordId;
    }

    public void setRecordId(String recordId) {
        // replaceAll treats its first argument as a regex, here a lone double quote, so "42" with
        // surrounding quotes becomes 42. A null argument throws NullPointerException, unlike
        // getRecordId, which returns null.
        this.recordId = recordId.replaceAll("\"","");
    }

    @Override
    public String toString() {
        // Omits isPlayBtn, lastStudyLessonPosition, studyProgress, studyTotalTime and contents,
        // and reads the recordId field directly rather than through getRecordId.
        return "{" +
                "playState=" + playState +
                ", className='" + className + '\'' +
                ", lessonId='" + lessonId + '\'' +
                ", recordId='" + recordId + '\'' +
                ", position='" + position + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", title='" + title + '\'' +
                ", isPlay=" + isPlay +
                ", isShow=" + isShow +
                ", stage='" + stage + '\'' +
                ", progress=" + progress +
                ", maxProgress=" + maxProgress +
                ", appHeight=" + appHeight +
                ", recordType=" + recordType +
                '}';
    }
}

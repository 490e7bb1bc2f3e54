/*
 * Switch event naming the next pkId and a long studyLessonPosition; both are public fields, and
 * the accessors only read or assign them directly.
 */
package com.brivonix.sass.event;

/**
 * 切换时间
 */

public class CourseSwitchEvent {

    /**
     * 下一个课程pkId
     */
    public int pkId;

    public long studyLessonPosition;

    public long getStudyLessonPosition() {
        return studyLessonPosition;
    }

    public void setStudyLessonPosition(long studyLessonPosition) {
        this.studyLessonPosition = studyLessonPosition;
    }

    public int getPkId() {
        return pkId;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }


}

/*
 * Seek event with two public fields, status and a long studyLessonPosition; the getters and
 * setters read and write those same fields, so either access path sees one value.
 */
package com.brivonix.sass.event;

/**
 * 拖动进度条事件
 */

public class CourseSeekToEvent {
    public int status;
    public long studyLessonPosition;

    public long getStudyLessonPosition() {
        return studyLessonPosition;
    }

    public void setStudyLessonPosition(long studyLessonPosition) {
        this.studyLessonPosition = studyLessonPosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

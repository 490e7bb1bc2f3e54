/*
 * Speed event carrying speed, studyTime and studyLessonPosition as public fields with matching
 * plain accessors. Position here is an int, whereas CourseSeekToEvent and CourseSwitchEvent store
 * it as long, so passing a position from either of them into this class needs an explicit
 * narrowing cast.
 */
package com.brivonix.sass.event;

public class CourseSpeedEvent {

    /**
     * 播放速度 暂停为0 开始为1
     */
    public float speed;
    /**
     * 时间
     */
    public int studyTime;

    /**
     * 影片位置
     */
    public int studyLessonPosition;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public int getStudyLessonPosition() {
        return studyLessonPosition;
    }

    public void setStudyLessonPosition(int studyLessonPosition) {
        this.studyLessonPosition = studyLessonPosition;
    }
}

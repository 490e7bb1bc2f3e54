/*
 * Same four public fields as CourseDetailEvent, except that courseLesson is typed CourseLesson
 * instead of Content.
 */
package com.brivonix.sass.event;

import com.brivonix.sass.entry.CourseLesson;

/**
 * 课程详情需要
 */

public class CourseLastlEvent {
    public String payaction;
    public CourseLesson courseLesson;
    public int course_id;
    public String NoHistory;
}

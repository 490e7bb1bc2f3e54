/*
 * Event holding payaction, a Content lesson, course_id and NoHistory as public mutable fields.
 */
package com.brivonix.sass.event;

import com.brivonix.sass.entry.Content;

/**
 * 课程详情需要
 */

public class CourseDetailEvent {
    public String payaction;
    public Content courseLesson;
    public int course_id;
    public String NoHistory;
}

/*
 * Event bundling a list of ppt strings, course_info, course_id and a Content lesson as public
 * fields.
 */
package com.brivonix.sass.event;

import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.CourseBaseInfo;

import java.util.List;

/**
 * ppt
 */

public class PPTEvent {
    public List<String> ppt;
    public CourseBaseInfo course_info;
    public int course_id;
    public Content courseLesson;

}

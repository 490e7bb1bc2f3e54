package com.brivonix.sass.event;

import com.brivonix.sass.entry.CourseDetailInfo;

/**
 * 更新下载界面的状态
 */

public class UpdateCourseDetailEvent {

    //resy==10   直播中
//resy==30   回看
//resy==20   未开始

    public CourseDetailInfo result;
    /**
     * The default 0 matches none of the codes 10, 20 or 30 listed above.
     */
    public int resy;
}

/*
 * Carries one learning record for a course: its id, title, type, update time, fractional progress
 * and a list of per-lesson entries.
 */
package com.brivonix.sass.entry

data class LearnRecordBean(
    /**
     * 课程编号
     */
    var courseId: Int,
    /**
     * 课程名称
     */
    var title: String,
    /**
     * 更新新时间
     */
    var updateTime: String,
    /**
     * 课程类型
     */
    var courseType: Int,
    /**
     * 学习进度
     */
    var studyProgress: Double,

    var userCourseLessonExtEntityList: List<UserCourseLessonExtEntityList>
)

/*
 * Plain holder for a lesson id, a title and the last-studied lesson position.
 */
package com.brivonix.sass.entry

data class UserCourseLessonExtEntityList(
    /** 课时id */
    var lessonId: Int,
    /** 课程名称 */
    var title:String,
    /** 上次学习的课时位置 */
    var lastStudyLessonPosition: Int

)

package com.brivonix.sass.entry

/**
 * 用户最新使用课程记录返回对象
 */
data class LatestUserCourseRecordBean(
    /**
     * 课程名称
     */
    var courseName: String,
    /**
     * 课程专题类型
     */
    var recordType: Int,
    /**
     * 课程学习到的课程章节号
     */
    var lastStudyLessonPosition: Int,
    /**
     * 课程id
     */
    var courseId: Int,
    /**
     * 课程学习到的课程章节ID
     */
    var lastStudyLessonId: Int,
    /**
     * 课程学习时长
     */
    var studyTotalTime: Int,
    /**
     * 课程学习进度
     */
    var studyProgress: Int,
    /**
     * 课程学习到的课程小节名称
     */
    var lessonName: String,
    /**
     * 课程学习到的课程章节时长
     */
    var lessonTime: Int,

    var deptId: Int
)

package com.brivonix.sass.entry

/**
 * All fields are non-null with no defaults, so every value must be supplied at construction;
 * courseTime is a Long while createTime stays an unparsed String.
 */
data class HomeFreeCourse(
        var courseId: Int,//课程id
        var courseType: Int,//课程类型
        var title: String,//课程标题
        var coverUrl: String,//课程封面图地址
        var price: Double,
        var teacherName: String,//老师名字
        var courseTime: Long,//课程时长
        var teacherAvatarUrl: String,//老师头像地址
        var freeTag: Int,//免费标签
        var sectionsNum: Int,//子课程数量
        var tryLearn: Int,
        var createTime: String
)

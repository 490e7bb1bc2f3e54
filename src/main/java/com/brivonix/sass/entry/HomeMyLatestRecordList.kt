package com.brivonix.sass.entry

/**
 * The teacher field is non-null, so a record always carries a teacher object.
 */
data class HomeMyLatestRecordList(
    var recordId: Int,// 观看/收听记录 ID
    var lastStudyTime: String,// 最近学习时间
    var duration: Int,// 视频/音频时长
    var recordType: Int,// 记录类型
    var imageUrl: String,// 图片地址
    var studyProgress: Int,// 学习进度
    var title: String,// 标题
    var teacher: HomeMyLatestRecordListTeacher,
)

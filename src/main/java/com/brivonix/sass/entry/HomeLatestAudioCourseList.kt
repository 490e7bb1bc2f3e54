package com.brivonix.sass.entry

/**
 * 音频课程
 */
data class HomeLatestAudioCourseList(
        var recordId: Int,
        var coverUrl: String,
        var title: String,
        var createTime: String
)

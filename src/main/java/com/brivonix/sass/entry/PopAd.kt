package com.brivonix.sass.entry

/**
 *消息弹框
 */
data class PopAd(
    var id: Int,
    var imageUrl: String,
    var title: String,
    var location: Int,
    var listSort: Int,
    var jumpType: Int,
    var jumpKey: String,
    var jumpValue: String,
    var popAdType: Int, //投放类型
    var timeLimit: Int, //是否时间限制
    var startTime: String,
    var overTime: String,
    var scriptContent: String //投放话术
)

/*
 * Groups the latest record page, latest live list, audio course list and personal banner list, all
 * non-null.
 */
package com.brivonix.sass.entry

data class HomeNewBean(
    var myLatestRecordList: HomeMyLatestRecord,  //最新观看记录
    var myLatestLiveList: HomeMyLatestLive,   //最新直播列表
    var latestAudioCourseList: List<HomeLatestAudioCourseList>, //最新音频课程列表
    var adPersonalBannerList: List<HomeAdPersonalBannerList>,//个人轮播图
)

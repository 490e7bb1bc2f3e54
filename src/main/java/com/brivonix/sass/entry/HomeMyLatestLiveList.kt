/*
 * Holds one live-session entry; every property is non-null, so each value must be supplied at
 * construction.
 */
package com.brivonix.sass.entry

data class HomeMyLatestLiveList(
    var infoId: Int,
    var teacherName: String,
    var title: String,
    var startTime: String,
    var coverUrl: String,
    var teacherAvatarUrl: String,
    var liveStatus:Int,
    var source:Int,
    var courseType: Int,
    var appointmentUserCount: Int
)

package com.brivonix.sass.entry

/**
 * A live of the old live list (Constants.getLiveList): courseCategory 1 is a premium live;
 * liveStatus 0 not started, 1 live, 2 ended, 3 replay.
 */
data class LiveListItem(
    var infoId: Int = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var startTime: String? = null,
    var teacherName: String? = null,
    var liveStatus: Int = 0,
    var courseCategory: Int = 0
)

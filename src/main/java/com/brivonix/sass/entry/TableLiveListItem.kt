package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A live in TabLiveEntry.liveList; liveStatus 0 not started, 1 live, 2 ended, 3 replay.
 */
@Parcelize
data class TableLiveListItem(
    var infoId: Int = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var startTime: String? = null,
    var teacherName: String? = null,
    var teacherAvatarUrl: String? = null,
    var liveStatus: Int = 0
) : Parcelable

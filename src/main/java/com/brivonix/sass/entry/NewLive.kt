package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The newest live in TabLiveEntry.newLiveList, shown as the header of the live list.
 */
@Parcelize
data class NewLive(
    var infoId: Int = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var startTime: String? = null,
    var teacherName: String? = null,
    var teacherAvatarUrl: String? = null,
    var liveStatus: Int = 0,
    var appointmentUserCount: Int = 0
) : Parcelable

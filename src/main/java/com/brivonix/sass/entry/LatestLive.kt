/*
 * Parcelable record for one live session: title, cover, status, teacher, start date and time, and
 * appointment count.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestLive(
    var title: String,
    var coverUrl: String,
    var liveStatus: Int,
    var teacherName: String,
    var startTime: String,
    var startDate: String,
    var infoId: Int,
    var teacherAvatarUrl: String,
    var appointmentUserCount: String
) : Parcelable {
    /**
     * Sets every string to empty and both ints to zero.
     */
    constructor() : this("", "", 0, "", "", "", 0, "", "")
}

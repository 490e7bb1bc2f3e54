/*
 * Carries one live session's details so they can be passed between Android components.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcel code is generated from the constructor properties.
 */
@Parcelize
data class HomeLiveEntry(var infoId: Int, var title: String, var coverUrl: String,
                         var teacherName: String, var teacherAvatarUrl: String,
                         var startTime: String, var liveStatus: Int, var source: Long) : Parcelable

package com.brivonix.sass.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ================================================
 * 暂停进度通知
 * <p>
 * ================================================
 */
@Parcelize
data class PauseProgressEvent(
        var speedTime: Long,
        var studyTime: Int,
        var studyLessonPosition: Long
) : Parcelable

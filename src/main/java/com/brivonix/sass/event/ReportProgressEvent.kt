package com.brivonix.sass.event

import android.os.Parcelable
import com.brivonix.sass.entry.Content
import kotlinx.parcelize.Parcelize

/**
 * ================================================
 * 上报进度事件
 * <p>
 * ================================================
 */
@Parcelize
data class ReportProgressEvent(
        var courseLesson: Content
) : Parcelable

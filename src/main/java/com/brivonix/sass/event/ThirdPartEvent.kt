package com.brivonix.sass.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ================================================
 * 第三方跳转
 * <p>
 * ================================================
 */
@Parcelize
data class  ThirdPartEvent (
        var appFeatureValue: String
) : Parcelable

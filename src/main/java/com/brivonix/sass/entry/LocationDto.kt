package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 * 地理位置信息
 **/
@Parcelize
data class LocationDto(var wlng: Double? = null, var wlat: Double? = null, var lng: Double? = null, var lat: Double? = null) :
    Parcelable

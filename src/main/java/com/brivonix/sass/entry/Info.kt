package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The GPS record of a device (ZXDeviceGpsInfoDto); nothing reads its fields.
 */
@Parcelize
class Info : Parcelable

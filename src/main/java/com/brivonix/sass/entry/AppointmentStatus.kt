/*
 * Pairs a name with an integer pid; Parcelable, so it can travel in a Bundle or Intent.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentStatus(
    @SerializedName("name")
    var name: String,
    @SerializedName("pid")
    var pid: Int
) : Parcelable

/*
 * Holds one record with longitude, latitude, a time string, speed, voltage and the integer fields
 * ctime, uptime and stop_time plus mil. Gson maps each field to the JSON key in its
 * @SerializedName annotation. The Parcelable side writes all nine fields in declaration order, and
 * Creator reads them back in that same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from JSON leave 0 or null.
 */
data class TrajectoryEntry(
    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.00,
    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.00,
    @Expose
    @SerializedName("time")
    var time: String? = null,
    @Expose
    @SerializedName("speed")
    var speed: Int = 0,
    @Expose
    @SerializedName("voltage")
    var voltage: Double = 0.00,
    @Expose
    @SerializedName("ctime")
    var ctime: Int = 0,
    @Expose
    @SerializedName("uptime")
    var uptime: Int = 0,
    @Expose
    @SerializedName("stop_time")
    var stop_time: Int = 0,
    @Expose
    @SerializedName("mil")
    var mil: Double = 0.00
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the read order in createFromParcel; writeString
     * accepts a null time.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(longitude)
            writeDouble(latitude)
            writeString(time)
            writeInt(speed)
            writeDouble(voltage)
            writeInt(ctime)
            writeInt(uptime)
            writeInt(stop_time)
            writeDouble(mil)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrajectoryEntry> = Creator()
    }

    class Creator : Parcelable.Creator<TrajectoryEntry> {
        override fun createFromParcel(parcel: Parcel): TrajectoryEntry {
            return parcel.run {
                // Arguments are positional, so swapping two readDouble calls would silently swap
                // values such as longitude and latitude.
                TrajectoryEntry(
                    readDouble(),
                    readDouble(),
                    readString(),
                    readInt(),
                    readDouble(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<TrajectoryEntry?> {
            return arrayOfNulls(size)
        }
    }
}

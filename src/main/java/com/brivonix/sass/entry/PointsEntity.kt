/*
 * A point record with mileage, timing, voltage, speed and coordinates. Gson maps it from JSON
 * through the snake_case or lowercase keys in @SerializedName, and @Expose marks each field for
 * Gson setups that include only exposed fields. The Parcelable part writes nine values in a fixed
 * order and rebuilds the object by reading them back positionally, so both methods must stay in
 * step.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PointsEntity(
    @SerializedName("mil")
    @Expose
    var Mil: Double,
    @SerializedName("stop_time")
    @Expose
    var StopTime: Int,
    @SerializedName("uptime")
    @Expose
    var Uptime: Int,
    @SerializedName("ctime")
    @Expose
    var Ctime: Int,
    @SerializedName("voltage")
    @Expose
    var Voltage: Double,
    @SerializedName("speed")
    @Expose
    var Speed: Int,
    @SerializedName("time")
    @Expose
    var Time: String?,
    @SerializedName("latitude")
    @Expose
    var Latitude: Double,
    @SerializedName("longitude")
    @Expose
    var Longitude: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data carries no field names, so this sequence of three doubles, ints, a string and
     * doubles is the contract createFromParcel reads against.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Mil)
        parcel.writeInt(StopTime)
        parcel.writeInt(Uptime)
        parcel.writeInt(Ctime)
        parcel.writeDouble(Voltage)
        parcel.writeInt(Speed)
        // Time is nullable; writeString accepts null and readString returns it, so no null check
        // is needed here.
        parcel.writeString(Time)
        parcel.writeDouble(Latitude)
        parcel.writeDouble(Longitude)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PointsEntity> = object : Parcelable.Creator<PointsEntity> {
            override fun createFromParcel(parcel: Parcel): PointsEntity {
                // The arguments are positional and must match the write order: double, three ints,
                // double, int, string, then two doubles.
                return PointsEntity(
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                )
            }

            // Returns an all-null array of the requested length.
            override fun newArray(size: Int): Array<PointsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}

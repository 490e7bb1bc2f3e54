/*
 * Carries one page of battery statistics, with every count held as a string, together with the
 * page's user order records, and passes them through an Android Parcel. writeToParcel emits five
 * strings, an int length, then each UserOrderData. Creator must read the same sequence with the
 * same types, because a parcel has no field names and any mismatch shifts every later read.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class BatteryListInfo (
        val allCount: String,//电池总数
        val count: String,//当前页电池数量
        val expireCount: String,//电池过期个数
        val offlineCount: String,//电池中离线个数
        val onlineCount: String,//电池中在线个数
        val userOrderData: List<UserOrderData>
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(allCount)
        out.writeString(count)
        out.writeString(expireCount)
        out.writeString(offlineCount)
        out.writeString(onlineCount)
        // The length prefix drives the reader's repeat loop; two orders write 2 and then two
        // parcelables.
        out.writeInt(userOrderData.size)
        userOrderData.forEach { out.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<BatteryListInfo> {
        override fun createFromParcel(parcel: Parcel): BatteryListInfo {
            val allCount = parcel.readString()
            val count = parcel.readString()
            val expireCount = parcel.readString()
            val offlineCount = parcel.readString()
            val onlineCount = parcel.readString()
            val userOrderData = ArrayList<UserOrderData>().apply {
                val size = parcel.readInt()
                repeat(size){
                    // The !! makes a null entry throw, so the rebuilt list never holds nulls.
                    add(parcel.readParcelable<UserOrderData>(BatteryListInfo::class.java.classLoader)!!)}
            }
            // Each count string must have been written non-null; a null read here fails with a
            // NullPointerException.
            return BatteryListInfo(allCount!!, count!!, expireCount!!, offlineCount!!, onlineCount!!, userOrderData)
        }
        override fun newArray(size: Int) = arrayOfNulls<BatteryListInfo>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BatteryListInfo> = Creator()
    }
}

/*
 * Holds one second-level category that Gson fills by the JSON names in the annotations, along with
 * its nested third-level list and a checked flag, and flattens it into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: id, name,
 * image, list size, each list item, then the flag.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecondLevel(
    /** 二级分类ID */
    @SerializedName("ccid") var ccid: Int,
    /** 二级分类名称 */
    @SerializedName("name") var name: String,
    /** 二级分类图片 */
    @SerializedName("imageUrl") var imageUrl: String,
    /** 二级分类下的三级分类列表 */
    @SerializedName("thirdLevel") var thirdLevel: MutableList<ThirdLevel>,
    var isChecked: Boolean
) : Parcelable {
    /**
     * Gives an empty instance with id 0, empty strings, an empty mutable list and the flag
     * unchecked.
     */
    constructor() : this(0, "", "", arrayListOf(), false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ccid)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // The count goes before the items so the reader knows how many to read; for example, two
        // children write 2 and then two parcelables.
        parcel.writeInt(thirdLevel.size)
        thirdLevel.forEach { parcel.writeParcelable(it, flags) }
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondLevel> {
        override fun createFromParcel(parcel: Parcel): SecondLevel {
            val ccid = parcel.readInt()
            val name = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val thirdLevelSize = parcel.readInt()
            val thirdLevel = ArrayList<ThirdLevel>(thirdLevelSize).apply {
                for (i in 0 until thirdLevelSize) {
                    // The !! throws if a null item was stored.
                    add(parcel.readParcelable(SecondLevel::class.java.classLoader)!!)
                }
            }
            val isChecked = parcel.readInt() != 0

            return SecondLevel(ccid, name, imageUrl, thirdLevel, isChecked)
        }

        override fun newArray(size: Int): Array<SecondLevel?> {
            return arrayOfNulls(size)
        }
    }
}

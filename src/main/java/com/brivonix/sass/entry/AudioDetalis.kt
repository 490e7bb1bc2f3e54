/*
 * Holds the details of one audio item as Gson parses them, including a nested Lesson and a list of
 * Contents, and carries them through a Parcel. The write order is three strings, an int, the
 * lesson, then the counted list. CREATOR must read in exactly that order, or values land in the
 * wrong fields.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//声音详情
data class AudioDetalis(
        @SerializedName("coverUrl") val coverUrl:String,
        @SerializedName("imageTextDescription") val imageTextDescription:String,
        @SerializedName("title") val title:String,
        @SerializedName("permission") val permission:Int,
        @SerializedName("lessonActivity") val lessonList:Lesson,
        @SerializedName("contents") val contents: List<Contents>
):Parcelable{
        /**
         * The defaults are empty strings, a permission of 0, a default Lesson and an empty list.
         */
        constructor() : this("", "", "", 0, Lesson(), arrayListOf())


        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(coverUrl)
                dest.writeString(imageTextDescription)
                dest.writeString(title)
                dest.writeInt(permission)
                dest.writeParcelable(lessonList, flags)
                // element count first, then each element with its class name
                dest.writeInt(contents.size)
                for (item in contents) {
                        dest.writeParcelable(item, flags)
                }
        }

        companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<AudioDetalis> {

                        override fun createFromParcel(source: Parcel) = AudioDetalis(
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readInt(),
                                source.readParcelable<Lesson>(AudioDetalis::class.java.classLoader)!!,
                                List(source.readInt()) {
                                        source.readParcelable<Contents>(AudioDetalis::class.java.classLoader)!!
                                }
                        )

                        override fun newArray(size: Int) = arrayOfNulls<AudioDetalis>(size)

                }
        }
}

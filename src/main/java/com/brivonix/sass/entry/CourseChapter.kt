/*
 * Represents a chapter with a nullable list of lessons and an expansion flag. The lessons are
 * written inline into the chapter's own parcel rather than as separate nested parcelables. Because
 * of that, Creator must consume exactly the written number of lessons before it reads the trailing
 * flag.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CourseChapter(
    var chapter_id:Int,
    var chapter_name:String?,
    var lesson_list:MutableList<CourseLesson>?,
    var isExpanded :Boolean = true
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(chapter_id)
            writeString(chapter_name)
            // null marker, then the lesson count followed by each lesson
            if (lesson_list==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(lesson_list!!.size)
                lesson_list!!.forEach {
                    // Each lesson is written with no header of its own, so CourseLesson's reader
                    // must read back exactly what its writer emits, or every later field shifts.
                    it.writeToParcel(out,flags)
                }
            }
            writeInt((if (isExpanded) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<CourseChapter> {
        override fun createFromParcel(parcel: Parcel): CourseChapter = CourseChapter(
            parcel.readInt(),
            parcel.readString(),

            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CourseLesson>(size).apply {
                    repeat(size) { add(CourseLesson.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CourseChapter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseChapter> = Creator()
    }
}

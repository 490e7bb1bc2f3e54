/*
 * Bundles a course's base info, current lesson activity, chapter and lesson lists and two position
 * ints into one Parcelable. Nested objects are written by calling their own writeToParcel and read
 * back through their CREATOR, so no class name goes into the parcel. Reader and writer must
 * therefore agree on each type and its position. The layout is: flag and course_info, flag and
 * lesson_activity, flag, count and chapters, flag, count and lessons, then groupPosition and
 * childPosition.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CourseDetailInfo(
    var course_info: CourseBaseInfo?,
    var lesson_activity: CourseLesson?,
    var chapter_list: List<CourseChapter>?,
    var lesson_list: List<CourseLesson>?,
    var groupPosition: Int,
    var childPosition: Int,
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (course_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            course_info?.writeToParcel(parcel, flags)
        }

        if (lesson_activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lesson_activity?.writeToParcel(parcel, flags)
        }

        if (chapter_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items, so two chapters write 1, 2 and then each chapter's
            // fields inline.
            parcel.writeInt(chapter_list?.size!!)
            chapter_list?.forEach {
                // Fields are written inline without a type header, so createFromParcel must call
                // CourseChapter.CREATOR rather than readParcelable.
                it.writeToParcel(parcel, flags)
            }
        }

        if (lesson_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lesson_list?.size!!)
            lesson_list?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The positions sit outside the null checks, so they are always the last two ints whatever
        // the flags were.
        parcel.writeInt(groupPosition)
        parcel.writeInt(childPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CourseDetailInfo> {
        override fun createFromParcel(parcel: Parcel): CourseDetailInfo {
            // Each read mirrors writeToParcel. A 0 flag yields null and consumes nothing more. A 1
            // flag lets the nested CREATOR consume that object's fields.
            var _course_info = if (parcel.readInt() == 0) {
                null
            } else {
                CourseBaseInfo.CREATOR.createFromParcel(parcel)
            }
            var lesson_activity = if (parcel.readInt() == 0) {
                null
            } else {
                CourseLesson.CREATOR.createFromParcel(parcel)
            }
            var chapterItems = ArrayList<CourseChapter>()
            // A list written as empty (flag 1, count 0) comes back as an empty list, not null.
            // Only flag 0 restores null.
            var chapter_list: MutableList<CourseChapter>? = if (parcel.readInt() == 0) {
                null
            } else {
                var count = parcel.readInt()
                for (i in 0 until count) {
                    val readParcelable = CourseChapter.CREATOR.createFromParcel(parcel)
                    chapterItems.add(readParcelable)
                }
                chapterItems
            }

            var lessonItems = ArrayList<CourseLesson>()
            // This follows the same flag and count rules as the chapter list, with each lesson
            // read through CourseLesson.CREATOR.
            var lesson_list: MutableList<CourseLesson>? = if (parcel.readInt() == 0) {
                null
            } else {
                var count = parcel.readInt()
                for (i in 0 until count) {
                    val readParcelable = CourseLesson.CREATOR.createFromParcel(parcel)
                    lessonItems.add(readParcelable)
                }
                lessonItems
            }

            var groupPosition = parcel.readInt()
            var childPosition = parcel.readInt()

            return CourseDetailInfo(
                _course_info,
                lesson_activity,
                chapter_list,
                lesson_list,
                groupPosition,
                childPosition,
            )
        }

        override fun newArray(size: Int): Array<CourseDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDetailInfo> = Creator()
    }
}

/*
 * Holds one lesson's chapter, teacher, media and study-progress data and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel writes every field in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. The two
 * sequences must stay aligned field by field, because a Parcel stores no field names. Each
 * nullable nested VideoInfo or AudioInfo is preceded by an int presence flag, and Booleans travel
 * as ints.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CourseLesson(
    var lecture_type: String?,
    var lecture_download_enable: String?,
    var pdf_url: String?,
    var pdf_filename: String?,
    var chapter_name: String?,
    var chapter_id: Int,
    var lesson_id: Int,
    var lesson_name: String?,
    var teacher_id: Int,
    var teacher_name: String?,
    var profile_image_url: String?,
    var title: String?,
    var lesson_type: String?,
    var is_preview: Int,
    var test_status: Int,
    var study_percent: Float,
    var test_io: String?,
    var video_urls: VideoInfo?,
    var audio_info: AudioInfo?,
    var allowPlayAndTest: String?,
    var ppt_image: List<String>?,
    var is_last: Int,
    var isView: Boolean,
    var isAutoPlay: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseLesson> {
            // Each read takes the next value that writeToParcel wrote. Adding, removing or
            // reordering a field on only one side shifts every later read onto the wrong value, so
            // both sides must change together. For example, a lesson with video_urls null writes a
            // 0 there, so this reader builds null and moves straight on to the AudioInfo flag.
            override fun createFromParcel(parcel: Parcel) = CourseLesson(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else VideoInfo.CREATOR.createFromParcel(this) },
                parcel.run { if (readInt() == 0) null else AudioInfo.CREATOR.createFromParcel(this) },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<CourseLesson>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(lecture_type)
            writeString(lecture_download_enable)
            writeString(pdf_url)
            writeString(pdf_filename)
            writeString(chapter_name)
            writeInt(chapter_id)
            writeInt(lesson_id)
            writeString(lesson_name)
            writeInt(teacher_id)
            writeString(teacher_name)
            writeString(profile_image_url)
            writeString(title)
            writeString(lesson_type)
            writeInt(is_preview)
            writeInt(test_status)
            writeFloat(study_percent)
            writeString(test_io)
            // The flag is 0 when video_urls is absent. It is 1 when VideoInfo's own fields follow,
            // and createFromParcel hands those fields to VideoInfo.CREATOR only after it reads
            // that 1.
            if (video_urls == null) writeInt(0) else {
                writeInt(1)
                video_urls?.writeToParcel(parcel, flags)
            }
            // This uses the same 0/1 presence flag as video_urls, placed right after it, so
            // AudioInfo's fields only follow a 1.
            if (audio_info == null) writeInt(0) else {
                writeInt(1)
                audio_info?.writeToParcel(parcel, flags)
            }
            writeString(allowPlayAndTest)
            // createStringArrayList on the reading side restores this as an ArrayList, and a null
            // list is read back as null.
            writeStringList(ppt_image)
            writeInt(is_last)
            // true is written as 1 and false as 0. The reader treats any nonzero int as true.
            writeInt(if (isView) 1 else 0)
            writeInt(if (isAutoPlay) 1 else 0)
        }
    }

    override fun describeContents() = 0
}

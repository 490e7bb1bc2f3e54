/*
 * Carries one course's listing data (ids, title, prices, status codes, media lengths, progress,
 * timestamps and a selection flag) as mutable properties that can be passed between Android
 * components as a Parcelable. The long constructor gives every parameter a default, so callers
 * pass only what they have, and the no-argument constructor yields an all-default object.
 * writeToParcel and CREATOR.createFromParcel must walk the 27 values in exactly the same order,
 * because a Parcel records only the values and not their names.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

class CourseInfo : Parcelable {
    constructor(
            cid: Int = 0,
            order_id: Int = 0,
            ccid: Int = 0,
            title: String? = null,
            cover: String? = null,
            price: Float = 0f,
            money: Float = 0f,
            vip_price: Float = 0f,
            joined_number: String? = null,
            comment_starts: Float = 0f,
            lesson_number: Int = 0,
            kurse_status: String? = null,
            video_status: Int = 0,
            audio_status: Int = 0,
            live_status: Int = 0,
            course_type: Int = 0,
            progress: Int = 0,
            update_timestamp: String? = null,
            start_time: String? = null,
            status: Int = 0,
            create_timestmp: String? = null,
            video_length: Float = 0f,
            audio_length: Float = 0f,
            isSelected: Boolean = false,
            profile_image_url: String? = null,
            course_length: Float = 0f,
            teacher_name: String? = null) {
        // The property initializers declared further down run before this body, so each assignment
        // here replaces that initializer's value with the argument. When an argument is omitted,
        // the parameter's default (0, 0f, false or null) is what ends up stored.
        this.cid = cid
        this.order_id = order_id
        this.ccid = ccid
        this.title = title
        this.cover = cover
        this.price = price
        this.money = money
        this.vip_price = vip_price
        this.joined_number = joined_number
        this.comment_starts = comment_starts
        this.lesson_number = lesson_number
        this.kurse_status = kurse_status
        this.video_status = video_status
        this.audio_status = audio_status
        this.live_status = live_status
        this.course_type = course_type
        this.progress = progress
        this.update_timestamp = update_timestamp
        this.start_time = start_time
        this.status = status
        this.create_timestmp = create_timestmp
        this.video_length = video_length
        this.audio_length = audio_length
        this.isSelected = isSelected
        this.profile_image_url = profile_image_url
        this.course_length = course_length
        this.teacher_name = teacher_name
    }

    // Parameterless constructor visible to Java callers and reflection-based deserializers
    constructor() : this(0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The String fields are nullable and go through writeString, which accepts null, so a null
     * title or cover is read back as null by readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(order_id)
        parcel.writeInt(ccid)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeFloat(price)
        parcel.writeFloat(money)
        parcel.writeFloat(vip_price)
        parcel.writeString(joined_number)
        parcel.writeFloat(comment_starts)
        parcel.writeInt(lesson_number)
        parcel.writeString(kurse_status)
        parcel.writeInt(video_status)
        parcel.writeInt(audio_status)
        parcel.writeInt(live_status)
        parcel.writeInt(course_type)
        parcel.writeInt(progress)
        parcel.writeString(update_timestamp)
        parcel.writeString(start_time)
        parcel.writeInt(status)
        parcel.writeString(create_timestmp)
        parcel.writeFloat(video_length)
        parcel.writeFloat(audio_length)
        // The selection flag uses the same 1 or 0 Int encoding as other Booleans here, and the
        // reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(profile_image_url)
        parcel.writeFloat(course_length)
        parcel.writeString(teacher_name)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseInfo> = object : Parcelable.Creator<CourseInfo> {
            override fun createFromParcel(parcel: Parcel): CourseInfo {
                // Values are read in sequence and passed by position, so this call has to match
                // both the write order above and the constructor's parameter order. For example,
                // the three readFloat calls after cover fill price, money and vip_price, and
                // swapping any two writes would shift every later value into the wrong field.
                return CourseInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readString(), parcel.readFloat(), parcel.readString())
            }

            // Returns an array of the requested size with every slot null, typed for this class.
            override fun newArray(size: Int): Array<CourseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These are declared after the companion object, but their initializers still run before any
     * constructor body. Because every property is a var, any holder of the object can change it
     * after construction.
     */
    var cid: Int = 0
    var order_id: Int = 0
    var ccid: Int = 0
    var title: String? = null
    var cover: String? = null
    var price: Float = 0f
    var money: Float = 0f
    var vip_price: Float = 0f
    var joined_number: String? = null
    var comment_starts: Float = 0f
    var lesson_number: Int = 0
    var kurse_status: String? = null
    var video_status: Int = 0
    var audio_status: Int = 0
    var live_status: Int = 0
    var course_type: Int = 0
    var progress = 0
    var update_timestamp: String? = null
    var start_time: String? = null
    var status: Int = 0
    var create_timestmp: String? = null
    var video_length: Float = 0f
    var audio_length: Float = 0f
    var isSelected: Boolean = false
    var profile_image_url: String? = null
    var course_length: Float = 0f
    var teacher_name: String? = null
}

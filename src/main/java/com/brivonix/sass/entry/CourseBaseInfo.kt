/*
 * Holds one course's base details and lets Android pass them between components as a Parcelable.
 * writeToParcel flattens every field into a Parcel in a fixed sequence. The nested Creator
 * rebuilds the object by reading the same values back in exactly that sequence, so the two methods
 * must always change together. Nullable nested objects and the file list are each preceded by an
 * int presence flag, which lets the reader tell null apart from an empty value. The companion
 * CREATOR is how the platform obtains the Creator.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every constructor parameter is a mutable property, so the generated equals, hashCode, toString
 * and copy all take in the nested list and objects too.
 */
data class CourseBaseInfo(
    var cid: Int,
    var ccid: Int,
    var attribute_id: Int,
    var title: String?,
    var cover: String?,
    var price: Float,
    var vip_price: Float,
    var joined_number: String?,
    var comment_starts: Float,
    var joined_status: Int, // 是否参与了该课程
    var description: String?,
    var description_html: String?,
    var available_for_company: Int,
    var ccid_for_company: Int,
    var price_type_for_company: Int, // 加入课程在不同用户下的权限 0 立即学习 1收费
    var test_io: Int,// 是否是考试课
    var lesson_number: Int,
    var kurse_status: Int,
    var force_test: Int,
    var integral: Int, // 积分数
    var start_time: String?, // 开始时间
    var video_status: Int, // 是否显示视频课，1显示，0隐藏
    var audio_status: Int,
    var live_status: Int,
    var before_class_files: List<BeforeClassFilesBean>?,
    var all_video_length: Float,
    var all_audio_length: Float,
    var otherBuyButton: Int, // 首页左边按钮点了之后反馈可能有多个报名按钮
    var force_study_plan: Int,
    var set_plan_status: Int,
    var vip_status: VipInStatus?,
    var pv_num: Int,
    var buttonList: ButtonListBean?,
    var hasAttachmentFile: Int,  // 0 无附件 ,1有附件
    @field:SerializedName("attachment_file_url") var attachment_file_Url: String?
) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order that createFromParcel reads them. Adding, removing or
     * reordering a write without changing the matching read shifts every later value and corrupts
     * the rebuilt object without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(ccid)
        parcel.writeInt(attribute_id)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeFloat(price)
        parcel.writeFloat(vip_price)
        parcel.writeString(joined_number)
        parcel.writeFloat(comment_starts)
        parcel.writeInt(joined_status)
        parcel.writeString(description)
        parcel.writeString(description_html)
        parcel.writeInt(available_for_company)
        parcel.writeInt(ccid_for_company)
        parcel.writeInt(price_type_for_company)
        parcel.writeInt(test_io)
        parcel.writeInt(lesson_number)
        parcel.writeInt(kurse_status)
        parcel.writeInt(force_test)
        parcel.writeInt(integral)
        parcel.writeString(start_time)
        parcel.writeInt(video_status)
        parcel.writeInt(audio_status)
        parcel.writeInt(live_status)
        // A null list is written as a single 0. Otherwise the writer emits 1, the size, then each
        // element's own payload. With two files the stream holds 1, 2, file A, file B. An empty
        // list writes 1, 0, so it comes back as an empty list rather than null.
        if (before_class_files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(before_class_files!!.size)
            for (it in before_class_files!!) {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeFloat(all_video_length)
        parcel.writeFloat(all_audio_length)
        parcel.writeInt(otherBuyButton)
        parcel.writeInt(force_study_plan)
        parcel.writeInt(set_plan_status)
        // This uses the same presence-flag scheme as the file list, so a missing vip_status costs
        // one int and no payload.
        if (vip_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vip_status!!.writeToParcel(parcel,flags)
        }
        parcel.writeInt(pv_num)
        // The flag is written even when buttonList is null, so the reader stays aligned for the
        // hasAttachmentFile and URL fields that follow.
        if (buttonList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonList!!.writeToParcel(parcel,flags)
        }
        parcel.writeInt(hasAttachmentFile)
        parcel.writeString(attachment_file_Url)
    }

    /**
     * Reads from a cursor that only moves forward, so each read consumes exactly what the matching
     * write produced, and in the same order.
     */
    class Creator : Parcelable.Creator<CourseBaseInfo> {
        override fun createFromParcel(parcel: Parcel): CourseBaseInfo {
            val cid = parcel.readInt()
            val ccid = parcel.readInt()
            val attribute_id = parcel.readInt()
            val title = parcel.readString()
            val cover = parcel.readString()
            val price = parcel.readFloat()
            val vip_price = parcel.readFloat()
            val joined_number = parcel.readString()
            val comment_starts = parcel.readFloat()
            val joined_status = parcel.readInt()
            val description = parcel.readString()
            val description_html = parcel.readString()
            val available_for_company = parcel.readInt()
            val ccid_for_company = parcel.readInt()
            val price_type_for_company = parcel.readInt()
            val test_io = parcel.readInt()
            val lesson_number = parcel.readInt()
            val kurse_status = parcel.readInt()
            val force_test = parcel.readInt()
            val integral = parcel.readInt()
            val start_time = parcel.readString()
            val video_status = parcel.readInt()
            val audio_status = parcel.readInt()
            val live_status = parcel.readInt()
            var before_class_files: MutableList<BeforeClassFilesBean>? = null
            // Any nonzero flag counts as present. The size that follows pre-sizes the ArrayList
            // and sets how many elements BeforeClassFilesBean.CREATOR decodes in turn.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                before_class_files = ArrayList(size)
                for (i in 0 until size) {
                    before_class_files.add(BeforeClassFilesBean.CREATOR.createFromParcel(parcel))
                }
            }
            val all_video_length = parcel.readFloat()
            val all_audio_length = parcel.readFloat()
            val otherBuyButton = parcel.readInt()
            val force_study_plan = parcel.readInt()
            val set_plan_status = parcel.readInt()
            var vip_status: VipInStatus? = null
            // This flag read must come right after set_plan_status, because that is where the
            // writer placed it.
            if (parcel.readInt() != 0) {
                vip_status = VipInStatus.CREATOR.createFromParcel(parcel)
            }
            val pv_num = parcel.readInt()
            var buttonList: ButtonListBean? = null
            if (parcel.readInt() != 0) {
                buttonList = ButtonListBean.CREATOR.createFromParcel(parcel)
            }
            val hasAttachmentFile = parcel.readInt()
            val attachment_file_Url = parcel.readString()
            // Arguments are passed by position, so this list must follow the constructor's
            // parameter order and not the read order, even though the two currently match.
            return CourseBaseInfo(
                cid,
                ccid,
                attribute_id,
                title,
                cover,
                price,
                vip_price,
                joined_number,
                comment_starts,
                joined_status,
                description,
                description_html,
                available_for_company,
                ccid_for_company,
                price_type_for_company,
                test_io,
                lesson_number,
                kurse_status,
                force_test,
                integral,
                start_time,
                video_status,
                audio_status,
                live_status,
                before_class_files,
                all_video_length,
                all_audio_length,
                otherBuyButton,
                force_study_plan,
                set_plan_status,
                vip_status,
                pv_num,
                buttonList,
                hasAttachmentFile,
                attachment_file_Url
            )
        }

        /**
         * The framework calls this when it needs a typed array; every slot starts out as null.
         */
        override fun newArray(size: Int): Array<CourseBaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks by
         * reflection for a Parcelable class's Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBaseInfo> = Creator()
    }

}

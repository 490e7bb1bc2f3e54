/*
 * Holds the details of one live course as a mutable record that Gson fills from JSON and that
 * Android can pass between screens as a Parcelable.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveDetailEntry(
    @SerializedName("infoId") var infoId: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("coverUrl") var coverUrl: String = "",
    @SerializedName("startTime") var startTime: String = "",
    @SerializedName("attachmentUrl") var attachmentUrl: String = "",
    @SerializedName("liveStatus") var liveStatus: Int = 0,
    @SerializedName("playHlsUrl") var playHlsUrl: String = "",
    @SerializedName("vodMp4Url") var vodMp4Url: String = "",
    @SerializedName("sourceUrl") var sourceUrl: String = "",
    @SerializedName("highDefinitionUrl") var highDefinitionUrl: String = "",
    @SerializedName("standardDefinitionUrl") var standardDefinitionUrl: String = "",
    @SerializedName("fluencyDefinitionUrl") var fluencyDefinitionUrl: String = "",
    @SerializedName("remainingFormatTime") var remainingFormatTime: String = "",
    @SerializedName("remainingTime") var remainingTime: Int = 0,
    @SerializedName("appointmentStatus") var appointmentStatus: Int = 0,
    //是否收费 1 免费 2收费 3试听
    @SerializedName("free") var free: Int = 0,
    @SerializedName("times") var times: Int = 0,
    //课程类别 1 直播
    @SerializedName("courseCategory") var courseCategory: Int = 0,
    var sptPersonalECode: Int = 0,
    var bizType: Int = 0,
    var buy: Int = 0,
    var price: Double = 0.0,
    var webcastId: String = "",
    var webUrl: String = "",
    var source: String = "",
    var lastStudyPosition: Float = 0f,
    var deptMember: Int = 0
) : Parcelable

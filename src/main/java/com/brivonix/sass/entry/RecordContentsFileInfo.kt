/*
 * Parcelable holder for a record's audio, video, image list and optional PDF, mapped from JSON
 * keys.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordContentsFileInfo(
    @SerializedName("audio")
    var audio: Audio,
    @SerializedName("video")
    var video: Video,
    @SerializedName("jpgs")
    var jpgs: List<PptData>,
    @SerializedName("pdf")
    var pdf: PptData?
) : Parcelable {
    /**
     * Empty default: new Audio and Video, no images, pdf null.
     */
    constructor() : this(Audio(), Video(), listOf(), null)
}

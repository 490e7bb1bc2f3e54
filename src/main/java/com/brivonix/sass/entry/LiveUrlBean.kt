package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 直播间地址
 */
@Parcelize
data class LiveUrlBean (var rtmp_pull_url: String?,var his_pull_url: String?,var download_url: String?,
                        var download_size: String?,var high_definition_url: String?,
                        var standard_definition_url: String?,var fluency_definition_url: String?,var length: String?):Parcelable

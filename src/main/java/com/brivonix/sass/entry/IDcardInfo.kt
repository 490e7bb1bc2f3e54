/*
 * Holds the fields read from one identity card in a Parcelable data class, so a record can travel
 * between Android components.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *describe：身份证信息类
 */
@Parcelize
data class IDcardInfo(
    var Address: String,
    var AdvancedInfo: String,
    var Authority: String,
    var Birth: String,
    var IdNum: String,
    var Name: String,
    var Nation: String,
    var RequestId: String,
    var Sex: String,
    var varidDate: String
) : Parcelable {
    /**
     * The no-argument form fills every field with an empty string.
     */
    constructor():this("","","","","","","","","","")
}

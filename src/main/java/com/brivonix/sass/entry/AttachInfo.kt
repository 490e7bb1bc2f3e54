/*
 * Parcelable record of attachment details whose string fields default to null.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachInfo(var id:Int,var model:String ?= null,var type:String ?= null,var macid:String ?= null,var plate:String ?= null,var beginTime:String ?= null,var month:Int, var storeID:Int):Parcelable{
    /**
     * No-argument constructor sets the ints to zero and every optional string to null.
     */
    constructor() : this(0, null, null, null, null, null, 0,0)
}

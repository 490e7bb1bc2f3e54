package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The group order of a device order (GroupOrderData); nothing reads its fields.
 */
@Parcelize
class GroupOrder : Parcelable

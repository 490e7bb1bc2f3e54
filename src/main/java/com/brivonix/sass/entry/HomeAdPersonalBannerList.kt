/*
 * Plain data class holding five banner fields, with no Parcelable support.
 */
package com.brivonix.sass.entry

data class HomeAdPersonalBannerList (
    var linkValue: String,
    var imageUrl: String,
    var linkType: String,
    var permission: Int,
    var adId: Int)

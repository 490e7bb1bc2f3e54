/*
 * Category with two ids, a name, an image URL, second-level entries and a check flag.
 */
package com.brivonix.sass.entry

data class CompanyCategoryList(
    var ccid:Int,
    var name : String,
    var imageUrl : String, //图片
    var id: Int,
    var secondLevel :List<CompanySecondLevel>,
    var isCheck : Boolean)

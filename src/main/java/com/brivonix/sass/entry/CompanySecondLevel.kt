/*
 * Mutable data class for one second-level entry that holds its CompanyThirdLevel children.
 */
package com.brivonix.sass.entry

data class CompanySecondLevel (
    var ccid:Int,
    var name:String,
    var id:Int,
    var imageUrl:String,
    var thirdLevel:List<CompanyThirdLevel>,
    var isCheck:Boolean
)

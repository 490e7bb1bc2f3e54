/*
 * Holds one entry with ids, a name, an image URL and a check flag.
 */
package com.brivonix.sass.entry

data class CompanyThirdLevel(var ccid:Int,var name:String,var id:Int, var imageUrl:String , var isCheck:Boolean) {
}

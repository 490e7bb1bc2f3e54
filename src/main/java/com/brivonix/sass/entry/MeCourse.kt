/*
 * Mutable data holder for one course entry, its MeSecondLevel list and an isCheck flag.
 */
package com.brivonix.sass.entry

data class MeCourse(var ccid:Int,var name: String,var id:Int,var secondLevel: List<MeSecondLevel>,var isCheck :Boolean)

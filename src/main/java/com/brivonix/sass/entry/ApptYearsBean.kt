/*
 * Groups appointment records under a date string, with a selection flag.
 */
package com.brivonix.sass.entry

data class ApptYearsBean(var date:String,var apptRecordList:MutableList<ApptDateBean>,var isSelect:Boolean)

/*
 * Wraps one page of record entries together with the total record and page counts.
 */
package com.brivonix.sass.entry

data class HomeMyLatestRecord(
    var totalRecords: Int, //总记录条数
    var totalPages: Int, //  总页数
    var list: MutableList<HomeMyLatestRecordList>,
)

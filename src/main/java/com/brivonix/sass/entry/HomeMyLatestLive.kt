/*
 * Holds one page of latest live items plus record and page totals.
 */
package com.brivonix.sass.entry

data class HomeMyLatestLive(
        var totalRecords: Int,
        var totalPages: Int,
        var list: List<HomeMyLatestLiveList>
)

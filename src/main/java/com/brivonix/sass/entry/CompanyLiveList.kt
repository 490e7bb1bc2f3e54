/*
 * Wraps a list of CompanyLiveBean items in a single mutable data class.
 */
package com.brivonix.sass.entry

data class CompanyLiveList (
    var list:List<CompanyLiveBean>
)

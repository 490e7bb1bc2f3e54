package com.brivonix.sass.entry

/**
 * 智能法规
 */
data class ZnfgBean(
    var lawsList: List<ZnfgList>
)

/*
 * Holds a resource package's summary: title, count, size and creation time.
 */
package com.brivonix.sass.entry

data class ProFilePkgBean(
    var resPkgId: Int,
    var count: Int,
    var tdlc: Int,
    var title: String,
    var size: Double,
    var createTime: String
)

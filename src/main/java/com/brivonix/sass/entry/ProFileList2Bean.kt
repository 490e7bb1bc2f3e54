/*
 * Pairs a mutable list of ProFileListBean entries with a resPkgName string.
 */
package com.brivonix.sass.entry

data class ProFileList2Bean(
    var resList: MutableList<ProFileListBean>,
    var resPkgName: String
)

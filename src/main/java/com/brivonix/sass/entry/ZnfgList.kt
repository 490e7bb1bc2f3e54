/*
 * Holds one entry's title, issuing organization and url; ZnfgBean.lawsList holds these.
 */
package com.brivonix.sass.entry

data class ZnfgList(
    var title: String,
    var issueOrganization: String,
    var url: String
)

/*
 * Groups a list of CompanyList entries with mobile and userType strings.
 */
package com.brivonix.sass.entry

data class CompanyBean(var companyList: List<CompanyList>,var mobile: String,var userType: String)

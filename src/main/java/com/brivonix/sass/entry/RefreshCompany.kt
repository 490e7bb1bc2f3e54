/*
 * Carries one mutable string, with equals, hashCode and copy generated from it.
 */
package com.brivonix.sass.entry

data class RefreshCompany (var refreshCompany :String )

/*
 * Pairs an account string with a pwd string in one mutable value.
 */
package com.brivonix.sass.entry

data class AccountBean(
    var account: String,
    var pwd: String
)

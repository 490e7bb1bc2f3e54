/*
 * Groups a province's id and name with its mutable list of cities.
 */
package com.brivonix.sass.entry

data class AddressBean(
    var provinceId: String,
    var provinceName: String,
    var citys: MutableList<AddressCityBean>,
)

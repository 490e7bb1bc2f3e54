/*
 * Holds one city's name and string id, the items of AddressBean.citys.
 */
package com.brivonix.sass.entry

data class AddressCityBean(
    var cityName: String,
    var cityId: String,
)

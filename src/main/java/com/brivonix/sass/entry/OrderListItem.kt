package com.brivonix.sass.entry

/**
 * A page of getOrderProductList; list is null when the server sends none.
 */
data class OrderListItem(
    var list: List<OrderItem>? = null,
    var total: Int = 0
)

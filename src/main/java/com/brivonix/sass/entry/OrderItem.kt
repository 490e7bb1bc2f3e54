package com.brivonix.sass.entry

/**
 * One row of "my orders" (getOrderProductList). The first seven components are read by position
 * in MyOrderActivity: courseId, courseName, courseType (1 live, 2 recorded), infoId, recordId,
 * tagId, productType (2 course, 3 course package, 4 topic).
 */
data class OrderItem(
    var courseId: Int = 0,
    var courseName: String? = null,
    var courseType: Int = 0,
    var infoId: Int = 0,
    var recordId: Int = 0,
    var tagId: Int = 0,
    var productType: Int = 0,
    var createTime: String? = null,
    var price: String? = null,
    var paidAmount: String? = null
)

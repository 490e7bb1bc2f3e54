package com.brivonix.sass.entry

open class BaseData<T>() {
    /**
     * Reading code or msg before assignment throws, since lateinit has no default.
     */
    lateinit var code: String
    lateinit var msg: String

    /**
     * Alias of msg: reading or setting message reads or sets msg.
     */
    var message: String
        get() = msg
        set(value) {
            msg = value
        }

    // Not backed by a field: reading always throws, writing is ignored.
    var data: T
        get() = TODO()
        set(value) {}

}

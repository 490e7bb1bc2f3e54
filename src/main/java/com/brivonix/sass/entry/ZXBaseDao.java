/*
 * Gson-mapped base response holding a numeric code and a message, with no accessors.
 */
package com.brivonix.sass.entry;

import com.google.gson.annotations.SerializedName;

public class ZXBaseDao {
    @SerializedName(value="code")
    private Integer code;
    @SerializedName(value="msg")
    private String msg;

}

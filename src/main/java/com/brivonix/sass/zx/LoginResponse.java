/*
 * Gson model of a login reply, holding the nested account record under "info" plus token and type
 * strings. Each field stays null when its key is absent.
 */
package com.brivonix.sass.zx;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("info")
    @Expose
    private InfoEntity info;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;

    public InfoEntity getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }
}

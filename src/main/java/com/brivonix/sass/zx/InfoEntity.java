/*
 * Gson model of the account record in a login reply. Each field is bound to a snake_case JSON key
 * through @SerializedName, and its getter is named after that key. @Expose only matters when the
 * Gson instance excludes fields without it. Missing int keys stay 0 and missing strings stay null,
 * so callers should not take 0 or null for real values.
 */
package com.brivonix.sass.zx;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoEntity {
    /**
     * The device count arrives as a string, not a number, so callers must parse it to do
     * arithmetic.
     */
    @SerializedName("device_sum")
    @Expose
    private String deviceSum;
    @SerializedName("business_type")
    @Expose
    private int businessType;
    @SerializedName("gps_type")
    @Expose
    private String gpsType;
    @SerializedName("authority")
    @Expose
    private int authority;
    @SerializedName("role")
    @Expose
    private int role;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("link_phone")
    @Expose
    private String linkPhone;
    @SerializedName("link_user_name")
    @Expose
    private String linkUserName;
    /**
     * Holds the numeric id of a parent record, read as an int.
     */
    @SerializedName("parent_id")
    @Expose
    private int parentId;
    @SerializedName("headimg")
    @Expose
    private String headimg;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("id")
    @Expose
    private int id;

    public String getDevice_sum() {
        return deviceSum;
    }

    public int getBusiness_type() {
        return businessType;
    }

    public String getGps_type() {
        return gpsType;
    }

    public int getAuthority() {
        return authority;
    }

    public int getRole() {
        return role;
    }

    public String getAddress() {
        return address;
    }

    public String getLink_phone() {
        return linkPhone;
    }

    public String getLink_user_name() {
        return linkUserName;
    }

    public int getParent_id() {
        return parentId;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getName() {
        return name;
    }

    public String getUser_name() {
        return userName;
    }

    public int getId() {
        return id;
    }
}

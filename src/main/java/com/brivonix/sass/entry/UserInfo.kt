package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both mobile and phone hold a number as String; depts is mutable, so holders share edits to the
 * same list.
 */
@Parcelize
data class UserInfo(
    /** 公司名称 */
    var companyName: String,
    /** 公司部门ID */
    var currentCompanyDeptId: Int,
    /** 电话号 */
    var mobile: String,
    /** 昵称 */
    var nickname: String,
    /** 头像url */
    var profileImageUrl: String,
    /** 用户的登陆凭证 */
    var token: String,
    /** 登陆账号 */
    var phone: String,
    /** 拥有公司个数 */
    var userCompanyCount: Int,
    /** 省份名称 */
    var provinceName: String,
    /** 省份id  */
    var provinceId: Int,
    /** 市id */
    var cityId: Int,
    /** 城市名称 */
    var cityName: String,
    /** 性别 */
    var sex: Int,
    /** 别名 */
    var alias: Int,
    /** 部门id和name部门的列表 */
    var depts: MutableList<Depts>
) : Parcelable

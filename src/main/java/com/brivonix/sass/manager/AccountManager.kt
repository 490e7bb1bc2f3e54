/*
 * Keeps the signed-in user's profile as a JSON string in preferences under "userInfo". Reads
 * decode it with Gson each time, and saving also stores the user's token.
 */
package com.brivonix.sass.manager

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.brivonix.sass.entry.UserInfo
import com.brivonix.sass.utils.PrfUtils

class AccountManager: BaseManager() {
    private var embUserInfo: UserInfo?  = null
    var gson = Gson()

    /**
     * Returns null when nothing is stored. Otherwise it decodes a new object on every call, so
     * changes to a returned instance are not saved.
     */
    fun getUserInfo(): UserInfo?{
        if (TextUtils.isEmpty(PrfUtils.getStrParams("userInfo"))){
            return null
        }
        return gson.fromJson(PrfUtils.getStrParams("userInfo"),UserInfo::class.java)
    }

    fun setUserInfo(embUserInfo: UserInfo){
        PrfUtils.saveStrParams("userInfo", gson.toJson(embUserInfo))
        // The same token is written under both "token" and "Authorization".
        PrfUtils.saveStrParams("token",embUserInfo.token)
        PrfUtils.saveStrParams("Authorization",embUserInfo.token)
    }

   fun clearUserInfo(){
       PrfUtils.clearInfo()
    }

    override fun onCreate(context: Context) {
        embUserInfo = Gson().fromJson(PrfUtils.getStrParams("userInfo"), UserInfo::class.java)
    }

    override fun onDestroy() {

    }
}

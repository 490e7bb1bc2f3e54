/*
 * Keeps the timing and flag state for a periodic check, a hideable text view and a cached
 * department-expiry query result in shared preferences. saveLastCheckTime and isOverTwoHours share
 * the check timestamp. saveHideTime, shouldShowTextView and resetTextViewState share the hide flag
 * and time. Every method uses one preferences handle taken from the App singleton.
 */
package com.brivonix.sass.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.brivonix.sass.App

class TimeManager(context: Context) {

    /**
     * packageName + "_preferences" is the default preferences file name, so other settings share
     * this file.
     */
    private val sharedPref: SharedPreferences = App.getInstance()
        .getSharedPreferences(
            App.getInstance().packageName + "_preferences", Context.MODE_MULTI_PROCESS
        )

    companion object {
        private const val KEY_LAST_CHECK_TIME = "last_check_time"
        private const val KEY_LAST_HIDE_TIME = "last_hide_time"
        private const val KEY_IS_TEXTVIEW_HIDDEN = "is_textview_hidden"
        private const val KEY_DEPT_EXPIRE_RESULT = "dept_expire_result"
        private const val TWO_HOURS = 3 * 60 * 1000L // 3分钟
        private const val TWENTY_FOUR_HOURS = 24 * 60 * 60 * 1000L // 24小时
    }

    // 保存当前时间
    fun saveLastCheckTime() {
        Log.e("TAG_检查时间", "保存时间")
        // commit writes synchronously, so the timestamp is stored before the method returns,
        // unlike the apply calls below.
        sharedPref.edit().putLong(KEY_LAST_CHECK_TIME, System.currentTimeMillis()).commit()
    }

    // 判断距上次检查是否超过 TWO_HOURS 间隔
    fun isOverTwoHours(): Boolean {
        val lastCheckTime = sharedPref.getLong(KEY_LAST_CHECK_TIME, 0)
        Log.e("TAG_检查时间", "lastCheckTime=${lastCheckTime}")
        // A missing timestamp reads as 0, so the first check is always due.
        if (lastCheckTime == 0L) return true

        val currentTime = System.currentTimeMillis()
        Log.e("TAG_检查时间", "currentTime=${currentTime}")
        // Because of abs, a clock moved back by more than the interval also counts as due;
        // last=1,000,000 and now=700,000 gives 300,000 > 180,000.
        return Math.abs(currentTime - lastCheckTime) > TWO_HOURS
    }

    // 记录textView隐藏的时间
    fun saveHideTime() {

        // Both keys go in one commit, so the flag and the time are saved together.
        sharedPref.edit()
            .putLong(KEY_LAST_HIDE_TIME, System.currentTimeMillis())
            .putBoolean(KEY_IS_TEXTVIEW_HIDDEN, true)
            .commit()

    }

    // 判断是否应该显示textView
    fun shouldShowTextView(): Boolean {
        // 如果从未隐藏过，应该显示
        if (!sharedPref.getBoolean(KEY_IS_TEXTVIEW_HIDDEN, false)) return true

        val lastHideTime = sharedPref.getLong(KEY_LAST_HIDE_TIME, 0)
        // A set flag with no stored time is treated as showable.
        if (lastHideTime == 0L) return true

        val currentTime = System.currentTimeMillis()
        // 距离上次隐藏超过24小时才显示
        return Math.abs(currentTime - lastHideTime) > TWENTY_FOUR_HOURS
    }

    // 重置textView显示状态
    fun resetTextViewState() {
        sharedPref.edit()
            .remove(KEY_LAST_HIDE_TIME)
            .putBoolean(KEY_IS_TEXTVIEW_HIDDEN, false)
            .apply()
    }

    /**
     * 保存部门到期接口查询结果
     */
    fun saveDeptExpireResult(result: String) {
        sharedPref.edit()
            .putString(KEY_DEPT_EXPIRE_RESULT, result)
            .apply()
    }

    /**
     * 获取部门到期接口查询结果
     */
    fun getDeptExpireResult(): String {
        // A missing value and a stored null both come back as an empty string.
        return sharedPref.getString(KEY_DEPT_EXPIRE_RESULT, "") ?: ""
    }

    /**
     * 清除所有记录
     */
    fun clearAllTimeRecords() {
        // Only the keys declared here are removed, since the file is shared with other settings.
        sharedPref.edit()
            .remove(KEY_LAST_CHECK_TIME)
            .remove(KEY_LAST_HIDE_TIME)
            .remove(KEY_IS_TEXTVIEW_HIDDEN)
            .remove(KEY_DEPT_EXPIRE_RESULT)
            .apply()
    }
}

/*
 * Handles a tap on the playback notification by reading recordType and recordId from the StarrySky
 * now-playing song's headData. For type 1 it pauses playback, closes the notification, reports
 * study progress and opens VodPlayerNewActivity. For type 3 it opens PlayDetailActivity with the
 * current position, duration, playing state, title and URL, so that page can carry on with the
 * same audio. An empty recordType, or any other type, does nothing.
 */
package com.brivonix.sass

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.brivonix.sass.record.PlayDetailActivity
import com.brivonix.sass.ui.activity.VodPlayerNewActivity
import com.brivonix.sass.utils.ActivityTracker
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.lzx.starrysky.StarrySky
import com.zhouyou.http.EasyHttp

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtils.e("TAG_通知","点击通知")
        val currentSongInfo = StarrySky.with().nowPlayingSongInfo
        val headData = currentSongInfo!!.headData!!
        val recordType = headData["recordType"]
        val recordId = headData["recordId"]
        if (recordType.isNullOrEmpty()) return
        // 点击通知跳转到播放页面
        val replace = recordId!!.replace("\"", "")
        if (recordType.toInt() == 1) {
            // Pauses both by broadcast action and directly, before progress is reported, so
            // updateStudyProgress reads the position after the pause request.
            val stopIntent = Intent("com.lzx.starrysky.pause")
            context?.sendBroadcast(stopIntent)
            StarrySky.with().pauseMusic() // 在页面加载完成之前，先暂停下播放
            StarrySky.closeNotification() // 再清除下通知，因为这里就是通知点击的
            updateStudyProgress(replace)
            val deptId = PrfUtils.getDeptId()
            val newIntent = Intent(context, VodPlayerNewActivity::class.java)
            newIntent.putExtra("recordId", replace.toInt())
            newIntent.putExtra("deptId", deptId)
            newIntent.putExtra("DialogForDetails", false)
            newIntent.putExtra("isNotification",true)
            newIntent.putExtra("UpDeptId",PrfUtils.getUpDeptId())
            // CLEAR_TOP finishes activities above an existing instance of the target in its task
            // instead of stacking a second one.
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityTracker.getValidTop().startActivity(newIntent)
        } else if (recordType.toInt() == 3) {
            val pinIntent = Intent(context, PlayDetailActivity::class.java)
            pinIntent.putExtra("recordId",replace)
            // Type 3 leaves playback running and hands its state to the page.
            pinIntent.putExtra("progress", StarrySky.with().playingPosition) // 存放当前进度
            pinIntent.putExtra("maxProgress", StarrySky.with().duration) // 存放音频总时长进度
            pinIntent.putExtra("playing", StarrySky.with().isPlaying) // 音频播放状态
            pinIntent.putExtra("isShow", true)
            pinIntent.putExtra("title", currentSongInfo.songName) // 课节标题
            pinIntent.putExtra("sourceUrl", StarrySky.with().nowPlayingSongUrl) // 音频地址
            pinIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityTracker.getValidTop().startActivity(pinIntent)
        }
    }

    // 上报学习进度
    private fun updateStudyProgress(id: String?) {
        // Posts the lesson's study progress as JSON to a fixed updateStudyProgress endpoint; both
        // outcomes only go to BaseCallBack's default handlers.
        val upDeptId = PrfUtils.getUpDeptId()
        val maps = HashMap<String?, String?>()
        maps["deptId"] = PrfUtils.getUpDeptId().toString()
        maps["recordId"] = id //  录播记录id
        maps["lessonId"] = StarrySky.with().nowPlayingSongId //  课时id
        val progress = StarrySky.with().playingPosition
        // Example: progress 95400 ms with curPosition 30000 ms gives 65.4, which is sent as 65;
        // the next line sends the position itself in whole seconds, so 95400 becomes 95.
        maps["studyTime"] = Math.round((progress - App.getInstance().curPosition) / 1000.0).toString() //  本次学习时长，单位：秒
        maps["studyLessonPosition"] = (progress / 1000).toString() //  观看到时间点(秒)
        val nowPlayingSongInfo = StarrySky.with().nowPlayingSongInfo
        if (nowPlayingSongInfo != null) {
            // The position is also stored in the playing song's headData under currentProgress.
            nowPlayingSongInfo.headData!!["currentProgress"] = progress.toString()
            LogUtils.e("TAG_上报学习进度1", "params=$maps")
        }
        val token = PrfUtils.getToken()
        // The DeptId header is the saved dept id when the up-dept id differs from
        // Constants.deptId, and Constants.deptId otherwise; the body's deptId is always the
        // up-dept id.
        EasyHttp.post("updateStudyProgress")
            .baseUrl("https://saas.portal.example/api/app/")
            .headers("Authorization", token)
            .headers("TopDeptId", PrfUtils.getTopDeptId().toString())
            .headers(
                "DeptId",
                if (upDeptId != Constants.deptId) PrfUtils.getDeptId()
                    .toString() else Constants.deptId.toString()
            )
            .headers("VersionCode", App.getInstance().versionName)
            .headers("DeviceType", "android")
            .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
            .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
            .upString(Gson().toJson(maps), "application/json")
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(t: String, message: String) {
                    super.onSuccess(t, message)
                }

                override fun onError(code: Int, errorMsg: String) {
                    super.onError(code, errorMsg)
                }
            })
    }

}

/*
 * Handles the reply to a PPT list request for one recording. On success the reply is cached to a
 * per-user, per-department, per-recording file, passed to the activity and followed by a download
 * state check. On error the message is toasted and the refresh is closed.
 */
package com.brivonix.sass.ui.activity

import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.utils.FileUtils
import com.brivonix.sass.utils.PrfUtils

class PPTDownListCallback(
    private val deptId: Int,
    private val recordId: Int,
    private val activity: PPTDownListActivity
) : BaseCallBack<String>() {

    override fun onSuccess(resultData: String, msg: String) {
        super.onSuccess(resultData, msg)
        // With deptId 5 and recordId 42, the file name is the mobile number followed by
        // "-5-42-ppt.json".
        FileUtils.saveJsonToFile(PrfUtils.getMobile() + "-" + deptId + "-" + recordId + "-ppt.json", resultData)
        activity.updateEntry(resultData)
        activity.getDownloadTaskState()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        ToastUtil.showToast(msg)
        val binding = activity.binding
        // Ends the pull-to-refresh on the activity's list, passing null data.
        activity.finishSmartRefresh(binding.srlList, null, activity.pageSize)
    }

}

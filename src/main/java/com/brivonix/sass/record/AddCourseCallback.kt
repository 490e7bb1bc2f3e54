/*
 * Handles the add-course response. When the URI matches, it sets the play screen's permission
 * value to 1. Array responses are ignored.
 */
package com.brivonix.sass.record

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brivonix.sass.Constants
import com.brivonix.sass.http.ResponseCallback

class AddCourseCallback(private val activity: PlayDetailActivity) : ResponseCallback {
    override fun onCompleted(uri: String, result: JsonObject?) {
        if (uri.contains(Constants.addCourse)) {
            activity.viewModel?.getPermission()?.value = 1
        }
    }

    override fun onCompleted(uri: String, jsonArray: JsonArray?) {
    }
}

/*
 * Gives a named request its parsed JSON result, with one overload for an object root and one for
 * an array root.
 */
package com.brivonix.sass.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface ResponseCallback {

    void onCompleted(String requestName,JsonObject jsonObject);

    void onCompleted(String requestName,JsonArray jsonArray);

}

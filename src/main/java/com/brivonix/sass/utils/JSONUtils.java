/*
 * Reads one top-level value from JSON object text and falls back to a default.
 */
package com.brivonix.sass.utils;

import org.json.JSONObject;

public class JSONUtils {

    /**
     * The string under key in the JSON object text, or def when the text does not parse or the
     * key is missing or null. Objects and arrays come back as JSON text.
     */
    public static String getString(String json, String key, String def) {
        try {
            JSONObject object = new JSONObject(json);
            if (!object.has(key) || object.isNull(key)) {
                return def;
            }
            // Numbers and booleans come back as their text, e.g. {"n":1} gives "1".
            return object.get(key).toString();
        } catch (Exception e) {
            return def;
        }
    }
}

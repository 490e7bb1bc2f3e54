/*
 * Gson deserializer for String fields that turns a JSON null, or a missing element, into an empty
 * string.
 */
package com.brivonix.sass.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * 空字符串解析容错
 */
class StringDeserializer : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String = json?.asString ?: ""
}

/*
 * Gson serializer that writes a ProductInfo as a JSON object holding only productType, courseType
 * and courseId; the type and context arguments are not used.
 */
package com.brivonix.sass.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.brivonix.sass.entry.ProductInfo;

import java.lang.reflect.Type;

public class ProductInfoSerializer implements JsonSerializer<ProductInfo> {
    @Override
    public JsonElement serialize(ProductInfo src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("productType",src.getProductType());
        jsonObject.addProperty("courseType",src.getCourseType());
        jsonObject.addProperty("courseId",src.getCourseId());
        return jsonObject;
    }

}

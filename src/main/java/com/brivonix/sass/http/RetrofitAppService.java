/*
 * Retrofit declarations whose relative paths resolve against the base URL. Each call returns an
 * Observable of BaseEntity suited to BaseObserver.
 */
package com.brivonix.sass.http;

import com.google.gson.JsonObject;
import com.brivonix.sass.entry.CategoryEntry;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.entry.LiveListBeanNew;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitAppService {



    /**
     * The params map is sent as form-encoded fields, so values are converted to strings.
     */
    @FormUrlEncoded
    @POST("course/liveCategory")
    Observable<BaseEntity<CategoryEntry>> liveCategory(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("live/lists2")
    Observable<BaseEntity<List<LiveListBeanNew>>> lists2(@FieldMap Map<String, Object> params);


    /**
     * This call sends a JSON body instead of form fields.
     */
    @POST("api/app/getCompanyCourseInfo")
    Observable<BaseEntity<CourseIntroduceInfo>> getCompanyCourseInfo(@Body JsonObject json);



}

/*
 * Holds the LiveData for an audio course screen and fills it from network responses. getRecordList
 * sends one request through the activity's execute method and routes each reply by its URI. A
 * course-detail reply fills the lesson id, title, description, permission and the playable
 * SongInfo list. A lecture-notes reply fills the slide images, the PDF and an empty flag. A
 * related-course reply arrives as a JSON array and fills the related list. Several holders are
 * exposed as MutableLiveData, so code outside the ViewModel can write to them directly.
 */
package com.brivonix.sass.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.brivonix.sass.Constants
import com.brivonix.sass.entry.AudioDetalis
import com.brivonix.sass.entry.AudioJpgs
import com.brivonix.sass.entry.AudioPPT
import com.brivonix.sass.entry.AudioRelatedCourse
import com.brivonix.sass.http.ResponseCallback
import com.brivonix.sass.ui.activity.BaseSaasActivity
import com.lzx.starrysky.SongInfo
import com.tencent.mm.opensdk.utils.Log

class MusicViewModel : ViewModel() {

    /**
     * Filled only by the array branch of getRecordList.
     */
    private val _relatedCourseList = MutableLiveData<List<AudioRelatedCourse>>()
    val relatedCourseList: LiveData<List<AudioRelatedCourse>> = _relatedCourseList


    private val _lessonId = MutableLiveData<Int>()
    fun getLessonId(): MutableLiveData<Int> = _lessonId

    /**
     * Title and description start as empty strings, so observers get a non-null value before the
     * detail reply arrives.
     */
    private val _title = MutableLiveData<String>().apply { value = "" }
    val title: MutableLiveData<String> = _title

    private val _imageTextDescription = MutableLiveData<String>().apply { value = "" }
    fun getImageTextDescription(): MutableLiveData<String> = _imageTextDescription

    private val _contentsList = MutableLiveData<List<SongInfo>>()
    fun getContentsList(): LiveData<List<SongInfo>> = _contentsList

    private val _permission = MutableLiveData<Int>()
    fun getPermission(): MutableLiveData<Int> = _permission

    private val _jpgs = MutableLiveData<List<AudioJpgs>?>()
    val jpgs: LiveData<List<AudioJpgs>?> = _jpgs


    private var _pdf = MutableLiveData<AudioPPT?>()
    val pdf: LiveData<AudioPPT?> = _pdf

    private val _isShowPdfEmpty = MutableLiveData<Boolean>()
    fun isShowPdfEmpty(): MutableLiveData<Boolean> = _isShowPdfEmpty


    /**
     * The URI handed back to the callback picks the branch, so one method serves the detail,
     * lecture-notes and related-course requests, depending on url.
     */
    fun getRecordList(context: BaseSaasActivity, jsonObject: JsonObject, url: String) {
        context.execute(jsonObject, url,true,object : ResponseCallback {
            override fun onCompleted(uri: String, result: JsonObject) {


                if (uri.contains(Constants.getCourseDetail)) {
                    val detalis: AudioDetalis = GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                        .serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").setPrettyPrinting().create()
                        .fromJson(result,AudioDetalis::class.java)
                    // Only the pkId of the lesson list is kept as the lesson id.
                    _lessonId.value=detalis.lessonList.pkId
                    _title.value = detalis.title
                    _imageTextDescription.value = detalis.imageTextDescription
                    _permission.value = detalis.permission

                    val contentsList = ArrayList<SongInfo>()
                    detalis.contents.forEach {
                        val item = SongInfo()
                        contentsList.add(item.apply {
                            headData = HashMap<String, String>().apply {
                                // Each track carries the request's recordId as the JsonElement
                                // serializes it, so a string id keeps its JSON quotes.
                                put("recordId", jsonObject.get("recordId").toString())
                                put("lastStudyPosition", it.lastStudyPosition.toString())
                                // The progress is the position times 1000. For example, a
                                // lastStudyPosition of 12 stores "12000".
                                put("currentProgress", (it.lastStudyPosition * 1000).toString())
                                // Every track built here is tagged with record type "3".
                                put("recordType", "3")
                            }
                            songId = it.pkId.toString()
                            songUrl = it.audioDetalisInfo.audio.sourceUrl
                            songName = it.title
                            tag = "tag"
                            // All tracks share the course cover.
                            songCover=detalis.coverUrl
                        })
                    }
                    // An empty contents list leaves the previous value in place, so observers are
                    // not told about an empty list.
                    if (contentsList.size>0){
                        _contentsList.value = contentsList
                    }
                }else if (uri.contains(Constants.AUDIO_COURSELECTURENOTES)){
                    val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                        .serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").setPrettyPrinting().create()
                    // A missing jpgs field, or one of another JSON type, matches neither branch
                    // and leaves _jpgs unchanged.
                    when(result.get("jpgs")){
                        is JsonArray->{
                            val jpgs: List<AudioJpgs> = gson.fromJson(result.getAsJsonArray("jpgs"),object : TypeToken<List<AudioJpgs>>(){}.type)
                            _jpgs.value = jpgs
                        }
                        is JsonNull->{
                            _jpgs.value=null
                        }
                    }

                    // The pdf field follows the same rule: a missing field or another type leaves
                    // _pdf as it was.
                    when(result.get("pdf")){
                        is JsonObject->{
                            val pdf = result.getAsJsonObject("pdf")

                            _pdf.value=gson.fromJson(pdf,AudioPPT::class.java)
                        }
                        is JsonNull->{
                            _pdf.value=null
                        }
                    }
                   // This is true only when both fields are explicit JSON nulls. A missing field
                   // gives a Kotlin null, which is not a JsonNull, so the flag stays false.
                   _isShowPdfEmpty.value= result.get("jpgs") is JsonNull&&result.get("pdf") is JsonNull
                }
            }

            override fun onCompleted(uri: String, jsonArray: JsonArray) {      // 相关课程列表
                Log.e("TAG_相关课程==","uri="+uri)
                if (uri.contains(Constants.AUDIO_RELATEDCOURSELIST)) {
                    val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                        .serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").setPrettyPrinting().create()
                    Log.e("TAG_相关课程","result="+jsonArray)
                    val relatedCourseList = ArrayList<AudioRelatedCourse>()
                    // Each matching reply replaces the whole list. An empty array gives an empty
                    // list.
                    val items: List<AudioRelatedCourse> =gson.fromJson(jsonArray,object : TypeToken<List<AudioRelatedCourse>>(){}.type)
                    _relatedCourseList.value = items
                }
            }
        })
    }
}

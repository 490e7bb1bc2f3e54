/*
 * Carries a course group's id, name, course list and list of study counts through a Parcel.
 * writeToParcel writes the id and name, then each list as a count followed by writeParcelable
 * entries. createFromParcel reads the same sequence and restores each entry through readParcelable
 * with this class's class loader.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CourseGroupDetail(

    var courseGroupId:Int,//分组ID
    var courseGroupName:String,//分组名称
    var courseList:List<Course>,//课程列表
    var studyMemList:List<StudyNumEntry?>//学习人数

):Parcelable{

    /**
     * Defaults to id 0, an empty name and two empty lists.
     */
    constructor() : this(0, "", listOf(),listOf()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseGroupId)
        parcel.writeString(courseGroupName)
        parcel.writeInt(courseList.size)
        courseList.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Entries in this list may be null. writeParcelable accepts null and readParcelable
        // returns null for it, so the element type stays nullable.
        parcel.writeInt(studyMemList.size)
        studyMemList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CourseGroupDetail> {
        override fun createFromParcel(parcel: Parcel): CourseGroupDetail {

            val courseGroupId = parcel.readInt()
            // The name is read before either count to match the write order. The !! below relies
            // on it having been written from the non-null field.
            val courseGroupName = parcel.readString()
            val list = parcel.readInt()
            val courseList = ArrayList<Course>(list)
            for(i in 0 until list){
                courseList.add(parcel.readParcelable(CourseGroupDetail::class.java.classLoader))
            }
            val listStudy = parcel.readInt()
            val studyMem = ArrayList<StudyNumEntry?>(listStudy)
            for(i in 0 until listStudy){
                studyMem.add(parcel.readParcelable(CourseGroupDetail::class.java.classLoader))
            }
            return CourseGroupDetail(
                courseGroupId,
                courseGroupName!!,
                courseList,
                studyMem
            )
        }

        override fun newArray(size: Int): Array<CourseGroupDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseGroupDetail> = Creator()
    }
}

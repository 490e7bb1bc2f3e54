/*
 * Groups twelve lists into one data class; five share the AdBanner element type, and no property
 * has a default, so every list must be supplied.
 */
package com.brivonix.sass.entry

data class Homejx(
    var specPlanList: List<ZTLearningData>,
    var adBannerList: List<AdBanner>,
    var adCertifiedCourseList: List<AdBanner>,
    var adCourseList: List<AdBanner>,
    var adMemberServiceList: List<AdBanner>,
    var adTopBannerList: List<AdBanner>,
    var lawsList: List<Laws>,
    var teacherList: List<Teacher>,
    var coursePackageList: List<CoursePack>,
    var latestLiveList: List<LatestLive>,
    var latestAudioCourseList: List<AudioCourse>,
    var resPkgList: List<ProFilePkgBean>,
)

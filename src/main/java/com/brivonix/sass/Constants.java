/*
 * Every field of an interface is implicitly public static final, so these are fixed strings,
 * reached as Constants.NAME or by classes implementing Constants. Each absolute name is plain
 * concatenation with no separator added: it reads exactly as BASE_URL_API (or BASE_URL_API_SHARE)
 * followed by the path. A field here with the same name as one in ApiConfig hides it.
 * Constants.getCourseList is the absolute form, and ApiConfig.getCourseList is the relative one.
 */
package com.brivonix.sass;

/**
 * Endpoint addresses, header names and share links read across the app. It extends ApiConfig, so
 * the names both hold (deptId, the H5 addresses, ...) come from there.
 *
 * Ion requests (execute(...), getRequsetBuilder(...)) load the address as given, so every name
 * they use is an absolute URL under BASE_URL_API. Where ApiConfig holds only the relative path of
 * such a name, the absolute one is formed here from that path. Names that only EasyHttp uses stay
 * relative, like ApiConfig's, and resolve against the EasyHttp base.
 */
public interface Constants extends ApiConfig {

    //请求头
    String TOKEN = "token";
    /**
     * These hold header names, not their values.
     */
    String Authorization = "Authorization";

    /////////////Ion：ApiConfig中的相对路径，补全为绝对地址
    String addFreeCourse = BASE_URL_API + ApiConfig.addFreeCourse;
    String audio_updateStudyProgress = BASE_URL_API + ApiConfig.audio_updateStudyProgress;
    String getCompanyCourseCategory = BASE_URL_API + ApiConfig.getCompanyCourseCategory;
    String getCompanyCourseDetail = BASE_URL_API + ApiConfig.getCompanyCourseDetail;
    String getCompanyCourseInfo = BASE_URL_API + ApiConfig.getCompanyCourseInfo;
    String getCompanyCourseList = BASE_URL_API + ApiConfig.getCompanyCourseList;
    String getCourseDetail = BASE_URL_API + ApiConfig.getCourseDetail;
    String getCourseList = BASE_URL_API + ApiConfig.getCourseList;
    String getExternalServiceUrl = BASE_URL_API + ApiConfig.getExternalServiceUrl;
    String getLiveDetail = BASE_URL_API + ApiConfig.getLiveDetail;
    String getLiveList = BASE_URL_API + ApiConfig.getLiveList;
    String getSearchCondition = BASE_URL_API + ApiConfig.getSearchCondition;
    String regionList = BASE_URL_API + ApiConfig.regionList;
    String uploadAvatar = BASE_URL_API + ApiConfig.uploadAvatar;
    //EasyHttp的baseUrl，路径 "checkPermissions/" 由调用处拼接
    String checkPermissions = CheckPermissions_ZHYT;

    /////////////EasyHttp：相对路径
    String getHome = "getHome";
    /**
     * Takes ApiConfig's SPECPLAN as it stands, without BASE_URL_API in front.
     */
    String specPlan = SPECPLAN;
    String deptExamList = "deptExamList";
    String myExamList = "myExamList";
    String examDetail = "examDetail";
    String updateExam = "updateExam";

    /////////////登录、账号
    String getSmsCode = BASE_URL_API + "getSmsCode";
    String checkMobileVerifyCode = BASE_URL_API + "checkMobileVerifyCode";
    String resetPassword = BASE_URL_API + "resetPassword";
    String forgotPassword = BASE_URL_API + "forgotPassword";
    String cancelUser = BASE_URL_API + "cancelUser";
    String modifyUser = BASE_URL_API + "modifyUser";
    String getUserCompanyList = BASE_URL_API + "getUserCompanyList";
    String chooseCompany = BASE_URL_API + "chooseCompany";
    //版本更新（表单POST）
    String checkNewVersion = BASE_URL_API + "checkNewVersion";

    /////////////首页、课程
    String getCompanyHome = BASE_URL_API + "getCompanyHome";
    String getCoursePackageDetail = BASE_URL_API + "getCoursePackageDetail";
    String chooseCompanyCourseCategory = BASE_URL_API + "chooseCompanyCourseCategory";
    String courseSearch = BASE_URL_API + "courseSearch";
    String searchGroupCourseList = BASE_URL_API + "searchGroupCourseList";
    String delCourseGroup = BASE_URL_API + "delCourseGroup";
    String courseGroupDetail = BASE_URL_API + "courseGroupDetail";
    String getTeacher = BASE_URL_API + "getTeacher";
    String getLatestLawList = BASE_URL_API + "getLatestLawList";
    String addCourse = BASE_URL_API + "addCourse";

    /////////////音频（听见真知）
    String CourseDetailRedcoId = BASE_URL_API + "audio/getCourseDetailRedcoId";
    String AUDIO_COURSELECTURENOTES = BASE_URL_API + "audio/getCourseLectureNotes";
    String AUDIO_RELATEDCOURSELIST = BASE_URL_API + "audio/getRelatedCourseList";
    String CourseList = BASE_URL_API + "audio/getCourseList";
    String SearchCondition = BASE_URL_API + "audio/getSearchCondition";

    /////////////直播
    String appointmentCourse = BASE_URL_API + "appointmentCourse";
    String appointmentPublicLive = BASE_URL_API + "appointmentPublicLive";
    String exchangeLiveCourse = BASE_URL_API + "exchangeLiveCourse";
    String pass263Live = BASE_URL_API + "pass263Live";
    String myLiveList = BASE_URL_API + "myLiveList";
    String getLiveList4PersonalWithNew = BASE_URL_API + "getLiveList4PersonalWithNew";
    //直播播放器缓存目录
    String DEFAULT_CACHE_DIR = LOCAL_DOWN_PATH + "/live";

    /////////////订单
    String createOrder = BASE_URL_API + "createOrder";
    String createCoursePackageOrder = BASE_URL_API + "createCoursePackageOrder";
    String getOrderProductList = BASE_URL_API + "getOrderProductList";
    String userSpecBuy = BASE_URL_API + "userSpecBuy";

    /////////////搜索
    String hotSearchList = BASE_URL_API + "hotSearchList";
    String search_recordList = BASE_URL_API + "search/recordList";
    String search_liveList = BASE_URL_API + "search/liveList";

    /////////////智汇源题 AI 页面，页面给出的路径直接拼接在后面
    String ZCZHYT_AI_URL = "http://assistant-mobile.example/";

    /////////////分享：类型与 MainNewActivity.shareStartActivity 的 shareType 一致，id 拼接在后面
    String shareTJzz = BASE_URL_API_SHARE + "m/voiceDetail?jumpValue=";
    String shareVod = BASE_URL_API_SHARE + "m/classDetail?jumpValue=";
    String shareLive = BASE_URL_API_SHARE + "m/liveDetail?jumpValue=";
    String shareZT = BASE_URL_API_SHARE + "m/parcel?jumpValue=";
    //后接 "fileId=..&packageId=.."
    String shareProFile = BASE_URL_API_SHARE + "m/materialDetail?";
}

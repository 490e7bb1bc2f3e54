/*
 * Holds the app's network and timing constants as implicit public static final fields of an
 * interface. These cover hosts and base URLs for the production and staging servers, relative
 * endpoint paths for callers to join to a base URL, result codes and a few durations. Fields built
 * only from literals are compile-time constants, which the compiler copies into each class that
 * reads them. Fields that call App or PrfUtils are computed once, when the interface is first
 * initialized, and keep that value for the life of the process.
 */
package com.brivonix.sass;

import com.brivonix.sass.utils.PrfUtils;

public interface ApiConfig {
    String SCHEME = "http://";
    String SCHEMES = "https://";
    String BASE_IP = "learn.example/";
    String BASE_URL = SCHEMES + BASE_IP;
    String BASE_URL_API = BASE_URL + "api/wise/";
    String BASE_URL_API_SHARE = SCHEMES + "share." + BASE_IP;
    String H5_BASE_IP = "learn.example/app/";

    String H5_BASE_URL_API = SCHEMES + H5_BASE_IP;
    /**
     * Not a constant expression, so it is evaluated when the interface is initialized, by asking
     * the App instance for its external cache directory. The first read of this or any other
     * non-constant field here runs that call, and the path stays fixed from then on.
     */
    String LOCAL_DOWN_PATH = App.getInstance().getExternalCacheDir().getAbsolutePath();
    /**
     * Ends in "auth=", so it is a prefix that needs a value appended before use.
     */
    String ZCZHYT_URL = "http://assistant-mobile.example?auth=";
    String ZXZX_URL = "https://vipwebchat.tq.cn/pageinfo.jsp?version=vip&admiuin=ADMIN_UIN_PLACEHOLDER&ltype=1&iscallback=0&page_templete_id=97590&is_message_sms=0&is_send_mail=0&action=acd&acd=1&type_code=3";

    //用户隐私政策
    String YSZC_URL = PrfUtils.getStrParams("service_host", SCHEMES + "saas.portal.example/") + "privacy-policy/";
    //用户协议
    String YHSYXY_URL = PrfUtils.getStrParams("service_host", SCHEMES + "saas.portal.example/") + "agreement/";
    //推荐赚钱
    String TJZZ_URL = PrfUtils.getStrParams("service_host_h5_share", "https://share.saas.portal.example/") + "m?recordId=" + "&auth=";
    //推荐赚钱更多
    String TJZZ_MORE_URL = PrfUtils.getStrParams("service_host_h5_share", "https://share.saas.portal.example/") + "m/gkList?token=";
    //实时热点
    String SFED_URL = PrfUtils.getStrParams("service_host_h5_share", "https://share.saas.portal.example/") + "m/taxLawList?recordId=";
    //实时热点更多
    String SFED_MORE_URL = PrfUtils.getStrParams("service_host_h5_share", "https://share.saas.portal.example/") + "m/taxLawList";
    //专题详情
    String whether_Test = PrfUtils.getStrParams("service_host_h5_share", "https://share.saas.portal.example/")+"m/topic?";
    //正式使用
    String CheckPermissions_ZHYT = "https://assistant-api.example/api/wise/user/";


    /**
     * Staging counterparts of the production host values above.
     */
    String BASE_IP_TEST = "staging.learn.example/";
    String BASE_URL_TEST = SCHEME + BASE_IP_TEST;
    String BASE_URL_API_TEST = SCHEME + BASE_IP_TEST + "api/wise/";
    String H5_BASE_IP_TEST = "staging.learn.example/app/";
    String H5_BASE_URL_API_TEST = SCHEMES + H5_BASE_IP_TEST;
    String BASE_URL_API_SHARE_TEST = SCHEME + "share." + BASE_IP_TEST;

    //分享基础路径
    String shareBaseUrl = "share." + BASE_IP;
    String shareBaseUrl_TEST = "share." + BASE_IP_TEST;
    int deptId = 177;
    //税智宝接口
    String getSys_zsb = "common/config?configKey=sys_zsb";

    /////////////icon图标
    String PROFILE_CATEGORY_MENU = "pub/res/category/menu";
    ////////////分页
    String PROFILE_PKG_LIST = "pub/res/pkg/list?";
    ////////////分页
    String PROFILE_RESPKGID = "pub/res/list2?resPkgId=";
    /////////////地区
    String regionList = "regionList";

    String uploadAvatar = "uploadAvatar";
    //操作成功返回
    int RESULT_OK = -1;
    /**
     * RESULT_OK above is -1, the same value as Android's Activity.RESULT_OK; these numbered codes
     * differ from it and from each other, so a result can be matched to exactly one of them.
     */
    int RESULT_OK_1 = 1;
    int RESULT_OK_2 = 2;
    int RESULT_OK_3 = 3;
    int RESULT_OK_4 = 4;
    int RESULT_OK_5 = 5;
    int RESULT_OK_100 = 100;

    /////////////登陆
    String loginByPassword = "loginByPassword";
    /////////////登陆
    String loginByMobileVerifyCode = "loginByMobileVerifyCode";
    /////////////login Switch 公司切换
    String switchCompany = "switchCompany";
    /////////////login Switch 公司切换
    String companyList = "companyList";
    /////////////home 首页
    String getMyHome = "getMyHome";
    String getMySpecPlanList = "getMySpecPlanList";
    String getMySpecPlanDetail = "getMySpecPlanDetail";
    /////////////audio录制播放//////////
    String getLatestUserCourseRecord = "getLatestUserCourseRecord";
    String getExternalServiceUrl = "getExternalServiceUrl";
    String logAd = "logAd";
    String logAudioPlay = "logAudioPlay";
    String logVideo = "logVideo";
    //专项学习
    String SPECPLAN = "specPlan/list";
    String specPlanDetail = "specPlan/detail";
    /////////////问答////////////////
    String getSmartQAUrl = "smart/getSmartQAUrl";

    /////////////热点活动////////////////
    String getActivityList = "getActivityList";
    /////////////我的界面////////////////
    String feedbackType = "feedbackType";

    String myFeedbackList = "myFeedbackList";
    String submitFeedback = "submitFeedback";

    //展示评价课程列表
    String USEREVALUATE = "userEvaluate?courseId=";
    //提交评价
    String SUBMITEVALUATE = "submitEvaluate";
    String userStudyStatistic = "userStudyStatistic";
    String getSearchCondition = "getSearchCondition";
    String getCompanyCourseList = "getCompanyCourseList";
    String getRelatedCourseList = "getRelatedCourseList";
    String getCompanyCourseInfo = "getCompanyCourseInfo";
    String getCompanyCourseCategory = "getCompanyCourseCategory";
    /////////////预约界面////////////////
    String getApptInfo = "getApptInfo";
    String checkApply = "checkApply";
    String getApptList = "getApptList";
    String getCourseList = "getCourseList";
    String getMyCourseCategory = "getMyCourseCategory";
    /**
     * Some paths carry a sub-path such as "audio/", "live/" or "dept/", but like the rest they are
     * relative, with no leading slash.
     */
    String getCourseDetail = "audio/getCourseDetail";
    String getUserApptInfo = "getUserApptInfo2";
    /**
     * apply/, unApply/ and checkPermissions/ end in a slash, so they are prefixes that need a path
     * segment appended.
     */
    String apptApply = "apply/";
    String apptUnApply = "unApply/";
    String checkPermissions = "checkPermissions/";
    String getResPerm = "getResPerm";
    String checkDeptExpire = "checkDeptExpire";
    String bookCourse = "dept/bookCourse";
    String addFreeCourse = "addFreeCourse";
    String FREECOURSELIST = "freeCourseList";
    String EXCELLENTCOURSELIST = "excellentCourseList";
    //答疑解惑最新动态
    String NEWHOTLIST = "ad/newHotList";
    /**
     * Unlike every other path here it begins with "/"; appended to a base that ends in "/", such
     * as BASE_URL_API, it would yield "api/wise//download-counts".
     */
    String DOWNLOAD_COUNTS = "/download-counts";


    String getPopAd = "getPopAd";

    String getLiveList4Personal = "getLiveList4Personal";
    String getLiveList = "liveList";
    String getLiveDetail = "getLiveDetail";
    String updateStudyProgress = "updateStudyProgress";
    String audio_updateStudyProgress = "audio/updateStudyProgress";
    String live_updateStudyProgress = "live/updateStudyProgress";
    String selectUserStudyHistory = "selectUserStudyHistory";
    String removeUserStudyHistory = "removeUserStudyHistory";
    String examStatus = "examStatus";
    String reportJpushUserDeivceInfo = "reportJpushUserDeivceInfo";
    String userLogStart = "userLogStart";

    /**
     * 5 * 60 * 1000 = 300000, five minutes counted in milliseconds, matching the "5:00" label in
     * previewDurationStr; the two values must be changed together.
     */
    long previewDuration = 5 * 60 * 1000;
    String previewDurationStr = "5:00";

    /**
     * 10 * 60 = 600; unlike previewDuration there is no factor of 1000.
     */
    long scoreDuration = 10 * 60;
    /////////////日历界面////////////////
    String getCompanyCourseDetail = "getCompanyCourseDetail";
    String getCompanyCourseLectureNotes = "getCompanyCourseLectureNotes2";

    long delayTime = 2500;
    /**
     * A complete query with the key fixed to unApplyTime, rather than a prefix awaiting a value.
     */
    String unApplyTime = "selectConfig?key=unApplyTime";


    String USER_LIVE_AUTHADDRESS = "live/authAddress";


}

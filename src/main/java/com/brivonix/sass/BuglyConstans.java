/*
 * String constants; App passes APPID to CrashReport.initCrashReport after an AgreementEvent.
 */
package com.brivonix.sass;

public class BuglyConstans {
    public static final String APPID = "YOUR_BUGLY_APP_ID";
    public static final String APP_KEY = "YOUR_BUGLY_APP_KEY";
}

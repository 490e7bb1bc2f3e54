/*
 * Checks phone numbers, passwords and SMS codes against fixed patterns, and masks the middle of a
 * phone number. Every check returns false for null. Phone and code input is trimmed first, the
 * password is not.
 */
package com.brivonix.sass.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks; each ISINVALID_* returns true when the input is valid.
 */
public class RegexUtils {
    /**
     * Eleven digits starting with 1 and then 3 to 9: "13812345678" passes, but "12812345678" fails
     * on its second digit.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    //8~20位包含数字、字母大小写组合
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])\\S{8,20}$");
    private static final Pattern VERIFICATION = Pattern.compile("^\\d{4,6}$");

    public static boolean ISINVALID_PHONE_NUM(CharSequence phone) {
        return phone != null && PHONE.matcher(phone.toString().trim()).matches();
    }

    public static boolean ISINVALID_PASSWORD(CharSequence password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean ISINVALID_VERYFICATION(CharSequence code) {
        return code != null && VERIFICATION.matcher(code.toString().trim()).matches();
    }

    /**
     * "13812345678" → "138****5678"; anything shorter than 8 characters is returned as is.
     */
    public static String hideMiddleFourDigits(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 8) {
            return mobile;
        }
        // Keeps the first three characters and everything from index 7 on, so "12345678" becomes
        // "123****8".
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}

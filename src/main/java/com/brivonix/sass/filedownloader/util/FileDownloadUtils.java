/*
 * Builds a download path by joining a root folder to the 32-hex-digit MD5 of the URL, so the same
 * URL always maps to the same file. The root comes from the Context held by FileDownloadHelper, so
 * holdContext must run before any path is built.
 */
package com.brivonix.sass.filedownloader.util;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Save paths for downloads: a root folder in the app's cache and a file name made from the URL.
 */
public class FileDownloadUtils {

    public static String formatString(final String msg, Object... args) {
        // Locale.ENGLISH keeps number formatting the same whatever the device's locale is.
        return String.format(Locale.ENGLISH, msg, args);
    }

    /**
     * The external cache folder, or the internal one when there is no external storage.
     */
    public static String getSaveRootPath() {
        Context context = FileDownloadHelper.getAppContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getDefaultSaveFilePath(final String url) {
        return getDefaultSaveFilePath(getSaveRootPath(), url);
    }

    /**
     * The file under {@code directory} named by the MD5 of {@code url}.
     */
    public static String getDefaultSaveFilePath(final String directory, final String url) {
        return new File(directory, md5(url)).getAbsolutePath();
    }

    public static String md5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            // The digest is read as a positive BigInteger and padded to 32 hex digits, so a digest
            // that starts with zero bytes still gives a full-length name.
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}

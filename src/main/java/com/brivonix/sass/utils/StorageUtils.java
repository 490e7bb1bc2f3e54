/*
 * Computes the sizes of files, folders and free internal space, formats byte counts for display,
 * and deletes files or whole folder trees. Folder size and deletion both walk the tree
 * recursively, and each treats a folder whose listing fails as empty.
 */
package com.brivonix.sass.utils;

import android.os.Environment;
import android.os.StatFs;

import com.brivonix.sass.ApiConfig;

import java.io.File;
import java.util.Locale;

/**
 * Storage figures for the download screens: sizes in bytes, shown as B/KB/MB/GB.
 */
public class StorageUtils {

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // Children are removed first because File.delete() only removes an empty folder; the
        // result of each delete is not checked.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    /**
     * E.g. 1536 → "1.50KB", 0 or null → "0B".
     */
    public static String formatFileSize(Double size) {
        double bytes = size == null ? 0 : size;
        if (bytes <= 0) {
            return "0B";
        }
        // Under 1024 there are no decimals, e.g. 512 → "512B"; above it there are two, e.g.
        // 5242880 → "5.00MB". Locale.US keeps the decimal point a dot.
        if (bytes < 1024) {
            return String.format(Locale.US, "%.0fB", bytes);
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024L * 1024 * 1024));
    }

    public static long getAvailableInternalStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Blocks available to the app on the data partition, times the block size, gives free
        // bytes.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * Bytes taken by the downloads under ApiConfig.LOCAL_DOWN_PATH.
     */
    public static long getDownFileSize() {
        // The double total is truncated to whole bytes.
        return (long) getFileSize(new File(ApiConfig.LOCAL_DOWN_PATH));
    }

    /**
     * Bytes of a file, or of everything in a folder.
     */
    public static double getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        double size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}

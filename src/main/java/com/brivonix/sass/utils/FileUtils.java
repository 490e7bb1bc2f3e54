/*
 * Static file helpers that share no state. The JSON cache methods resolve names under
 * ApiConfig.LOCAL_DOWN_PATH and swallow I/O errors, and a read failure returns null. doUpload
 * sends a log file asynchronously with OkHttp and removes it only after a successful reply, so a
 * failed upload leaves the file for a later attempt.
 */
package com.brivonix.sass.utils;

import android.text.TextUtils;

import com.brivonix.sass.ApiConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Local files: the course JSON cache under ApiConfig.LOCAL_DOWN_PATH, names of downloaded files,
 * and the upload of the download-error logs.
 */
public class FileUtils {

    public static File getFile(String filePath) {
        // A null path gives null instead of a File.
        return filePath == null ? null : new File(filePath);
    }

    /**
     * The last path segment of the URL without its query, e.g. "https://x.example/a/b.pdf?v=1" →
     * "b.pdf". type (3 = pdf, 4 = image, 1 = document) does not change the name.
     */
    public static String getFileName(int type, String url) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL gives an empty name.
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        // A URL with no slash is returned whole; one that ends in a slash gives an empty name.
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    private static File jsonFile(String fileName) {
        // fileName is relative to the cache root, so it may contain subfolders.
        return new File(ApiConfig.LOCAL_DOWN_PATH, fileName);
    }

    public static void writeJsonToFile(String json, String fileName) {
        File file = jsonFile(fileName);
        try {
            File parent = file.getParentFile();
            // Creates any missing folders, including nested ones from the file name, before
            // writing.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Overwrites any existing file; a null json writes an empty file.
            Files.write(file.toPath(), (json == null ? "" : json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Failures are only printed, and callers get no signal.
            e.printStackTrace();
        }
    }

    /**
     * Same as writeJsonToFile with the arguments in the opposite order.
     */
    public static void saveJsonToFile(String fileName, String json) {
        writeJsonToFile(json, fileName);
    }

    /**
     * The cached JSON, or null when the file is missing or unreadable.
     */
    public static String readJsonFromFile(String fileName) {
        File file = jsonFile(fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            // An existing empty file gives an empty string, not null.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uploads one download-error log as multipart "file" with its time stamp, and deletes it once
     * the server accepted it.
     */
    public static void doUpload(long time, String filePath) {
        final File file = new File(filePath);
        if (!file.exists()) {
            // A missing file is skipped without any message.
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("time", String.valueOf(time))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("text/plain"), file))
                .build();
        Request request = new Request.Builder()
                .url(ApiConfig.BASE_URL_API + "uploadLog")
                .header("Authorization", PrfUtils.getToken())
                .post(body)
                .build();
        // Returns at once; both callbacks run on an OkHttp background thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("TAG_日志上传", "fail " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // The file is kept after a failure or a non-2xx status, so the log stays until
                    // an upload succeeds.
                    file.delete();
                }
                // Closing the response releases the connection; the body is never read.
                response.close();
            }
        });
    }
}

/*
 * Serves app assets as responses to URLs by mapping each URL's path onto an asset path, through
 * one shared instance. init must run first, because it sets the context and the path set. With
 * scanning disabled, openResource opens basePath/urlPath directly. With it enabled, preload starts
 * a background thread that walks the assets under basePath breadth-first and records each file's
 * path relative to basePath, and openResource then opens the first recorded path that the URL path
 * ends with. reset stops a scan in progress and empties the recorded paths.
 */
package net.pelrinex.android.webview.resource.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetResourceLoader {

    private volatile static AssetResourceLoader instance = null;

    /**
     * Written by the scanning thread and read by openResource; a CopyOnWriteArraySet lets the two
     * run at once and iterates in insertion order.
     */
    private CopyOnWriteArraySet<String> paths;
    private Context context;
    private String basePath = "";
    /**
     * Read by the scan loop to stop early; set by reset and cleared by init.
     */
    private boolean finished = false;

    /**
     * Chooses between a direct asset lookup (false) and matching against scanned paths (true).
     */
    private boolean enabled = false;

    public static AssetResourceLoader getInstance() {
        if (instance == null) {
            synchronized (AssetResourceLoader.class) {
                if (instance == null) {
                    instance = new AssetResourceLoader();
                }
            }
        }
        return instance;
    }

    // 记录文件路径，去掉basePath前缀
    private void addPath(String path) {
        // Example: with basePath web, the path web/js/a.js is recorded as js/a.js. With an empty
        // basePath the path is kept whole.
        String prefix = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int pos = path.indexOf(prefix);
            if (pos >= 0) {
                path = path.substring(pos + prefix.length());
            }
        }
        paths.add(path);
    }

    /**
     * A URL whose path is /app/index.html gives app/index.html, a bare / path is returned as /
     * unchanged, and a malformed URL gives an empty string.
     */
    private String getUrlPath(String url) {
        String result = "";
        try {
            result = new URL(url).getPath();
            if (result.startsWith("/")) {
                if (result.length() == 1) {
                    return result;
                } else {
                    result = result.substring(1);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return result;
    }

    // 逐层扫描assets目录，记录所有文件路径，reset()后停止
    private AssetResourceLoader scanAssets(String basePath) {
        try {
            LinkedList<String> queue = new LinkedList<>();
            // AssetManager.list returns an empty array for a file, which is how entries are split
            // into files to record and directories to queue.
            String[] strings = context.getAssets().list(basePath);
            String[] paramStrings;
            for (String str : strings) {
                // At the asset root there is no leading separator, so top-level names stay as they
                // are.
                String relativePath = TextUtils.isEmpty(basePath) ? str : basePath + File.separator + str;
                paramStrings = context.getAssets().list(relativePath);
                if (paramStrings.length == 0) {
                    addPath(relativePath);
                } else {
                    queue.add(relativePath);
                }
            }
            while (!queue.isEmpty()) {
                // The stop flag is only checked between directories in the queue, so the top level
                // is always fully listed.
                if (finished) {
                    break;
                }
                String parent = queue.removeFirst();
                paramStrings = context.getAssets().list(parent);
                if (paramStrings.length == 0) {
                    addPath(parent);
                } else {
                    for (String str : paramStrings) {
                        if (context.getAssets().list(parent + File.separator + str).length == 0) {
                            addPath(parent + File.separator + str);
                        } else {
                            queue.add(parent + File.separator + str);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    public InputStream openResource(String url) {
        String urlPath = getUrlPath(url);
        InputStream inputStream = null;
        // An empty path, such as one from a malformed URL, opens nothing.
        if (TextUtils.isEmpty(urlPath)) {
            return null;
        }
        if (!enabled) {
            if (TextUtils.isEmpty(basePath)) {
                inputStream = openAsset(urlPath);
            } else {
                inputStream = openAsset(basePath + File.separator + urlPath);
            }
        } else if (paths != null) {
            for (String path : paths) {
                // The first suffix match wins. Example: a recorded js/a.js matches a URL path of
                // app/js/a.js.
                if (urlPath.endsWith(path)) {
                    if (TextUtils.isEmpty(basePath)) {
                        inputStream = openAsset(path);
                    } else {
                        inputStream = openAsset(basePath + File.separator + path);
                    }
                    break;
                }
            }
        }
        return inputStream;
    }

    public AssetResourceLoader setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AssetResourceLoader init(Context context) {
        this.context = context;
        // A fresh set and a cleared stop flag let a new scan run after reset.
        this.paths = new CopyOnWriteArraySet<>();
        this.finished = false;
        return this;
    }

    public void reset() {
        // A scan in progress stops at its next directory, and the set is emptied so the next
        // preload scans again.
        this.finished = true;
        if (paths != null && paths.size() > 0) {
            paths.clear();
        }
    }

    public AssetResourceLoader setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Returns null when the asset cannot be opened.
     */
    public InputStream openAsset(String filename) {
        InputStream is = null;
        try {
            is = context.getAssets().open(filename);
        } catch (IOException e) {
        }
        return is;
    }

    public AssetResourceLoader preload() {
        if (!enabled) {
            return this;
        }
        // An empty set means no earlier scan has recorded anything, or reset has cleared it, so
        // repeated calls do not start duplicate scans once paths exist.
        if (paths.size() == 0) {
            // The scan runs off the calling thread, so openResource may see only part of the paths
            // until it finishes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanAssets(basePath);
                }
            }).start();
        }
        return this;
    }
}

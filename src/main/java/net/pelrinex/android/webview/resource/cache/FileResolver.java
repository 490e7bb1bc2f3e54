/*
 * Finds a local file for a URL by walking a directory tree depth-first and returning the first
 * regular file whose name ends the URL's path, through one shared instance. getUrlPath strips the
 * leading slash in the same way as the asset loader.
 */
package net.pelrinex.android.webview.resource.cache;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class FileResolver {

    private volatile static FileResolver instance = null;

    public static FileResolver getInstance() {
        if (instance == null) {
            synchronized (FileResolver.class) {
                if (instance == null) {
                    instance = new FileResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when nothing in the tree matches; a plain file passed in is tested directly.
     */
    public File findFile(File file, String url) {
        String urlPath = getUrlPath(url);
        File target = null;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f :
                    files) {
                if (f.isDirectory()) {
                    // A match found in a subdirectory stops the search, so earlier entries in
                    // listing order take precedence.
                    target = findFile(f, url);
                    if (target != null) {
                        break;
                    }
                } else {
                    // The match is a plain suffix test on the name. Example: a file named a.js
                    // matches both x/a.js and x/ba.js.
                    if (urlPath.endsWith(f.getName())) {
                        target = f;
                        break;
                    }
                }
            }
        } else {
            if (urlPath.endsWith(file.getName())) {
                target = file;
            }
        }
        return target;
    }

    /**
     * A path of /img/b.png gives img/b.png, a lone / stays /, and a malformed URL gives an empty
     * string, which no file name can end unless the name is empty.
     */
    public String getUrlPath(String url) {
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
}

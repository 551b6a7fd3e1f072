package com.torvato.lib_base.service;

/**
 * The setting that points the content hosts at another server: when the system property
 * "content.host" is set (such as http://127.0.0.1:8765), a url's scheme and host are replaced by
 * it; otherwise urls stay as given.
 */
public class ContentHost {
    private ContentHost() {
    }

    public static String url(String url) {
        String host = System.getProperty("content.host");
        if (host == null || host.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        // A url without a scheme, such as a relative path, is left as given.
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        // A url whose path is /img/a.png becomes the host followed by /img/a.png, keeping any
        // query. A url with no path becomes host + "/".
        return host + (path < 0 ? "/" : url.substring(path));
    }
}

package gq;

import android.webkit.URLUtil;

/**
 * URL checks for the web views.
 */
public final class GuidanceHelper {

    private GuidanceHelper() {
    }

    /**
     * Whether url is a web address (http:// or https://), the kind of request that gets the app's
     * request headers.
     */
    public static boolean isHttpUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}

/*
 * Appends one query parameter to a URL string.
 */
package app.util2;

public final class UrlUtils {
    /**
     * Uses ? when the URL has none, else &, with no encoding: "a/b" gives "a/b?k=v" and "a?x=1"
     * gives "a?x=1&k=v". A null baseUrl fails inside the try, so null is returned.
     */
    public static String appendQuery(String baseUrl, String key, String value) {
        String result = baseUrl;
        try {
            if (baseUrl.indexOf("?") == -1) {
                result = baseUrl + "?" + key + "=" + value;
            } else {
                result = baseUrl + "&" + key + "=" + value;
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}

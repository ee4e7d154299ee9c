package util;

import android.net.Uri;

import java.util.Locale;

/**
 * String helpers of the cookie store: tokens of a header or date split at a separator, the
 * attributes of a Set-Cookie value, and the domain and path of a URL.
 */
public final class CookieStringUtils {

    private CookieStringUtils() {
    }

    /** The given parts joined in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The index-th token (counted from 1) of text split at separator, trimmed when trim is true;
     * null when text is null or has fewer tokens.
     */
    public static String getToken(String text, int index, char separator, boolean trim) {
        if (text == null || index < 1) {
            return null;
        }
        int start = 0;
        for (int i = 1; i < index; i++) {
            int next = text.indexOf(separator, start);
            if (next < 0) {
                return null;
            }
            start = next + 1;
        }
        int end = text.indexOf(separator, start);
        String token = end < 0 ? text.substring(start) : text.substring(start, end);
        return trim ? token.trim() : token;
    }

    /**
     * The value of the attribute name (matched without regard to case) among the ';'-separated
     * attributes that follow the name=value pair of a Set-Cookie value; null when it is absent.
     */
    public static String getAttribute(String headerValue, String name) {
        String wanted = name.toLowerCase(Locale.ROOT);
        for (int index = 2; ; index++) {
            String token = getToken(headerValue, index, ';', true);
            if (token == null) {
                return null;
            }
            String key = getToken(token, 1, '=', true);
            if (key != null && key.toLowerCase(Locale.ROOT).equals(wanted)) {
                int equals = token.indexOf('=');
                return equals < 0 ? "" : token.substring(equals + 1).trim();
            }
        }
    }

    /** The host of url; null when url is null or has none. */
    public static String getDomain(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    /** The path of url ("/" when it has none); null when url is null. */
    public static String getPath(String url) {
        if (url == null) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        return path == null || path.isEmpty() ? "/" : path;
    }
}

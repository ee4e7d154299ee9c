package common;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the GPS log upload: the post URL and the 14-character time stamps of a log header.
 */
public final class GuidanceHelper {

    private GuidanceHelper() {
    }

    /** The URL of path under the server URL base; null when the result is no URL. */
    public static URL createUrl(String base, String path) {
        try {
            return new URL(base.endsWith("/") ? base + path : base + "/" + path);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** The time as yyyyMMddHHmmss (14 characters): in UTC when utc is set, else in local time. */
    public static String formatTimeStamp(long timeMillis, boolean utc) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        if (utc) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(timeMillis));
    }
}

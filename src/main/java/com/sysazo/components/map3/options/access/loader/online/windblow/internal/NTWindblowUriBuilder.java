/*
 * Builds a request URL by parsing a base URL once into a mutable Uri.Builder, then appending query
 * parameters for a target time, a comma-joined mesh list and a range. Callers append parameters in
 * any order and call makeURL to render the current state. Parameters build up across calls, so
 * clearQuery is needed before the same instance builds another request.
 */
package com.sysazo.components.map3.options.access.loader.online.windblow.internal;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * UriBuilder.<br>
 */
public class NTWindblowUriBuilder {

    private static final String URL_PARAM_TARGET_TIME = "target_time";
    private static final String URL_PARAM_MESH = "mesh";
    private static final String URL_PARAM_RANGE = "range";

    /**
     * Formats to hour precision in the formatter's default time zone, so minutes and seconds are
     * dropped; Locale.US keeps the digits ASCII.
     */
    private final SimpleDateFormat TARGET_TIME_FORMATTER = new SimpleDateFormat("yyyyMMddHH", Locale.US);

    private final Uri.Builder mBuilder;

    public NTWindblowUriBuilder(String url) {
        mBuilder = Uri.parse(url).buildUpon();
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public void appendQueryTargetTime(Date date) {
        mBuilder.appendQueryParameter(
                URL_PARAM_TARGET_TIME,
                TARGET_TIME_FORMATTER.format(date));
    }

    public void appendQueryMeshList(List<String> meshList) {
        if (meshList == null || meshList.isEmpty()) {
            return;
        }

        // Joins with a trailing comma and then trims it: for example, a list of "a" and "b" builds
        // "a,b," and then becomes "a,b".
        StringBuilder builder = new StringBuilder();
        for (String mesh : meshList) {
            builder.append(mesh);
            builder.append(',');
        }
        // The list is known to be non-empty here, so the builder holds at least one comma to
        // delete.
        builder.deleteCharAt(builder.length() - 1);
        mBuilder.appendQueryParameter(
                URL_PARAM_MESH,
                builder.toString());
    }

    public void appendQueryRange(int range) {
        // Zero and negative ranges add no parameter at all.
        if (range < 1) {
            return;
        }

        mBuilder.appendQueryParameter(
                URL_PARAM_RANGE,
                String.valueOf(range));
    }

    public String makeURL() {
        return mBuilder.build().toString();
    }
}

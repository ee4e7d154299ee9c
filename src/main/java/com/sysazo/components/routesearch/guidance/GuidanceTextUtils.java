/*
 * Static helper that joins the string forms of values with no separator, using one StringBuilder.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内の文字列を組み立てるユーティリティ.
 */
public final class GuidanceTextUtils {

    private GuidanceTextUtils() {
    }

    /**
     * 各値の文字列表現をそのままつなげます. null は "null" になります。
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // Each part goes through StringBuilder.append(Object), so concat(12, "m") yields "12m".
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

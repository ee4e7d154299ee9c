package com.sysazo.local.navitimedrive.presentation.address.lower;

/**
 * Joins two pieces of text into one. Every method puts the first text before the second; a null
 * piece is written as "null", as string concatenation does. The names tell what the caller joins:
 * a suffix, a URL parameter, a prefix and a value.
 */
public final class TextFormatter {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String format(String first, String second) {
        return first + second;
    }

    public static String formatWithSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String appendUrlParam(String url, String param) {
        return url + param;
    }

    public static String buildUrl(String base, String param) {
        return base + param;
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}

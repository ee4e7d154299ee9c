/*
 * Stands in for the message joiner of the alog library (com.android.alog, a carrier's device-log
 * library that is not served), whose other classes stand in src/main/java: joins the parts of a
 * debug message into one text.
 */
package com.android.alog;

final class TextFormatter {
    private TextFormatter() {
    }

    static String format(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }
}

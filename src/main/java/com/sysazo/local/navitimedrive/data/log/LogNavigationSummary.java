/*
 * Holds the key names and tag value for one log record that covers a navigation from start to end.
 * Callers read the static constants, and INSTANCE is the only object the private constructor
 * allows.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

/**
 * ナビ開始から終了までの情報のログ.
 */
public final class LogNavigationSummary {

    private LogNavigationSummary() {
    }

    @NotNull
    public static final String KEY_TAG = "tag";
    @NotNull
    public static final String KEY_ESTIMATED_TIME = "estimated_time";
    @NotNull
    public static final String KEY_TRANSIT_TIME = "transit_time";
    @NotNull
    public static final String KEY_NAVIGATION_DISTANCE = "distance";
    @NotNull
    public static final String KEY_REROUTE_TIMES = "reroute_times";
    @NotNull
    public static final String VALUE_TAG = "navigation_summary";
    @NotNull
    public static final LogNavigationSummary INSTANCE = new LogNavigationSummary();
}

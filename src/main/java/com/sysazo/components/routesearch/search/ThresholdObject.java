/*
 * Serializable threshold holder whose toString appends, in braces, width, height and turn-angle
 * entries that are all rendered with the value null.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.AbstractMap;

/**
 * 閾値を表すクラスです。
 *
 */
public final class ThresholdObject implements Serializable {

    @Override
    public final String toString() {
        return ToStringFormatter.format(super.toString(),
                new NullThreshold("widthThreshold"),
                new NullThreshold("heightThreshold"),
                new NullThreshold("turnAngleThreshold"));
    }

    public static final class ToStringFormatter {

        public static String format(String nativeToString, Threshold... thresholds) {
            return String.format("%s{%s}", nativeToString, TextUtils.join(",", thresholds));
        }

        public static class Threshold extends AbstractMap.SimpleEntry<String, String> {

            public Threshold(String key, Object value) {
                // A null value is stored as the string "null". This gives the same text as
                // NullThreshold, because SimpleEntry prints each entry as key=value.
                super(key, value == null ? "null" : value.toString());
            }
        }
    }
}

/*
 * A Threshold entry whose value is always the string "null".
 */
package com.sysazo.components.routesearch.search;

/**
 * 閾値をnullで保持したい場合に使用します。
 *
 */
public final class NullThreshold extends ThresholdObject.ToStringFormatter.Threshold {

    public NullThreshold(String key) {
        super(key, "null");
    }
}

/*
 * Holds a cached value together with its headers and a timestamp; every field is public and
 * mutable and starts out as null or 0.
 */
package com.sysazo.components.routesearch.search;

import java.util.Map;

/**
 * 値とヘッダを保持するクラス.
 *
 * @param <T> 値の型.
 */
public final class CacheEntry<T> {
    public T value = null;
    public Map<String, String> headers = null;
    public long timestamp = 0;

}

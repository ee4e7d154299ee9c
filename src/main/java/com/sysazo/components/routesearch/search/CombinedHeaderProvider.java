/*
 * Merges request headers on demand. Each getHeaders call copies the controller's config headers
 * and then the extra headers given at construction into a new HashMap. Because the extra headers
 * are copied last, they replace config headers of the same name.
 */
package com.sysazo.components.routesearch.search;

import http.ChangeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Provide request headers.
 */
public final class CombinedHeaderProvider implements ChangeListener {

    public final RouteSearchController mSearch;
    public final Map mExtraHeaders;

    public CombinedHeaderProvider(RouteSearchController search, Map extraHeaders) {
        mSearch = search;
        mExtraHeaders = extraHeaders;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> combinedHeader = new HashMap<>();

        // config is read on every call, so later changes to its headers show up in the next merged
        // map; a null map is skipped.
        Map<String, String> configHeaders = mSearch.config.getHeaders();
        if (configHeaders != null) {
            combinedHeader.putAll(configHeaders);
        }

        if (mExtraHeaders != null) {
            combinedHeader.putAll(mExtraHeaders);
        }

        return combinedHeader;
    }

}

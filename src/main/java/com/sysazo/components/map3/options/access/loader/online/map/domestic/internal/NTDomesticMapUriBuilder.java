/*
 * Builds a map request URL from a base URL, an optional already-encoded path segment and query
 * parameters. Callers add mesh lists or single parameters, then makeURL appends the listener's
 * parameters and renders the string; every call shares one Uri.Builder, so parameters pile up in
 * call order until clearQuery.
 */
package com.sysazo.components.map3.options.access.loader.online.map.domestic.internal;

import android.net.Uri;
import android.support.v4.media.TextHelpers;

import mapweb.MapWebQueryListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class NTDomesticMapUriBuilder {

    private final String DEFAULT_MESH_KEY = "mesh";
    private final Uri.Builder mBuilder;
    private final MapWebQueryListener mUserQuery;

    public NTDomesticMapUriBuilder(String baseUrl, MapWebQueryListener userQuery) {
        this(baseUrl, null, userQuery);
    }

    public NTDomesticMapUriBuilder(String baseUrl, String pathSegment, MapWebQueryListener userQuery) {
        mBuilder = Uri.parse(baseUrl).buildUpon();
        if (pathSegment != null) {
            // The segment is used as already encoded, so its slashes add several path segments.
            mBuilder.appendEncodedPath(pathSegment);
        }
        mUserQuery = userQuery;
    }

    public void appendQueryMeshList(final List<String> meshList) {
        appendQueryMeshList(DEFAULT_MESH_KEY, meshList);
    }

    public void appendQueryMeshList(final String key, final List<String> meshList) {
        // A null or empty list adds no parameter at all.
        if (meshList != null && !meshList.isEmpty()) {
            final StringBuilder builder = new StringBuilder();
            // For codes 533 and 534 the loop builds "533.534.", with a dot after the last code
            // too.
            for (final String meshCode : meshList) {
                builder.append(meshCode);
                builder.append(".");
            }
            TextHelpers.changeLength(builder, -1);
            mBuilder.appendQueryParameter(key, builder.toString());
        }
    }

    public void appendQueryParameter(final String key, final String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    public String makeURL() {
        if (mUserQuery != null) {
            Map<String, String> queryMap = mUserQuery.getQueryParameters();
            if (queryMap != null) {
                Set<Map.Entry<String, String>> entrySet = queryMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    // These follow any parameters added before and stay in the builder afterwards.
                    mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return mBuilder.build().toString();
    }
}

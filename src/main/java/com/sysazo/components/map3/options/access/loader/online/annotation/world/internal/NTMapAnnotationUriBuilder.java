/*
 * Builds an annotation request URL on an Android Uri.Builder parsed from a base URL. Callers
 * append mesh, language, worldwide, prefer-default or custom parameters, then makeURL adds the
 * listener's extra parameters and renders the string. Every method changes the one shared builder,
 * so parameters build up until clearQuery removes them.
 */
package com.sysazo.components.map3.options.access.loader.online.annotation.world.internal;

import android.net.Uri;
import android.support.v4.media.TextHelpers;

import mapweb.MapWebQueryListener;

import java.util.List;
import java.util.Map;

public class NTMapAnnotationUriBuilder {

    private static final String LANG_KEY = "lang";
    private static final String WORLDWIDE_KEY = "worldwide";
    private static final String PREFER_DEFAULT_KEY = "prefer-default";

    private final String DEFAULT_MESH_KEY = "mesh";

    private final Uri.Builder mBuilder;
    private final MapWebQueryListener mUserQuery;

    /**
     * Any query already in the base URL is kept, and appended parameters follow it.
     */
    public NTMapAnnotationUriBuilder(String url, MapWebQueryListener userQuery) {
        mBuilder = Uri.parse(url).buildUpon();
        mUserQuery = userQuery;
    }

    public void appendQueryMeshList(List<String> queryMeshList) {
        appendQueryMeshList(DEFAULT_MESH_KEY, queryMeshList);
    }

    /**
     * Does nothing for a null or empty list; otherwise all meshes go into one parameter.
     */
    public void appendQueryMeshList(String key, List<String> meshList) {
        if (meshList != null && !meshList.isEmpty()) {
            StringBuilder meshListBuffer = new StringBuilder();
            for (String mesh : meshList) {
                // Each mesh gets a trailing ".", so ["a","b"] builds "a.b." before the length
                // change on the next line.
                meshListBuffer.append(mesh).append(".");
            }
            TextHelpers.changeLength(meshListBuffer, -1);
            mBuilder.appendQueryParameter(key, meshListBuffer.toString());
        }
    }

    public void appendQueryLanguageParam(String lang) {
        mBuilder.appendQueryParameter(LANG_KEY, lang);
    }

    public void appendQueryParameter(String key, String value) {
        mBuilder.appendQueryParameter(key, value);
    }

    /**
     * The flag is written as the text "true" or "false".
     */
    public void appendQueryWorldwideParam(boolean isWorldwide) {
        mBuilder.appendQueryParameter(WORLDWIDE_KEY, Boolean.valueOf(isWorldwide).toString());
    }

    public void appendQueryPreferDefaultParam(boolean isPreferDefault) {
        mBuilder.appendQueryParameter(PREFER_DEFAULT_KEY, Boolean.toString(isPreferDefault));
    }

    public void clearQuery() {
        mBuilder.clearQuery();
    }

    /**
     * Listener parameters are read when this is called and go after those set earlier; a null
     * listener or map adds nothing.
     */
    public String makeURL() {
        if (mUserQuery != null) {
            Map<String, String> extraQuery = mUserQuery.getQueryParameters();
            if (extraQuery != null) {
                for (Map.Entry<String, String> entry : extraQuery.entrySet()) {
                    mBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return mBuilder.build().toString();
    }

}

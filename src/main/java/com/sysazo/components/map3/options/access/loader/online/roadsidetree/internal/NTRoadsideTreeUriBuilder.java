package com.sysazo.components.map3.options.access.loader.online.roadsidetree.internal;

import android.net.Uri;

/**
 * UriBuilder.<br>
 * A mesh's data and an area's metadata are both asked of the base URL, named by a query
 * parameter.
 */
public class NTRoadsideTreeUriBuilder {

    private static final String URL_PARAM_MESH = "mesh";
    private static final String URL_PARAM_AREA = "area";

    private final Uri.Builder mBuilder;

    public NTRoadsideTreeUriBuilder(String url) {
        mBuilder = Uri.parse(url).buildUpon();
    }

    /**
     * @param meshName メッシュ名
     * @return メッシュデータのURL
     */
    public String makeMainUrl(String meshName) {
        return mBuilder.build().buildUpon().appendQueryParameter(URL_PARAM_MESH, meshName).build().toString();
    }

    /**
     * @param areaName 地域名
     * @return メタのURL
     */
    public String makeMetaUrl(String areaName) {
        return mBuilder.build().buildUpon().appendQueryParameter(URL_PARAM_AREA, areaName).build().toString();
    }
}

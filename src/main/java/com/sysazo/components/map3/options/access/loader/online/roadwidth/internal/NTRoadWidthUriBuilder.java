package com.sysazo.components.map3.options.access.loader.online.roadwidth.internal;

import android.net.Uri;

/**
 * UriBuilder.<br>
 * The meta file lies directly under the base URL; each mesh's data lies under a folder named by
 * the meta's serial, in a file named by the mesh and the extension.
 */
public class NTRoadWidthUriBuilder {

    private final Uri.Builder mBuilder;

    public NTRoadWidthUriBuilder(String url) {
        mBuilder = Uri.parse(url).buildUpon();
    }

    /**
     * @param fileName メタファイル名
     * @return メタのURL
     */
    public String makeMetaUrl(String fileName) {
        return mBuilder.build().buildUpon().appendPath(fileName).build().toString();
    }

    /**
     * @param serial    メタのシリアル
     * @param meshName  メッシュ名
     * @param extension 拡張子 (with its dot)
     * @return メッシュデータのURL
     */
    public String makeMainUrl(String serial, String meshName, String extension) {
        return mBuilder.build().buildUpon().appendPath(serial).appendPath(meshName + extension).build().toString();
    }
}

package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.indoor.request.NTMapIndoorMetaRequestResult;

/**
 * 屋内地図データのローダー.
 */
public interface INTMapIndoorLoader {
    /**
     * キャッシュ済みの管理データを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTMapIndoorMetaRequestResult getMetaCacheData(NTMapIndoorMetaRequestParam param);

    /**
     * キャッシュ済みのメッシュデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTMapIndoorMainRequestResult getMainCacheData(NTMapIndoorMainRequestParam param);

    /**
     * 管理データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMetaRequestQueue(NTMapIndoorMetaRequestParam param);

    /**
     * メッシュデータの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTMapIndoorMainRequestParam param);

    /**
     * 指定のシリアルが最新の管理データのものか.
     */
    boolean isLatestMeta(String serial);

    /** キャッシュを削除します. */
    void clearCache();
}

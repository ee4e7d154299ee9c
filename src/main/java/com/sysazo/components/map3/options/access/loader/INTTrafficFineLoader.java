package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestResult;

/**
 * 詳細交通情報のローダー.
 */
public interface INTTrafficFineLoader {
    /**
     * キャッシュ済みの管理データを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTTrafficFineMetaRequestResult getMetaCacheData(NTTrafficFineMetaRequestParam param);

    /**
     * キャッシュ済みのメッシュデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTTrafficFineMainRequestResult getMainCacheData(NTTrafficFineMainRequestParam param);

    /**
     * 管理データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMetaRequestQueue(NTTrafficFineMetaRequestParam param);

    /**
     * メッシュデータの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTTrafficFineMainRequestParam param);

    /**
     * 指定のシリアルが最新の管理データのものか.
     */
    boolean isLatestMeta(String serial);

    /** キャッシュを削除します. */
    void clearCache();
}

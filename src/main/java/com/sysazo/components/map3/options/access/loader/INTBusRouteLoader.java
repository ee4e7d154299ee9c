package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestResult;

/**
 * バス路線データのローダー.
 */
public interface INTBusRouteLoader {
    /**
     * キャッシュ済みの管理データを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTBusRouteMetaRequestResult getMetaCacheData(NTBusRouteMetaRequestParam param);

    /**
     * キャッシュ済みのメッシュデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTBusRouteMainRequestResult getMainCacheData(NTBusRouteMainRequestParam param);

    /**
     * 管理データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMetaRequestQueue(NTBusRouteMetaRequestParam param);

    /**
     * メッシュデータの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTBusRouteMainRequestParam param);

    /**
     * 指定のシリアルが最新の管理データのものか.
     */
    boolean isLatestMeta(String serial);

    /** キャッシュを削除します. */
    void clearCache();
}

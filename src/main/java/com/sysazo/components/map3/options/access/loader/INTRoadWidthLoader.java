package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestResult;

/**
 * 道幅データのローダー.
 */
public interface INTRoadWidthLoader {
    /**
     * 読み込み状態が変わったときの通知先を設定します.
     *
     * @param listener 通知先. null で解除します。
     */
    void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener);

    /**
     * キャッシュ済みの管理データを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTRoadWidthMetaRequestResult getMetaCacheData(NTRoadWidthMetaRequestParam param);

    /**
     * キャッシュ済みのメッシュデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTRoadWidthMainRequestResult getMainCacheData(NTRoadWidthMainRequestParam param);

    /**
     * 管理データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMetaRequestQueue(NTRoadWidthMetaRequestParam param);

    /**
     * メッシュデータの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTRoadWidthMainRequestParam param);

    /**
     * 指定のシリアルが最新の管理データのものか.
     */
    boolean isLatestMeta(String serial);

    /** キャッシュを削除します. */
    void clearCache();
}

package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestResult;

/**
 * 街路樹データのローダー.
 */
public interface INTRoadsideTreeLoader {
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
    NTRoadsideTreeMetaRequestResult getMetaCacheData(NTRoadsideTreeMetaRequestParam param);

    /**
     * キャッシュ済みのメッシュデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTRoadsideTreeMainRequestResult getMainCacheData(NTRoadsideTreeMainRequestParam param);

    /**
     * 管理データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMetaRequestQueue(NTRoadsideTreeMetaRequestParam param);

    /**
     * メッシュデータの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTRoadsideTreeMainRequestParam param);

    /**
     * 指定のシリアルが最新の管理データのものか.
     */
    boolean isLatestMeta(String serial);

    /** キャッシュを削除します. */
    void clearCache();
}

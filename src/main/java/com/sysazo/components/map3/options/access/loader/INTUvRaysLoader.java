package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.uvRays.request.NTUvRaysMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.uvRays.request.NTUvRaysRequestResult;

/**
 * 紫外線情報のローダー.
 */
public interface INTUvRaysLoader {
    /**
     * キャッシュ済みのデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTUvRaysRequestResult getMainCacheData(NTUvRaysMainRequestParam param);

    /**
     * データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTUvRaysMainRequestParam param);
}

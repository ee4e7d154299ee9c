package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.typhoon.request.NTTyphoonMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.typhoon.request.NTTyphoonMainRequestResult;

/**
 * 台風情報のローダー.
 */
public interface INTTyphoonLoader {
    /**
     * キャッシュ済みのデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTTyphoonMainRequestResult getMainCacheData(NTTyphoonMainRequestParam param);

    /**
     * データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTTyphoonMainRequestParam param);
}

package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestResult;

/**
 * 風向風速情報のローダー.
 */
public interface INTWindblowLoader {
    /**
     * キャッシュ済みのデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTWindblowMainRequestResult getMainCacheData(NTWindblowMainRequestParam param);

    /**
     * データの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTWindblowMainRequestParam param);
}

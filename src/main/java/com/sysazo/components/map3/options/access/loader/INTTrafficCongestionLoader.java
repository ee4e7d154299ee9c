package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestResult;

/**
 * 渋滞情報のローダー.
 */
public interface INTTrafficCongestionLoader {
    /**
     * キャッシュ済みのメッシュデータを取得します.
     *
     * @return キャッシュが無いときは null
     */
    NTTrafficCongestionMainRequestResult getMainCacheData(NTTrafficCongestionMainRequestParam param);

    /**
     * メッシュデータの取得を要求します.
     *
     * @return 要求を受け付けたら true
     */
    boolean addMainRequestQueue(NTTrafficCongestionMainRequestParam param);
}

package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.common.location.NTDatum;

/**
 * 路線データのローダー.
 */
public interface INTTrainRouteLoader {
    /** キャッシュを削除します. */
    void clearCache();

    /**
     * 座標の測地系を設定します.
     *
     * @param datum 測地系
     */
    void setDatum(NTDatum datum);
}

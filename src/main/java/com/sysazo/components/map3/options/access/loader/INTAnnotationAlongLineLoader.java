package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.common.location.NTDatum;

/**
 * 線沿いの注記データのローダー.
 */
public interface INTAnnotationAlongLineLoader {
    /** キャッシュを削除します. */
    void clearCache();

    /**
     * 座標の測地系を設定します.
     *
     * @param datum 測地系
     */
    void setDatum(NTDatum datum);
}

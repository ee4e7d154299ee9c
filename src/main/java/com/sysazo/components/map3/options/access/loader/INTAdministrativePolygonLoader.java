package com.sysazo.components.map3.options.access.loader;

/**
 * 行政区画ポリゴンデータのローダー.
 */
public interface INTAdministrativePolygonLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

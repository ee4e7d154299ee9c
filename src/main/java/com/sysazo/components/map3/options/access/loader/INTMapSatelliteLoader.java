package com.sysazo.components.map3.options.access.loader;

/**
 * 衛星写真データのローダー.
 */
public interface INTMapSatelliteLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

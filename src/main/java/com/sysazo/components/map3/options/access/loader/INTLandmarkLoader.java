package com.sysazo.components.map3.options.access.loader;

/**
 * ランドマークデータのローダー.
 */
public interface INTLandmarkLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

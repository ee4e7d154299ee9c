package com.sysazo.components.map3.options.access.loader;

/**
 * 地図スポットデータのローダー.
 */
public interface INTMapSpotLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

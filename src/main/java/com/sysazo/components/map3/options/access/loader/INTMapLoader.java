package com.sysazo.components.map3.options.access.loader;

/**
 * 地図データのローダー.
 */
public interface INTMapLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

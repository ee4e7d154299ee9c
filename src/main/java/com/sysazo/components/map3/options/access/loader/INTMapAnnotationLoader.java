package com.sysazo.components.map3.options.access.loader;

/**
 * 地図注記データのローダー.
 */
public interface INTMapAnnotationLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

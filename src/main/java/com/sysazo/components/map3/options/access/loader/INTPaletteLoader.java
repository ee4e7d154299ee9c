package com.sysazo.components.map3.options.access.loader;

/**
 * パレットデータのローダー.
 */
public interface INTPaletteLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

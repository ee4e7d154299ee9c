package com.sysazo.components.map3.options.access.loader;

/**
 * 追加タイルデータのローダー.
 */
public interface INTAdditionTileLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

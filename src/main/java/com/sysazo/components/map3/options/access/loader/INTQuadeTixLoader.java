package com.sysazo.components.map3.options.access.loader;

/**
 * クアッドキーデータのローダー.
 */
public interface INTQuadeTixLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

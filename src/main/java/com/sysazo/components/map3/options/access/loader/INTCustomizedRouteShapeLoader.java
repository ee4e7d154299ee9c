package com.sysazo.components.map3.options.access.loader;

/**
 * カスタマイズルート形状データのローダー.
 */
public interface INTCustomizedRouteShapeLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

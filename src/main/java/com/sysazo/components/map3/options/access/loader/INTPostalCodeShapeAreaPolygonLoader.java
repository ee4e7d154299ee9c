package com.sysazo.components.map3.options.access.loader;

/**
 * 郵便番号エリアポリゴンデータのローダー.
 */
public interface INTPostalCodeShapeAreaPolygonLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

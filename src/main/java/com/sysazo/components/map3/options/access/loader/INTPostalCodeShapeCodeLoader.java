package com.sysazo.components.map3.options.access.loader;

/**
 * 郵便番号コードデータのローダー.
 */
public interface INTPostalCodeShapeCodeLoader {
    /** キャッシュを削除します. */
    void clearCache();
}

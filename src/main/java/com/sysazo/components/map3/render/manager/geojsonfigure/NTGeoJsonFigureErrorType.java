package com.sysazo.components.map3.render.manager.geojsonfigure;

/**
 * GeoJSON拡張アイテムの読み込みエラーの種類.
 */
public enum NTGeoJsonFigureErrorType {
    /** データが空 */
    EMPTY_DATA,
    /** JSONの構文が不正 */
    INVALID_SYNTAX,
    /** features キーが無い */
    MISSING_FEATURES_KEY,
    /** フィーチャが1件も無い */
    NO_FEATURES,
    /** その他 */
    UNKNOWN
}

package app.map.types;

/**
 * 地図スタイルを表す列挙値です。
 */
public enum MapStyle {
    /**
     * 通常の地図を表します。
     */
    NORMAL,

    /**
     * 衛星写真による地図を表します。
     */
    SATELLITE
}

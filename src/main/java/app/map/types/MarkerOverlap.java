package app.map.types;

/**
 * 地図上でのマーカーの重なって表示される可能性を設定するための列挙値です。
 */
public enum MarkerOverlap {
    /**
     * すべて重複しません。
     */
    NONE,

    /**
     * 他のマーカーに重複します。
     */
    OVERLAP,

    /**
     * 他のマーカーと吹き出しに重複します。
     */
    OVERLAP_WITH_ANNOTATION
}

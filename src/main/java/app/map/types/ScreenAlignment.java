package app.map.types;

/**
 * 画像の位置合わせ方法を表す列挙値です。
 */
public enum ScreenAlignment {
    /** 上・左方向にあわせます。 */
    TOP_LEFT,
    /** 上方向にあわせます。 */
    TOP,
    /** 上・右方向にあわせます。*/
    TOP_RIGHT,
    /** 左方向にあわせます。 */
    LEFT,
    /** 中央にあわせます。 */
    CENTER,
    /** 右方向にあわせます。 */
    RIGHT,
    /** 左下方向にあわせます。 */
    BOTTOM_LEFT,
    /** 下方向にあわせます。 */
    BOTTOM,
    /** 下・右方向にあわせます。 */
    BOTTOM_RIGHT
}

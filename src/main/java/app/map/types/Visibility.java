package app.map.types;

/**
 * 符号・文字の表示状態を表す列挙値です。
 */
public enum Visibility {
    /** 表示状態を表します。 */
    VISIBLE,

    /** 非表示状態を表します。 */
    INVISIBLE,

    /** 半透明状態を表します */
    TRANCELUCENT
}

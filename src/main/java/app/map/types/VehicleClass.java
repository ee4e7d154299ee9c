package app.map.types;

public enum VehicleClass {
    // 未定義
    UNDEF(0),
    // 普通車
    STANDARD(1),
    // 中型車
    MIDDLE(2),
    // 特殊車
    SPECIAL(3),
    // 大型車
    LARGE(4),
    // 普通貨物車
    STANDARD_TRUCK(5),
    // 中型貨物車
    MIDDLE_TRUCK(6),
    // 特殊貨物車
    SPECIAL_TRUCK(7),
    // 大型貨物車
    LARGE_TRUCK(8),
    // 大型特殊車
    LARGE_SPECIAL(9),
    // 小型特殊車
    SMALL_SPECIAL(10),
    // 軽自動車
    LIGHT(11),
    // 準中型車
    SEMIMIDDLE(13),
    // 準中型貨物車
    SEMIMIDDLE_TRUCK(14);

    /**
     * Codes skip 12: LIGHT is 11 and SEMIMIDDLE is 13, so code cannot be derived from ordinal().
     */
    public int code;

    VehicleClass(int code) {
        this.code = code;
    }
}

package app.navigation.model;

/**
 * 表示时间显示方式的枚举。
 */
public enum TimeDisplayMode {

    /**
     * 仅显示时间的模式。
     */
    TIME,

    /**
     * 同时显示日期和时间的模式。
     */
    DATETIME
}

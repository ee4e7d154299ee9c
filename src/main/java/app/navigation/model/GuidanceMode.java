package app.navigation.model;

/**
 * 表示导航显示模式的枚举。
 */
public enum GuidanceMode {

    /**
     * 转向模式。
     */
    TURN,

    /**
     * 引导模式。
     */
    GUIDE,

    /**
     * 地图模式。
     */
    MAP
}

package app.navigation.model;

/**
 * 表示路线所使用的出行方式。
 */
public enum RouteTransportMode {

    /**
     * 普通驾车路线。
     */
    NORMAL_CAR,

    /**
     * 步行之后的路线。
     */
    AFTER_WALK
}

/*
 * Lists the car route conditions, each with the numeric code returned by getValue. fromValue turns
 * a code back into a constant, and isStandardRoute splits the 20 constants into 14 standard
 * conditions and 6 others. The codes are not contiguous: 9 and 19 to 98 are unused.
 */
package com.sysazo.components.routesearch.search;

/**
 * 車のルート条件を保持するEnumです。
 *
 */
public enum RouteCondition implements NTRouteSection.SectionOption {

    /**
     * デフォルト
     */
    DEFAULT(0),
    /**
     * 無料優先
     */
    FREE(1),
    /**
     * 有料優先
     */
    EXPRESS(2),
    /**
     * 有料優先(弱)
     */
    EXPRESS_WEAK(3),
    /**
     * 距離優先
     */
    DISTANCE(4),
    /**
     * 距離優先（強）
     */
    DISTANCE_STRONG(5),
    /**
     * エコ優先
     */
    ECO(6),
    /**
     * エコ優先(無料優先)
     */
    ECO_FREE(7),
    /**
     * 景観優先
     */
    SCENIC(8),
    /**
     * 無料優先(強)
     */
    FREE_STRONG(10),
    /**
     * 渋滞回避
     */
    AVOID_CONGESTION(11),
    /**
     * 事故多発地点回避
     */
    AVOID_ACCIDENT_POINT(12),
    /**
     * 無料優先：大きい道路を優先
     */
    FREE_MAIN_ROAD(13),
    /**
     * 無料優先：距離優先
     */
    FREE_DISTANCE(14),
    /**
     * 都市高速優先
     */
    URBAN_EXPRESS(15),
    /**
     * 都市高速回避
     */
    AVOID_URBAN_EXPRESS(16),
    /**
     * おすすめルート
     */
    RECOMMEND(17),
    /**
     * AIルート
     */
    AI_ROUTE(18),
    /**
     * Has code 99; fromValue maps 99 back to it, and isStandardRoute returns false for it.
     */
    SECOND_DEFAULT(99),
    /**
     * 提案ルート
     */
    VARIATION_ROUTE(100),;

    public final int value;

    private RouteCondition(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Scans the constants in declaration order. Any code without a constant falls back to DEFAULT,
     * so 9 returns DEFAULT, the same as 0.
     */
    public static RouteCondition fromValue(int value) {
        for (RouteCondition condition : RouteCondition.values()) {
            if (value == condition.getValue()) {
                return condition;
            }
        }
        return RouteCondition.DEFAULT;
    }

    /**
     * 標準ルートかどうかを確認します。
     *
     * @return 標準ルートの可否
     */
    public boolean isStandardRoute() {
        // Returns false for SCENIC, AVOID_CONGESTION, AVOID_ACCIDENT_POINT, AI_ROUTE,
        // SECOND_DEFAULT and VARIATION_ROUTE, and true for the others.
        switch (this) {
            case DEFAULT:
            case FREE:
            case EXPRESS:
            case EXPRESS_WEAK:
            case DISTANCE:
            case DISTANCE_STRONG:
            case ECO:
            case ECO_FREE:
            case FREE_STRONG:
            case FREE_MAIN_ROAD:
            case FREE_DISTANCE:
            case URBAN_EXPRESS:
            case AVOID_URBAN_EXPRESS:
            case RECOMMEND:
                return true;
            default:
                return false;
        }
    }
}

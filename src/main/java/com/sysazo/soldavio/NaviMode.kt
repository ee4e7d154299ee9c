/*
 * Navigation and display modes, each carrying a numeric code; the codes are grouped by tens and
 * are not contiguous.
 */
package com.sysazo.soldavio

enum class NaviMode(val code: Int) {
    NONE(code = 0),
    MAP(code = 1),
    TRACKING(code = 2),
    FOLLOW_ORDINARY(code = 11),
    FOLLOW_HIGHWAY(code = 12),
    NAVIGATION_ORDINARY_ROAD(code = 21),
    NAVIGATION_HIGHWAY_ROAD(code = 22),
    RAINFALL(code = 31),
    SNOW_DEPTH(code = 32),
    TYPHOON(code = 33),
    DEMO_NAVIGATION_ORDINARY_ROAD(code = 34),
    DEMO_NAVIGATION_HIGHWAY_ROAD(code = 35),
    GAS_PRICE(code = 36);

    /**
     * The empty companion object gives NaviMode a receiver for companion extension functions.
     */
    companion object
}

package com.sysazo.local.navitimedrive.data.tutorial

/**
 * The tutorial balloons: each names the screen part that the balloon points at, so that a tap can
 * tell which balloon was tapped.
 */
enum class TutorialBalloonType {
    MAP_MENU,
    MAP_MENU_LEFT,
    FREE_WORD_BOX,
    NAVI_MAP_MENU,
    GAS_PRICE_MAP_GESTURE_SEARCH,
    PARK_AND_RIDE,
    ROUTE_SIMULATION,
    TRAFFIC_ROAD,
    DISCOUNT_PARKING_SEARCH,
}

/*
 * Maps the intensity strings "lv1" through "lv6" onto levels 1 through 6 by exact, case-sensitive
 * string match.
 */
package com.sysazo.local.navitimedrive.data.weather

enum class PrecipitationType(val levelStr: String, val level : Int) {
    LV_1("lv1", 1),
    LV_2("lv2", 2),
    LV_3("lv3", 3),
    LV_4("lv4", 4),
    LV_5("lv5", 5),
    LV_6("lv6", 6);

    companion object {
        fun findByLevelStr(levelStr: String): PrecipitationType? {
            return values().find { it.levelStr == levelStr }
        }
    }
}

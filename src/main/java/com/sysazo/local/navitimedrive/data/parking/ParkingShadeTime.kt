/*
 * Maps each hour from 7 to 17 to a tag id string; the companion finds entries by hour or by tag
 * id.
 */
package com.sysazo.local.navitimedrive.data.parking

enum class ParkingShadeTime(
    val tagId: String,
    val hour: Int
) {
    SEVEN_AM("010487", 7),
    EIGHT_AM("010488", 8),
    NINE_AM("010489", 9),
    TEN_AM("010490", 10),
    ELEVEN_AM("010491", 11),
    NOON("010492", 12),
    ONE_PM("010493", 13),
    TWO_PM("010494", 14),
    THREE_PM("010495", 15),
    FOUR_PM("010496", 16),
    FIVE_PM("010497", 17),
    ;

    companion object {
        /**
         * Returns null for hours outside 7 to 17, for example 6 or 18.
         */
        fun findByHour(hour: Int): ParkingShadeTime? {
            return ParkingShadeTime.values().find { it.hour == hour }
        }

        /**
         * A null id matches no entry, so it returns null.
         */
        fun findById(id: String?): ParkingShadeTime? {
            return ParkingShadeTime.values().find { it.tagId == id }
        }
    }
}

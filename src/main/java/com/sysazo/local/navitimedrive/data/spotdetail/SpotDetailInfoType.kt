/*
 * Classifies spot detail information as a plain spot or an event, based on a category code.
 */
package com.sysazo.local.navitimedrive.data.spotdetail

/**
 * スポット詳細情報の種別
 */
enum class SpotDetailInfoType(val typeName: String, val categories: List<String>?) {
    SPOT("spot", null),
    EVENT("event", listOf("0101017001")),
    ;

    companion object {
        /**
         * SPOT has null categories and never matches, so "0101017001" gives EVENT and any other
         * value, including null, gives SPOT.
         */
        fun findByCategory(category: String?) = values().firstOrNull { it.categories?.contains(category) == true } ?: SPOT
    }
}

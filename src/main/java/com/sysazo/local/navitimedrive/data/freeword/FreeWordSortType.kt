/*
 * Lists the free-word result orderings, each with a string id and a text resource, and maps them
 * to and from an id string, a distance-score flag or an ordinal; only RECOMMENDED pairs with a
 * true flag.
 */
package com.sysazo.local.navitimedrive.data.freeword

import app.resources.StringResources

enum class FreeWordSortType(val id: String, val textResId: Int) {
    RECOMMENDED("recommended", StringResources.free_word_filter_recommended),
    DISTANCE("distance", StringResources.free_word_filter_distance);

    val considerDistanceScore: Boolean = id == "recommended"
    companion object {
        fun findById(id: String): FreeWordSortType {
            // An unknown id falls back to RECOMMENDED, so this lookup never throws.
            return values().firstOrNull { it.id == id }
                ?: RECOMMENDED
        }

        fun getSortTypeFromConsiderDistanceScore(considerDistanceScore: Boolean): FreeWordSortType {
            return if (considerDistanceScore) {
                RECOMMENDED
            } else {
                DISTANCE
            }
        }

        // The sort type is given by its ordinal; only RECOMMENDED considers the distance score.
        fun isConsiderDistanceScoreFromSortType(sortType: Int): Boolean {
            return values().firstOrNull { it.ordinal == sortType } == RECOMMENDED
        }
    }
}

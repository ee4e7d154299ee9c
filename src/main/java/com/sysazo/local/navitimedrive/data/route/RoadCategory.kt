/*
 * Links each app road category id to a display string resource, a library NTCarRoadCategory and a
 * search parameter. ORDINARY_UNWARRANTED has neither a resource nor a parameter.
 */
package com.sysazo.local.navitimedrive.data.route

import com.sysazo.components.routesearch.route.NTCarRoadCategory
import app.resources.StringResources

enum class RoadCategory(
    val id: Int,
    val displayResId: Int?,
    val roadCategory: NTCarRoadCategory,
    val totalRouteSearchParam: String?
) {
    EXPRESS(1, StringResources.road_category_express, NTCarRoadCategory.EXPRESS, "toll"),
    ORDINARY(2, StringResources.road_category_ordinary, NTCarRoadCategory.ORDINARY, "free"),
    ORDINARY_UNWARRANTED(3, null, NTCarRoadCategory.ORDINARY_UNWARRANTED, null);

    companion object {
        /**
         * Returns null when no constant holds the given category.
         */
        fun findByCategory(category: NTCarRoadCategory) = values().firstOrNull {
            it.roadCategory == category
        }
    }
}

/*
 * Maps each fixed top-level category to its category code, a title string and two icon resources,
 * and resolves any category code back to one of these types. findByCode first asks
 * ParkingCategory, then matches codes by prefix in declaration order, so that order decides which
 * type wins when several codes prefix the same input.
 */
package com.sysazo.local.navitimedrive.data.category

import androidx.annotation.Keep

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

import com.sysazo.local.navitimedrive.data.parking.ParkingCategory

/**
 * The annotation stops shrinking from stripping or renaming the constants; titleId is a string
 * resource ID, drawableId the category icon and mapIconId the icon shown on the map.
 */
@Keep
enum class CategoryTopType(
    val categoryCode: String,
    val titleId: Int,
    val drawableId: Int,
    val mapIconId: Int,
) {
    /**
     * The dotted code matches in the prefix search only when an input starts with this whole
     * string, so parking codes reach PARKING through the ParkingCategory check in findByCode.
     */
    PARKING(
        categoryCode = "0805001.0805002",
        titleId = StringResources.category_top_type_parking,
        drawableId = R.drawable.ic_category_parking,
        mapIconId = R.drawable.map_icon_0805001,
    ),
    /**
     * Specific codes come before the two-digit group codes, so "0801001" resolves to GAS, not
     * TRAFFIC, even though TRAFFIC's "08" also prefixes it.
     */
    GAS(
        categoryCode = "0801001",
        titleId = StringResources.category_top_type_gas,
        drawableId = R.drawable.ic_category_gas,
        mapIconId = R.drawable.map_icon_0801001,
    ),
    CONVENIENCE(
        categoryCode = "0201001",
        titleId = StringResources.category_top_type_convenience,
        drawableId = R.drawable.ic_category_convenience_store,
        mapIconId = R.drawable.map_icon_0201001
    ),
    TOILET(
        categoryCode = "0515002",
        titleId = StringResources.category_top_type_toilet,
        drawableId = R.drawable.ic_category_toilet,
        mapIconId = R.drawable.map_icon_toilet,
    ),
    EV_STATION(
        categoryCode = "0810",
        titleId = StringResources.category_top_type_ev_station,
        drawableId = R.drawable.ic_category_ev_stand,
        mapIconId = R.drawable.map_icon_evstand,
    ),
    ROAD_STATION(
        categoryCode = "0804005001",
        titleId = StringResources.category_top_type_road_station,
        drawableId = R.drawable.ic_category_roadside_station,
        mapIconId = R.drawable.map_icon_0804005001,
    ),
    /**
     * The two-digit group codes catch whatever no earlier entry matched: "0302001" falls to
     * GOURMET through its "03" prefix.
     */
    GOURMET(
        categoryCode = "03",
        titleId = StringResources.category_top_type_gourmet,
        drawableId = R.drawable.ic_category_gourmet,
        mapIconId = R.drawable.map_icon_0302001,
    ),
    STAY(
        categoryCode = "06",
        titleId = StringResources.category_top_type_stay,
        drawableId = R.drawable.ic_category_stay,
        mapIconId = R.drawable.map_icon_stay,
    ),
    SHOPPING(
        categoryCode = "02",
        titleId = StringResources.category_top_type_shopping,
        drawableId = R.drawable.ic_category_shopping,
        mapIconId = R.drawable.map_icon_shopping,
    ),
    FASHION(
        categoryCode = "04",
        titleId = StringResources.category_top_type_fashion,
        drawableId = R.drawable.ic_category_fashion,
        mapIconId = R.drawable.map_icon_fashion,
    ),
    PLAY(
        categoryCode = "01",
        titleId = StringResources.category_top_type_play,
        drawableId = R.drawable.ic_category_play,
        mapIconId = R.drawable.map_icon_play,
    ),
    LIFE(
        categoryCode = "05",
        titleId = StringResources.category_top_type_life,
        drawableId = R.drawable.ic_category_living,
        mapIconId = R.drawable.map_icon_life,
    ),
    TRAVEL(
        categoryCode = "07",
        titleId = StringResources.category_top_type_travel,
        drawableId = R.drawable.ic_category_sight_seening,
        mapIconId = R.drawable.map_icon_trip,
    ),
    TRAFFIC(
        categoryCode = "08",
        titleId = StringResources.category_top_type_traffic,
        drawableId = R.drawable.ic_category_car,
        mapIconId = R.drawable.map_icon_traffic,
    );

    companion object {

        /**
         * Returns null for a null code, or when neither the parking check nor any prefix matches.
         */
        fun findByCode(code: String?): CategoryTopType? {
            if (code == null) return null
            // This check runs before the prefix search, so any code ParkingCategory accepts maps
            // to PARKING even if another entry's code also prefixes it.
            if (ParkingCategory.isParkingCategory(code)) {
                return PARKING
            }
            // First type, in declaration order, whose code prefixes the given one
            return entries.find { code.startsWith(it.categoryCode) }
        }
    }
}

/*
 * Pairs each facility code string with a drawable resource and finds the entry for a given code.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

import com.sysazo.local.navitimedrive.R

/**
 * If two entries shared a code, findByCode would always return the earlier one.
 */
enum class TrafficMapSapaFacility(val code: String, val drawableResId: Int) {

    RESTAURANT("restaurant", R.drawable.sapa_facility_restaurant),
    GAS_STATION("gas_station", R.drawable.sapa_facility_gs),
    ACCESSIBLE_TOILET("accessible_toilet", R.drawable.sapa_facility_toilet_for_handicap),
    SNACK("snack", R.drawable.sapa_facility_snack),
    SHOPPING("shopping", R.drawable.sapa_facility_shopping),
    CONVENIENCE_STORE("convenience_store", R.drawable.sapa_facility_convenience_store),
    DRUG_STORE("drugstore", R.drawable.sapa_facility_drag_store),
    INFORMATION("information", R.drawable.sapa_facility_information),
    ATM("atm", R.drawable.sapa_facility_cash_dispenser),
    POST_BOX("postbox", R.drawable.sapa_facility_post),
    SHOWER("shower", R.drawable.sapa_facility_shower),
    LAUNDROMAT("laundromat", R.drawable.sapa_facility_coin_landry),
    CAR_WASH("car_wash", R.drawable.sapa_facility_coin_car_wash),
    /**
     * This entry is matched by the code lodging, not by its constant name.
     */
    LOADING("lodging", R.drawable.sapa_facility_restin),
    TOILET("toilet", R.drawable.sapa_facility_toilet),
    HIGHWAY_INFO_TERMINAL("highway_info_terminal", R.drawable.sapa_facility_highway_info_terminal),
    BATH("bath", R.drawable.sapa_facility_bath),
    CRIB("crib", R.drawable.sapa_facility_babybed),
    NURSING_ROOM("nursing_room", R.drawable.sapa_facility_milk),
    SMART_IC("smart_ic", R.drawable.sapa_facility_smartic)
    ;

    companion object {
        /**
         * Scans all constants in declaration order with an exact, case-sensitive match and returns
         * null for any unknown code; findByCode("postbox") gives POST_BOX, but "post_box" gives
         * null.
         */
        fun findByCode(targetCode: String): TrafficMapSapaFacility? {
            values().forEach {
                if (it.code == targetCode) {
                    return it
                }
            }
            return null
        }
    }
}

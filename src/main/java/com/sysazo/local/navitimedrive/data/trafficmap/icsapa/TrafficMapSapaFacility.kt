package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

import app.resources.DrawableRes

/**
 * code is the exact string findByCode matches, and drawableResId is the icon paired with it.
 */
enum class TrafficMapSapaFacility(val code: String, val drawableResId: Int) {

    RESTAURANT("restaurant", DrawableRes.sapa_facility_restaurant),
    GAS_STATION("gas_station", DrawableRes.sapa_facility_gs),
    ACCESSIBLE_TOILET("accessible_toilet", DrawableRes.sapa_facility_toilet_for_handicap),
    SNACK("snack", DrawableRes.sapa_facility_snack),
    SHOPPING("shopping", DrawableRes.sapa_facility_shopping),
    CONVENIENCE_STORE("convenience_store", DrawableRes.sapa_facility_convenience_store),
    DRUG_STORE("drugstore", DrawableRes.sapa_facility_drag_store),
    INFORMATION("information", DrawableRes.sapa_facility_information),
    ATM("atm", DrawableRes.sapa_facility_cash_dispenser),
    POST_BOX("postbox", DrawableRes.sapa_facility_post),
    SHOWER("shower", DrawableRes.sapa_facility_shower),
    LAUNDROMAT("laundromat", DrawableRes.sapa_facility_coin_landry),
    CAR_WASH("car_wash", DrawableRes.sapa_facility_coin_car_wash),
    LOADING("lodging", DrawableRes.sapa_facility_restin),
    TOILET("toilet", DrawableRes.sapa_facility_toilet),
    HIGHWAY_INFO_TERMINAL("highway_info_terminal", DrawableRes.sapa_facility_highway_info_terminal),
    BATH("bath", DrawableRes.sapa_facility_bath),
    CRIB("crib", DrawableRes.sapa_facility_babybed),
    NURSING_ROOM("nursing_room", DrawableRes.sapa_facility_milk),
    SMART_IC("smart_ic", DrawableRes.sapa_facility_smartic)
    ;

    companion object {
        /**
         * This scans every entry and compares codes exactly, case included. An unknown code
         * returns null instead of throwing, so callers must handle it. For example, "restaurant"
         * gives RESTAURANT, but "Restaurant" gives null.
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

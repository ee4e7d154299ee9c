/*
 * Lists the facility kinds and gives each one an optional numeric id, an icon drawable, a name
 * string and a display string. findById and findByString turn an incoming id or a localized name
 * back into an entry. Both return null when nothing matches, so OTHER is never picked as a
 * fallback.
 */
package com.sysazo.local.navitimedrive.data.sapa

import android.content.Context

import resources.R

/**
 * @param id  数値IDがわかっていれば入れる
 */
enum class SapaFacilities(
    val id: Int?,
    val iconRes: Int,
    val nameRes: Int,
    val displayNameRes: Int = nameRes,
) {
    /**
     * Each non-null id is a different single bit (2 through 32, then 0x80 through 0x8000, then
     * 0x20000). findById tests for exact equality, so a combined value such as 6 matches no entry.
     */
    GASOLINE_STAND(0x20000, R.drawable.sapa_facility_gs, R.string.sapa_facility_item_gs),
    /**
     * Entries with a null id can never be returned by findById, because its argument is a non-null
     * Int.
     */
    SMART_IC(null, R.drawable.sapa_facility_smartic, R.string.sapa_facility_item_smart_ic),
    /**
     * This is the only entry with its own displayNameRes, so its shown text differs from the text
     * that findByString compares.
     */
    TOILET_FOR_HANDICAP(
        2, R.drawable.sapa_facility_toilet_for_handicap,
        R.string.sapa_facility_item_toilet_for_handicap,
        R.string.sapa_facility_item_toilet_for_handicap_display
    ),
    HIGHWAY_INFO_TERMINAL(null, R.drawable.sapa_facility_highway_info_terminal, R.string.sapa_facility_item_highway_info_terminal),
    SNACK(4, R.drawable.sapa_facility_snack, R.string.sapa_facility_item_snack),
    SHOPPING(8, R.drawable.sapa_facility_shopping, R.string.sapa_facility_item_shopping),
    RESTAURANT(16, R.drawable.sapa_facility_restaurant, R.string.sapa_facility_item_restaurant),
    CONVENIENCE_STORE(0x4000, R.drawable.sapa_facility_convenience_store, R.string.sapa_facility_item_convenience_store),
    NURSING_ROOM(null, R.drawable.sapa_facility_milk, R.string.sapa_facility_item_nursing_room),
    BABY_BED(null, R.drawable.sapa_facility_babybed, R.string.sapa_facility_item_baby_bed),
    RESTIN(0x2000, R.drawable.sapa_facility_restin, R.string.sapa_facility_item_rest_in),
    BATH(0x400, R.drawable.sapa_facility_bath, R.string.sapa_facility_item_bath),
    INFORMATION(32, R.drawable.sapa_facility_information, R.string.sapa_facility_item_information),
    CASH_DISPENSER(0x1000, R.drawable.sapa_facility_cash_dispenser, R.string.sapa_facility_item_cash_dispenser),
    SHOWER(0x100, R.drawable.sapa_facility_shower, R.string.sapa_facility_item_shower),
    COIN_CAR_WASH(0x200, R.drawable.sapa_facility_coin_car_wash, R.string.sapa_facility_item_coin_car_wash),
    COIN_LAUNDRY(0x800, R.drawable.sapa_facility_coin_landry, R.string.sapa_facility_item_coin_landry),
    DRAG_STORE(0x8000, R.drawable.sapa_facility_drag_store, R.string.sapa_facility_item_drag_store),
    POST(0x80, R.drawable.sapa_facility_post, R.string.sapa_facility_item_post),

    /**
     * その他の設備
     */
    OTHER(null, R.drawable.sapa_facility_other, R.string.sapa_facility_item_other),
    ;

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry whose id equals the
         * argument.
         */
        fun findById(id: Int): SapaFacilities? = SapaFacilities.values().firstOrNull { it.id == id }
        /**
         * Compares exact, case-sensitive strings from getString(nameRes), so the same input can
         * match or fail depending on the device's current locale.
         */
        fun findByString(targetString: String, context: Context): SapaFacilities? {
            return enumValues<SapaFacilities>().firstOrNull { context.getString(it.nameRes) == targetString }
        }
    }
}

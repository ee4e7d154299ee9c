/*
 * Builds the row of facility icons for a SAPA entry. updateSapa gathers icon and tip pairs in a
 * fixed order: the status when guiding to it, then the gas station, each convenience store, and
 * finally the facility codes. It records which of these get a closed mark and copies them into
 * seven reusable display slots. sapaId holds the last entry drawn, so repeat calls for it do
 * nothing, and visible follows whether any icon was found. isOpenAt decides the closed marks from
 * the current time.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import com.sysazo.local.navitimedrive.R
import app.gasprice.res.StringIds
import app.util3.hourOfDay
import app.util3.minuteOfHour
import com.sysazo.components.routesearch.guidance.NTGpInfo
import java.util.Calendar

class SapaViewModel {
    private companion object {
        /**
         * Number of display slots built in init; the last slot also serves as the overflow marker
         * when there are more icons than slots.
         */
        const val FACILITY_ICON_LENGTH = 7

        const val SAPA_STATUS_EMPTY = 1
        const val SAPA_STATUS_CROWDED = 2
        const val SAPA_STATUS_FULL = 3
        const val SAPA_STATUS_CLOSED = 15
    }

    val visible = ObservableBoolean(true)
    val facilityItems = mutableListOf<GuidanceDisplayState>()
    /**
     * -1 means nothing is drawn; updateSapa compares this against the incoming sapaId to skip
     * redraws.
     */
    var sapaId = -1

    init {
        repeat(FACILITY_ICON_LENGTH) { facilityItems.add(GuidanceDisplayState()) }
    }

    /**
     * A null businessHours counts as closed, so its icon gets the closed mark.
     */
    private val NTGpInfo.NTGuideBusinessHours?.isOpen get() = isOpenAt(this)

    /**
     * Compares minutes since midnight, with closing times past midnight written beyond 24:00. For
     * 9:00 to 25:30, at 22:00 the first branch gives 1320, inside 540 to 1530, so open. At 0:45
     * the hour is below 9 but not above 25-24=1, so the second branch uses 1485, below 1530, so
     * open. For 9:00 to 18:00, at 5:00 neither branch applies and the result is false.
     */
    fun isOpenAt(businessHours: NTGpInfo.NTGuideBusinessHours?): Boolean {
        businessHours ?: return false

        val calendar = Calendar.getInstance()
        val hour = calendar.hourOfDay
        val minute = calendar.minuteOfHour
        val startMinute = (businessHours.openingTimeHour * 60) + businessHours.openingTimeMinute
        val endMinute = (businessHours.closingTimeHour * 60) + businessHours.closingTimeMinute

        return when {
            hour >= businessHours.openingTimeHour -> {
                val currentMinutes = (hour * 60) + minute
                startMinute <= currentMinutes && currentMinutes < endMinute
            }
            // Closing time is given past 24:00, so compare on the previous day's clock
            hour <= businessHours.closingTimeHour - 24 -> {
                val currentMinutes = ((hour + 24) * 60) + minute
                currentMinutes < endMinute
            }
            else -> false
        }
    }

    fun updateSapa(sapa: NTGpInfo.NTSAPAInfo?, isGuidingToSapa: Boolean) {
        // A null entry hides the row and clears sapaId, so the next non-null entry is drawn even
        // when it has the previous id.
        if (sapa == null) {
            visible.set(false)
            sapaId = -1
            return
        }
        // A repeat call for the same id returns before anything is rebuilt, whatever
        // isGuidingToSapa is now.
        if (sapaId == sapa.sapaId) return

        sapaId = sapa.sapaId

        val facilityIcons = mutableListOf<Pair<Int, Int>>()
        // Maps a position in facilityIcons to the closed-mark drawable for that icon; positions
        // absent here get 0 below.
        val facilityIconsWithClosedMark = mutableMapOf<Int, Int>()
        // The status icon goes first, and only when guiding to this entry; unlisted status codes
        // add nothing.
        if (isGuidingToSapa) {
            when (sapa.sapaStatus) {
                SAPA_STATUS_EMPTY ->
                    facilityIcons.add(
                        getSapaIconId(
                            R.drawable.navi_sapa_status_empty,
                            StringIds.sapa_empty
                        )
                    )

                SAPA_STATUS_CROWDED ->
                    facilityIcons.add(
                        getSapaIconId(
                            R.drawable.navi_sapa_status_crowded,
                            StringIds.sapa_crowded
                        )
                    )

                SAPA_STATUS_FULL ->
                    facilityIcons.add(
                        getSapaIconId(
                            R.drawable.navi_sapa_status_full,
                            StringIds.sapa_full
                        )
                    )

                SAPA_STATUS_CLOSED ->
                    facilityIcons.add(
                        getSapaIconId(
                            R.drawable.navi_sapa_status_closed,
                            StringIds.sapa_closed
                        )
                    )

                else -> {}
            }
        }
        // A gas station with an empty name gets no icon at all.
        sapa.gasolineStandInfo?.takeIf { it.name.isNotEmpty() }?.let {
            facilityIcons.add(
                getSapaIconId(
                    getSapaGasolineIcon(it.name),
                    StringIds.sapa_facility_gasoline_stand
                )
            )
            if (!it.businessHours.isOpen) {
                // lastIndex is read right after the add, so the mark lands on this gas icon. The
                // four listed names give the same result as getSapaGasolineIcon(name, true), and
                // every other name ends in the generic closed station icon.
                facilityIconsWithClosedMark[facilityIcons.lastIndex] =
                    when (it.name) {
                        "アポロステーション" ->
                            getSapaGasolineIcon("アポロステーション", true)

                        "出光" ->
                            getSapaGasolineIcon("出光", true)

                        "ソラト" ->
                            getSapaGasolineIcon("ソラト", true)

                        "昭和シェル石油" ->
                            getSapaGasolineIcon("昭和シェル石油", true)

                        else ->
                            getSapaGasolineIcon("", true)
                    }
            }
        }
        sapa.convenienceStores.forEach { shop ->
            facilityIcons.add(
                getSapaIconId(
                    getSapaShopIcon(shop.name),
                    StringIds.sapa_facility_convenience_store
                )
            )
            // Only the two listed store names keep a brand closed icon. Every other store, even
            // one with its own open icon, gets the generic closed store icon.
            if (!shop.businessHours.isOpen) {
                facilityIconsWithClosedMark[facilityIcons.lastIndex] =
                    when (shop.name) {
                        "セブンイレブン" ->
                            getSapaShopIcon("セブンイレブン", true)

                        "ローソン" ->
                            getSapaShopIcon("ローソン", true)

                        else ->
                            getSapaShopIcon("", true)
                    }
            }
        }
        // Facility flags; unknown flags get no icon
        sapa.facilityList?.forEach {
            // Each entry is matched on its own against these single values, and icons follow the
            // list's order, not the order of this when.
            when (it) {
                2 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_toilet_for_handicap,
                        StringIds.sapa_facility_toilet_for_handicap
                    )

                4 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_snack, StringIds.sapa_facility_snack
                    )

                16 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_restaurant,
                        StringIds.sapa_facility_restaurant
                    )

                8 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_shopping,
                        StringIds.sapa_facility_shopping
                    )

                1024 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_bath, StringIds.sapa_facility_bath
                    )

                256 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_shower,
                        StringIds.sapa_facility_shower
                    )

                262144 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_ev, StringIds.sapa_facility_ev_stand
                    )

                128 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_post, StringIds.sapa_facility_post
                    )

                32768 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_drug_store,
                        StringIds.sapa_facility_drag_store
                    )

                8192 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_restin,
                        StringIds.sapa_facility_rest_in
                    )

                65536 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_highway_oasys,
                        StringIds.sapa_facility_highway_oasis
                    )

                4096 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_cash_dispenser,
                        StringIds.sapa_facility_cash_dispenser
                    )

                32 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_highway_info_terminal,
                        StringIds.sapa_facility_highway_info_terminal
                    )

                2048 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_coin_landry,
                        StringIds.sapa_facility_coin_landry
                    )

                512 ->
                    getSapaIconId(
                        R.drawable.vector_navi_sapa_facility_coin_car_wash,
                        StringIds.sapa_facility_coin_car_wash
                    )

                else -> null
            }?.let { icon -> facilityIcons.add(icon) }
        }

        // Slots past the icon count are hidden. A slot's secondaryValue is the closed mark, or 0
        // for none, and tertiaryValue carries the tip string id.
        facilityItems.forEachIndexed { index, state ->
            if (index < facilityIcons.size) {
                state.visible.set(true)
                state.primaryValue.set(facilityIcons[index].first)
                state.secondaryValue.set(facilityIconsWithClosedMark[index] ?: 0)
                state.tertiaryValue.set(facilityIcons[index].second)
            } else {
                state.visible.set(false)
            }
        }

        // With more icons than slots, the last slot swaps its icon for the more icon and drops its
        // closed mark, but it keeps the seventh icon's tip id. For 9 icons, slots 0 to 5 show
        // icons 0 to 5 and slot 6 shows more.
        if (facilityIcons.size > facilityItems.size) {
            facilityItems.last().primaryValue.set(R.drawable.vector_navi_sapa_facility_more)
            facilityItems.last().secondaryValue.set(0)
        }

        // visible is set only here and on null input, so an entry with no status, station, stores
        // or known codes hides the row.
        visible.set(facilityIcons.isNotEmpty())
    }

    /**
     * first is the drawable id, second the tip string id.
     */
    private fun getSapaIconId(iconId: Int, tips: Int) = Pair(iconId, tips)

    /**
     * Maps a store name to its icon. Only three names have a closed variant; with closed true, the
     * other listed names still return their normal icon, and unknown names use the generic icons.
     */
    private fun getSapaShopIcon(tips: String, closed: Boolean = false) =
        when (tips) {
            "ファミリーマート" ->
                if (closed) R.drawable.navi_sapa_facility_convenience_other_close else R.drawable.navi_sapa_facility_convenience_familymart
            "セブンイレブン" ->
                if (closed) R.drawable.navi_sapa_facility_convenience_seven_close else R.drawable.navi_sapa_facility_convenience_seven
            "セイコーマート" -> R.drawable.navi_sapa_facility_convenience_seicomart
            "ミニストップ" -> R.drawable.navi_sapa_facility_convenience_ministop
            "デイリーヤマザキ" -> R.drawable.navi_sapa_facility_convenience_daily
            "ローソン" ->
                if (closed) R.drawable.navi_sapa_facility_convenience_lawson_close else R.drawable.navi_sapa_facility_convenience_lawson
            else ->
                if (closed) R.drawable.navi_sapa_facility_convenience_other_close else R.drawable.navi_sapa_facility_convenience_store
        }

    /**
     * Maps a station name to its icon; every branch has a closed variant, and the fifth listed
     * name shares the generic closed station icon.
     */
    private fun getSapaGasolineIcon(tips: String, closed: Boolean = false) =
        when (tips) {
            "アポロステーション" ->
                if (closed) R.drawable.navi_sapa_facility_gas_apollo_station_close else R.drawable.navi_sapa_facility_gas_apollo_station
            "出光" ->
                if (closed) R.drawable.navi_sapa_facility_gas_ide_close else R.drawable.navi_sapa_facility_gas_ide
            "ソラト" ->
                if (closed) R.drawable.navi_sapa_facility_gas_solato_close else R.drawable.navi_sapa_facility_gas_solato
            "昭和シェル石油" ->
                if (closed) R.drawable.navi_sapa_facility_gas_shell_close else R.drawable.navi_sapa_facility_gas_shell
            "エネオス" ->
                if (closed) R.drawable.navi_sapa_facility_gas_other_station_close else R.drawable.navi_sapa_facility_gas_eneos
            else ->
                if (closed) R.drawable.navi_sapa_facility_gas_other_station_close else R.drawable.vector_navi_sapa_facility_gasoline_stand
        }
}

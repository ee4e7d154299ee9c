/*
 * Builds the ordered list of tags shown for a spot from a Spot, whether a route is being viewed,
 * and an optional regulation division. createTagList calls one private helper per tag category in
 * a fixed order. Single-tag helpers return null when nothing applies and list helpers return empty
 * lists, and the nulls are removed at the end. Each subtype carries a string resource with an
 * optional argument, a literal string, or a parking status type. A parking status type is held
 * either as a plain tag or as one of two Sapa variants, and isSapa tells those Sapa variants
 * apart.
 */
package com.sysazo.local.navitimedrive.presentation.widget.spot

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision

sealed class SpotDetailTag {
    /**
     * Optional drawable for the tag; every subtype defaults it to null, and in this file only the
     * gas price tag sets one.
     */
    abstract val iconRes: Int?

    data class SpotDetailTagResId(
        val tagNameRes: Int,
        val arg: Int? = null,
        override val iconRes: Int? = null,
    ) : SpotDetailTag()

    data class SpotDetailTagString(
        val tagNameString: String,
        override val iconRes: Int? = null,
    ) : SpotDetailTag()

    data class SpotDetailTagParkingStatus(
        val parkingStatusType: ParkingStatusType,
        override val iconRes: Int? = null,
    ) : SpotDetailTag()

    data class SpotDetailTagSapaParkingStatus(
        val parkingStatusType: ParkingStatusType,
        override val iconRes: Int? = null,
    ) : SpotDetailTag()

    data class SpotDetailTagSapaLargeParkingStatus(
        val parkingStatusType: ParkingStatusType,
        override val iconRes: Int? = null,
    ) : SpotDetailTag()

    companion object {
        fun SpotDetailTag.isSapa() = this is SpotDetailTagSapaParkingStatus ||
                this is SpotDetailTagSapaLargeParkingStatus

        fun createTagList(
            spot: Spot,
            isRoute: Boolean,
            regulationDivision: RegulationDivision?,
        ): List<SpotDetailTag> = buildList<SpotDetailTag?> {
            addAll(getParkingStatusTag(spot, isRoute, regulationDivision))
            add(getOpeningHoursTag(spot))
            addAll(getParkingDetailTags(spot))
            addAll(getGasStandTags(spot))
            add(getEparkTag(spot))
            add(getTicketTag(spot))
            addAll(getAdTags(spot, isRoute))
            add(getWithParkingTag(spot))
            add(getSpotMileageTag(spot))
        }.filterNotNull()

        private fun getParkingStatusTag(
            spot: Spot,
            isRoute: Boolean,
            regulationDivision: RegulationDivision?,
        ): List<SpotDetailTag> = buildList {
            when {
                // The value of this branch is discarded, so when not on a route the result is
                // always an empty list.
                !isRoute -> {
                    // タグは生成されるがリストには追加されない
                    SpotDetailTagResId(R.string.spot_detail_tag_exist_parking_status)
                }
                spot.roadCategory() == RoadCategory.EXPRESS -> {
                    spot.parkingStatus()?.type()?.let { type ->
                        when (regulationDivision?.isLargeCar) {
                            null -> {
                                // 車種区分が不明な場合は2つのタグを表示
                                add(SpotDetailTagSapaParkingStatus(parkingStatusType = type))
                                add(SpotDetailTagSapaLargeParkingStatus(parkingStatusType = type))
                            }
                            true -> add(SpotDetailTagSapaLargeParkingStatus(parkingStatusType = type))
                            else -> add(SpotDetailTagSapaParkingStatus(parkingStatusType = type))
                        }
                    }
                }
                else -> {
                    // Roads that are not express get a single plain status tag. No tag is added
                    // when the status or its type is null.
                    spot.parkingStatus()?.type()?.let { type ->
                        add(SpotDetailTagParkingStatus(parkingStatusType = type))
                    }
                }
            }
        }

        // isOpen is nullable, and an unknown state yields no tag.
        private fun getOpeningHoursTag(spot: Spot): SpotDetailTag? = when (spot.isOpen) {
            true -> SpotDetailTagResId(R.string.spot_detail_tag_open)
            false -> SpotDetailTagResId(R.string.spot_detail_tag_preparation)
            else -> null
        }

        private fun getParkingDetailTags(spot: Spot): List<SpotDetailTag> = buildList {
            // A structured lot count takes precedence, and the text fallback after the elvis runs
            // only when lotCount or its Int conversion is null. For example, a lotCount of 120
            // gives a capacity tag with arg 120 and no lot-info text tag. Place info is checked
            // separately, so it can add a second tag.
            spot.priorDetail()?.let { detail ->
                detail.parking?.lotCount?.toInt()?.let { lotCount ->
                    add(SpotDetailTagResId(R.string.parking_building_capacity, lotCount))
                } ?: detail.texts?.find { it.isParkingLotInfo() }?.valueFirstLine()?.let {
                    add(SpotDetailTagString(it))
                }
                detail.texts?.find { it.isParkingPlaceInfo() }?.valueFirstLine()?.let {
                    add(SpotDetailTagString(it))
                }
            }
        }

        private fun getGasStandTags(spot: Spot): List<SpotDetailTag> = buildList {
            spot.priorDetail()?.let { detail ->
                detail.fuelPrice?.let {
                    // A fuel price that fails isValid adds nothing.
                    if (it.isValid()) {
                        add(SpotDetailTagResId(R.string.spot_detail_tag_has_gasprice, iconRes = R.drawable.vector_gas_stand))
                    }
                }
                // The 24-hour and self-service checks are independent, so both tags can appear.
                detail.texts?.let {
                    if (it.any { it.isOpen24() }) {
                        add(SpotDetailTagResId(R.string.spot_detail_tag_open_24h))
                    }
                    if (it.any { it.isGasStandSelf() }) {
                        add(SpotDetailTagResId(R.string.spot_detail_tag_gas_self))
                    }
                }
            }
        }

        private fun getEparkTag(spot: Spot): SpotDetailTag? = spot.realtimeStatus?.let {
            when {
                // A realtime status that is neither empty nor full gives no tag.
                it.isStatusEmpty() -> SpotDetailTagResId(R.string.spot_detail_tag_epark_empty)
                it.isStatusFull() -> SpotDetailTagResId(R.string.spot_detail_tag_epark_full)
                else -> null
            }
        }

        private fun getTicketTag(spot: Spot): SpotDetailTag? =
            if (!spot.ticketSalesInfo.isNullOrEmpty()) {
                SpotDetailTagResId(R.string.spot_detail_tag_has_ticket)
            } else null

        private fun getAdTags(spot: Spot, isRoute: Boolean): List<SpotDetailTag> = buildList {
            val ad = spot.ad
            if (ad != null) {
                // Both ad tags need a non-null ad. The free-route tag appears only when not on a
                // route, and the coupon tag appears only when a unique coupon exists.
                if (!isRoute) {
                    add(SpotDetailTagResId(R.string.spot_detail_tag_ad_free_route))
                }
                if (ad.unique?.coupon != null) {
                    add(SpotDetailTagResId(R.string.spot_detail_tag_ad_has_coupon))
                }
            }
        }

        private fun getWithParkingTag(spot: Spot): SpotDetailTag? =
            if (spot.withParking == true) {
                SpotDetailTagResId(R.string.spot_detail_tag_has_parking)
            } else null

        private fun getSpotMileageTag(spot: Spot): SpotDetailTag? =
            if (!spot.spotMileage.isNullOrEmpty()) {
                SpotDetailTagResId(R.string.spot_detail_tag_spot_mileage)
            } else null
    }
}

/*
 * Maps a spot search response to at most 20 gas stations for a fuel price map search. When a sort
 * type is set, the price filter chooses one of six fuel prices. Each branch first keeps spots
 * whose update time for that price, taken from the first detail, passes
 * repository.isWithInTwoWeeks. It then drops spots lacking that price and sorts the rest ascending
 * by it. Otherwise items keep their response order, and a null item list yields null throughout.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchPriceTypeFilter
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchSortType
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse

/**
 * Used as a function from SpotResponse to a nullable spot list; repository is consulted for each
 * item in a filtering branch to check freshness.
 */
internal class GasStationSearchResultMapper(
    private val fuelPriceSortType: GasPriceMapSearchSortType?,
    private val fuelPriceFilterType: GasPriceMapSearchPriceTypeFilter?,
    private val repository: SpotRepository
) : (SpotResponse) -> List<Spot>? {
    override fun invoke(response: SpotResponse): List<Spot>? {
        // With a sort type, keep only spots whose selected price was updated within two weeks,
        // drop those without that price, and sort ascending by it
        val spots = if (fuelPriceSortType == null) {
            response.items
        } else {
            when (fuelPriceFilterType) {
                GasPriceMapSearchPriceTypeFilter.CASH_REGULAR -> {
                    // Only the first details entry is read; a missing entry, fuel price or update
                    // time makes the chain null, and ?: false drops the spot.
                    val filteredResponse = response.items?.filter { spot ->
                        val gasPrice = spot.details?.firstOrNull()?.fuelPrice?.updateTimeRegular()
                        gasPrice?.let { repository.isWithInTwoWeeks(gasPrice) } ?: false
                    }

                    // Freshness and price presence are checked separately, so a recent update with
                    // no regular price is still dropped; e.g. prices 150, 145, 148 end up as 145,
                    // 148, 150.
                    filteredResponse?.filter {
                        it.details?.firstOrNull()?.fuelPrice?.regular != null
                    }?.sortedBy { it.details?.firstOrNull()?.fuelPrice?.regular }
                }
                // Member branches mirror the cash ones but read the member price and its own
                // update-time accessor.
                GasPriceMapSearchPriceTypeFilter.MEMBER_REGULAR -> {
                    val filteredResponse = response.items?.filter { spot ->
                        val gasPrice = spot.details?.firstOrNull()?.fuelPrice?.updateTimeRegularMember()
                        gasPrice?.let { repository.isWithInTwoWeeks(gasPrice) } ?: false
                    }

                    filteredResponse?.filter {
                        it.details?.firstOrNull()?.fuelPrice?.memberRegular != null
                    }?.sortedBy { it.details?.firstOrNull()?.fuelPrice?.memberRegular }
                }
                GasPriceMapSearchPriceTypeFilter.CASH_HIGH_OCTANE -> {
                    val filteredResponse = response.items?.filter { spot ->
                        val gasPrice = spot.details?.firstOrNull()?.fuelPrice?.updateTimeHighOctane()
                        gasPrice?.let { repository.isWithInTwoWeeks(gasPrice) } ?: false
                    }

                    filteredResponse?.filter {
                        it.details?.firstOrNull()?.fuelPrice?.highOctance != null
                    }?.sortedBy { it.details?.firstOrNull()?.fuelPrice?.highOctance }
                }
                GasPriceMapSearchPriceTypeFilter.MEMBER_HIGH_OCTANE -> {
                    val filteredResponse = response.items?.filter { spot ->
                        val gasPrice =
                            spot.details?.firstOrNull()?.fuelPrice?.updateTimeHighOctaneMember()
                        gasPrice?.let { repository.isWithInTwoWeeks(gasPrice) } ?: false
                    }

                    filteredResponse?.filter {
                        it.details?.firstOrNull()?.fuelPrice?.memberHighOctane != null
                    }?.sortedBy { it.details?.firstOrNull()?.fuelPrice?.memberHighOctane }
                }
                GasPriceMapSearchPriceTypeFilter.CASH_DIESEL -> {
                    val filteredResponse = response.items?.filter { spot ->
                        val gasPrice = spot.details?.firstOrNull()?.fuelPrice?.updateTimeDiesel()
                        gasPrice?.let { repository.isWithInTwoWeeks(gasPrice) } ?: false
                    }

                    filteredResponse?.filter {
                        it.details?.firstOrNull()?.fuelPrice?.diesel != null
                    }?.sortedBy { it.details?.firstOrNull()?.fuelPrice?.diesel }
                }
                GasPriceMapSearchPriceTypeFilter.MEMBER_DIESEL -> {
                    val filteredResponse = response.items?.filter { spot ->
                        val gasPrice = spot.details?.firstOrNull()?.fuelPrice?.updateTimeDieselMember()
                        gasPrice?.let { repository.isWithInTwoWeeks(gasPrice) } ?: false
                    }
                    filteredResponse?.filter {
                        it.details?.firstOrNull()?.fuelPrice?.memberDiesel != null
                    }?.sortedBy { it.details?.firstOrNull()?.fuelPrice?.memberDiesel }
                }
                else -> {
                    // A null filter, or a type not listed above, returns items unfiltered and in
                    // response order even when a sort type is set.
                    response.items
                }
            }
        }

        // take(20) returns the whole list when it is shorter, and a null list stays null.
        return spots?.take(20)
    }
}

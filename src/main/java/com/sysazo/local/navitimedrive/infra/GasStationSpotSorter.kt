/*
 * Reorders a spot search response so the cheapest spots for one fuel grade come first. The sort
 * type only acts as a switch: when it is null the items come back untouched, and its value is
 * otherwise never read. The price type picks which fuel price field and matching comparator to
 * use, and any other price type, including null, also returns the items unchanged.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse

internal class GasStationSpotSorter(
    private val sortType: GasStationSearchSortType?,
    private val gasPriceType: GasStationSearchPriceType?
) : (SpotResponse) -> List<Spot>? {

    override fun invoke(response: SpotResponse): List<Spot>? {
        when (sortType) {
            // A null item list stays null on this path, while the sorting branches below turn it
            // into an empty list.
            null -> return response.items
            else -> {
                val result = arrayListOf<Spot>()
                when (gasPriceType) {
                    GasStationSearchPriceType.REGULAR -> {
                        // Priced spots are sorted first, then spots lacking that price are
                        // appended in their original order; for example, regular prices 150, null,
                        // 140 come out as 140, 150, then the unpriced spot.
                        result.addAll(
                            response.items?.filter { it.priorDetail()?.fuelPrice?.regular != null }
                                ?.sortedWith(RegularPriceComparator()) ?: listOf()
                        )
                        result.addAll(response.items?.filter { it.priorDetail()?.fuelPrice?.regular == null } ?: listOf())
                        return result
                    }
                    GasStationSearchPriceType.DIESEL -> {
                        result.addAll(
                            response.items?.filter { it.priorDetail()?.fuelPrice?.diesel != null }
                                ?.sortedWith(DieselPriceComparator()) ?: listOf()
                        )
                        result.addAll(response.items?.filter { it.priorDetail()?.fuelPrice?.diesel == null } ?: listOf())

                        return result
                    }
                    GasStationSearchPriceType.PREMIUM -> {
                        result.addAll(
                            response.items?.filter { it.priorDetail()?.fuelPrice?.highOctance != null }
                                ?.sortedWith(HighOctancePriceComparator()) ?: listOf()
                        )
                        result.addAll(response.items?.filter { it.priorDetail()?.fuelPrice?.highOctance == null } ?: listOf())
                        return result
                    }
                    else -> {
                        return response.items
                    }
                }
            }
        }

    }
}

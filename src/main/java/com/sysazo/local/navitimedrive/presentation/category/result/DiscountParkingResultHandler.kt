/*
 * Merges each batch of discount parking results into a list shared through a Ref, so batches build
 * up across calls. Each new spot gets its distance from the held search coordinate and is linked
 * to the parent spots whose partnerships name its code. The merged list is then sorted by
 * distance, cut to 20, and sent to both adapters and the map before the status becomes Success.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import kotlin.jvm.internal.Ref
import app.util3.distanceBetween

internal class DiscountParkingResultHandler(
    private val parkingList: Ref.ObjectRef<MutableList<Spot>>,
    private val viewModel: CategoryResultViewModel,
    private val parentSpotList: List<Spot>
) : (List<Spot>) -> Unit {
    override fun invoke(result: List<Spot>) {
        // NoData is set only when this batch and everything gathered before are both empty; an
        // empty batch after earlier results still redraws the held list.
        if (result.isEmpty() && parkingList.element.isEmpty()) {
            viewModel.errorType.set(SearchErrorType.NO_RESULT)
            viewModel.searchStatus.set(SearchStatus.NoData)
            return
        }

        val currentPosition = viewModel.spotSearchConditionHolder.coord
        if (currentPosition != null) {
            result.forEach { spot ->
                spot.distance = spot.coord.distanceBetween(currentPosition)
            }
        }

        // Link each partner parking lot to the parent spots that list it
        result.forEach { spot ->
            parentSpotList.forEach { parentSpot ->
                parentSpot.partnerships?.parking?.forEach { partnership ->
                    if (spot.code == partnership.code) {
                        spot.parentSpotList.add(parentSpot)
                    }
                }
            }
        }
        parkingList.element.addAll(result)
        if (parkingList.element.size > 1) {
            parkingList.element.sortBy {
                it.distance
            }
        }
        // Example: 15 held plus 10 new gives 25 sorted spots, of which the 20 nearest are kept.
        parkingList.element = parkingList.element.take(20).toMutableList()
        viewModel.listAdapter.addAllSpotList(parkingList.element)
        viewModel.cardAdapter.addAllSpotCard(parkingList.element)
        viewModel.updateMap()
        viewModel.updateMarkerList()
        viewModel.updateMarkerScale()
        viewModel.searchStatus.set(SearchStatus.Success)
    }
}

/*
 * Backs the Sapa detail dialog. When the user asks to add the Sapa as a via point, it builds a
 * spot id from the Sapa's id, looks the spot up through SpotUseCase, and hands the navigator an
 * expressway RouteResultLocation. searchStatus is Loading during the lookup and Success or Failed
 * after it; a failure or a missing id closes the dialog with a failure message. onCleared releases
 * the disposable and the navigator, so no result is delivered after that.
 */
package com.sysazo.local.navitimedrive.presentation.map.sapa

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.data.spotdetail.ProviderType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.disposables.Disposable

class MapSapaDetailDialogViewModel(
    val sapa: Sapa,
    private val useCase: SpotUseCase,
    private var navigator: MapSapaDetailNavigator?,
    private var memberUseCase: MemberUseCase
) : ViewModel() {
    companion object {
        @JvmStatic
        fun <T> invokeErrorCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSpotCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null

    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    override fun onCleared() {
        super.onCleared()
        // With the navigator nulled, the navigator?. calls in a late callback do nothing.
        navigator = null
        disposable?.dispose()
    }

    fun onClickAddViaSapa() {
        val sapaId = sapa.sapaId
        if (sapaId != null) {
            searchStatus.set(SearchStatus.Loading)
            val searchParams = SearchSpotAddParams.createSpotListDefaultAddParams(
                memberUseCase.isMember()
            )
            val providerIdList = ProviderType.SYSAZO.providerIdList.first()
            // Example: a sapaId of 123 gives the first SYSAZO provider id, a hyphen, then
            // 00000000123.
            val spotId = providerIdList + "-" + String.format("%011d", sapaId)
            // Cancels any earlier lookup, so only the latest click's result reaches the navigator.
            disposable?.dispose()
            disposable = useCase.searchSpotDetail(searchParams, spotId).subscribe(
                {
                    // A null spot name falls back to the Unknown name, and the spot id built above
                    // becomes the location code.
                    navigator?.addViaSapa(
                        RouteResultLocation(
                            name = it.name ?: RouteSpotName.Unknown.name,
                            latMillSec = it.coord.lat,
                            lonMillSec = it.coord.lon,
                            roadCategory = RoadCategory.EXPRESS,
                            code = spotId,
                            nodeId = it.nodeId
                        )
                    )
                    searchStatus.set(SearchStatus.Success)
                },
                {
                    navigator?.dismiss(R.string.route_search_failure)
                    searchStatus.set(SearchStatus.Failed)
                }
            )
        } else {
            // Without an id no lookup runs, so searchStatus keeps its current value.
            navigator?.dismiss(R.string.route_search_failure)
        }
    }
}

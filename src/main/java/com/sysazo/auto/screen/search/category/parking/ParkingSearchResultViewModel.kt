/*
 * Adapts a parking-lot search to the SpotListViewModel interface by forwarding each member to a
 * CategorySearchViewModelDelegate. The delegate receives a ParkingSearchProvider built from the
 * coordinate, spotUseCase and memberUseCase, so results come from that provider. Loading state,
 * selection, visible range and item building are handled by the delegate.
 */
package com.sysazo.auto.screen.search.category.parking

import androidx.car.app.CarContext
import androidx.car.app.model.ItemList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sysazo.auto.screen.search.category.CategorySearchViewModelDelegate
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import drive.provider.DriveDependencies
import drive.provider.ParkingSearchProvider
import app.car.spot.SpotListViewModel
import kotlin.Unit
import kotlin.ranges.IntRange

/**
 * 駐車場の検索結果を表示する画面のViewModel
 *
 * @param spotUseCase スポット情報取得用
 */
class ParkingSearchResultViewModel(
    navigator: DriveDependencies,
    coord: Coord,
    spotUseCase: SpotUseCase,
    memberUseCase: MemberUseCase,
    lanraZoRepository: LanraZoHistoryRepository
) : SpotListViewModel {

    /**
     * Unlike the gas-stand view model, the navigator passed here is a DriveDependencies and the
     * provider is ParkingSearchProvider.
     */
    val delegate = CategorySearchViewModelDelegate(
        navigator,
        coord,
        lanraZoRepository,
        ParkingSearchProvider(coord, spotUseCase, memberUseCase)
    )

    override val isSearching: Boolean
        get() = delegate.loading
    /**
     * Exposes the delegate's errorEvent under the scrollEvents name.
     */
    override val scrollEvents: LiveData<Unit>
        get() = delegate.errorEvent
    override val spots: List<Spot>
        get() = delegate.spots
    override val selectedSpot: LiveData<Spot>
        get() = delegate.selectedSpot
    override val visibleRange: LiveData<IntRange>
        get() = delegate.visibleRange

    override fun select(spot: Spot) = delegate.select(spot)
    override fun getItemList(carContext: CarContext): ItemList = delegate.getItemList(carContext)

    /**
     * On ON_DESTROY the call is handed unchanged to the delegate's onCleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onCleared() {
        delegate.onCleared()
    }
}

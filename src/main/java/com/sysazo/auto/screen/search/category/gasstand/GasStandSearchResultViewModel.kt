/*
 * Adapts a gas-station category search to the SpotListViewModel interface by forwarding every
 * member to one CategorySearchViewModelDelegate. The delegate is built with a CategorySpotProvider
 * over the given coordinate and use cases. Spot lookup comes from that provider, while loading
 * state, selection, visible range and item building live in the delegate.
 */
package com.sysazo.auto.screen.search.category.gasstand

import androidx.car.app.CarContext
import androidx.car.app.model.ItemList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sysazo.auto.screen.search.category.CategorySearchViewModelDelegate
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.car.spot.SpotListScreen as CategoryNavigator
import gasstation.CategorySpotProvider
import app.car.spot.SpotListViewModel
import kotlin.Unit
import kotlin.ranges.IntRange

/**
 * 給油所の検索結果を表示する画面のViewModel
 *
 * @param categoryUseCase カテゴリスポット取得用
 * @param spotUseCase スポット情報取得用
 */
class GasStandSearchResultViewModel(
    navigator: CategoryNavigator,
    coord: Coord,
    categoryUseCase: CategoryUseCase,
    spotUseCase: SpotUseCase,
    lanraZoRepository: LanraZoHistoryRepository
) : SpotListViewModel {

    /**
     * Created once per view model; every getter below reads from it on each access rather than
     * caching a value.
     */
    val delegate = CategorySearchViewModelDelegate(
        navigator,
        coord,
        lanraZoRepository,
        CategorySpotProvider(coord, categoryUseCase, spotUseCase)
    )

    override val isSearching: Boolean
        get() = delegate.loading
    /**
     * Backed by the delegate's errorEvent stream, exposed under the scrollEvents name.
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
     * Bound to ON_DESTROY so that, on any lifecycle this object observes, destruction passes
     * straight to the delegate's cleanup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onCleared() {
        delegate.onCleared()
    }
}

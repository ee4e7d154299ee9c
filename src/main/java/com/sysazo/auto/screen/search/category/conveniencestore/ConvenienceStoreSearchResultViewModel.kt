/*
 * Serves as the convenience-store result list by forwarding every SpotListViewModel member to a
 * CategorySearchViewModelDelegate. The delegate is built with a SpotSearchSource made from the
 * coordinate and use cases, which supplies its searcher, item creator and list icon creator.
 * Because the delegate searches in its init block, the search begins when this view model is
 * constructed.
 */
package com.sysazo.auto.screen.search.category.conveniencestore

import androidx.car.app.CarContext
import androidx.car.app.model.ItemList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.carsearch.SpotSearchSource
import app.carsearch.UseCaseModule
import com.sysazo.auto.screen.search.category.CategorySearchViewModelDelegate
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import kotlin.ranges.IntRange
import app.car.spot.SpotListViewModel

/**
 * コンビニ候補リストのViewModel
 */
internal class ConvenienceStoreSearchResultViewModel(
    navigator: UseCaseModule,
    coord: Coord,
    categoryUseCase: CategoryUseCase,
    spotUseCase: SpotUseCase,
    lanraZoRepository: LanraZoHistoryRepository,
    memberUseCase: MemberUseCase
) : SpotListViewModel {

    /**
     * The same coord is both the search source's coordinate and the center the delegate passes
     * when it builds each row.
     */
    private val delegate = CategorySearchViewModelDelegate(
        navigator = navigator,
        centerCoord = coord,
        lanraZoRepository = lanraZoRepository,
        delegateProvider = SpotSearchSource(
            coord = coord,
            categoryUseCase = categoryUseCase,
            spotUseCase = spotUseCase,
            memberUseCase = memberUseCase
        )
    )

    /**
     * Tied to ON_DESTROY so that, when this is registered as a lifecycle observer, destroying the
     * owner cancels the search and disposes the history save.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onCleared() = delegate.onCleared()

    override fun getItemList(carContext: CarContext) = delegate.getItemList(carContext)

    /**
     * Read through on each access, so callers see the delegate's current list, which is empty
     * until the search succeeds.
     */
    override val spots: List<Spot> get() = delegate.spots

    override val selectedSpot: LiveData<Spot> get() = delegate.selectedSpot

    override val visibleRange: LiveData<IntRange> get() = delegate.visibleRange

    override val isSearching: Boolean get() = delegate.isSearching

    override val scrollEvents: LiveData<Unit> get() = delegate.scrollEvents

    override fun select(spot: Spot) = delegate.select(spot)
}

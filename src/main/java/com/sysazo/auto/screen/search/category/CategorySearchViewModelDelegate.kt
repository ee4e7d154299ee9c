/*
 * Runs one category search as soon as it is built and turns the results into a car-screen item
 * list. The init search fills spots, clears loading and asks the screen to redraw. getItemList
 * then reads that state, and row clicks post to selectedSpot. Searching and row content come from
 * the searcher and item creator that the factory supplies through delegation. onCleared cancels
 * the search and disposes any pending history save.
 */
package com.sysazo.auto.screen.search.category

import androidx.car.app.CarContext
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import car.home.SafeInvalidator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import app.util3.DisposableUtil
import kotlin.ranges.IntRange
import app.car.spot.SpotItemCreator
import app.car.spot.SpotListFactory
import app.car.spot.SpotListScreen
import app.car.spot.SpotListViewModel
import app.car.spot.SpotSearcher
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * カテゴリ検索のListViewModelの共通処理
 */
class CategorySearchViewModelDelegate(
    navigator: SpotListScreen,
    private val centerCoord: Coord,
    private val lanraZoRepository: LanraZoHistoryRepository,
    delegateProvider: SpotListFactory
) : SpotListViewModel, SpotSearcher by delegateProvider.searcher, SpotItemCreator by delegateProvider.itemCreator {

    /**
     * Starts true so isSearching reports a search in progress until either callback of the init
     * search clears it.
     */
    internal var loading = true
    /**
     * Empty until the init search succeeds, then at most six spots; it stays empty if the search
     * fails.
     */
    override var spots: List<Spot> = emptyList()

    /**
     * Both search callbacks call this after updating state, so the screen rebuilds its list from
     * the new values.
     */
    private val presenter = SafeInvalidator(navigator)
    private val listIconCreator = delegateProvider.listIconCreator

    override val selectedSpot: MutableLiveData<Spot> = MutableLiveData()
    val errorEvent = MutableLiveData<Unit>()
    override val visibleRange: MutableLiveData<IntRange> = MutableLiveData()

    /**
     * Keeps the latest history save so onCleared can dispose it.
     */
    private var subscription: ConsumerSingleObserver<*>? = null

    init {
        // On success, results whose category code contains the reserve-parking code are dropped
        // and the first six are kept. For example, ten results with two such entries leave eight,
        // and six are shown.
        search(
            onSuccess = { list ->
                spots = list.filterNot { it.categoryCode().orEmpty().contains(ParkingCategory.RESERVE.categoryCode) }.take(6)
                loading = false
                presenter.invalidateSafely()
            },
            onError = {
                errorEvent.setValue(Unit)
                loading = false
                presenter.invalidateSafely()
            }
        )
    }

    override fun getItemList(carContext: CarContext): ItemList {
        return ItemList.Builder().apply {
            // Set on every build, so this message is what the screen shows while spots is empty,
            // whether the search is still loading, has failed or found nothing.
            setNoItemsMessage(carContext.getString(R.string.auto_search_not_found_2_line))
            if (spots.isNotEmpty()) {
                // Publishes the window of rows on screen; rows 0 through 3 becoming visible give
                // IntRange(0, 3).
                setOnItemsVisibilityChangedListener { startIndex, endIndex ->
                    visibleRange.value = IntRange(startIndex, endIndex)
                }
                // The index is passed to the icon creator with each spot, and requireNotNull
                // throws if a spot has no name.
                spots.forEachIndexed { i, spot ->
                    addItem(
                        Row.Builder()
                            .setTitle(requireNotNull(spot.name))
                            .setImage(listIconCreator.invoke(carContext, spot, i))
                            .setOnClickListener { selectedSpot.value = spot }
                            .createItem(carContext, spot, centerCoord)
                            .build()
                    )
                }
            }
        }.build()
    }

    override val isSearching: Boolean get() = loading

    /**
     * This is the same LiveData as errorEvent, so it emits only when the init search fails.
     */
    override val scrollEvents: LiveData<Unit> get() = errorEvent

    override fun select(spot: Spot) {
        val history = spot.toSpotHistory()
        // Only history entries with a non-empty name are saved. The save runs on the IO scheduler,
        // and its result and any error are ignored.
        if (!history.name.isNullOrEmpty()) {
            subscription = lanraZoRepository.updateMyData(
                editSpotHistoryList = listOf(history)
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ }, {}) as ConsumerSingleObserver<*>
        }
    }

    override fun onCleared() {
        // cancelSearch comes from the delegated searcher and stops the init search if it is still
        // running.
        cancelSearch()
        DisposableUtil.dispose(subscription)
        subscription = null
    }
}

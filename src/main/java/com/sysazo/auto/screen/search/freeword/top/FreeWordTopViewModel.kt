/*
 * Backs the free-word search page as its SearchTemplate callback, holding the search text, spot
 * history and autocomplete suggestions that the screen reads on each redraw. Loads run through
 * launchJob, which counts running jobs so the loading flag stays true until all of them finish,
 * and requests a redraw when each job starts and ends. A text change triggers either a history
 * reload or an autocomplete query, and submissions go back to the SearchService for navigation.
 * Tapping a history row saves it through the repository as an Rx call, which is disposed on
 * ON_DESTROY.
 */
package com.sysazo.auto.screen.search.freeword.top

import androidx.car.app.model.SearchTemplate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import analytics2.AnalyticsTracker
import car.home.SafeInvalidator
import app.navigation2.NavigationController
import search.model.SearchService
import app.util3.DisposableUtil
import app.util3.toCoord

import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FreeWordTopViewModel(
    val lifecycleOwner: LifecycleOwner,
    val navigator: SearchService,
    val mapApi: NavigationController,
    val autocompleteUseCase: AutocompleteUseCase,
    val lanraZoRepository: LanraZoHistoryRepository,
) : SearchTemplate.SearchCallback, LifecycleObserver {

    /**
     * Holds only the latest saveHistory subscription, which onCleared disposes.
     */
    private var subscription: io.reactivex.internal.observers.ConsumerSingleObserver<*>? = null

    /**
     * Starts true because init immediately launches the first history load.
     */
    var loading = true

    private var runningJobs = 0

    private val loadingController = SafeInvalidator(navigator)

    private val spotHistoriesSource = MutableLiveData<SpotHistory>()
    val spotHistories: LiveData<SpotHistory> = spotHistoriesSource

    private val autocompleteItemsSource = MutableLiveData<AutocompleteItem>()
    val autocompleteItems: LiveData<AutocompleteItem> = autocompleteItemsSource

    var searchText = ""

    var spotHistoryList: List<SpotHistory> = emptyList()

    var autocompleteList: List<AutocompleteItem> = emptyList()

    /**
     * Requires navigator to be a FreeWordTopScreen or the cast throws; this first load runs in the
     * screen's lifecycleScope.
     */
    init {
        (navigator as FreeWordTopScreen).lifecycleScope.launchJob(EmptyCoroutineContext, spotHistoryLoader())
    }


    override fun onSearchSubmitted(searchText: String) {
        // Blank input is ignored; otherwise the search starts from the current map location.
        if (searchText.isNotBlank()) {
            navigator.searchFreeWord(searchText, mapApi.getCurrentLocation().toCoord())
            AnalyticsTracker.sendCustomMap("AndroidAuto", "FW\u691c\u7d22TOP")
        }
    }

    override fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText

        // Empty text reloads history, while a single character only updates searchText and starts
        // no query.
        if (searchText.isNotEmpty()) {
            mapApi.getCurrentLocation().toCoord().let {
                if (searchText.length > 1) {
                    navigator.results.launchJob(Dispatchers.Default) {
                        // blockingGet waits on the Rx query from a Default dispatcher thread,
                        // fetching up to 10 suggestions near the current location.
                        val items = autocompleteUseCase.searchAutocomplete(searchText, 10, it).blockingGet()
                        withContext(Dispatchers.Main) {
                            // Drops stale answers: if the user types ab and then abc, a reply for
                            // ab arriving later fails this check and is discarded.
                            if (this@FreeWordTopViewModel.searchText == searchText) autocompleteList = items
                        }
                    }
                }
            }
        } else {
            navigator.results.launchJob(EmptyCoroutineContext, spotHistoryLoader())
        }
    }

    fun saveHistory(spotHistory: SpotHistory) {
        // Histories without a name are not saved.
        if (spotHistory.name.isNullOrEmpty()) return
        // Only the spot-history argument is filled; the update runs on the io scheduler and its
        // result is delivered on the main thread.
        subscription = lanraZoRepository.updateMyData(null, null, null, null, null, null, null, null, listOf(spotHistory))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(MergeResultHandler, MergeErrorHandler) as io.reactivex.internal.observers.ConsumerSingleObserver<*>
    }

    // Shows the loading state while the block runs and clears it on the main thread afterwards.
    fun CoroutineScope.launchJob(
        coroutineContext: CoroutineContext,
        block: suspend () -> Unit,
    ) {
        // Example: two jobs start and the count is 2; the first to finish leaves 1 with loading
        // still true, and the second brings it to 0 with loading false.
        runningJobs++
        loading = true
        loadingController.invalidateSafely()
        launch(coroutineContext) {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still ends as cancelled instead of
                // being treated as a failed load.
                throw e
            } catch (e: Exception) {
                // A failed load leaves the lists as they were.
            }
            // The counter and flag change on Main, so jobs finishing on other dispatchers update
            // them one at a time.
            withContext(Dispatchers.Main) {
                runningJobs--
                loading = runningJobs > 0
                loadingController.invalidateSafely()
            }
        }
    }

    // Reloads the spot history shown while the search text is empty.
    private fun spotHistoryLoader(): suspend () -> Unit = {
        spotHistoryList = lanraZoRepository.getSpotHistories()
    }

    /**
     * Called when the screen is destroyed, because the screen registers this object as a lifecycle
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared() {
        DisposableUtil.dispose(subscription)
        subscription = null
    }

    /**
     * Used as the success handler in saveHistory; the merge result is discarded.
     */
    private object MergeResultHandler : (MyDataMergeResult) -> Unit {
        override fun invoke(it: MyDataMergeResult) {
            //TODO 未対応
        }
    }

    /**
     * Used as the error handler in saveHistory; the error is swallowed.
     */
    private object MergeErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            //TODO 未対応
        }
    }
}

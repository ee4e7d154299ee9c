/*
 * Loads every page of live camera spots for one code and road kind, then turns them into header
 * and spot rows for the adapter. searchLiveCameraSpotList resets the paging state and wraps
 * getAllList in an Observable that runs on the io scheduler. getAllList requests one page, records
 * the next offset and the total, and appends the page to result. When a page completes,
 * onAllListRequested either requests another page or emits the collected list. The main-thread
 * subscriber builds the rows and sets searchStatus and updateTimeText, and constructing the
 * ViewModel starts the first search.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraDivision
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import app.util3.DisposableUtil
import java.util.Date

class LiveCameraSpotListViewModel(
        navigator: LiveCameraSpotListNavigator,
        private val code: String,
        private val isOrdinary: Boolean,
        private val trafficUseCase: TrafficUseCase) : ToolbarViewModel(navigator, R.menu.menu_sync) {

    /**
     * Accumulates spots across all pages of the current search and is emitted as a whole once
     * paging ends.
     */
    private val result: MutableList<LiveCameraSpotData> = mutableListOf()
    /**
     * Paging state: offset is where the next page request starts, and total is the count reported
     * by the last response. Both are reset to 0 by clear and before the result is emitted.
     */
    private var total: Int = 0
    private var offset: Int = 0
    /**
     * disposable owns the outer Observable for the whole search, while liveCameraSearcher owns
     * only the current page request.
     */
    private var disposable: Disposable? = null
    private var liveCameraSearcher: Disposable? = null

    val searchStatus = ObservableField<SearchStatus>()
    val adapter = LiveCameraSpotListAdapter(navigator)
    /**
     * Shows the placeholder until a search succeeds. A later empty or failed search leaves the
     * previous text unchanged, because clear does not reset it.
     */
    val updateTimeText = ObservableField(DEFAULT_UPDATED_AT)

    init {
        searchLiveCameraSpotList()
    }

    private fun clear() {
        adapter.list.clear()
        result.clear()
        offset = 0
        total = 0
    }

    fun searchLiveCameraSpotList() {
        // The pending page request is disposed before clear, so a late page cannot append to the
        // freshly emptied result.
        DisposableUtil.dispose(liveCameraSearcher)
        clear()
        // Captured when the search starts, so the time shown is the request time, not the time the
        // last page arrived.
        val updatedAt = Date()
        searchStatus.set(SearchStatus.Loading)
        DisposableUtil.dispose(disposable)
        disposable = Observable.create<List<LiveCameraSpotData>> {
            getAllList(it)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            val list = mutableListOf<LiveCameraSpotItem>()
                            when {
                                result.isNotEmpty() -> {
                                    // Example: roads A, A, B become header A, spot, spot, header
                                    // B, spot. Only neighbours are compared, so a road that
                                    // reappears after another road gets a second header.
                                    list.add(LiveCameraSpotItem.SpotListHeader(result.first().road))
                                    result.forEachIndexed { index, item ->
                                        // A new header starts wherever the road changes (the first item is not compared)
                                        if (index != 0 && !TextUtils.equals(result[index - 1].road, item.road)) {
                                            list.add(LiveCameraSpotItem.SpotListHeader(item.road))
                                        }
                                        list.add(LiveCameraSpotItem.SpotListItem(item))
                                    }

                                    adapter.addItems(list)
                                    updateTimeText.set(DateFormat.DATETIME_EXCLUDE_YEAR.toString(updatedAt))
                                    searchStatus.set(SearchStatus.Success)
                                }
                                else -> searchStatus.set(SearchStatus.NoData)
                            }
                        }, {
                    searchStatus.set(SearchStatus.Failed)
                }, {})
    }

    // Called after each page: requests the next page until the offset passes the total, then emits everything collected.
    private fun onAllListRequested(it: ObservableEmitter<List<LiveCameraSpotData>>) {
        when {
            // Nothing was found, so the empty result is emitted and the success handler shows no
            // data.
            total == 0 && result.isEmpty() -> {
                it.onNext(result)
                it.onComplete()
            }
            // Example with a total of 25 and a page limit of 10: offset becomes 10, then 20, then
            // 30, so pages at 0, 10 and 20 are fetched, and the third completion reaches the
            // emitting branch.
            total >= offset -> getAllList(it)
            else -> {
                offset = 0
                total = 0
                it.onNext(result)
                it.onComplete()
            }
        }
    }

    private fun getAllList(it: ObservableEmitter<List<LiveCameraSpotData>>) {
        DisposableUtil.dispose(liveCameraSearcher)
        // The road kind sent is "local" when isOrdinary is true and "highway" otherwise. The
        // division keys always come from LiveCameraDivision.getKeys().
        liveCameraSearcher = when {
            isOrdinary -> trafficUseCase.searchLiveCameraSpotList(offset, code, "local", LiveCameraDivision.getKeys())
            else -> trafficUseCase.searchLiveCameraSpotList(offset, code, "highway", LiveCameraDivision.getKeys())
        }.map { t ->
            this@LiveCameraSpotListViewModel.offset = t.second.offset + t.second.limit
            total = t.second.total
            t.first
        }.subscribe({ t ->
            result.addAll(t)
        }, { throwable ->
            it.onError(throwable)
            it.onComplete()
        }, {
            // The completion of one page drives the next step, so pages are requested strictly one
            // after another.
            onAllListRequested(it)
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Both the whole search and any in-flight page request are disposed, so their callbacks
        // stop once the ViewModel is cleared.
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(liveCameraSearcher)
    }

    companion object {
        /**
         * Each helper below just invokes the given function with value. mapToList returns the
         * mapper's result, and the others drop it.
         */
        @JvmStatic
        fun <T, R> mapToList(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> invokeGetAllListAction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Lets static callers run getAllList. The emitter is cast unchecked, so it must carry
         * lists of LiveCameraSpotData.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun searchAllListFor(viewModel: LiveCameraSpotListViewModel, emitter: ObservableEmitter<*>) {
            viewModel.getAllList(emitter as ObservableEmitter<List<LiveCameraSpotData>>)
        }

        @JvmStatic
        fun <T> invokeSearchAction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeGetAllListConsumer(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Placeholder time text shown before the first successful search.
         */
        private const val DEFAULT_UPDATED_AT = "--/-- --:--"
    }
}

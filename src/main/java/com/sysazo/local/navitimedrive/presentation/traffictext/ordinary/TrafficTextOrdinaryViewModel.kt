/*
 * Loads every traffic text entry for one area code and road by requesting pages from the use case
 * until the reported total is covered, then hands the full list to the detail view model at once.
 * searchOrdinary resets the paging state and wraps getAllList in an Observable. getAllList
 * requests one page and, when it completes, either emits or calls itself for the next page. Both
 * functions share offset, total, result and the two disposables. The constructor starts the first
 * search, and onCleared disposes both subscriptions.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.ordinary

import androidx.databinding.ObservableField

import extension.safeDispose

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailNavigator
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

import java.util.Date

class TrafficTextOrdinaryViewModel(
    navigator: TrafficTextDetailNavigator,
    val trafficUseCase: TrafficUseCase,
    val areaCode: String,
    val areaName: String,
    val roadName: String
) : ToolbarViewModel(navigator, R.menu.menu_sync) {
    /**
     * Each generic helper here only applies the given function to the value. subscribeTrafficText
     * casts the emitter to the list type and starts getAllList.
     */
    companion object {
        @JvmStatic
        fun <T, R> mapPageList(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> acceptSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptPageEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun subscribeTrafficText(viewModel: TrafficTextOrdinaryViewModel, emitter: ObservableEmitter<*>) {
            viewModel.getAllList(emitter as ObservableEmitter<List<TrafficTextRoadInfo>>)
        }

        @JvmStatic
        fun <T> acceptSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null

    /**
     * 取得開始位置
     */
    private var offset = 0

    /**
     * 取得総数
     */
    private var total = 0

    private val result = mutableListOf<TrafficTextRoadInfo>()

    private var roadInfoDisposer: Disposable? = null

    val detailViewModel = TrafficTextDetailViewModel(navigator, "")

    val updateTimeText = ObservableField<String>("--/-- --:--")

    var updateDate: Date = Date()

    /**
     * Declared after the properties above so they are initialized before the first search uses
     * them. As a result the placeholder update text is replaced straight away.
     */
    init {
        searchOrdinary()
    }

    private fun getAllList(emitter: ObservableEmitter<List<TrafficTextRoadInfo>>) {
        // Stops paging once the outer subscription is gone.
        if (emitter.isDisposed) return
        roadInfoDisposer.safeDispose()
        roadInfoDisposer = trafficUseCase.searchTrafficTextRoadInfo(offset, true, areaCode, roadName)
            .map {
                // Next offset is the page's offset plus limit. For example, with limit 20 and
                // total 45, pages start at 0, 20 and 40. After the third, offset is 60, which
                // exceeds 45, so the list is emitted.
                offset = it.second.offset + it.second.limit
                total = it.second.total

                it.first
            }
            .subscribe(
                {
                    result.addAll(it)
                },
                {
                    // A failing page ends the whole search with the error. Pages collected so far
                    // are not emitted.
                    emitter.onError(it)
                    emitter.onComplete()
                }
            ) {
                // No data at all emits the empty list and completes. Once offset passes total, the
                // collected list is emitted once and the counters reset. When offset equals total,
                // one more page is still requested.
                if (total == 0 && result.isEmpty()) {
                    emitter.onNext(result)
                    emitter.onComplete()
                } else if (total < offset) {
                    offset = 0
                    total = 0

                    emitter.onNext(result)
                    emitter.onComplete()
                } else {
                    // Each call replaces roadInfoDisposer, so only the latest page request is
                    // held.
                    getAllList(emitter)
                }
            }
    }

    fun searchOrdinary() {
        // Disposing both the outer stream and the current page request keeps an earlier run from
        // adding pages to the cleared result.
        disposable.safeDispose()
        roadInfoDisposer.safeDispose()

        offset = 0
        total = 0
        result.clear()

        detailViewModel.clearItems()
        detailViewModel.searchStatus.set(SearchStatus.Loading)
        updateDate = Date()
        // updateDate also goes to the map screen, so both show the same search time.
        updateTimeText.set(DateFormat.DATETIME_EXCLUDE_YEAR.toString(updateDate))

        // subscribeOn runs the first getAllList call on the io scheduler. The finished list and
        // any failure are delivered on the main thread, where the detail view model's state is
        // updated.
        disposable = Observable.create<List<TrafficTextRoadInfo>> {
            getAllList(it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { detailViewModel.addItems(it) },
                { detailViewModel.searchStatus.set(SearchStatus.Failed) }
            ) {
                // 何もしない
            }
    }

    override fun onCleared() {
        super.onCleared()

        // The page request is a separate subscription, so disposing the outer stream alone would
        // not cancel it.
        disposable.safeDispose()
        roadInfoDisposer.safeDispose()
    }
}

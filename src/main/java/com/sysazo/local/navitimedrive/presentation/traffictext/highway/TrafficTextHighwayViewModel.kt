/*
 * Loads every page of highway road info for one area and road, then splits the collected rows by
 * direction across the pager's detail view models. Construction starts a search at once, and
 * searchHighway can run again to reset paging, clear each page and restart. Paging runs inside an
 * RxJava Observable subscribed on the io scheduler. getAllList chains requests through the shared
 * offset, total and result fields, and the result is delivered on the Android main thread. Both
 * subscriptions are disposed when the view model is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.highway

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import java.util.Date
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableMap

class TrafficTextHighwayViewModel(
    navigator: TrafficTextHighwayNavigator?,
    val pagerAdapter: TrafficTextHighwayPagerAdapter,
    val trafficUseCase: TrafficUseCase,
    val areaCode: String,
    val areaName: String,
    val roadName: String
) : ToolbarViewModel(navigator, R.menu.menu_sync) {
    companion object {
        @JvmStatic
        fun <T> acceptSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T, R> applyHighwayMapper(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> acceptListError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptListPage(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * This field is mutable so onCleared can drop it, and page switches happen only while it is
     * set.
     */
    private var navigator: TrafficTextHighwayNavigator? = navigator

    private var disposable: Disposable? = null

    /**
     * These hold the next page's offset and the total count from the last response, and both go
     * back to zero before each new search.
     */
    private var offset = 0
    private var total = 0

    private var roadInfoDisposer: Disposable? = null

    private val result: MutableList<TrafficTextRoadInfo> = mutableListOf()

    /**
     * The placeholder is replaced during construction, because init runs searchHighway after this
     * field is initialised.
     */
    val updateTimeText = ObservableField("--/-- --:--")
    var updateDate = Date()

    init {
        searchHighway()
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(roadInfoDisposer)
        navigator = null
    }

    // Fetches the road info page by page, recursing until the offset passes the total, then emits the collected list.
    private fun getAllList(emitter: ObservableEmitter<List<TrafficTextRoadInfo>>) {
        if (emitter.isDisposed) return
        // Only one page request is live at a time, so the previous page's subscription is disposed
        // first.
        DisposableUtil.dispose(roadInfoDisposer)
        roadInfoDisposer = ObservableMap(trafficUseCase.searchTrafficTextRoadInfo(offset, false, areaCode, roadName)) {
            // The next offset is this page's offset plus its limit, so offset 20 with limit 20
            // gives 40. Only the list half of the pair reaches subscribe.
            offset = it.second.offset + it.second.limit
            total = it.second.total
            it.first
        }.subscribe({ list ->
            result.addAll(list)
        }, {
            emitter.onError(it)
            emitter.onComplete()
        }, {
            // A zero total with nothing collected passes on the empty result and ends.
            if (total == 0 && result.isEmpty()) {
                emitter.onNext(result)
                emitter.onComplete()
            } else if (total >= offset) {
                getAllList(emitter)
            } else {
                // Paging state is reset before emitting so that a later call starts from the first
                // page.
                offset = 0
                total = 0
                emitter.onNext(result)
                emitter.onComplete()
            }
        })
    }

    fun searchHighway() {
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(roadInfoDisposer)
        offset = 0
        total = 0
        result.clear()
        // Every page shows loading and loses its old rows before the new request starts.
        pagerAdapter.viewModelList.forEach { detailListViewModel ->
            detailListViewModel.searchStatus.set(SearchStatus.Loading)
            detailListViewModel.clearItems()
        }
        updateDate = Date()
        updateTimeText.set(DateFormat.DATETIME_EXCLUDE_YEAR.toString(updateDate))
        disposable = ObservableCreate<List<TrafficTextRoadInfo>> { getAllList(it) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ list ->
                pagerAdapter.viewModelList.getOrNull(0)?.addItems(list.filter {
                    TextUtils.equals(it.direction, "上り")
                })
                pagerAdapter.viewModelList.getOrNull(1)?.addItems(list.filter {
                    TextUtils.equals(it.direction, "下り")
                })
                pagerAdapter.viewModelList.getOrNull(2)?.addItems(list.filter {
                    it.direction == null
                })
                val emptyUp = pagerAdapter.viewModelList.getOrNull(0)?.adapter?.list?.isEmpty() == true
                val emptyDown = pagerAdapter.viewModelList.getOrNull(1)?.adapter?.list?.isEmpty() == true
                // When both direction pages are empty the pager jumps to the third page. When only
                // the first is empty it jumps to the second, and otherwise it stays put.
                if (emptyUp && emptyDown) {
                    navigator?.setPage(2)
                } else if (emptyUp) {
                    navigator?.setPage(1)
                }
            }, {
                // Any error marks every page as failed.
                pagerAdapter.viewModelList.forEach { listPageViewModel ->
                    listPageViewModel.searchStatus.set(SearchStatus.Failed)
                }
            },  {

            })
    }
}

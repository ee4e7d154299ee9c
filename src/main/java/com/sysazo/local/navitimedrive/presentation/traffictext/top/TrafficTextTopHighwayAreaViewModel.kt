/*
 * Loads the traffic text area tree in highway mode (`searchTrafficTextTree(false)`) and reshapes
 * it into one flat list. The list has a city-expressway header followed by the matching areas,
 * then a nationwide header followed by the nationwide node's children. The list goes to the
 * adapter that the pager assigns. `searchStatus` goes to Loading, then to Success, or to Failed
 * when the fetch errors or the filtered list is empty.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top

import android.text.TextUtils
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.traffictext.HighwayRoadArea
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class TrafficTextTopHighwayAreaViewModel(
    private val trafficUseCase: TrafficUseCase
) : AbstractTrafficTextTopAreaViewModel() {

    private var disposable: Disposable? = null

    override fun searchArea() {
        // 検索中
        searchStatus.set(SearchStatus.Loading)
        // Dispose the previous subscription before starting a new one, so an earlier request can
        // no longer add items to the same adapter.
        DisposableUtil.dispose(disposable)
        disposable = trafficUseCase.searchTrafficTextTree(false)
            .subscribe({ tree ->
                // 取得に成功
                filterArea(tree).takeIf { it.isNotEmpty() }?.let { filterTree ->
                    // 検索成功
                    searchStatus.set(SearchStatus.Success)
                    // リスト更新
                    adapter?.addItems(filterTree)
                } ?: run {
                    // 検索失敗
                    searchStatus.set(SearchStatus.Failed)
                }
        }, {
            // 取得に失敗
            searchStatus.set(SearchStatus.Failed)
        })
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
    }

    /**
     * Example: the tree [A (a non-nationwide highway code), B (nationwide, children x and y), C
     * (an unknown code)] gives [CITY_HEADE, A, ZENKOKU_HEADE, x, y], and C is dropped. City
     * entries keep the tree's order. Each header is added only when its section has content.
     */
    private fun filterArea(trafficTextTree: List<TrafficTextArea>): List<TrafficTextArea> {
        return buildList<TrafficTextArea> {
            val cityCodes = HighwayRoadArea.values().filter {
                it != HighwayRoadArea.ZENKOKU
            }.map {
                it.code
            }
            trafficTextTree.filter { filterArea ->
                cityCodes.contains(filterArea.code)
            }.apply {
                if (this.isNotEmpty()) {
                    add(CITY_HEADE)
                    addAll(this)
                }
            }
            // `find` uses only the first nationwide node. The node itself is not shown; its
            // children are listed under the header instead.
            trafficTextTree.find { filterArea ->
                TextUtils.equals(filterArea.code, HighwayRoadArea.ZENKOKU.code)
            }?.let { filterArea ->
                add(ZENKOKU_HEADE)
                addAll(filterArea.children)
            }
        }
    }

    companion object {
        /**
         * Calls the callback with the value and discards the callback's result.
         */
        @JvmStatic
        fun <T> acceptError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * The header rows are plain `TrafficTextArea` values with empty first two arguments. Only
         * the third argument tells them apart.
         */
        private val CITY_HEADE = TrafficTextArea("", "", "都市高速")
        private val ZENKOKU_HEADE = TrafficTextArea("", "", "全国")
    }
}

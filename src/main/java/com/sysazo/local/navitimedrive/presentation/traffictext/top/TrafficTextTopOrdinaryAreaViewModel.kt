/*
 * Loads the traffic text area tree in ordinary mode (`searchTrafficTextTree(true)`) and flattens
 * it to prefectural-level nodes for the adapter that the pager assigns. `searchStatus` goes to
 * Loading, then to Success, or to Failed when the fetch errors or no prefectural node is found.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top

import android.text.TextUtils
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class TrafficTextTopOrdinaryAreaViewModel(
    private val trafficUseCase: TrafficUseCase
) : AbstractTrafficTextTopAreaViewModel() {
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
    }

    private var disposable: Disposable? = null

    override fun searchArea() {
        // 検索中
        searchStatus.set(SearchStatus.Loading)
        // Dispose the previous subscription so a repeated search leaves only one active
        // subscriber.
        DisposableUtil.dispose(disposable)
        disposable = trafficUseCase.searchTrafficTextTree(true)
            .subscribe({ tree ->
                // 取得に成功
                filterPrefectural(tree).takeIf { it.isNotEmpty() }?.let { filterTree ->
                    // リスト更新
                    adapter?.addItems(filterTree)
                    // 検索成功
                    searchStatus.set(SearchStatus.Success)
                } ?: run {
                    // 検索失敗
                    searchStatus.set(SearchStatus.Failed)
                }
            }, {
                // 取得に失敗
                searchStatus.set(SearchStatus.Failed)
            })
    }

    /**
     * Stop the pending request so its callbacks no longer reach the status or the adapter after
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
    }

    /**
     * Depth-first walk. A node whose level is "prefectural" is kept, and its children are not
     * visited. Any other node is replaced by its prefectural descendants. Example: [R (region) →
     * [P1 (prefectural), S (region) → [P2]]] gives [P1, P2]. A non-prefectural leaf adds nothing.
     */
    private fun filterPrefectural(trafficTextTree: List<TrafficTextArea>): List<TrafficTextArea> {
        return buildList<TrafficTextArea> {
            trafficTextTree.forEach { trafficTextArea ->
                if (TextUtils.equals(trafficTextArea.level, "prefectural")) {
                    add(trafficTextArea)
                } else {
                    addAll(filterPrefectural(trafficTextArea.children))
                }
            }
        }
    }
}

/*
 * Drives the spot autocomplete list. searchInputWord stores the word in the shared
 * search-condition holder, takes the current guidance position when one is available, and runs
 * either a category-inclusive or a word-only search capped at ten items. Each search cancels the
 * previous one, fills the adapter and rebuilds analyticsSpotList from the spot items, so that a
 * later tap can report the selected spot together with the whole result list. onCleared disposes
 * subscriptions, drops the navigator and empties that list.
 */
package com.sysazo.local.navitimedrive.presentation.autocomplete

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase

import io.reactivex.disposables.Disposable

import app.map2.MapStateController

import app.util3.DisposableUtil

class AutocompleteViewModel(
    private val useCase: AutocompleteUseCase,
    private var navigator: AutocompleteNavigator?,
    private val mapStateController: MapStateController,
    private val spotSearchConditionHolder: SpotSearchConditionHolder
) : ViewModel() {
    companion object {
        @JvmStatic
        fun <T> onWordSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onCategorySearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onCategorySearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onWordSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Shared by both search methods, so a word-only search also cancels a pending category search
     * and vice versa.
     */
    private var disposable: Disposable? = null

    private var historyDisposable: Disposable? = null

    private var syncDisposable: Disposable? = null

    val listVisible = ObservableBoolean()

    /**
     * 補完結果に含まれるスポットのリストを保持.
     */
    val analyticsSpotList = mutableListOf<Spot>()

    val adapter = AutocompleteListAdapter(object : AutocompleteListAdapter.AutocompleteItemClickCallback {
        override fun onClick(autocompleteItem: AutocompleteItem) {
            navigator?.searchAutocompleteItem(autocompleteItem)
            if (autocompleteItem is AutocompleteSpotItem) {
                // Only spot taps are reported, with the current result spots and the word last
                // stored by searchInputWord; category taps send nothing.
                navigator?.sendAutoCompleteAnalytics(autocompleteItem.toSpot(), analyticsSpotList, spotSearchConditionHolder.word)
            } else if (autocompleteItem is AutocompleteCategoryItem) {
                //カテゴリーのアナリティクスは送信しない
            }
        }

        override fun onClickInputWord(inputWord: String) {
            navigator?.searchInputWord(inputWord)
        }
    }, true)

    private fun searchAutocompleteOnlyWord(keyword: String, coord: Coord?) {

        // One-character keywords empty the adapter without querying; because searchInputWord has
        // already set listVisible, the list stays visible but empty.
        if (keyword.length <= 1) {
            adapter.setAutocompleteList(emptyList(), keyword)
            return
        }
        DisposableUtil.dispose(disposable)

        disposable = useCase.searchAutocomplete(keyword, 10, coord)
            .subscribe({ autocompleteList ->
                // 補完データ取得成功後、リスト表示する
                adapter.setAutocompleteList(autocompleteList, keyword)
                // Cleared before refilling so the list mirrors only the latest result, never
                // accumulating spots from earlier keywords.
                analyticsSpotList.clear()
                autocompleteList.forEach {
                    if (it is AutocompleteSpotItem) {
                        analyticsSpotList.add(it.toSpot())
                    }
                }
            }, { _ ->
                adapter.setAutocompleteList(emptyList(), keyword)
            })
    }

    private fun searchAutocompleteWithCategory(keyword: String, coord: Coord?) {

        if (keyword.length <= 1) {
            adapter.setAutocompleteList(emptyList(), keyword)
            return
        }

        DisposableUtil.dispose(disposable)

        disposable = useCase.searchAutocompleteWithCategory(keyword, 10, coord)
            .subscribe({ autocompleteList ->
                adapter.setAutocompleteList(autocompleteList, keyword)
                // Only spot items are kept, e.g. a result of three spots and two categories leaves
                // three entries for analytics.
                analyticsSpotList.clear()
                autocompleteList.forEach {
                    if (it is AutocompleteSpotItem) {
                        analyticsSpotList.add(it.toSpot())
                    }
                }
            }, { _ ->
                adapter.setAutocompleteList(emptyList(), keyword)
            })
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(syncDisposable)
        navigator = null
        analyticsSpotList.clear()
    }


    fun searchInputWord(word: String?, searchCategoryFlg: Boolean = true) {

        // A null word is stored as an empty string, so the holder never keeps the previous word.
        spotSearchConditionHolder.word = word ?: ""

        // Blank input such as "  " hides the list and empties the adapter; any other input shows
        // the list before the search returns.
        if (word == null || word.isBlank()) {
            listVisible.set(false)
            adapter.setAutocompleteList(emptyList(), "")
        } else {
            listVisible.set(true)
            // 現在地が取れない場合は座標なしで検索する
            val coord = mapStateController.getGuidanceInfo()?.positionSource?.location?.let {
                Coord(it.latitudeMillSec, it.longitudeMillSec)
            }
            // searchCategoryFlg defaults to true, so callers get category suggestions unless they
            // pass false.
            if (searchCategoryFlg) {
                searchAutocompleteWithCategory(word, coord)
            } else {
                searchAutocompleteOnlyWord(word, coord)
            }
        }
    }
}

/*
 * Drives an address-only autocomplete list from toolbar free-word input. Each input of at least
 * two characters cancels the previous request and starts an address search capped at ten items.
 * The search works on the IO scheduler and delivers results on the main thread, where they fill
 * the adapter and set listVisible. An empty result falls back to filtering addressItemList
 * locally, and tapping an entry forwards it to the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.autocomplete

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase

import io.reactivex.disposables.Disposable

import app.util3.DisposableUtil

class AddressAutocompleteViewModel(
    private val useCase: AutocompleteUseCase,
    private var navigator: AutocompleteNavigator?
) : ViewModel(), ToolbarFreeWordViewModel.ToolbarFreeWordCallback {

    companion object {
        @JvmStatic
        fun <T> onInputWordError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onInputWordResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        private const val AUTOCOMPLETE_MAX_ITEM_SIZE = 10
    }

    /**
     * Holds the single in-flight search so that a newer input or onCleared can cancel it before it
     * delivers.
     */
    private var disposable: Disposable? = null

    val listVisible = ObservableBoolean()

    val addressItemList = ObservableField<List<AddressItem>>()

    val adapter = AutocompleteListAdapter(object : AutocompleteListAdapter.AutocompleteItemClickCallback {
        override fun onClick(autocompleteItem: AutocompleteItem) {
            navigator?.searchAutocompleteItem(autocompleteItem)
            listVisible.set(false)
        }

        override fun onClickInputWord(inputWord: String) {
            //このクラスではハンドリングする必要なし
        }
    }, false)

    override fun inputWord(word: String?) {

        // Inputs shorter than two characters, e.g. "a", cancel any pending search, hide the list
        // and empty the adapter instead of querying.
        if (word == null || word.length < 2) {
            DisposableUtil.dispose(disposable)
            listVisible.set(false)
            adapter.setAutocompleteList(emptyList(), "")
            return
        }

        DisposableUtil.dispose(disposable)

        // 住所の補完結果を購読する
        disposable = useCase.searchAddressAutocomplete(word, AUTOCOMPLETE_MAX_ITEM_SIZE)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ autocompleteList ->
                // 補完データ取得成功後、リスト表示する
                // 取得結果が空の場合はオフライン検索
                if (autocompleteList.isNullOrEmpty()) {

                    // The fallback runs only when a stored list exists and the input contains its
                    // first entry's name; otherwise the adapter and visibility keep their previous
                    // state. E.g. with a first name "X" and input "X1", only entries whose name
                    // contains "X1" are kept, up to ten.
                    addressItemList.get()?.let { it ->
                        if (word.contains(it.first().name)) {
                            // オフライン用のデータを生成し、入力文字列で絞り込む
                            val itemList = it.map { model ->
                                AutocompleteAddressItem(model.name, model.code, model.coord, model.address, model.forceEnd)
                            }.filter { item ->
                                item.name.contains(word)
                            }.take(AUTOCOMPLETE_MAX_ITEM_SIZE)

                            adapter.setAutocompleteList(itemList, word)
                            listVisible.set(itemList.isNotEmpty())
                        }
                    }
                } else {
                    adapter.setAutocompleteList(autocompleteList, word)
                    listVisible.set(autocompleteList.isNotEmpty())
                }

            }, {
                // A failed search only hides the list; the adapter keeps its last items.
                listVisible.set(false)
            })
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        // Dropping the navigator stops the adapter's click callback from reaching the screen after
        // the ViewModel is cleared.
        navigator = null
    }
}

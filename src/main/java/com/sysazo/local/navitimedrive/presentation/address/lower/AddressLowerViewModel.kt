/*
 * Loads every lower-level address under a prefecture or a selected address, one page at a time,
 * and groups the results under kana-row headers for the list and its side index. getAllAddressList
 * starts from init and calls itself again on each completion until offset passes total, adding
 * each page to result. Only after the last page does it set the status, the adapter list,
 * indexedList and the breadcrumb in selectedAddressList, and then it hands result to the
 * navigator. Breadcrumb taps and the back button both go through showUpperAddress. The top-level
 * setAddressTagList and setIndex rebuild a ViewGroup's children from those lists and send taps
 * back to the callbacks.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower

import android.util.Log
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.address.CityDisplayData
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.kanaRow
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemAddressLowerTagBinding
import app.databinding.ItemAddressSearchSideIndexBinding

class AddressLowerViewModel(
    private val param: AddressLowerParam,
    private var navigator: AddressLowerNavigator?,
    private val addressUseCase: AddressUseCase,
    private val memberUseCase: MemberUseCase,
    mapStateController: MapStateController,
    callback: ToolbarFreeWordViewModel.ToolbarFreeWordCallback?,
) : ToolbarFreeWordViewModel(navigator, callback, mapStateController, false), LoadingRetryCallback {

    companion object {
        /**
         * Applies mapper to value and returns its result; the helpers below call the callback the
         * same way and drop what it returns.
         */
        @JvmStatic
        fun <T, R> mapAddressItems(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> acceptWordSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptAddressListError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptUpperAddress(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Root entry of the breadcrumb, always put at its head; showUpperAddress compares against
         * its code to return to the top screen instead of fetching.
         */
        private val JAPAN_ALL = Address("81", "全国", "0", "0")
    }

    /**
     * Starts as COMMON_ERROR and is switched to NETWORK_ERROR only when a page request fails.
     */
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)

    /**
     * Stays Loading until all pages are in, then becomes Success, or Failed on error.
     */
    val searchStatus = ObservableField(SearchStatus.Loading)

    /**
     * Start of the next page, taken from the response as offset plus limit; both values are reset
     * to 0 only after a full load, so a retry after failure resumes at the page that failed.
     */
    private var offset = 0
    private var total = 0

    /**
     * Disposed before each page request so only one request is live.
     */
    private var addressListSearcher: Disposable? = null
    private var addressListMapCreateDisposable: Disposable? = null

    val listAdapter = AddressLowerListAdapter(navigator)

    // 見出し文字ごとにまとめた住所
    private lateinit var addressMap: Map<String, List<AddressItem>>
    //見出しごとに並び変わった元のリスト　見出し追加後のリスト
    private lateinit var indexedCityList: List<CityDisplayData>
    val indexedList = ObservableField<List<CityDisplayData>>(listOf())

    private var historyDisposable: Disposable? = null

    /**
     * Looks up the header's row by indexOf in the published list and scrolls to it; does nothing
     * while that list is null.
     */
    val indexCallback = object : AddressLowerListIndexCallback {
        override fun onClickIndex(index: CityDisplayData) {
            val scrollPosition = indexedList.get()?.indexOf(index) ?: return
            this@AddressLowerViewModel.navigator?.scrollToPosition(scrollPosition)
        }
    }

    val tagCallback = object : AddressLowerTagCallback {
        override fun onClickTag(address: Address) {
            showUpperAddress(address)
        }

        // Called by setAddressTagList after all tags are added, so the bar can scroll to the
        // newest level.
        override fun onTagAdd() {
            this@AddressLowerViewModel.navigator?.scrollToLastTag()
        }

    }

    /**
     * Breadcrumb: JAPAN_ALL followed by the ancestors of the first loaded item; for an item whose
     * address is [A, B] it holds [JAPAN_ALL, A].
     */
    val selectedAddressList = ObservableField<List<Address>>(emptyList())

    private var searchAddressDisposable: Disposable? = null

    init {
        getAllAddressList()
        freeword.set(
            when (param) {
                is AddressLowerParam.FromPref -> param.prefName
                is AddressLowerParam.LowerFlow -> param.selected.name
            }
        )
    }

    /**
     * Gathers items across all recursive page calls and is never cleared, so a retry appends to
     * what earlier pages returned.
     */
    private val result = arrayListOf<AddressItem>()

    private fun getAllAddressList() {
        val prefCode = when (param) {
            is AddressLowerParam.FromPref -> param.prefCode
            is AddressLowerParam.LowerFlow -> param.selected.code
        }
        addressListSearcher?.let { DisposableUtil.dispose(it) }
        // Pages of 100; e.g. with total 250 the offsets go 0, 100, 200, and after the third page
        // offset 300 exceeds total, so the load finishes.
        addressListSearcher = addressUseCase.getAddressListByCode(prefCode, offset, 100).map {
            offset = it.count.offset + it.count.limit
            total = it.count.total
            it.items
        }.subscribe({
            result.addAll(it)
            // Re-indexes the whole set gathered so far on every page, but the result is only
            // published at completion.
            val list = indexed(result).toMutableList()
            if (param is AddressLowerParam.LowerFlow) {
                val item = param.selected
                // In the lower flow a "select this address" row built from the selected address
                // leads the list.
                list.add(
                    0,
                    CityDisplayData.SelectThisAddress(
                        AddressItem(
                            item.name,
                            item.code,
                            item.coord,
                            item.address,
                            true
                        )
                    )
                )
            }
            indexedCityList = list
        }, {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NETWORK_ERROR)
        }) {
            //市区町村リスト回す用
            if (total == 0 && result.isEmpty()) {
                if (param is AddressLowerParam.LowerFlow) {
                    navigator?.showAddressDetail(param.selected, true)
                }
            } else if (total >= offset) {
                getAllAddressList()
            } else {//ステータスを完了にする
                offset = 0
                total = 0
                searchStatus.set(SearchStatus.Success)
                listAdapter.resetCityList(indexedCityList)
                indexedList.set(indexedCityList)
                // The breadcrumb comes from the first item's address minus its last part, which is
                // the listed level itself.
                val addressItem = result.first()
                selectedAddressList.set(addressItem.address.let { list ->
                    val mutList = list.subList(0, list.size - 1).toMutableList()
                    mutList.add(0, JAPAN_ALL)
                    mutList
                })
                // 選択中の住所を先頭に追加する
                if (param is AddressLowerParam.LowerFlow) {
                    val item = param.selected
                    // Added after indexing, so the selected address reaches only the list passed
                    // to the navigator, not indexedCityList.
                    result.add(0, AddressItem(item.name, item.code, item.coord, item.address, true))
                }
                navigator?.onCompleteGetAddressItemList(result)
            }
        }
    }

    private fun indexed(list: List<AddressItem>): List<CityDisplayData> {
        // ルビの頭文字の行ごとにまとめる
        addressMap = list.map { it.address.last().ruby?.substring(0, 1)?.kanaRow.orEmpty() to it }
            .groupBy({ it.first }, { it.second }).toSortedMap()

        return buildList {
            addressMap.keys.forEach {
                if (it.isNotEmpty()) add(CityDisplayData.Index(it))
                val addList = addressMap[it] ?: return@forEach
                // レベル3以下はルビ順に並べる
                val listForAdd = if (addList.first().address.last().level.toInt() <= 3) {
                    addList.sortedBy { it.lowerRuby() }
                } else {
                    addList
                }
                addAll(listForAdd.map { CityDisplayData.CityName(it) })
            }
        }
    }

    //上位の行政区画を取得して表示する
    private fun showUpperAddress(address: Address) {
        if (address.code == JAPAN_ALL.code) {
            navigator?.showAddressTop()
        } else {
            // Fetches the clicked address by code and opens the first item found; failures are
            // only logged.
            searchAddressDisposable =
                addressUseCase.getAddress(address.code).subscribe({
                    navigator?.showLowAddress(it.items.first())
                }, {
                    Log.d("", "", it)
                })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the navigator keeps late subscription callbacks from reaching a destroyed view.
        navigator = null
        DisposableUtil.dispose(addressListSearcher)
        DisposableUtil.dispose(addressListMapCreateDisposable)
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(searchAddressDisposable)
    }

    fun onClickBack() {
        val addressList = selectedAddressList.get() ?: return
        // The second-to-last entry is the parent level. With [JAPAN_ALL, A] that is JAPAN_ALL,
        // which leads to the top screen. With one or no entries getOrNull gives null, which also
        // goes to the top.
        val backAddressItem = addressList.getOrNull(addressList.size - 2)
        if (backAddressItem == null) {
            navigator?.showAddressTop()
        } else {
            showUpperAddress(backAddressItem)
        }
    }

    /*******************************
     *
     *  フリーワード検索
     *
     ******************************/

    private var addressWordSearchDisposable: Disposable? = null
    fun searchAddressByWord(word: String) {
        DisposableUtil.dispose(addressWordSearchDisposable)
        // Asks for one match only and opens it; any earlier word search is disposed first.
        addressWordSearchDisposable = addressUseCase.getAddressListByWord(word, 0, 1).subscribe(
            {
                navigator?.showLowAddress(it.items.first())
            }, {
                Log.d("", "")
            }
        )
    }

    override fun onClickLoadingErrorButton() {
        // Resumes the paged load from the current offset, adding to result.
        getAllAddressList()
    }
}

/**
 * Adds one tag per address in order; the last tag is the current level, so it is disabled and its
 * taps are ignored.
 */
fun setAddressTagList(
    baseView: ViewGroup, addressList: List<Address>, callback: AddressLowerTagCallback
) {
    baseView.removeAllViews()

    addressList.forEachIndexed { index, address ->
        val tagBinding = ItemAddressLowerTagBinding.inflate(LayoutInflater.from(baseView.context), baseView, false).apply {
            setHeaderText(address.name)
            if (index == addressList.lastIndex) headerTextView.isEnabled = false
            root.setOnClickListener {
                // 最後の住所以外がクリックされた時のみ
                if (index != addressList.lastIndex) callback.onClickTag(address)
            }
        }
        baseView.addView(tagBinding.root)
    }

    callback.onTagAdd()
}

fun setIndex(
    baseView: ViewGroup, indexedList: List<CityDisplayData>, callback: AddressLowerListIndexCallback
) {
    baseView.removeAllViews()

    // One button per header in list order; each tap passes the same Index object back, so the
    // indexOf in onClickIndex finds its row.
    val filteredAddresses = indexedList.filterIsInstance<CityDisplayData.Index>()
    filteredAddresses.forEach { index ->
        val sideIndexBinding =
            ItemAddressSearchSideIndexBinding.inflate(LayoutInflater.from(baseView.context), baseView, false).apply {
                setValue(index.displayName)
                root.setOnClickListener { callback.onClickIndex(index) }
            }
        baseView.addView(sideIndexBinding.root)
    }
}

/** A side index button's tap (setIndex's listener). */
fun onSideIndexClick(callback: AddressLowerListIndexCallback, index: CityDisplayData.Index, view: android.view.View?) {
    callback.onClickIndex(index)
}

/*
 * Runs address searches for the free-word result screen and publishes their state to the screen
 * through observable fields and a list adapter. A search starts from a free-word search event,
 * from the error-layout retry, or from a load-more request. searchAddress reads the current word
 * from the shared condition holder and sends it either as a postal code or as a plain word. A
 * fresh search replaces the adapter contents and the analytics list. A load-more search appends to
 * both, and shows or removes a loading footer row. Results are also reported to the navigator,
 * which stays set until onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.address

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.util3.DisposableUtil
import app.util3.isPostalCode
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import io.reactivex.disposables.Disposable

class FreeWordResultAddressViewModel(
    private var navigator: FreeWordResultAddressNavigator?,
    private val useCase: AddressUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val memberUseCase: MemberUseCase,
    freeWordUseCase: FreeWordUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder
) : ViewModel(), LoadingRetryCallback {

    /**
     * Holds the current search subscription. It is disposed before each new request, so a late
     * reply from an earlier search cannot overwrite newer state.
     */
    private var searcher: Disposable? = null
    private var observeFreeWordSearchActionDisposable: Disposable?

    val analyticsAddressList: MutableList<AddressItem> = ArrayList()

    /**
     * Disposes both subscriptions so no search callback runs after clearing. Dropping the
     * navigator means the ViewModel keeps no reference to it afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(searcher)
        DisposableUtil.dispose(observeFreeWordSearchActionDisposable)
        analyticsAddressList.clear()
        navigator = null
    }

    /**
     * Each helper just calls the callback with the value and discards whatever the callback
     * returns.
     */
    companion object {
        @JvmStatic
        fun <T> invokeOnSearchSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeOnSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeOnSearchAction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Default page size for every request, also exposed through searchLimit.
         */
        private const val SEARCH_LIMIT = 20
    }

    /**
     * The retry button on the error layout runs a fresh search from offset 0 with the default
     * limit.
     */
    override fun onClickLoadingErrorButton() {
        searchStatus.set(SearchStatus.Loading)
        searchAddress()
    }

    /**
     * Is true only while a load-more request is in flight. While it is set, searchAddress returns
     * early for any call, fresh searches included.
     */
    private val isMoreLoading = ObservableBoolean()
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)

    /**
     * The member flag and the vehicle regulation division are read once, when the adapter is
     * built, and are not refreshed afterwards.
     */
    val adapter = SpotSearchResultAdapter(
        isMember = memberUseCase.isMember(),
        userCarRegulationDivision = RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision()),
        callback = object : SpotSearchResultAdapter.SpotSearchResultAdapterCallback {
            override fun onClick(selected: Any) {
                // Clicks on anything other than an AddressItem are ignored, so analytics fire only
                // for address rows.
                if (selected !is AddressItem) return
                this@FreeWordResultAddressViewModel.navigator?.onClickList(selected)
                sendAnalytics(selected)
            }

            override fun onClickSpotSetting(selected: Any) {
                // Do nothing
            }

            override fun onClickTenantList(selected: Any) {
                // Do nothing
            }

            // The number of items loaded so far becomes the next offset. For example, after one
            // full page of 20 items the retry asks for items 20 to 39.
            override fun onClickLoadMoreRetryButton() {
                searchAddress(true, analyticsAddressList.size)
            }
        }
    )

    /**
     * Every emission runs a fresh search with the default arguments. The subscription lives until
     * onCleared.
     */
    init {
        // 自由ワード入力からの検索通知
        observeFreeWordSearchActionDisposable = freeWordUseCase.observeFreeWordSearchAction()
            .subscribe { searchAddress() }
    }

    fun searchAddress(isAddLoading: Boolean = false, offset: Int = 0, limit: Int = SEARCH_LIMIT) {
        val word = spotSearchConditionHolder.word
        // A blank word sends no request and shows the failed state with NETWORK_ERROR.
        if (word.isBlank()) {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NETWORK_ERROR)
            return
        }
        if (isMoreLoading.get()) return
        // A load-more keeps the current list visible and swaps in a single loading footer. A fresh
        // search instead switches the whole page to Loading.
        if (isAddLoading) {
            isMoreLoading.set(true)
            adapter.removeLoadingLayout()
            adapter.addLoadingLayout(false)
        } else {
            searchStatus.set(SearchStatus.Loading)
        }
        DisposableUtil.dispose(searcher)
        // In the postal-code branch, hyphens are removed before the request is made.
        searcher = if (word.isPostalCode) {
            val postalCode = when {
                word.isPostalCode -> word.replace("-", "")
                else -> null
            }
            postalCode?.let { useCase.getAddressListByPostalCode(it, offset, limit) }
        } else {
            useCase.getAddressListByWord(word, offset, limit)
        }?.subscribe(
            {
                // An empty item list falls through to the run block below.
                it
                    .items
                    .takeIf { addressList -> addressList.isNotEmpty() }
                    ?.also { addressList ->
                        if (isAddLoading) {
                            // Appending to analyticsAddressList keeps its size equal to the offset
                            // used by the next load-more retry.
                            isMoreLoading.set(false)
                            adapter.removeLoadingLayout()
                            adapter.addSpotList(addressList)
                            analyticsAddressList.addAll(addressList)
                        } else {
                            searchStatus.set(SearchStatus.Success)
                            adapter.addAllSpotList(addressList)
                            analyticsAddressList.clear()
                            analyticsAddressList.addAll(addressList)
                            // The count reported is the size of this first page, not a total
                            // across pages.
                            navigator?.setSearchResultCount(addressList.size)
                        }
                    }
                    ?: run {
                        // An empty extra page only removes the footer, and the existing list stays
                        // as it was.
                        if (isAddLoading) {
                            isMoreLoading.set(false)
                            adapter.removeLoadingLayout()
                        } else {
                            searchStatus.set(SearchStatus.NoData)
                            errorType.set(SearchErrorType.NO_RESULT)
                            navigator?.setSearchResultCount(0)
                        }
                    }
            },
            {
                // A failed load-more leaves the list in place and updates the footer, so
                // onClickLoadMoreRetryButton can resend the request.
                if (isAddLoading) {
                    isMoreLoading.set(false)
                    adapter.updateLoadingLayout(true)
                } else {
                    isMoreLoading.set(false)
                    searchStatus.set(SearchStatus.Failed)
                    errorType.set(SearchErrorType.NETWORK_ERROR)
                    navigator?.setSearchResultCount(0)
                }
            }
        )
    }

    /**
     * リストが選択された時のアナリティクス用処理
     */
    private fun sendAnalytics(addressItem: AddressItem) {
        // Sends the selected item together with every loaded item and the current search word and
        // coordinate.
        navigator?.sendAnalytics(
            addressItem,
            analyticsAddressList,
            spotSearchConditionHolder.word,
            spotSearchConditionHolder.coord
        )
    }

    /**
     * Uses the default SEARCH_LIMIT for the page size.
     */
    fun loadMore(offset: Int) = searchAddress(true, offset)
    fun getMemberUseCase() = memberUseCase
    fun getSpotSearchConditionHolder() = spotSearchConditionHolder
    val searchLimit get() = SEARCH_LIMIT
}

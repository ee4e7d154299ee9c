/*
 * Loads spot counts per city in one prefecture and turns them into the rows the adapter shows,
 * tracking loading, success, empty and error states in observable fields. The request starts from
 * init and runs again from the retry button, each time replacing the previous subscription. A tap
 * on a city or on the whole prefecture writes the area into the shared SpotSearchConditionHolder.
 * It then asks the navigator to open the screen that matches the holder's searchFrom value.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.data.address.toAddress
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.util3.disposeIfNonNull as disposeSafely
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class CitySearchViewModel(
    navigator: CitySearchNavigator?,
    private val spotUseCase: SpotUseCase,
    val searchConditionHolder: SpotSearchConditionHolder,
    val prefecture: Prefecture
) : ToolbarViewModel(navigator), LoadingRetryCallback {

    /**
     * Holds the running count request so that a retry or onCleared can dispose it.
     */
    private var addressCountDisposable: Disposable? = null
    /**
     * Kept apart from the constructor argument so that onCleared can set it to null; after that,
     * taps still update the holder but no longer trigger navigation.
     */
    private var navigator: CitySearchNavigator? = navigator

    val errorType: ObservableField<SearchErrorType> =
        ObservableField(SearchErrorType.COMMON_ERROR)
    val searchStatus: ObservableField<SearchStatus> =
        ObservableField(SearchStatus.Loading)

    val adapter =
        CitySearchAdapter(object :
            CitySearchAdapter.CitySearchAdapterCallBack {
            override fun onClickCity(address: Address) {
                with(searchConditionHolder) {
                    this.address = address
                    this.prefecture = this@CitySearchViewModel.prefecture
                    searchType = 1
                    considerDistanceScore = true

                    // A searchFrom of 0 opens the free word results, 1 goes back to the category
                    // condition screen and 2 opens the category results. Any other value updates
                    // the holder but navigates nowhere.
                    when (searchFrom) {
                        0 -> this@CitySearchViewModel.navigator?.showFreeWordResult()
                        1 -> this@CitySearchViewModel.navigator?.showCategorySearchCondition()
                        2 -> this@CitySearchViewModel.navigator?.showCategorySearchResult()
                    }
                }
            }

            override fun onClickPrefecture(prefecture: Prefecture) {
                with(searchConditionHolder) {
                    // The whole prefecture is stored converted to an Address, so the holder's
                    // address field is filled whether a city or the prefecture was chosen.
                    this.address = prefecture.toAddress()
                    this.prefecture = prefecture
                    searchType = 1
                    considerDistanceScore = true

                    when (searchFrom) {
                        0 -> this@CitySearchViewModel.navigator?.showFreeWordResult()
                        1 -> this@CitySearchViewModel.navigator?.showCategorySearchCondition()
                        2 -> this@CitySearchViewModel.navigator?.showCategorySearchResult()
                    }
                }
            }
        })

    init {
        searchSelectedAreaInfo()
    }

    private fun searchSelectedAreaInfo() {
        // Disposing first keeps a retry from leaving two requests writing to the same fields.
        addressCountDisposable.disposeSafely()
        addressCountDisposable = spotUseCase.searchSpotAddressCount(
            prefecture.code,
            searchConditionHolder.word,
            searchConditionHolder.categoryCode ?: ""
        ).subscribeBy(
            onError = {
                searchStatus.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.NETWORK_ERROR)
            },
            onSuccess = {
                it.takeIf { !it.isNullOrEmpty() }?.let { spotAddressCountList ->
                    val itemList: MutableList<CitySearchAdapter.CityListItem> =
                        mutableListOf()

                    // The first row totals every city's count. For two cities with counts 3 and 5
                    // it shows 8, followed by a section row and the two city rows: four items in
                    // all.
                    val countAll = spotAddressCountList.map { it.count }.sum()
                    itemList.add(
                        CitySearchAdapter.CityListItem.CityAllItem(
                            prefecture,
                            countAll
                        )
                    )
                    itemList.add(CitySearchAdapter.CityListItem.SectionItem)
                    itemList.addAll(spotAddressCountList.mapIndexed { _, spotAddressCount ->
                        CitySearchAdapter.CityListItem.CitySelectItem(
                            spotAddressCount
                        )
                    }
                    )
                    adapter.setCityListItem(itemList)
                    searchStatus.set(SearchStatus.Success)
                }
                    ?: run {
                        searchStatus.set(SearchStatus.NoData)
                        errorType.set(SearchErrorType.NO_RESULT)
                    }
            })
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        addressCountDisposable.disposeSafely()
    }

    override fun onClickLoadingErrorButton() {
        searchSelectedAreaInfo()
    }
}

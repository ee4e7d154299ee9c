/*
 * Drives the intersection tab of a free-word search result. Each free-word search action triggers
 * a paged intersection query. Results fill a list adapter and an observable status and error pair
 * that the view binds to. A first page replaces the list and reports its size to the navigator,
 * while load-more pages are appended behind a loading row, with a flag that lets only one page
 * request run at a time. Taps on a row route to route search, group drive edit or quick go,
 * depending on which holder is in setting mode, and send analytics with every intersection loaded
 * so far.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.freeword.Intersection
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.IntersectionUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

import app.util3.DisposableUtil

import analytics2.AnalyticsTracker

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.disposables.Disposable

class FreeWordResultIntersectionViewModel(
    private var navigator: FreeWordResultIntersectionNavigator?,
    private val useCase: IntersectionUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    memberUseCase: MemberUseCase,
    freeWordUseCase: FreeWordUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder
) : ViewModel(), LoadingRetryCallback {

    /**
     * Disposed before each new query, so only the latest request's callbacks change the list and
     * status.
     */
    private var searcher: Disposable? = null
    private var observeFreeWordSearchActionDisposable: Disposable? = null
    private var intersectionSpotCountDisposable: Disposable? = null

    /**
     * Accumulates every intersection loaded across pages: cleared and refilled on a first page,
     * appended on load-more, and handed whole to the navigator's analytics.
     */
    val analyticsIntersectionList = mutableListOf<Intersection>()
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    /**
     * The membership flag and button type are read once here, so later changes to either do not
     * reach an existing adapter.
     */
    val adapter = SpotSearchResultAdapter(
        memberUseCase.isMember(),
        null,
        object : SpotSearchResultAdapter.SpotSearchResultAdapterCallback {
            override fun onClickTenantList(selected: Any) {

            }

            override fun onClickReserveParking(spot: Spot) {
                super.onClickReserveParking(spot)
            }

            override fun isDiscountParking(): Boolean {
                return super.isDiscountParking()
            }

            // Retries from the offset of the load-more that failed, which searchIntersection
            // stored in loadMoreOffset.
            override fun onClickLoadMoreRetryButton() {
                searchIntersection(true, loadMoreOffset)
            }

            override fun onClick(selected: Any) {
                (selected as? Intersection)?.let {
                    navigator?.onClickList(it.convertToSpot())
                    sendAnalytics(it)
                    sendFirebaseAnalytics("リスト選択")
                }
            }

            // Route spot setting is checked first, then group drive setting, and quick go is the
            // fallback; analytics are sent for the tap in every branch.
            override fun onClickSpotSetting(selected: Any) {
                if (selected is Intersection) {
                    if (routeSpotHolder.isSettingSpot()) {
                        DisposableUtil.dispose(intersectionSpotCountDisposable)
                        // Any pending limit check is disposed first, so two quick taps do not both
                        // navigate.
                        intersectionSpotCountDisposable = routeSpotUseCase.isMaxLimitInterSection()
                            .subscribeBy(
                                onError = { navigator?.showSnack(R.string.intersection_spot_setting_common_error) },
                                onSuccess = { isOverLimit ->
                                    // At the intersection limit, show the limit error instead of opening the route search
                                    if (isOverLimit && !selected.id.isNullOrEmpty() && !routeSpotHolder.isSettingIntersectionSpot()) {
                                        // The limit error needs all three conditions; for example,
                                        // an intersection with a null or empty id goes to route
                                        // search even when the limit is reached.
                                        navigator?.showSnack(R.string.intersection_spot_setting_limit_error)
                                    } else {
                                        navigator?.showRouteSearchTop(selected.convertToSpot())
                                        // Button types other than START, VIA and GOAL map to null,
                                        // which sendFirebaseAnalytics ignores.
                                        val action = when (routeSpotHolder.buttonType) {
                                            SpotSearchButtonType.START -> "出発地にする"
                                            SpotSearchButtonType.VIA -> "経由地にする"
                                            SpotSearchButtonType.GOAL -> "目的地にする"
                                            else -> null
                                        }
                                        sendFirebaseAnalytics(action)
                                    }
                                }
                            )
                    } else if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                        navigator?.showGroupDriveEdit(selected.convertToSpot())
                    } else {
                        navigator?.onClickQuickGo(selected.convertToSpot())
                        sendFirebaseAnalytics("クイックゴー")
                    }
                    sendAnalytics(selected)
                }
            }
        },
        buttonType = if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
            SpotSearchButtonType.GOAL
        } else {
            routeSpotHolder.buttonType
        }

    )
    /**
     * True while a load-more request is in flight; searchIntersection returns early while it is
     * set.
     */
    private val isMoreLoading = ObservableBoolean(false)
    private var loadMoreOffset = 0

    /**
     * No search runs at construction; the first query starts only when the free-word search action
     * emits.
     */
    init {
        observeFreeWordSearchActionDisposable =
            freeWordUseCase.observeFreeWordSearchAction()
                .subscribe { searchIntersection() }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(searcher)
        DisposableUtil.dispose(observeFreeWordSearchActionDisposable)
        DisposableUtil.dispose(intersectionSpotCountDisposable)
        analyticsIntersectionList.clear()
        navigator = null
    }

    /**
     * Shows the loading state, then repeats a first-page search with offset 0.
     */
    override fun onClickLoadingErrorButton() {
        searchStatus.set(SearchStatus.Loading)
        searchIntersection()
    }

    fun searchIntersection(
        isAddLoading: Boolean = false,
        offset: Int = 0,
        limit: Int = SEARCH_LIMIT
    ) {

        // A blank word makes no request and is shown as a network error.
        if (spotSearchConditionHolder.word.isBlank()) {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NETWORK_ERROR)
            return
        }

        // Any call returns while a page load is pending, including a first-page search.
        if (isMoreLoading.get()) {
            return
        }

        // The offset is kept so the retry button can repeat this exact page, and the loading row
        // is re-added at the end of the list.
        if (isAddLoading) {
            isMoreLoading.set(true)
            loadMoreOffset = offset
            adapter.removeLoadingLayout()
            adapter.addLoadingLayout(false)
        } else {
            searchStatus.set(SearchStatus.Loading)
        }

        DisposableUtil.dispose(searcher)
        searcher = useCase.searchIntersection(spotSearchConditionHolder.word, offset, limit)
            .subscribe(
                { it.items?.takeIf(List<Intersection>::isNotEmpty)?.let { one ->
                    if (isAddLoading) {
                        isMoreLoading.set(false)
                        adapter.removeLoadingLayout()
                        adapter.addSpotList(one)
                        analyticsIntersectionList.addAll(one)
                    } else {
                        searchStatus.set(SearchStatus.Success)
                        adapter.addAllSpotList(one)
                        analyticsIntersectionList.run {
                            clear()
                            addAll(one)
                        }
                        navigator?.setSearchResultCount(one.size)

                    }
                    // The navigator call above can yield null when navigator is null, so Unit
                    // keeps the let result non-null and stops the elvis branch from also running.
                    Unit
                } ?: run {
                    // On an empty load-more page, only the loading row is removed, and the loaded
                    // list and status stay as they were.
                    if (isAddLoading) {
                        isMoreLoading.set(false)
                        adapter.removeLoadingLayout()
                    } else {
                        searchStatus.set(SearchStatus.NoData)
                        errorType.set(SearchErrorType.NO_RESULT)
                        navigator?.setSearchResultCount(0)
                    }
                } },
                {
                    // A failed load-more keeps the loaded rows and updates the loading row with
                    // true instead of changing the page status.
                    if (isAddLoading) {
                        isMoreLoading.set(false)
                        adapter.updateLoadingLayout(true)
                    } else {
                        // Also clears the flag so a later search is not blocked.
                        isMoreLoading.set(false)
                        searchStatus.set(SearchStatus.Failed)
                        errorType.set(SearchErrorType.NETWORK_ERROR)
                        navigator?.setSearchResultCount(0)

                    }
                }
            )
    }

    /**
     * Passes the tapped intersection with the whole loaded list and the current search word and
     * coordinate.
     */
    private fun sendAnalytics(intersection: Intersection) {
        navigator?.sendAnalytics(
            intersection,
            analyticsIntersectionList,
            spotSearchConditionHolder.word,
            spotSearchConditionHolder.coord
        )
    }

    /**
     * A null action sends nothing.
     */
    private fun sendFirebaseAnalytics(action: String?) {
        if (action != null)
            AnalyticsTracker.send("フリーワード検索結果v7", action)
    }

    /**
     * Exposes the page size of 20.
     */
    val searchLimit get() = SEARCH_LIMIT

    /**
     * lastId is used as the offset of the next page, with the default limit of 20.
     */
    fun loadMore(lastId: Int) {
        searchIntersection(true, lastId)
    }

    companion object {
        @JvmStatic
        fun <T> acceptSearchSuggest(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSearchSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Default limit for every page request, first page and load-more alike.
         */
        private const val SEARCH_LIMIT = 20
    }
}

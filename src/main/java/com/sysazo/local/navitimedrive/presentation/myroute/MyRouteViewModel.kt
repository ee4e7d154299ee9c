/*
 * Loads the saved route list when created and exposes it through LiveData, together with loading
 * state, error type, a counter colour and an alert balloon flag. One-shot results (snackbar
 * message ids and route result parameters) go out through SharedFlows instead. A fetch or a list
 * edit recomputes the counter colour from the list size, and that colour decides whether the
 * balloon shows. Clicking the balloon or scrolling hides it and saves that it was seen. The
 * loading view's retry button runs the fetch again.
 */
package com.sysazo.local.navitimedrive.presentation.myroute

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.myroute.item.MyRouteItemListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * isFromMyFolder sets the header's starting visibility, and the balloon can only appear when it is
 * true.
 */
class MyRouteViewModel(private val myRouteUseCase: MyRouteUseCase,
                       private val isFromMyFolder: Boolean) :
        ViewModel(), MyRouteItemListener, LoadingRetryCallback {

    private val _myRouteItemList = MutableLiveData<List<MyRoute>>()
    val myRouteItemList: LiveData<List<MyRoute>> = _myRouteItemList

    private val _headerVisible = MutableLiveData(isFromMyFolder)
    val headerVisible: LiveData<Boolean> = _headerVisible

    private val _counterColorType = MutableLiveData(MyRouteCountColorType.DEFAULT)
    val counterColorType: LiveData<MyRouteCountColorType> = _counterColorType
    private val _balloonVisible = MutableLiveData(false)
    val balloonVisible: LiveData<Boolean> = _balloonVisible

    private val _loadingState = MutableLiveData<SearchStatus>()
    val loadingState: LiveData<SearchStatus> = _loadingState
    private val _searchErrorType = MutableLiveData(SearchErrorType.NETWORK_ERROR)
    val searchErrorType: LiveData<SearchErrorType> = _searchErrorType

    /**
     * Built with no replay, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _showSnackEvent: MutableSharedFlow<Int> = MutableSharedFlow()
    val showSnackEvent: SharedFlow<Int> = _showSnackEvent.asSharedFlow()

    private val _showRouteResultEvent: MutableSharedFlow<RouteSearchParam> = MutableSharedFlow()
    val showRouteResultEvent: SharedFlow<RouteSearchParam> = _showRouteResultEvent.asSharedFlow()

    init {
        fetchMyRoute()
    }

    /**
     * Saving through the use case happens only when the balloon goes from visible to hidden, so
     * repeated scrolls do not save again.
     */
    private fun hideAlertBalloonIfNeed() {
        if (_balloonVisible.value == true) {
            _balloonVisible.value = false
            myRouteUseCase.saveShowedBalloon(true)
        }
    }

    /**
     * With the thresholds below, a count of 49 or more gives RED, 45 to 48 gives ORANGE, and
     * anything under 45, including 0, gives DEFAULT. For example, 48 is ORANGE and 49 is RED.
     */
    private fun setCounterAlert(count: Int) {
        _counterColorType.value = when (count) {
            in (MY_ROUTE_REGISTER_ALERT_COUNT_RED + 1)..Int.MAX_VALUE -> MyRouteCountColorType.RED
            in MY_ROUTE_REGISTER_ALERT_COUNT_ORANGE until (MY_ROUTE_REGISTER_ALERT_COUNT_RED + 1) -> MyRouteCountColorType.ORANGE
            else -> MyRouteCountColorType.DEFAULT
        }
        // When this condition is false the balloon value is not touched, so it keeps whatever it
        // held before.
        if (isFromMyFolder && myRouteUseCase.shouldShowCountAlertBalloon()) {
            _balloonVisible.value = _counterColorType.value == MyRouteCountColorType.ORANGE || _counterColorType.value == MyRouteCountColorType.RED
        }
    }

    /**
     * Fetches only the clicked route's key. The origin and destination come from the list item,
     * and the fetched points become waypoints, with a null name turned into an empty string.
     */
    override fun onClickMyRouteItem(data: MyRoute) {
        viewModelScope.launch {
            val myRouteIds = listOf(data.routeKey.toString())
            val result = myRouteUseCase.fetchMyRouteViaList(myRouteIds)
            if (result is CallResult.Success) {
                val myRouteResult = MyRouteResult(
                    RouteResultLocation(data.orgName, data.orgLat, data.orgLon, null, null, SpotSearchType.NORMAL),
                    RouteResultLocation(data.destName, data.destLat, data.destLon, null, null, SpotSearchType.NORMAL),
                    result.value.map { RouteResultLocation(it.name ?: "", it.coord.lat, it.coord.lon) },
                    data
                )
                _showRouteResultEvent.emit(myRouteResult)
            } else if (result is CallResult.Error) {
                _showSnackEvent.emit(R.string.my_route_fetched_error)
            }
        }
        // This tracking call runs as soon as the coroutine is launched, without waiting for the
        // fetch to finish.
        AnalyticsTracker.tracker.track("Myルート", "Myルート一覧_選択")
    }

    /**
     * A non-empty edited list leaves the loading state as it was. Only an empty list switches the
     * screen to the no-result state.
     */
    fun updateEditedMyRouteList(myRouteList: List<MyRoute>) {
        _myRouteItemList.value = myRouteList
        setCounterAlert(myRouteList.size)
        if (myRouteList.isEmpty()) {
            _loadingState.value = SearchStatus.NoData
            _searchErrorType.value = SearchErrorType.MY_ROUTE_NO_RESULT
        }
    }

    /**
     * Called from init and from retry. An empty success sets NoData and leaves the current list
     * unchanged. An error shows the snackbar and then marks the load as a failed network error.
     */
    private fun fetchMyRoute() {
        viewModelScope.launch {
            _loadingState.value = SearchStatus.Loading
            when (val result = myRouteUseCase.fetchMyRoute("")) {
                is CallResult.Success -> {
                    if (result.value.isEmpty()) {
                        _loadingState.value = SearchStatus.NoData
                        _searchErrorType.value = SearchErrorType.MY_ROUTE_NO_RESULT
                    } else {
                        _myRouteItemList.value = requireNotNull(result.value)
                        _loadingState.value = SearchStatus.Success

                        // Uses the same size that was just shown, so the counter colour matches
                        // the displayed list.
                        setCounterAlert(result.value.size)
                    }
                }
                is CallResult.Error -> {
                    _showSnackEvent.emit(R.string.my_route_fetched_error)
                    _loadingState.value = SearchStatus.Failed
                    _searchErrorType.value = SearchErrorType.NETWORK_ERROR
                }
            }
        }
    }

    fun onClickBalloon() {
        hideAlertBalloonIfNeed()
    }

    /**
     * Retrying from the loading error view starts a fresh fetch, which first sets the state back
     * to Loading.
     */
    override fun onClickLoadingErrorButton() {
        fetchMyRoute()
    }

    override fun onScrollChanged() {
        hideAlertBalloonIfNeed()
    }

    enum class MyRouteCountColorType { DEFAULT, RED, ORANGE }

    companion object {
        /**
         * The limits are inclusive: ORANGE covers 45 up to 48, and RED starts at 49, one above
         * this RED value.
         */
        private const val MY_ROUTE_REGISTER_ALERT_COUNT_ORANGE = 45
        private const val MY_ROUTE_REGISTER_ALERT_COUNT_RED = 48
    }
}

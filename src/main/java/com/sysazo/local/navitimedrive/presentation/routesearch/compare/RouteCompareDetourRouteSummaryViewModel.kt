package com.sysazo.local.navitimedrive.presentation.routesearch.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.model.DetourRouteSummary
import kotlin.math.roundToInt

/**
 * The detour route's summary on the route compare screen: its distance, toll, time, roads and the
 * ICs it goes through, with the start navigation and route detail buttons.
 */
class RouteCompareDetourRouteSummaryViewModel(private val listener: ItemClickListener) {

    interface ItemClickListener {
        fun onClickStartNaviButton()
        fun onClickRouteDetailButton()
    }

    private val _distance = MutableLiveData<Int>()
    val distance: LiveData<Int> = _distance

    private val _cost = MutableLiveData<Int>()
    val cost: LiveData<Int> = _cost

    private val _requiredTime = MutableLiveData<Int>()
    val requiredTime: LiveData<Int> = _requiredTime

    /** The roads the detour takes, joined for display; empty when unknown. */
    private val _roads = MutableLiveData<String>()
    val roads: LiveData<String> = _roads

    private val _inOutIcList = MutableLiveData<List<RouteInOutIc>>()
    val inOutIcList: LiveData<List<RouteInOutIc>> = _inOutIcList

    /** The route detail button fades out as the detail sheet opens. */
    private val _detailButtonAlpha = MutableLiveData(1f)
    val detailButtonAlpha: LiveData<Float> = _detailButtonAlpha

    fun updateRouteInfo(summary: DetourRouteSummary) {
        _distance.value = summary.distance
        _cost.value = summary.cost
        // Minutes, as the route result shows them: the summary's time is in seconds
        _requiredTime.value = summary.minute.toDouble().div(60).roundToInt()
        _roads.value = summary.roads.joinToString("/")
        _inOutIcList.value = summary.inOutIcList
    }

    fun onChangeDetailButtonAlpha(alpha: Float) {
        _detailButtonAlpha.value = alpha
    }

    fun onClickStartNavi() {
        listener.onClickStartNaviButton()
    }

    fun onClickRouteDetailButton() {
        listener.onClickRouteDetailButton()
    }
}

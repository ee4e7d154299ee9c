package com.sysazo.local.navitimedrive.presentation.routesearch.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.model.DetourRouteSummary
import kotlin.math.roundToInt

/**
 * The detour against the original route on the route compare screen: the original route's
 * figures and how much the detour adds (positive) or saves (negative), each difference with the
 * color it is shown in.
 */
class RouteCompareDifferenceOriginalRouteViewModel {

    private val _distance = MutableLiveData<Int>()
    val distance: LiveData<Int> = _distance

    private val _cost = MutableLiveData<Int>()
    val cost: LiveData<Int> = _cost

    private val _requiredTime = MutableLiveData<Int>()
    val requiredTime: LiveData<Int> = _requiredTime

    private val _diffDistance = MutableLiveData<Int>()
    val diffDistance: LiveData<Int> = _diffDistance

    private val _diffDistanceColor = MutableLiveData(R.color.text_default)
    val diffDistanceColor: LiveData<Int> = _diffDistanceColor

    private val _diffCost = MutableLiveData<Int>()
    val diffCost: LiveData<Int> = _diffCost

    private val _diffCostColor = MutableLiveData(R.color.text_default)
    val diffCostColor: LiveData<Int> = _diffCostColor

    private val _diffMinute = MutableLiveData<Int>()
    val diffMinute: LiveData<Int> = _diffMinute

    private val _diffMinuteColor = MutableLiveData(R.color.text_default)
    val diffMinuteColor: LiveData<Int> = _diffMinuteColor

    /** True until the figures of both routes are known. */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * @param detourRoute the detour's figures (its time in seconds)
     * @param originalTime the original route's time (seconds), shown and compared in minutes
     * @param originalCost the original route's toll (yen)
     * @param originalDistance the original route's distance (m)
     */
    fun updateDiffInfo(detourRoute: DetourRouteSummary, originalTime: Int, originalCost: Int, originalDistance: Int) {
        _distance.value = originalDistance
        _cost.value = originalCost
        val originalMinute = originalTime.toDouble().div(60).roundToInt()
        _requiredTime.value = originalMinute
        val diffDistance = detourRoute.distance - originalDistance
        val diffCost = detourRoute.cost - originalCost
        val diffMinute = detourRoute.minute.toDouble().div(60).roundToInt() - originalMinute
        _diffDistance.value = diffDistance
        _diffDistanceColor.value = diffColor(diffDistance)
        _diffCost.value = diffCost
        _diffCostColor.value = diffColor(diffCost)
        _diffMinute.value = diffMinute
        _diffMinuteColor.value = diffColor(diffMinute)
        _isLoading.value = false
    }

    /** More than the original in red, less in the main color, the same in the default color. */
    private fun diffColor(diff: Int): Int = when {
        diff > 0 -> R.color.text_red
        diff < 0 -> R.color.text_main_color
        else -> R.color.text_default
    }
}

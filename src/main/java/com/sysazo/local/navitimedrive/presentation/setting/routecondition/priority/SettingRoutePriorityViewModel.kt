/*
 * Holds the selection state for the route priority screen. On construction it loads the saved
 * variation into priorities and derives enablePriorities from it. Taps toggle entries until two
 * are chosen, after which the unselected ones are disabled. Set saves the chosen keys through the
 * use case and closes the screen via the navigator. Non-members cannot turn on congestion
 * avoidance: it always starts off, and tapping it opens the member page.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority

import android.graphics.Color
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableInt
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import io.reactivex.disposables.Disposable

class SettingRoutePriorityViewModel(
    private val useCase: RouteSettingUseCase,
    private val memberUseCase: MemberUseCase,
    private var navigator: SettingRoutePriorityNavigator?,
    mainColor: Int
) : ToolbarViewModel(navigator) {

    /**
     * The main color at alpha 128 of 255, about half opacity, with the same red, green and blue.
     * For example, 0xFF2196F3 becomes 0x802196F3.
     */
    val disableColor = ObservableInt(
        Color.argb(
            128,
            Color.red(mainColor),
            Color.green(mainColor),
            Color.blue(mainColor)
        )
    )

    /**
     * Only the priorities listed in SUPPORTED_PRIORITIES get entries. Each starts true if the
     * saved variation contains it.
     */
    val priorities = ObservableArrayMap<RoutePriority, Boolean>().apply {
        val variation = useCase.getRouteVariationSetting()

        SUPPORTED_PRIORITIES.forEach { priority ->
            this[priority] = when {
                // Congestion avoidance is forced off for non-members, even when the saved setting
                // includes it.
                !memberUseCase.isMember() && priority == RoutePriority.AVOID_CONGESTION -> {
                    false
                }
                else -> {
                    variation.contains(priority)
                }
            }
        }
    }

    val enablePriorities = ObservableArrayMap<RoutePriority, Boolean>()

    var routeVariationDisposable: Disposable? = null

    // With fewer than two selected priorities every item stays enabled
    private fun settingEnablePriorities() {
        // Counts the true values, giving 0 for an empty map. At two or more, only the selected
        // items stay enabled, which caps the selection at two. For example, with FREE and ECO
        // selected the other five are disabled until one of them is deselected.
        val prioritySize = priorities.takeIf { it.isNotEmpty() }?.values?.count { it } ?: 0
        priorities.forEach { (priority, isSelect) ->
            if (prioritySize >= 2) {
                enablePriorities[priority] = isSelect
            } else {
                enablePriorities[priority] = true
            }
        }
    }

    init {
        // This init block comes after both maps are declared, so both are initialised when it
        // runs.
        settingEnablePriorities()
    }

    /**
     * Drops the navigator so no callback reaches a destroyed fragment, and disposes any pending
     * save.
     */
    override fun onCleared() {
        navigator = null
        super.onCleared()
        DisposableUtil.dispose(routeVariationDisposable)
    }

    fun onClickPriority(priority: RoutePriority) {
        when {
            // For a non-member this tap does not toggle anything; it only opens the member page.
            !memberUseCase.isMember() && priority == RoutePriority.AVOID_CONGESTION -> {
                navigator?.showMemberPage(MemberPageInductionType.AVOID_CONGESTION_ROUTE_GUIDE)
            }
            else -> priorities[priority]?.let { isSelect ->
                priorities[priority] = !isSelect
                // Recomputed after every toggle so the two-item cap follows the new selection. A
                // priority without an entry in the map is ignored by the null check above.
                settingEnablePriorities()
            }
        }
    }

    fun onClickSet() {
        // Keys follow the map's iteration order, which may differ from the order of
        // SUPPORTED_PRIORITIES.
        val newPriority = priorities
            .filter { it.value }
            .keys
            .toList()

        // Disposes any earlier save subscription before starting a new one.
        DisposableUtil.dispose(routeVariationDisposable)
        routeVariationDisposable = useCase.setRouteVariationSetting(newPriority).subscribe()
        navigator?.onClickSetting()
    }

    companion object {
        private val SUPPORTED_PRIORITIES = listOf(
            RoutePriority.FREE,
            RoutePriority.HIGHWAY,
            RoutePriority.DISTANCE,
            RoutePriority.AVOID_CONGESTION,
            RoutePriority.ECO,
            RoutePriority.SCENIC,
            RoutePriority.AVOID_URBAN_EXPRESS
        )
    }
}

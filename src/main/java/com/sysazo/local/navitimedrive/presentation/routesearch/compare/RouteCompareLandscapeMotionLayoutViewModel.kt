package com.sysazo.local.navitimedrive.presentation.routesearch.compare

import androidx.constraintlayout.motion.widget.MotionLayout
import bindingadapters.MotionTransitionListener

/**
 * Tracks whether the landscape route summary is expanded (the motion layout's start state) or
 * collapsed (its end state), and tells the listener each time a transition settles on one of them.
 */
class RouteCompareLandscapeMotionLayoutViewModel(
    private val listener: RouteCompareMotionLayoutListener
) {

    enum class RouteSummaryMotionState {
        EXPANDED,
        COLLAPSE
    }

    interface RouteCompareMotionLayoutListener {
        fun changeMapRegion(state: RouteSummaryMotionState)
    }

    /**
     * The summary starts expanded.
     */
    var currentMotionState: RouteSummaryMotionState = RouteSummaryMotionState.EXPANDED
        private set

    val motionTransitionListener = MotionTransitionListener { motionLayout: MotionLayout, currentId: Int ->
        val state = when (currentId) {
            motionLayout.startState -> RouteSummaryMotionState.EXPANDED
            motionLayout.endState -> RouteSummaryMotionState.COLLAPSE
            else -> null
        }
        if (state != null) {
            currentMotionState = state
            listener.changeMapRegion(state)
        }
    }
}

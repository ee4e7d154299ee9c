/*
 * Forwards the spot it receives straight to model.showRouteResult, adding no logic of its own.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Spot

internal class ShowRouteResultHandler(private val model: SpotDetailViewModel) : (Spot) -> Unit {
    override fun invoke(it: Spot) {
        model.showRouteResult(it)
    }
}

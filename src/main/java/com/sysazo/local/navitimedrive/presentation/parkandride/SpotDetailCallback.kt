/*
 * Passes each received spot straight to onComplete and adds no behavior beyond the wrapped lambda.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.sysazo.local.navitimedrive.data.Spot

/**
 * スポット詳細コールバック
 */
internal class SpotDetailCallback(
    val onComplete: (Spot) -> Unit,
) : (Spot) -> Unit {
    override fun invoke(spot: Spot) {
        onComplete.invoke(spot)
    }
}

/*
 * When unchecked, the intersection guard is skipped and the flow always continues to road-type
 * application and RouteSpotSelectedHandler.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

/** 交差点の設定制限を確認してから地点を設定する. */
internal class GoClickHandler(private val spot: Spot, private val model: SpotDetailViewModel) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked) {
            // A null or empty intersectionId passes; a non-empty id while
            // isSettingIntersectionSpot() is false shows the snack and stops before
            // applyRoadTypeIfNeed.
            if (spot.intersectionId.isNullOrEmpty().not() && model.routeSpotHolder.isSettingIntersectionSpot().not()) {
                model.navigator?.snack(R.string.intersection_spot_setting_limit_error)
                return
            }
        }
        model.applyRoadTypeIfNeed(spot, RouteSpotSelectedHandler(model, spot))
    }

}

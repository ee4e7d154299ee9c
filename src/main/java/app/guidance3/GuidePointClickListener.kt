/*
 * Handles taps on a forecast guide point. If the point has service-area info, a spot detail opens
 * through the owner's navigation session; otherwise the map is moved to the point with an
 * animation.
 */
package app.guidance3

import android.view.View
import app.util3.toCoord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import app.map.animation.AnimationOptions
import location.provider.ForecastPoint

class GuidePointClickListener(
    val guidePoint: ForecastPoint,
    val owner: GuidePointViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guidePoint.guidePoint.getSAPAInfo() != null) {
            val view = owner.naviSession
            if (view != null) {
                view.showSpotDetail(
                    Spot(
                        name = guidePoint.guidePoint.intersectionName.name,
                        code = guidePoint.guidePoint.sapaInfo?.let {
                            // sapaId is zero-padded to 11 digits before formatting with the fixed
                            // prefix; for example, 42 becomes 00000000042.
                            TextFormatter.format("02007-", String.format("%011d", it.sapaId))
                        },
                        coord = guidePoint.guidePoint.location.toCoord(),
                        isHighway = true
                    )
                )
                return
            }
        }
        // This is reached when the point has no SAPA info or the session is null; with a null
        // session, nothing happens.
        val view = owner.naviSession
        if (view != null) {
            view.move(
                guidePoint.guidePoint.location,
                AnimationOptions(
                    duration = 400,
                    easing = 3
                )
            )
        }
    }
}

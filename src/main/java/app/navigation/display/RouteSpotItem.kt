/*
 * Copies one forecast point into bindable fields for a via or goal row, with an icon and a short
 * label chosen from its spot type. GoalViaListViewModel later overwrites these fields as guidance
 * updates.
 */
package app.navigation.display

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.gasprice.res.R
import app.util3.getSpotDisplayName
import com.sysazo.local.navitimedrive.data.route.RouteSpotType
import location.provider.ForecastPoint

class RouteSpotItem(
    guideData: ForecastPoint,
    val type: RouteSpotType? = null,
    val viewModel: GoalViaListViewModel? = null
) {
    val guideIndex: Int = guideData.guidePoint.index
    val name = ObservableField(guideData.getSpotDisplayName())
    val distance = ObservableField(guideData.distanceFromCurrentLocation)
    val arrivalTime = ObservableField(guideData.forecastPassDate)
    val remainingDistance = ObservableInt(guideData.forecastPassTimeSec.toInt())
    val isPassed = ObservableBoolean(guideData.passed)
    val imageRes = ObservableField(
        when (type) {
            is RouteSpotType.Via -> {
                // Via indexes 0 to 4 map to the numbered icons 1 to 5. Higher indexes use the
                // default icon.
                when (type.index) {
                    0 -> R.drawable.route_via1
                    1 -> R.drawable.route_via2
                    2 -> R.drawable.route_via3
                    3 -> R.drawable.route_via4
                    4 -> R.drawable.route_via5
                    else -> R.drawable.route_via_default
                }
            }
            is RouteSpotType.Goal -> {
                R.drawable.route_goal
            }
            else -> R.drawable.route_goal
        }
    )
    val label = ObservableField("")

    init {
        updateLabel()
    }

    // ラベル更新
    fun updateLabel() {
        // A via gets K plus its index counted from one, so index 0 gives K1. Goals and a null type
        // get G.
        this.label.set(
            when (type) {
                is RouteSpotType.Via -> "K".plus(type.index + 1)
                else -> "G"
            }
        )
    }
}

/*
 * Keeps the speed text and the over-speed warning in step with the current speed, the route's
 * speed limit and a user-chosen threshold. Two preference streams, threshold and over-speed
 * guidance, are subscribed at construction and held in a CompositeDisposable until onCleared.
 * Guidance updates supply the speed limit, while speed is set from outside. updateDisplay combines
 * these with map readiness.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.pref.DebugSettings
import app.pref.NaviSettings
import app.pref.VelocityThresholdMapper
import app.util3.DisposableUtil
import app.util3.getBoolean
import app.util3.observeBoolean
import app.util3.observeString
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import location.provider.GuidancePointList
import location.provider.NaviPosition
import navi.guidance2.RoadType
import io.reactivex.disposables.CompositeDisposable

class VelocityViewModel(
    navigationView: MapNavigationView?,
    pref: NaviSettings,
    debugPref: DebugSettings
) : GuidanceViewModel(navigationView) {
    /**
     * "---" is the placeholder shown whenever the display is reset.
     */
    val speedText = ObservableField("---")
    val speedWarningVisible = ObservableBoolean(false)
    /**
     * Read once when the model is built; later preference changes do not update it.
     */
    val velocityDisplayEnabled =
        ObservableBoolean(getBoolean(pref.context, "config_v7", "map_display_velocity", true))

    companion object {
        val highlightedTypes = listOf(RoadType.CONNECTING, RoadType.RAMP, RoadType.SIDE)
    }

    /**
     * -1 means no limit known yet; Int.MAX_VALUE is treated the same way in updateDisplay.
     */
    internal var speedLimit = -1
    var speed = 0L
    internal var velocityDisplay = VelocityDisplay.OFF
    private val disposables = CompositeDisposable()
    internal var overSpeedGuidance: Boolean = true

    init {
        // A missing threshold preference defaults to THRESHOLD_0. Each new value redraws the
        // display at once, and a stream error falls back to THRESHOLD_0 without a redraw.
        observeString(pref.context, "config_v7", "navi_velocity_threshold", "THRESHOLD_0")
            .map(VelocityThresholdMapper(pref))
            .subscribe(
                { threshold ->
                    velocityDisplay = threshold
                    updateDisplay()
                },
                {
                    velocityDisplay = VelocityDisplay.THRESHOLD_0
                }
            ).also { disposables.add(it) }

        // Defaults to true both when the preference is missing and when the stream fails.
        observeBoolean(pref.context, "config_v7", "navi_over_speed_guidance", true)
            .subscribe(
                {
                    overSpeedGuidance = it
                },
                {
                    overSpeedGuidance = true
                }
            ).also { disposables.add(it) }
    }

    var timestamp = 0L
    var active = false

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        guidanceInfo.let {
            speedLimit = it.speedLimit
            updateDisplay()
        }
    }

    fun resetDisplay() {
        speedText.set("---")
        speedWarningVisible.set(false)
    }

    /**
     * Disposes both preference subscriptions so they stop writing into this model.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.disposeAll(disposables)
    }

    fun updateDisplay() {
        // A null session and a map that is not ready both take the first branch and reset the display.
        if (naviSession?.isMapReady() != true) {
            resetDisplay()
        } else {
            speedText.set(speed.toString())
            // Warn only when a known limit plus the chosen threshold is exceeded
            velocityDisplay.threshold?.let {
                val vel = it.toInt()
                speedWarningVisible.set(
                    if (speedLimit == -1 || speedLimit == Int.MAX_VALUE || vel + speedLimit >= speed) {
                        false
                    } else {
                        true
                    }
                )
            } ?: resetDisplay()
        }
    }
}

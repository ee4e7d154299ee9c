/*
 * Builds a traffic info condition from the map settings only when the road type filter is not
 * NONE. It hands that condition to the map controller and turns traffic display on during
 * construction. Later visibility calls change the condition's flags, its data source and the
 * controller's traffic updates together. With a NONE filter the condition is null, so every
 * visibility call does nothing.
 */
package app.auto.map

import androidx.car.app.CarContext
import app.map.control.MapController
import app.map.overlay.TrafficInfoCallback
import app.map.overlay.TrafficOverlay as TrafficLayer
import app.map.types.InfoSource
import app.map.types.LineSizeMode
import app.pref.MapSettings
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoCondition
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter

/**
 * this Layer shows traffic line info and traffic road types
 */
class TrafficInfoLayer(
    carContext: CarContext,
    val ntMap: MapController,
    mapSettingPref: MapSettings
) {
    /**
     * Traffic condition handed to the map to show traffic info.
     */
    val trafficCondition: NTTrafficInfoCondition? =
        mapSettingPref.getTrafficRoadTypeFilter().takeIf { it != TrafficRoadTypeFilter.NONE }
            ?.let { filter ->
                val zoomRange = NTZoomRange(TrafficLayer.infoZoomLevel, TrafficLayer.maxZoomLevel)
                NTTrafficInfoCondition(
                    carContext,
                    TrafficInfoCallback()
                ).apply {
                    this.setTrafficRoadTypeFilter(filter.roadType)
                    // Traffic is shown only between the overlay's info zoom level and its max zoom
                    // level.
                    this.setTrafficInfoZoomRange(zoomRange)
                    this.isTrafficFineEnabled = mapSettingPref.isTrafficFineVisible()
                    // Line size follows the fine-traffic setting assigned just above: FIT when it
                    // is enabled, DEFAULT otherwise.
                    this.trafficLineInfoMode =
                        if (isTrafficFineEnabled) LineSizeMode.FIT else LineSizeMode.DEFAULT
                }
            }?.also {
                // The map receives a condition only when one was built; the NONE filter leaves the
                // map without one.
                ntMap.setTrafficInfoCondition(it)
            }

    init {
        // Property initialisers and init blocks run in declaration order, so trafficCondition is
        // already set when this runs.
        setTrafficVisible(true)
    }

    /**
     * Shows or hides traffic as a whole: visibility, regulation visibility, the data source and
     * the controller's updates always switch together.
     */
    fun setTrafficVisible(isVisible: Boolean) {
        trafficCondition?.also {
            if (isVisible) {
                it.isVisible = true
                it.isTrafficRegulationVisible = true
                it.setTrafficInfoDataType(InfoSource.ALL)
                // The condition's flags are set before updates start, so the first data arrives
                // already visible.
                ntMap.startTrafficInfo()
            } else {
                it.isVisible = false
                it.isTrafficRegulationVisible = false
                it.setTrafficInfoDataType(InfoSource.NONE)
                ntMap.stopTrafficInfo()
            }
        }
    }
}

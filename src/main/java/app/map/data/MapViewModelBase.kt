/*
 * Gives map part view models empty hooks for position, tracking mode, coordinate and map mode
 * changes, so each subclass overrides only the events it reacts to.
 */
package app.map.data

import androidx.lifecycle.ViewModel
import app.geo.LocationFix
import app.map.types.TrackingMode
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.setting.MapMode

/**
 * 地図上のパーツのViewModelの基底クラス.
 */
abstract class MapViewModelBase : ViewModel() {
    open fun onPositionChanged(position: LocationFix, soldaVioCallBack: MapNavigationView) {}
    open fun onTrackingModeChanged(trackingMode: TrackingMode) {}
    open fun onCoordChanged(coord: Coord) {}
    open fun onMapModeChanged(mode: MapMode) {}
}

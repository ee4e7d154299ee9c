/*
 * Drives the compass widget on the map from position updates, tracking mode, map mode and the map
 * direction preference. Position updates set the rotation and offset, and toggleMapDirection
 * cycles the direction and reports it to a listener. A preference subscription swaps the base
 * image between the 2D and 3D variants.
 */
package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import app.geo.LocationFix
import app.map.types.TrackingMode
import app.navi.callback.MapNavigationView
import app.pref.MapSettings
import app.util3.observeString
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.setting.MapMode
import io.reactivex.disposables.CompositeDisposable

/**
 * 地図のコンパスViewModel.
 */
class MapCompassViewModel(
    mapSettingPref: MapSettings
) : MapViewModelBase() {
    val compassRotation = ObservableFloat(0f)
    val compassImage = ObservableInt(0)
    val northLocked = ObservableBoolean(true)
    val mapPartsVisible = ObservableBoolean(true)
    val compassImageRes = ObservableInt(
        when (mapSettingPref.getDirection()) {
            MapDirection.HeadingUp3D -> R.drawable.map_compass_base_3d
            else -> R.drawable.map_compass_base
        }
    )

    /**
     * The preference value itself is ignored: each change re-reads getDirection(), and an error in
     * the stream falls back to the 2D base image.
     */
    init {
        // 地図の向きの設定変更に合わせてコンパス画像を切り替える
        val subscription = observeString(mapSettingPref.context, "config_v7", "map_direction", "NORTH").map { mapSettingPref.getDirection() }.subscribe(
            { mapDirection: MapDirection ->
                val drawableIds = when (mapDirection) {
                    MapDirection.HeadingUp3D -> R.drawable.map_compass_base_3d
                    else -> R.drawable.map_compass_base
                }
                compassImageRes.set(drawableIds)
            },
            {
                compassImageRes.set(R.drawable.map_compass_base)
            }
        )
        CompositeDisposable().add(subscription)
    }

    override fun onPositionChanged(position: LocationFix, soldaVioCallBack: MapNavigationView) {
        compassRotation.set(position.scaleX)
        // The vertical offset is negated and truncated, so offsetY 12.7 gives -12.
        compassImage.set(-position.offsetY.toInt())
    }

    override fun onTrackingModeChanged(trackingMode: TrackingMode) {
        northLocked.set(trackingMode == TrackingMode.FOLLOW_NORTHING)
    }

    override fun onMapModeChanged(mode: MapMode) {
        mapPartsVisible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
    }

    fun toggleMapDirection(listener: DirectionChangeListener) {
        // Starting locked at rotation 0, successive taps give heading-up 2D, then 3D at rotation
        // 45, then north-up again with rotation zeroed.
        if (northLocked.get()) {
            northLocked.set(false)
        } else if (compassRotation.get() == 0F) {
            compassRotation.set(45F)
        } else {
            northLocked.set(true)
            compassRotation.set(0F)
        }
        // The direction is read back from the updated state, and rotation set by onPositionChanged
        // also counts, so unlocking with a non-zero rotation goes straight to HeadingUp3D.
        val mapDirection = when {
            northLocked.get() -> {
                compassImage.set(0)
                MapDirection.NorthUp2D
            }

            compassRotation.get() == 0F -> MapDirection.HeadingUp2D
            else -> MapDirection.HeadingUp3D
        }

        listener.changeMapDirection(mapDirection)
    }
}

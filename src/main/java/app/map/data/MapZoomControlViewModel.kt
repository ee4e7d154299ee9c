/*
 * Holds the zoom controls' state: which zoom directions are allowed, the center marker with its
 * span as text, and visibility per map mode. Press-and-hold repeats through ZoomInRunnable and
 * ZoomOutRunnable. Each zooms once via mapController and reposts itself on handler every 250 ms
 * while its pressed flag is true and that direction is allowed. handleTouch clears both flags,
 * which ends the loop at its next run.
 */
package app.map.data

import android.os.Handler
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.geo.DistanceMarker
import app.geo.LocationFix
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.setting.MapMode

class MapZoomControlViewModel : MapViewModelBase() {

  /**
   * The no-argument Handler binds to the creating thread's Looper, so this model must be built on
   * a thread that has one.
   */
  internal val handler = Handler()

  var zoomInPressed = false
  var zoomOutPressed = false

  var mapController: ZoomListener? = null

  internal val zoomInRunnable = ZoomInRunnable()

  internal val zoomOutRunnable = ZoomOutRunnable()

  val canZoomIn = ObservableBoolean(true)
  val canZoomOut = ObservableBoolean(true)

  val centerInfo = ObservableField<DistanceMarker>()
  val addressText = ObservableField<String>()

  val visible = ObservableBoolean(true)

  /**
   * Zoom availability is refreshed from soldaVioCallBack on every position change.
   */
  override fun onPositionChanged(position: LocationFix, soldaVioCallBack: MapNavigationView) {
    centerInfo.set(soldaVioCallBack.getCurrentRoute())
    canZoomOut.set(!soldaVioCallBack.isMaxZoomIndex())
    canZoomIn.set(!soldaVioCallBack.isMinZoomIndex())
    // When the marker has no span, addressText keeps its previous value.
    centerInfo.get()?.span?.let {
      addressText.set(it.toString())
    }
  }

  fun handleTouch(event: MotionEvent) {
    when {
      event.action == MotionEvent.ACTION_DOWN -> {
        zoomInPressed = false
        zoomOutPressed = false
      }
      event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP -> {
        zoomInPressed = false
        zoomOutPressed = false
      }
    }
  }

  override fun onMapModeChanged(mode: MapMode) {
    visible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
  }

  internal inner class ZoomInRunnable : Runnable {
    override fun run() {
      when {
        // If the flag is set but zoom-in is not allowed, neither branch runs and the loop ends
        // without reposting.
        !zoomInPressed -> return
        canZoomIn.get() -> {
          mapController?.zoomIn()
          handler.postDelayed(this, 250)
        }
      }
    }
  }

  internal inner class ZoomOutRunnable : Runnable {
    override fun run() {
      when {
        !zoomOutPressed -> return
        canZoomOut.get() -> {
          mapController?.zoomOut()
          handler.postDelayed(this, 250)
        }
      }
    }
  }
}

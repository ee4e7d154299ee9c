package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.setting.MapMode
import java.util.Date

class MapTimeMenuViewModel(
  val soldaVio: MapNavigationView?
) : MapViewModelBase() {

  val selectedDate = ObservableField<Date>()

  /**
   * This is null when soldaVio is null, because isWalkMode is read through a safe call.
   */
  val mapPartsEnabled = ObservableField<Boolean>(soldaVio?.isWalkMode())

  val visible = ObservableBoolean(true)

  /**
   * Only visibility follows the map mode. mapPartsEnabled is left as it is.
   */
  override fun onMapModeChanged(mode: MapMode) {
    visible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
  }
}

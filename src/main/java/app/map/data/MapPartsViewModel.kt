package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.setting.MapMode

/**
 * 地図パーツでの検索ボックスViewModel.
 */
class MapPartsViewModel : MapViewModelBase() {
    val keyword: ObservableField<String> = ObservableField()
    /**
     * Visible until the first map mode change.
     */
    val mapPartsVisible = ObservableBoolean(true)

    /** The traffic button's state: whether traffic is shown on the map. */
    val trafficSelected = ObservableBoolean(false)

    /** Whether the traffic information parts are shown (members only). */
    val trafficInfoVisible = ObservableBoolean(false)

    /** Whether the mark that a traffic road type filter is set is shown. */
    val trafficFilterVisible = ObservableBoolean(false)

    override fun onMapModeChanged(mode: MapMode) {
        mapPartsVisible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
    }
}

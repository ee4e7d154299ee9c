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

    override fun onMapModeChanged(mode: MapMode) {
        mapPartsVisible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
    }
}

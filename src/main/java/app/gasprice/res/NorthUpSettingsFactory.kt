package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapCompassViewModel
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.soldavio.SoldaVioFragment

internal class NorthUpSettingsFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(
                MapCompassViewModel(fragment.mapSettingPref).apply {
                    // Set before the cast, so the returned model already holds it; null
                    // soldaVioParams or any other direction leaves northLocked false.
                    northLocked.set(fragment.soldaVioParams?.direction == MapDirection.NorthUp2D)
                }
            )
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}

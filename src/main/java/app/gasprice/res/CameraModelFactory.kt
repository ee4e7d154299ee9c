package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.CopyrightModel
import com.sysazo.soldavio.SoldaVioFragment

internal class CameraModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            // fragment.navigator is read at create time, not at construction, and a throw there
            // becomes IllegalArgumentException.
            modelClass.cast(CopyrightModel(fragment.navigator))
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}

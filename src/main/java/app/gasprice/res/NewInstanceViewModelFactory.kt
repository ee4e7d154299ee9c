/*
 * Instantiates RainfallTimeViewModel by reflection via Class.newInstance, which needs an
 * accessible no-argument constructor; any failure yields IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.RainfallTimeViewModel

class NewInstanceViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(RainfallTimeViewModel::class.java.newInstance())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

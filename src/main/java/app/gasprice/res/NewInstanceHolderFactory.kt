/*
 * Creates NewInstanceHolder by reflection through its no-argument constructor on each call;
 * reflection or cast failures become IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.NewInstanceHolder

class NewInstanceHolderFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(NewInstanceHolder::class.java.newInstance())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

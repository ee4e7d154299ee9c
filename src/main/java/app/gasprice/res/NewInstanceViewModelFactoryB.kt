/*
 * Creates NewInstanceViewModelB by reflection with its no-argument constructor on each create
 * call, so exceptions from it or from the cast end as IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.NewInstanceViewModelB

class NewInstanceViewModelFactoryB : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(NewInstanceViewModelB::class.java.newInstance())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

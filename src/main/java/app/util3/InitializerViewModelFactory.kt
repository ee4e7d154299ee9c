/*
 * Builds a ViewModel from the initializer's result, or from viewModelClass's no-argument
 * constructor when the initializer is null or returns null; modelClass is ignored.
 */
package app.util3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory<VM : ViewModel>(
	private val initializer: (() -> Any?)?,
	private val viewModelClass: Class<out VM>,
) : ViewModelProvider.Factory {
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return (initializer?.invoke() ?: viewModelClass.newInstance()) as T
	}
}

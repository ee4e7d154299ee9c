/*
 * Drops a nav result key from SavedStateHandle when the fragment's view is destroyed.
 */
package app.util3

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [Lifecycle.Event.ON_DESTROY]時に、現在のBackStackEntryのSavedStateHandleから[key]の値を削除する[LifecycleEventObserver]<br></br>
 * observeNavResultChanged でFragmentのViewLifecycleに登録される
 */
class NavResultCleanupObserver(
	private val fragment: Fragment,
	private val key: String,
) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event != Lifecycle.Event.ON_DESTROY) {
			return
		}

		// The controller and the current entry are looked up at destroy time, so the key is
		// removed from whichever entry is current at that point.
		androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
	}
}

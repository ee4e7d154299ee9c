/*
 * Detaches an observer from a back stack entry when the lifecycle this is added to is destroyed;
 * in observeNavResultFromDialog that is the fragment's view lifecycle.
 */
package app.util3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [Lifecycle.Event.ON_DESTROY]時に、BackStackEntryに登録された[observer]を削除する[LifecycleEventObserver]
 */
class NavEntryObserverRemover(
	private val navBackStackEntry: androidx.navigation.NavBackStackEntry,
	private val observer: LifecycleEventObserver,
) : LifecycleEventObserver {

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event != Lifecycle.Event.ON_DESTROY) return
		// The entry outlives the view, so without removal later resumes would still call back.
		navBackStackEntry.lifecycle.removeObserver(observer)
	}
}

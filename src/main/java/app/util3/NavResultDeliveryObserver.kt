/*
 * Delivers a pending nav result each time a back stack entry resumes, then clears it.
 */
package app.util3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * BackStack上のBackStackEntryへユーザーが戻ってきた事([Lifecycle.Event.ON_RESUME])を検知し、
 * SavedStateHandleに[key]の値があれば[onChanged]に渡す[LifecycleEventObserver]<br></br>
 * observeNavResultFromDialog のみで使用する
 */
class NavResultDeliveryObserver(
	private val navBackStackEntry: androidx.navigation.NavBackStackEntry,
	private val key: String,
	val onChanged: (Any?) -> Unit,
) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event != Lifecycle.Event.ON_RESUME ||
			!navBackStackEntry.savedStateHandle.contains(key)
		) {
			return
		}

		// A key that is present with a null value delivers nothing; this is also the state left
		// behind after a delivery.
		val data = navBackStackEntry.savedStateHandle.get<Any>(key) ?: return
		onChanged(data)
		// The value is set to null rather than removed, so the key stays but the next ON_RESUME
		// skips it.
		navBackStackEntry.savedStateHandle.set(key, null)
	}
}

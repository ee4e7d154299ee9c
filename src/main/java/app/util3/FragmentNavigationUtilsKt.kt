/*
 * Wraps Navigation component calls for fragments and passes results between back stack entries
 * through their SavedStateHandle. setNavResult writes into the previous entry, and the receiver
 * reads its own current entry, either as LiveData or through the two observe helpers. Those
 * helpers use viewLifecycleOwner, so they need the fragment's view to exist.
 */
package app.util3

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sysazo.local.navitimedrive.R

fun Fragment.findNavController(): androidx.navigation.NavController {
	return try {
		androidx.navigation.fragment.NavHostFragment.findNavController(this)
	} catch (exception: IllegalStateException) {
		Log.e("NavController", "did not find navController on Fragment")
		// Logs and then rethrows, so callers still see the failure.
		throw exception
	}
}

fun Fragment.navigateSafely(directions: androidx.navigation.NavDirections) {
	// Any exception is swallowed, including a missing controller, and the navigation is silently
	// skipped.
	runCatching {
		findNavController().navigate(directions)
	}
}

fun <T : Any> Fragment.getNavResult(key: String): LiveData<T>? {
	return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun <T> Fragment.setNavResult(key: String, value: T) {
	findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun Fragment.popBackStackInternal(destinationId: Int? = null, inclusive: Boolean = false): Boolean {
	val navController = findNavController()
	// Refuses to pop while the destination with id R.id.fragment_show_map is current, and returns
	// false without touching the stack.
	if (navController.currentDestination?.id == R.id.fragment_show_map) {
		return false
	}

	return when (destinationId) {
		null -> navController.popBackStack()
		else -> navController.popBackStack(destinationId, inclusive)
	}
}

fun Fragment.navigate(destinationId: Int, args: Bundle? = null, options: androidx.navigation.NavOptions? = null) {
	// Takes the controller through the host activity, unlike the directions overload below, which
	// uses this fragment's controller.
	app.navigation.NavigationHelper.navigate(requireActivity().findNavController, destinationId, args, options)
}

fun Fragment.navigate(directions: androidx.navigation.NavDirections) {
	app.navigation.NavigationHelper.navigate(findNavController(), directions)
}

fun Fragment.observeNavResultChanged(key: String? = null, onChanged: (data: Any?) -> Unit) {
	// null の時は空文字を使う
	val navKey = key ?: ""
	// 現在のBackStackEntryのSavedStateHandleからLiveDataを取得し、Observeを開始する
	val navBackStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry
	navBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
		savedStateHandle.getLiveData<Any>(navKey).observe(viewLifecycleOwner, Observer { data ->
			data ?: return@Observer
			// いったんnullをセットし、次回以降のonResume時にイベントを発行しない
			savedStateHandle[navKey] = null
			onChanged(data)
		})
	}
	// Viewの破棄時にSavedStateHandleから値を削除するObserverを登録する
	viewLifecycleOwner.lifecycle.addObserver(NavResultCleanupObserver(this, navKey))
}

fun Fragment.observeNavResultFromDialog(key: String? = null, onChanged: (data: Any?) -> Unit) {
	// null の時は空文字を使う
	val navKey = key ?: ""
	// 現在のBackStackEntryを取得し、LifecycleObserverを登録する
	findNavController().currentBackStackEntry?.run {
		// The observer is attached to the back stack entry's lifecycle, not the view's, so
		// delivery happens when that entry resumes.
		val observer = NavResultDeliveryObserver(this, navKey, onChanged)
		lifecycle.addObserver(observer)
		// Viewの破棄時に、BackStackEntryに登録したLifecycleObserverを削除する
		viewLifecycleOwner.lifecycle.addObserver(NavEntryObserverRemover(this, observer))
	}
}

package extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

/** The fragment's arguments, or an empty bundle when it has none. */
fun Fragment.argumentBundle(): Bundle = arguments ?: Bundle()

/** The arguments of [fragment], or an empty bundle when it has none. */
fun argumentsOf(fragment: Fragment): Bundle = fragment.argumentBundle()

/** The width of the screen (the activity's display) in pixels. */
fun Activity.screenWidth(): Int = resources.displayMetrics.widthPixels

/** The height of the screen (the activity's display) in pixels. */
fun Activity.screenHeight(): Int = resources.displayMetrics.heightPixels

/** The height of the system status bar in pixels, or 0 when the system does not tell it. */
fun Activity.statusBarHeight(): Float {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimension(id) else 0f
}

/** The navigation controller of the navigation host this fragment is in. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)

/** Navigates from this fragment along [directions]. */
fun Fragment.navigateTo(directions: NavDirections) {
    navController().navigate(directions)
}

/**
 * The result that the screen navigated to hands back under [key] (through the saved state of this
 * fragment's back stack entry), or null when there is no current entry.
 */
fun <T> Fragment.navResultLiveData(key: String): MutableLiveData<T>? =
    navController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/** Opens [url] in the web browser; nothing happens when no app can open it. */
fun Fragment.launchBrowser(url: String) {
    startViewIntent(Uri.parse(url))
}

/**
 * Opens the street view at latitude [lat] and longitude [lon], looking toward [heading] (degrees
 * from north); nothing happens when no app can show it.
 */
fun Fragment.openStreetView(lat: String, lon: String, heading: String) {
    startViewIntent(Uri.parse("google.streetview:cbll=$lat,$lon&cbp=1,$heading,,0,1"))
}

private fun Fragment.startViewIntent(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Log.w("FragmentExtensions", "no app to open $uri", e)
    }
}

/** This view's bounds in screen coordinates. */
fun View.getViewRectOnScreen(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/** This error with its stack trace, for the log. */
fun Throwable.toLogString(): String = Log.getStackTraceString(this)

/** Shows the dialog unless the activity it belongs to is finishing or gone. */
fun MaterialDialog.safeShow() {
    val activity = ownerActivity ?: (context as? Activity)
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
    show()
}

/** Gives the dialog the dark theme in night mode and the light theme otherwise. */
fun MaterialDialog.Builder.applyDayNight(): MaterialDialog.Builder {
    val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
        Configuration.UI_MODE_NIGHT_YES
    return theme(if (night) Theme.DARK else Theme.LIGHT)
}

package extension

import android.view.View
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import com.google.android.gms.ads.AdSize
import java.util.Calendar

/** The hour of the day (0 to 23) of this time. */
fun Calendar.toHour(): Int = get(Calendar.HOUR_OF_DAY)

/**
 * The screen manager of this car screen, or null when the car service cannot give it (for
 * example when the car session is gone).
 */
fun Screen.screenManagerOrNull(): ScreenManager? = try {
    screenManager
} catch (e: RuntimeException) {
    null
}

/**
 * The banner ad size that fills this container's width: an anchored adaptive banner of that width
 * in the current orientation. Before the container is laid out, the screen width is used.
 */
fun View.getAdSize(): AdSize {
    val density = resources.displayMetrics.density
    val widthPixels = if (width > 0) width else resources.displayMetrics.widthPixels
    val widthDp = (widthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
}

package app.car.navigation

import androidx.car.app.Screen

// exceptions thrown while invalidating are ignored
internal fun Screen.invalidateSafely() {
    try {
        // Only Exception is caught; an Error still propagates to the caller.
        invalidate()
    } catch (e: Exception) {
    }
}

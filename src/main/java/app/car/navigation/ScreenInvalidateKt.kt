package app.car.navigation

import androidx.car.app.j0_2

// exceptions thrown while invalidating are ignored
internal fun j0_2.invalidateSafely() {
    try {
        // Only Exception is caught; an Error still propagates to the caller.
        invalidate()
    } catch (e: Exception) {
    }
}

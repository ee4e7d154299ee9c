/*
 * Provides Kotlin extensions for car app sessions and screens. One turns a drawable resource ID
 * into a CarIcon. The others fetch the navigation and screen managers behind a lifecycle gate. The
 * OrNull variants return null below CREATED, while runWhenCreated and getScreenManager throw
 * IllegalStateException instead.
 */
package app.car.navigation

import androidx.car.app.CarContext
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.car.app.Screen
import androidx.car.app.model.CarIcon
import androidx.car.app.navigation.NavigationManager
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle

fun CarContext.toCarIcon(resId: Int): CarIcon {
    return CarIcon.Builder(IconCompat.createWithResource(this, resId)).build()
}

/**
 * Because this checks for CREATED first, the repeated check inside SafeNavigationManagerLookup's
 * runWhenCreated already holds when it runs.
 */
fun Session.getNavigationManagerOrNull(): NavigationManager? {
    return if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        SafeNavigationManagerLookup.invoke(this)
    } else {
        null
    }
}

internal fun <R> Session.runWhenCreated(
    block: Session.() -> R,
): R {
    val isCreated = this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    // Below CREATED, check throws IllegalStateException with this message before block is invoked.
    check(isCreated) { "the session state needs to be created at least but be not yet." }
    return block.invoke(this)
}

/**
 * Returns null unless the screen's lifecycle state is at least CREATED.
 */
fun Screen.getScreenManagerOrNull(): ScreenManager? {
    return if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        SafeScreenManagerLookup.invoke(this)
    } else {
        null
    }
}

fun Session.getScreenManager(): ScreenManager {
    return runWhenCreated(UnsafeScreenManagerLookup)
}

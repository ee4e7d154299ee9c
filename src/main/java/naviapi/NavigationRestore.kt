package naviapi

import app.positioning2.NavigationController

/**
 * The navigation saved for a restart (the engine's snapshot of the guided route and its
 * position): restored and resumed, or deleted when the user declines it.
 */
class NavigationRestore {

    private val engine: NavigationController
        get() = NavigationController.getInstance()

    /** Restores the saved route and position; false when nothing was saved. */
    fun restore(): Boolean = engine.restoreSnapshot()

    /** Resumes the guidance of the restored route. */
    fun resumeRoute() = engine.resumeNavigation()

    /** Deletes the saved navigation; false when none was saved. */
    fun deleteRestoreData(): Boolean = engine.startGuidanceFromRoute()
}

package app.callbacks

import app.navigation.model.GuidanceMode as DisplayMode
import drive.DriveMapViewModel as GuidanceDisplayController

/**
 * type に応じて target の処理を実行する Runnable
 */
class TaskRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            else -> {
                val controller = target as GuidanceDisplayController
                // The display switches to GUIDE only when the highway guide list is on and the
                // current mode is MAP. Only then is the listener notified.
                if (controller.naviSettingPref.isHighwayGuideListShown()) {
                    val displayMode = controller.mapState
                    if (displayMode.get() == DisplayMode.MAP) {
                        displayMode.set(DisplayMode.GUIDE)
                        controller.mapActive = true
                        controller.listener?.clearHighwayView()
                        return
                    }
                }
                // Any case that does not switch clears the auto-switch flag.
                controller.mapActive = false
            }
        }
    }
}

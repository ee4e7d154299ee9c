package app.callbacks

import navi.guidance.GuidanceViewModel

/**
 * type に応じて target の処理を遅れて実行する Runnable
 */
class TraceRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            else -> {
                // Dismisses the message shown on the map, as a tap on the current-position button
                // does.
                (target as GuidanceViewModel).onClickCurrentPositionFab()
            }
        }
    }
}

/*
 * Starts target as a LaunchTask each time it runs, whatever type holds.
 */
package app.callbacks

import launcher.LaunchTask

/**
 * type に応じて target の後始末や開始処理を行う Runnable
 */
class CleanupRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            else -> (target as LaunchTask).start()
        }
    }
}

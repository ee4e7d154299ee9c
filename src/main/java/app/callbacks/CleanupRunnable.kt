package app.callbacks

import launcher.LaunchTask

/**
 * type に応じて target の後始末や開始処理を行う Runnable
 */
class CleanupRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val surface = target as b0.l1_2
                // o is checked and set under lock m, so the release steps run at most once, even
                // when this runs repeatedly or concurrently.
                synchronized(surface.m) {
                    if (!surface.o) {
                        surface.p.e()
                        surface.p.close()
                        surface.q.release()
                        surface.v.a()
                        surface.o = true
                    }
                }
            }
            else -> (target as LaunchTask).start()
        }
    }
}

/*
 * Runs one action on target chosen by type: 0 releases it as a Surface, 1 refreshes a
 * SoldaVioFragment's map, others do nothing.
 */
package app.callbacks

import android.view.Surface

import com.sysazo.soldavio.SoldaVioFragment

/**
 * type に応じて target への処理を振り分ける Runnable
 */
class ActionRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> (target as Surface).release()
            1 -> {
                val fragment = target as SoldaVioFragment
                fragment.refreshMap()
            }
        }
    }
}

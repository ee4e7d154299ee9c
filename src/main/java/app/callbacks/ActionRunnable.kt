package app.callbacks

import android.view.Surface

import com.sysazo.soldavio.SoldaVioFragment

import dispatch.TaskDispatcher

/**
 * type に応じて target への処理を振り分ける Runnable
 */
class ActionRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        // type decides the cast, so target must be of the class that type expects, or the cast
        // throws.
        when (type) {
            0 -> (target as Surface).release()
            1 -> {
                val fragment = target as SoldaVioFragment
                for (listener in fragment.listeners) {
                    listener.notifyUpdate()
                }
            }
            else -> {
                val dispatcher = (target as TaskDispatcher.PendingTask).dispatcher
                val executor = dispatcher.executor
                // The dispatch job runs on the dispatcher's executor, not on the thread that runs
                // this Runnable.
                executor.execute(dispatcher.DispatchJob())
            }
        }
    }
}

// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: a result that
// arrives later; its callback runs on the main thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.Future

open class PendingResult<T> internal constructor(private val future: Future<T>) {

    /** Calls callback on the main thread with the result, or with null when it failed. */
    fun whenAvailable(callback: (T?) -> Unit) {
        worker.execute {
            val result = runCatching { future.get() }.getOrNull()
            mainThread.post { callback(result) }
        }
    }

    /** Waits for the result. */
    fun await(): T = future.get()

    internal companion object {
        val worker = Executors.newSingleThreadExecutor()
        val mainThread = Handler(Looper.getMainLooper())
    }
}

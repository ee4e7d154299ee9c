package launcher

/**
 * A task that is started later on a Runnable (app.callbacks.CleanupRunnable's default branch runs its start).
 */
interface LaunchTask {

    fun start()
}

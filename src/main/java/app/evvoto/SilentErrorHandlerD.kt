/*
 * No-op error handler used by SaveLoopRecordTask, so failed loop saves go unreported.
 */
package app.evvoto

object SilentErrorHandlerD : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

/*
 * Throwable consumer that does nothing, so errors passed to it vanish.
 */
package app.evvoto

object SilentErrorHandlerB : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

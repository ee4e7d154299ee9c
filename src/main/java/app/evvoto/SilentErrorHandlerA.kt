/*
 * Error callback that swallows any throwable and returns Unit, reporting nothing.
 */
package app.evvoto

object SilentErrorHandlerA : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

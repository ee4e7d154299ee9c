/*
 * Discards every error it is given, with no logging and no rethrow.
 */
package app.evvoto

object SilentErrorHandlerC : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

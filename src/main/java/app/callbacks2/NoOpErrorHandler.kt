/*
 * Error handler that ignores every Throwable passed to it.
 */
package app.callbacks2

object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {

    }
}

/*
 * Turns a no-argument failure callback into a Throwable handler that ignores the error it
 * receives.
 */
package app.guidance3

class ErrorHandler(private val onFailure: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = onFailure()
}

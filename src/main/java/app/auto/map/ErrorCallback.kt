/*
 * Turns a no-argument failure action into a Throwable handler that discards the error and runs the
 * action.
 */
package app.auto.map

class ErrorCallback(private val onFailure: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onFailure()
    }
}

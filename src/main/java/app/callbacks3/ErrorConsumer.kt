package app.callbacks3

import io.reactivex.functions.Consumer

/**
 * The error side of [ActionConsumer]: hands the error to [handler]. Kind is kept as the callers
 * pass it; every kind calls the handler directly.
 */
class ErrorConsumer(
    val handler: (Any?) -> Unit,
    val kind: Int,
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        this.handler.invoke(t)
    }
}

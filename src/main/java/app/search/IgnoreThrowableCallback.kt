package app.search

/**
 * Error callback that drops the Throwable without logging or rethrowing it.
 */
object IgnoreThrowableCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The failure is ignored.
    }
}

package app.search

/**
 * Error callback for calls whose failures need no reaction at all.
 */
object IgnoreErrorCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The error is ignored.
    }
}

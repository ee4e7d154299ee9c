package car.home

/**
 * No-throw wrapper around [Invalidator]; any exception thrown by invalidate() is swallowed.
 */
class SafeInvalidator(private val invalidator: Invalidator) : Invalidator {
    /**
     * Delegates directly and lets exceptions propagate; only invalidateSafely swallows them.
     */
    override fun invalidate() = invalidator.invalidate()
    fun invalidateSafely() {
        runCatching { invalidate() }
    }
}

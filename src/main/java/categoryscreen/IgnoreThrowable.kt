/*
 * Error callback that drops every Throwable it receives, doing nothing.
 */
package categoryscreen

/**
 * Ignore error.
 */
internal object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}

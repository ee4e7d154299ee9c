/*
 * Wraps a fixed string as a no-argument function that returns that same string on every call.
 */
package app.di3

class BaseUrlSupplier(private val value: String) : () -> String {
    override fun invoke() = value
}

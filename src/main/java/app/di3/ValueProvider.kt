/*
 * Zero-argument lambda that returns the value supplied at construction on every call, null
 * included.
 */
package app.di3

class ValueProvider(@JvmField val value: Any?) : () -> Any? {
    override operator fun invoke() = value
}

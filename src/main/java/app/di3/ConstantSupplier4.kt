/*
 * Holds any value and hands that same value back on every call, as a no-argument function.
 */
package app.di3

class ConstantSupplier4(private val value: Any) : () -> Any {
    override fun invoke() = value
}

/*
 * Returns the value captured at construction, unchanged, on every call, including null.
 */
package app.di3

class ConstantSupplier3(private val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return this.value
    }
}

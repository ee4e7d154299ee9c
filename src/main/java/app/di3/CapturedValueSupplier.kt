/*
 * Zero-argument function that returns the value captured at construction on every call.
 */
package app.di3

class CapturedValueSupplier(private val value: Any?) : Function0<Any?> {
    @Override
    public override fun invoke(): Any? {
        return value
    }
}

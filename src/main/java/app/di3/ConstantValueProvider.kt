/*
 * Zero-argument function that returns the value it was built with, including null.
 */
package app.di3

class ConstantValueProvider(val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return value
    }
}

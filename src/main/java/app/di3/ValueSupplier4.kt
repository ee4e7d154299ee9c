/*
 * Each invocation returns the same value given to the constructor.
 */
package app.di3

class ValueSupplier4(private val value: Any?) : () -> Any? by {
    value
}

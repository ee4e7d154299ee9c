/*
 * Zero-argument function yielding its stored value, possibly null, each time.
 */
package app.di3

class ValueSupplier2(private val value: Any?) : () -> Any? by {
    value
}

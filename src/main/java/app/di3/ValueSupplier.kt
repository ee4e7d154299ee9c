/*
 * Returns the constructor's value, null included, on every call; LogApiProvider uses it for the
 * base URL.
 */
package app.di3

class ValueSupplier(private val value: Any?) : () -> Any? by {
    value
}

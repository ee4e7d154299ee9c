/*
 * Hands back the value captured at construction whenever invoked, even null.
 */
package app.di3

class ValueSupplier3(private val value: Any?) : () -> Any? by {
    value
}

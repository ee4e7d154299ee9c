/*
 * Function object that returns, on every call, the value it was constructed with, null included.
 */
package app.di3

class ConstantSupplier2(val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}

/*
 * Function object that returns, on every call, the exact value given at construction, which may be
 * null.
 */
package app.di3

class ConstantSupplierB(val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}

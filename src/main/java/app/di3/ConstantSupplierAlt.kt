/*
 * Untyped form of ConstantSupplier: every call returns the stored nullable value.
 */
package app.di3

class ConstantSupplierAlt(val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return value
    }
}

/*
 * Function object that returns the same stored value on every call.
 */
package app.di3

class ConstantSupplier<T>(val value: T) : () -> T {
    override fun invoke(): T {
        return value
    }
}

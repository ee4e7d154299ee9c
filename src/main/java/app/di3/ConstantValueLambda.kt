/*
 * Zero-argument function that hands back the value stored at construction on every call.
 */
package app.di3

class ConstantValueLambda<out T>(val value: T) : () -> T {
    override fun invoke(): T {
        return value
    }
}

/*
 * Same behaviour: invoke() always returns the value given to the constructor.
 */
package app.di3

class ConstantValueLambdaAlt<out T>(val value: T) : () -> T {
    override fun invoke(): T {
        return value
    }
}

/*
 * A no-argument function that returns the value it was built with, even null.
 */
package app.di3

class ConstantValueLambdaA(private val value: Any?) : () -> Any? {

    override fun invoke(): Any? {

        return value
    }

}

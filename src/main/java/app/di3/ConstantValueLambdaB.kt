/*
 * Returns the value given at construction, null included, on every invocation.
 */
package app.di3

class ConstantValueLambdaB(
    private val value: Any?
) : () -> Any? {

    override fun invoke(): Any? {

        return value
    }
}

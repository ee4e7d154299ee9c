/*
 * Holds one value and returns that same value on every call.
 */
package app.di3

class CommonLogUrlProvider(
    private val value: Any?,
) : () -> Any? {
    override fun invoke(): Any? = value
}

/*
 * Provider function that returns the same held value, possibly null, on every call.
 */
package app.di3

class ObjectProvider2(
    val value: Any?
) : () -> Any? {
    override operator fun invoke() = value
}

package app.di3

/**
 * Always returns the value given at construction, however often it is invoked.
 */
class BaseUrlSupplier(private val value: Any) : () -> Any {
    override fun invoke() = value
}

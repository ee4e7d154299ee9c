package app.di3

// Always returns the value it was created with
public class InstanceProvider(public val value: Any?) : () -> Any? {
    /**
     * Returns the same reference on every call, null included.
     */
    override fun invoke(): Any? = value
}

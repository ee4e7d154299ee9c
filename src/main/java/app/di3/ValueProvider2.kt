package app.di3

// Always returns the value it was created with
public class ValueProvider2(public val value: Any?) : () -> Any? {
    /**
     * The value is fixed at construction and returned as is, null included.
     */
    override fun invoke(): Any? = value
}

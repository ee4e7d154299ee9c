/*
 * Zero-argument function that hands back its constructor value unchanged each time it is called.
 */
package app.di3

class HeldValueSupplier(val value: Any?) : (() -> Any?) {
    override fun invoke(): Any? {
        return value
    }
}

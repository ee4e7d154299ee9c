/*
 * Error callback that casts the received value to Throwable and otherwise discards it.
 */
package app.myfolder.actions

object IgnoreErrorHandler : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as Throwable
    }
}

/*
 * Singleton error callback that receives any Throwable and discards it.
 */
package androidauto.callbacks

object IgnoreThrowable : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {}
}

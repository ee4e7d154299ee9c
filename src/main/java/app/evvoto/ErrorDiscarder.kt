/*
 * Error handler that accepts any Throwable and silently drops it.
 */
package app.evvoto

object ErrorDiscarder : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = Unit

}

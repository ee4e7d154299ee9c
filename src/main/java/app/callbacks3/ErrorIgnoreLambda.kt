/*
 * Accepts an error, casts it to Throwable?, and ignores it.
 */
package app.callbacks3

object ErrorIgnoreLambda : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val error = error as Throwable?
    }
}

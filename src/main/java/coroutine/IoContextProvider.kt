package coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Gives the coroutine context for blocking I/O work.
 */
object IoContextProvider {
    fun provide(): CoroutineContext = Dispatchers.IO
}

/*
 * Closeable c0_2 interceptor. Its companion key matches the context's interceptor only when that
 * interceptor is an a1_2.
 */
package nu

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class a1_2 : c0_2(), Closeable {

  @ExperimentalStdlibApi
  companion object a_2 : AbstractCoroutineContextKey<c0_2, a1_2>(
      c0_2.c, { it as? a1_2 }
  )
}

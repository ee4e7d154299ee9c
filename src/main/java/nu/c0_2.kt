/*
 * Abstract interceptor stored under ContinuationInterceptor.Key. interceptContinuation wraps each
 * continuation in su.i_2. releaseInterceptedContinuation expects that wrapper back, waits out its
 * su.j_2.b state and calls o on a j_2 state. Subclasses supply R, and S is true for every subclass
 * except h2_2.
 */
package nu

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class c0_2 : AbstractCoroutineContextElement(ContinuationInterceptor.Key), ContinuationInterceptor {

  @ExperimentalStdlibApi
  class a_2 : AbstractCoroutineContextKey<ContinuationInterceptor, c0_2>(
      ContinuationInterceptor.Key, { it as? c0_2 }
  )

  companion object {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmField
    val c: a_2 = a_2()
  }

  abstract fun R(context: CoroutineContext, block: Runnable)

  open fun S(context: CoroutineContext): Boolean = this !is h2_2

  /**
   * Delegates to ContinuationInterceptor's defaults, which also resolve polymorphic keys such as
   * c0_2.c.
   */
  final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
      super<ContinuationInterceptor>.get(key)

  final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
      super<ContinuationInterceptor>.minusKey(key)

  final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
      su.i_2(this, continuation)

  final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    // Any continuation passed here must be an su.i_2, or the cast throws.
    val dispatched = continuation as su.i_2<*>
    /** Wait while the state is su.j_2.b */
    while (su.i_2.n.get(dispatched) === su.j_2.b) {
    }
    (su.i_2.n.get(dispatched) as? j_2<*>)?.o()
  }

  override fun toString(): String = javaClass.simpleName + "@" + g0_2.b(this)
}

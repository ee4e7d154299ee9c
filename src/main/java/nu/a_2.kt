/*
 * Abstract coroutine that is its own Continuation and an element of its own context. resumeWith
 * wraps the Result with z_2.b and passes it to J. Unless J returns s1_2.b, the state goes to Z,
 * which calls i unless overridden. O sends a w_2 to a0 with its cause and handled flag, and sends
 * anything else to b0 as a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nu

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.startCoroutine

abstract class a_2<T>(
  parentContext: CoroutineContext,
  active: Boolean
) : p1_2(active), Continuation<T>, d0_2 {

  init {
    // Runs before context is built, and gets the parent element found under k1_2.b_2.c, or null
    // when there is none.
    G(parentContext[k1_2.b_2.c])
  }

  final override val context: CoroutineContext = parentContext + this

  final override fun O(state: Any?) {
    if (state is w_2) {
      a0(state.a, w_2.b.get(state) != 0)
    } else {
      @Suppress("UNCHECKED_CAST")
      b0(state as T)
    }
  }

  /**
   * Starts [block] with this coroutine as its completion, the way chosen by [start].
   */
  fun <R> c0(start: Int, receiver: R, block: suspend R.() -> T) {
    // start must not be 0. Values 1 to 4 pick a branch, and 2 starts nothing.
    if (start == 0) throw NullPointerException()
    when (start - 1) {
      0 -> tu.a_2.b(block, receiver, this)
      1 -> {
      }
      2 -> block.startCoroutine(receiver, this)
      // Invokes block directly on the calling thread, bracketed by su.f0_2.b and su.f0_2.a so the
      // value from b is handed back even on a throw. A thrown exception resumes completion with
      // failure. A return value that is not COROUTINE_SUSPENDED resumes it with success.
      3 -> {
        val completion = probeCoroutineCreated(this)
        val value = try {
          val context = this.context
          val oldValue = su.f0_2.b(context, null)
          try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
          } finally {
            su.f0_2.a(context, oldValue)
          }
        } catch (e: Throwable) {
          completion.resumeWith(Result.failure(e))
          return
        }
        if (value !== COROUTINE_SUSPENDED) {
          @Suppress("UNCHECKED_CAST")
          completion.resumeWith(Result.success(value as T))
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  final override fun n(): String = javaClass.simpleName + " was cancelled"

  final override fun resumeWith(result: Result<T>) {
    val state = J(z_2.b(result, null))
    if (state === s1_2.b) return
    Z(state)
  }

  final override fun E(exception: Throwable) {
    kotlinx.coroutines.a_2.a(context, exception)
  }

  final override fun K(): String = super.K()

  final override fun N(): CoroutineContext = context

  open fun Z(state: Any?) {
    i(state)
  }

  open fun a0(cause: Throwable, handled: Boolean) {}

  open fun b0(value: T) {}

  override fun isActive(): Boolean = super.isActive()
}

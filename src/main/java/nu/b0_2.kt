/*
 * Context-merging helpers. c builds a child context from the scope's N() and a given context via
 * a, then adds r0_2.b when no ContinuationInterceptor is present. b tells a whether either side
 * holds any a0_2. d climbs caller frames to an i2_2 and passes it the context and value.
 */
@file:JvmName("b0_2")

package nu

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

private fun b(context: CoroutineContext): Boolean =
    context.fold(false) { result, element ->
      result || element is a0_2<*>
    }

/**
 * Folds [context] and [addedContext] together.
 * Elements of type [a0_2] that also exist in [addedContext] are replaced by their [a0_2.F] result,
 * the others are copied with [a0_2.g] when [forChild] is set.
 */
private fun a(context: CoroutineContext, addedContext: CoroutineContext, forChild: Boolean): CoroutineContext {
  val hasElements = b(context)
  val addedHasElements = b(addedContext)
  // Fast path: when neither side holds an a0_2, plain plus is enough.
  if (!hasElements && !addedHasElements) {
    return context + addedContext
  }

  /** Elements of addedContext not yet merged */
  var leftover = addedContext

  val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
    if (element !is a0_2<*>) {
      result + element
    } else if (leftover[element.key] == null) {
      result + (if (forChild) element.g() else element)
    } else {
      leftover = leftover.minusKey(element.key)
      result + element.F()
    }
  }

  if (addedHasElements) {
    leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
      if (element is a0_2<*>) result + element.g() else result + element
    }
  }
  return folded + leftover
}

fun c(scope: d0_2, context: CoroutineContext): CoroutineContext {
  val parent = a(scope.N(), context, true)
  val fallback = r0_2.b
  // Example: if the merged context has no interceptor, r0_2.b is appended. If the merge returned
  // r0_2.b itself, it is returned unchanged.
  return if (parent !== fallback && parent[ContinuationInterceptor.Key] == null) parent + fallback else parent
}

fun d(
  cont: Continuation<*>,
  context: CoroutineContext,
  value: Any?
): i2_2<*>? {
  if (cont !is CoroutineStackFrame) return null
  if (context[j2_2.c] == null) return null
  var frame: CoroutineStackFrame = cont
  var undispatched: i2_2<*>? = null
  // The starting frame is never tested as i2_2. The climb stops at an n0_2, at the end of the
  // chain or at the first i2_2, and the result is null if none was found.
  while (frame !is n0_2<*>) {
    frame = frame.callerFrame ?: break
    if (frame is i2_2<*>) {
      undispatched = frame
      break
    }
  }
  undispatched?.e0(context, value)
  return undispatched
}

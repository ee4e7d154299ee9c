@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import com.sysazo.local.navitimedrive.billing.BillingManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the Kotlin standard library, hence the suppression above.
class ResultRestoreContinuation(
    val manager: BillingManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * State for resultRestore kept across a suspension and its resumption.
     */
    var savedManager: BillingManager? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed so the manager continues from its saved state.
        label = label or Integer.MIN_VALUE
        // Re-enters resultRestore with null, passing this continuation to carry the saved state.
        return manager.resultRestore(null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the Kotlin standard library, hence the suppression above.
class OnUserStatusCheckContinuation(
    val manager: BillingManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * These fields hold onUserStatusCheck's state across a suspension and its resumption.
     */
    var savedManager: BillingManager? = null
    var statusCheckId: StatusCheckIdentifier? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed so the manager continues from its saved state.
        label = label or Integer.MIN_VALUE
        // Re-enters onUserStatusCheck with this continuation, whose fields carry the prior state.
        return manager.onUserStatusCheck(false, null, this)
    }
}

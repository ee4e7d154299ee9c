@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import com.sysazo.local.navitimedrive.billing.BillingManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import pu.l_2
import pu.v_2

// ContinuationImpl is internal to the Kotlin standard library, hence the suppression above.
class StartSubscriptionContinuation(
    val manager: BillingManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var isRetry = false

    @JvmField
    var savedManager: BillingManager? = null

    @JvmField
    var productId: String? = null

    @JvmField
    var planId: String? = null

    @JvmField
    var firstPlan: v_2? = null

    @JvmField
    var secondPlan: v_2? = null

    @JvmField
    var purchaseState: l_2? = null

    @JvmField
    var retryCount = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed so the manager continues from its saved state.
        label = label or Integer.MIN_VALUE
        // Re-enters startSubscription with isRetry false and null arguments, passing this
        // continuation so productId, plans and retryCount carry over.
        return manager.startSubscription(null, null, isRetry = false, purchaseState = null, this)
    }
}

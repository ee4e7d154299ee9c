/*
 * Queries subscription history through the manager's repository; a thrown error or a null result
 * yields an empty list.
 */
package app.billing

import com.sysazo.local.navitimedrive.billing.BillingManager

class SubscriptionHistoryQueryLambda(
    val manager: BillingManager,
) {
    var label: Int = 0
    var scope: Any? = null
    suspend operator fun invoke(scope: Any?): Any? {
        this.scope = scope
        return runCatching { manager.billingLibraryRepository.querySubscriptionHistoryAsync() }
            .getOrNull() ?: emptyList()
    }
}

/*
 * Queries in-app purchase history through the manager's repository, keeping the passed scope and
 * returning null if the query throws.
 */
package app.billing

import com.sysazo.local.navitimedrive.billing.BillingManager

class InAppHistoryQueryLambda(
    val manager: BillingManager,
) {
    var label: Int = 0
    var scope: Any? = null
    suspend operator fun invoke(scope: Any?): Any? {
        this.scope = scope
        return runCatching { manager.billingLibraryRepository.queryInAppHistoryAsync() }.getOrNull()
    }
}

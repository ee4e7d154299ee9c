/*
 * Restores purchases: with none it emits a NO_ORDER error snack, otherwise it flags the manager as
 * purchasing while verifying them, then passes the result to resultRestore.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.Purchase
import com.sysazo.local.navitimedrive.billing.BillingManager

class RestorePurchasesLambda(
    val purchases: List<Purchase>,
    val changeType: String,
    val manager: BillingManager,
    val purchaseMode: PurchaseType,
    val ownerId: String,
) {
    var label: Int = 0
    suspend operator fun invoke(): Any {
        if (purchases.isEmpty()) {
            manager._showErrorSnack.emit(
                BillingErrorSnackData(type = BillingErrorType.NO_ORDER),
            )
            // This path returns the Int from Log.d rather than Unit.
            return Log.d("BillingManager", " ✗ Restore no order")
        }
        // Only the "spchange" change type resets the SP change completion flag before
        // verification.
        if (changeType == "spchange") {
            manager.setSpChangeCompleted(false)
        }
        manager.isPurchasing = true
        val verifiedPurchase =
            manager.verifyPurchases(
                purchases = purchases,
                purchaseMode = purchaseMode,
                ownerId = ownerId,
                changeType = changeType,
            )
        manager.isPurchasing = false
        manager.resultRestore(verifiedPurchase)
        return Unit
    }
}

/*
 * Wraps the Play Billing client's callbacks as suspend functions and relays purchase updates
 * through a broadcast channel. Callers run startBillingConnection first, which rebuilds the client
 * whenever it is not ready. Each query then suspends until its callback fires, returning the
 * result on response code OK (0) and throwing otherwise. Purchase updates flow from the client's
 * listener into broadcastChannel, and consumers read them through createReceiveChannel.
 * endConnection closes the client and cancels the channel, and the next createReceiveChannel call
 * replaces it.
 */
package com.sysazo.local.navitimedrive.infra

import analytics2.AnalyticsTracker
import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class BillingLibraryRepository(
  private val builder: BillingClient.Builder,
  activity: Activity,
) {

  /**
   * Held weakly so the repository does not keep the activity alive; startPurchaseFlow does nothing
   * once it has been collected.
   */
  private val activity: WeakReference<Activity> = WeakReference(activity)

  /**
   * The lambda reads broadcastChannel when it is invoked, so updates go to whichever channel
   * createReceiveChannel last installed. trySend never suspends, and a send to a cancelled channel
   * is dropped.
   */
  private val purchasesUpdateListener: PurchasesUpdatedListener =
    PurchasesUpdatedListener { billingResult: BillingResult, purchaseList: MutableList<Purchase>? ->
      broadcastChannel.trySend(PurchasesUpdatedResultData(billingResult.responseCode, purchaseList))
    }

  /**
   * Built at construction but replaced by each startBillingConnection call made while the client
   * is not ready.
   */
  private var billingClient: BillingClient = builder
    .enablePendingPurchases()
    .setListener(purchasesUpdateListener)
    .build()

  /**
   * With BUFFERED capacity, updates queue up to the default buffer size, so the billing callback
   * is not blocked by slow subscribers.
   */
  private var broadcastChannel: BroadcastChannel<PurchasesUpdatedResultData> = BroadcastChannel(Channel.BUFFERED)

  /**
   * Opens a new subscription, recreating the channel if it has been closed.
   */
  fun createReceiveChannel(): ReceiveChannel<PurchasesUpdatedResultData> {
    // After endConnection cancels the channel, a new one is created here; subscriptions opened
    // earlier stay attached to the closed channel.
    if (broadcastChannel.isClosedForSend) {
      broadcastChannel = BroadcastChannel(Channel.BUFFERED)
    }
    return broadcastChannel.openSubscription()
  }

  suspend fun acknowledgePurchase(purchase: Purchase): Purchase = suspendCoroutine { continuation ->
    val params = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchase.purchaseToken)
      .build()

    // The continuation resumes with the same Purchase object so callers can chain it; any non-zero
    // code becomes a generic Exception.
    billingClient.acknowledgePurchase(params) { billingResult ->
      when (billingResult.responseCode) {
        0 -> continuation.resume(purchase)
        else -> continuation.resumeWithException(Exception())
      }
    }
  }

  suspend fun consumePurchase(purchase: Purchase): Purchase = suspendCoroutine { continuation ->
    val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

    // Consuming uses the same success rule as acknowledging, and the returned token is ignored.
    billingClient.consumeAsync(params) { billingResult, _ ->
      when (billingResult.responseCode) {
        0 -> continuation.resume(purchase)
        else -> continuation.resumeWithException(Exception())
      }
    }
  }

  fun endConnection() {
    // When the client is not ready, the channel is left open, so existing subscribers keep
    // waiting.
    if (!billingClient.isReady) {
      return
    }

    billingClient.endConnection()
    // Cancelling closes every subscription opened from this channel.
    broadcastChannel.cancel(null)
  }

  suspend fun queryInAppHistoryAsync(): List<PurchaseHistoryRecord>? =
    suspendCoroutine { continuation ->
      billingClient.queryPurchaseHistoryAsync(
        QueryPurchaseHistoryParams.newBuilder()
          .setProductType(BillingClient.ProductType.INAPP)
          .build(),
      ) { billingResult, purchaseHistoryRecordList ->
        when (billingResult.responseCode) {
          // The history list passed by the callback may be null, which is why the return type is
          // nullable.
          0 -> continuation.resume(purchaseHistoryRecordList)
          else -> continuation.resumeWithException(Exception())
        }
      }
    }

  suspend fun queryProductDetailsAsync(
    id: String,
    productType: String,
    isTicket: Boolean,
  ): List<ProductDetails> = suspendCoroutine { continuation ->
    val builder = QueryProductDetailsParams.newBuilder().setProductList(createProductList(id, isTicket))
    // Unlike the other queries, a failure here carries the response code in its message, for
    // example "responseCode: 3".
    billingClient.queryProductDetailsAsync(builder.build()) { billingResult, productDetailsList ->
      when (billingResult.responseCode) {
        // The result holds details only for the single product built by createProductList.
        0 -> continuation.resume(productDetailsList)
        else -> continuation.resumeWithException(Exception("responseCode: " + billingResult.responseCode))
      }
    }
  }

  suspend fun querySubscriptionHistoryAsync(): List<Purchase> = suspendCoroutine { continuation ->
    billingClient.queryPurchasesAsync(
      QueryPurchasesParams.newBuilder()
        .setProductType(BillingClient.ProductType.SUBS)
        .build(),
    ) { billingResult, purchaseList ->
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> continuation.resume(purchaseList)
        else -> continuation.resumeWithException(Exception())
      }
    }
  }

  fun isSupportedSubscription(): Boolean =
    billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingClient.BillingResponseCode.OK

  suspend fun startBillingConnection(): Boolean {
    return if (billingClient.isReady) {
      true
    } else {
      // The fresh client gets the same listener, so purchase updates keep reaching the current
      // channel.
      suspendCoroutine { continuation ->
        // Each connection attempt uses a freshly built client
        billingClient = builder
          .enablePendingPurchases()
          .setListener(purchasesUpdateListener)
          .build()

        billingClient.startConnection(object : BillingClientStateListener {
          override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Resuming a continuation that has already resumed throws IllegalStateException. A
            // repeated setup callback is therefore logged instead of crashing the app.
            try {
              continuation.resume(
                billingResult.responseCode == BillingClient.BillingResponseCode.OK,
              )
            } catch (e: IllegalStateException) {
              AnalyticsTracker.log(
                "\u30af\u30e9\u30c3\u30b7\u30e5\u30ed\u30b0v7",
                "Billing_already_resumed : $e",
              )
            }
          }

          override fun onBillingServiceDisconnected() {
          }
        })
      }
    }
  }

  fun startPurchaseFlow(params: BillingFlowParams) {
    // When the activity is gone, the flow is not launched, and no update reaches the channel.
    val activityHolder = activity.get() ?: return
    billingClient.launchBillingFlow(activityHolder, params)
  }

  /**
   * isInApp selects the type: true gives INAPP and false gives SUBS. The list always holds exactly
   * one product.
   */
  private fun createProductList(
    productId: String,
    isInApp: Boolean,
  ): List<QueryProductDetailsParams.Product> {
    val productList = ArrayList<QueryProductDetailsParams.Product>()
    productList.add(
      QueryProductDetailsParams.Product.newBuilder()
        .setProductId(productId)
        .setProductType(if (isInApp) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS)
        .build(),
    )
    return productList
  }
}

/*
 * Runs subscription purchase and restore through the billing library wrapper, checks the results
 * with the verification repository, and reports each outcome to the UI through SharedFlows.
 * startPurchases connects, loads purchase history and picks one of three paths: restore, a
 * purchase while a subscription is already held, or a new subscription. The subscription path
 * builds flow parameters, launches the billing flow and handles one channel result. That result is
 * acknowledged or consumed, verified, and then passed to handlePurchaseResult. The fields
 * productId, changeType, statusMessage, isMember and isLaunching are written by these flows and
 * read later by handlePurchaseResult and by onUserStatusCheck, which is driven by the
 * member-status flow.
 */
package com.sysazo.local.navitimedrive.billing

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.billing.PurchaseData
import com.sysazo.local.navitimedrive.data.billing.PurchaseStatus
import com.sysazo.local.navitimedrive.data.member.PaymentType
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.infra.BillingLibraryRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.PurchaseVerifyRepository
import app.util3.launchInRepeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.billing.BillingErrorDialogData
import app.billing.BillingErrorSnackData
import app.billing.BillingErrorType
import app.billing.PurchaseType

class BillingManager(
    lifecycleOwner: LifecycleOwner,
    private val repository: PurchaseVerifyRepository,
    private val libraryRepository: BillingLibraryRepository,
    private val memberRepository: MemberRepository
) : DefaultLifecycleObserver {
    /**
     * All repository queries and the verification and subscription steps are switched onto this
     * dispatcher with withContext.
     */
    private val ioDispatcher = Dispatchers.IO
    // Suspend block that does nothing.
    private val suspendBlock: suspend () -> Unit = {}
    /**
     * These flows have no replay, so an emission made while nobody collects is lost. The one extra
     * slot lets emit return at once while a single value is still waiting for a slow collector.
     * Unlike the others, this flow is internal, so code in the same module can emit snack errors
     * too.
     */
    internal val _showErrorSnack = MutableSharedFlow<BillingErrorSnackData>(extraBufferCapacity = 1)
    val showErrorSnack = _showErrorSnack.asSharedFlow()
    private val _showErrorDialog = MutableSharedFlow<BillingErrorDialogData>(extraBufferCapacity = 1)
    val showErrorDialog = _showErrorDialog.asSharedFlow()
    private val _progress = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val progress = _progress.asSharedFlow()
    private val _purchaseComplete = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val purchaseComplete = _purchaseComplete.asSharedFlow()
    private val _userCancelled = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val userCancelled = _userCancelled.asSharedFlow()
    private val _purchaseStart = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val purchaseStart = _purchaseStart.asSharedFlow()
    private val _restoreMessage = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val restoreMessage = _restoreMessage.asSharedFlow()
    /**
     * This flow has no buffer, so emit suspends until every current collector has taken the value.
     * It has the same effect on the other status and log flows declared without a capacity.
     */
    private val _statusPaymentType = MutableSharedFlow<PaymentType>()

    @Deprecated("RootActivity\u4ee5\u5916\u306f\u8cfc\u8aad\u3057\u306a\u3044")
    val afterNewPurchaseEvent = _statusPaymentType.asSharedFlow()
    private val _statusCheckIdentifier = MutableSharedFlow<StatusCheckIdentifier>()

    @Deprecated("RootActivity\u4ee5\u5916\u306f\u8cfc\u8aad\u3057\u306a\u3044")
    val userStatusCheckEvent = _statusCheckIdentifier.asSharedFlow()
    private val _statusCheckIdentifierMessage = MutableSharedFlow<Pair<Int, String>>()

    @Deprecated("\"RootActivity\u4ee5\u5916\u306f\u8cfc\u8aad\u3057\u306a\u3044")
    val endUserStatusCheck = _statusCheckIdentifierMessage.asSharedFlow()
    private val _spChangeErrorLog = MutableSharedFlow<Array<Pair<String, String>>>()

    @Deprecated("RootActivity\u4ee5\u5916\u306f\u8cfc\u8aad\u3057\u306a\u3044")
    val sendLogEvent = _spChangeErrorLog.asSharedFlow()
    private val _spChangeCompleteLog = MutableSharedFlow<Int>()

    @Deprecated("Ahamo\u7528\u51e6\u7406RootActivity\u4ee5\u5916\u306f\u8cfc\u8aad\u3057\u306a\u3044")
    val showAhamoRestorePage = _spChangeCompleteLog.asSharedFlow()
    /**
     * This is the membership snapshot that onUserStatusCheck compares against. It is taken at
     * construction and taken again when a restore or subscription starts, so the comparison uses
     * the state from before that operation.
     */
    private var isMember = memberRepository.isMember
    /**
     * This is true only while startSubscription waits on verifyPurchases. Member-status events
     * that arrive during that time are dropped by the collector in init.
     */
    private var isLaunching = false

    /**
     * subscription sets this, and handlePurchaseResult reads it to choose which Adjust event to
     * track.
     */
    var productId: String? = null
    /**
     * This holds the params string of the last restore or subscription. The branches check for
     * "spchange", "crossgrade", "downgrade" and "upgrade".
     */
    var changeType: String? = null
    /**
     * This holds the billingFrom value of the last restore or subscription. It is sent as the
     * String half of each _statusCheckIdentifierMessage pair, and null becomes "".
     */
    var statusMessage: String? = null

    init {
        // Registering as an observer is what lets onDestroy end the billing connection.
        lifecycleOwner.lifecycle.addObserver(this)

        // The collection is tied to lifecycleOwner through launchInRepeatOnLifecycle. Each
        // emission is a pair of the new membership flag and the identifier that triggered the
        // check.
        memberRepository.userStatusCheckObserve
            .onEach { (isMember, identifier) ->
                if (isLaunching) return@onEach

                // Only the two billing identifiers reach onUserStatusCheck, and every other
                // identifier is ignored.
                when (identifier) {
                    StatusCheckIdentifier.BILLING_RESTORE,
                    StatusCheckIdentifier.BILLING_PURCHASE -> onUserStatusCheck(isMember, identifier)
                    else -> return@onEach
                }
            }
            .launchInRepeatOnLifecycle(lifecycleOwner)
    }

    private fun createSubscriptionUpdateParams(
        oldToken: String?
    ): BillingFlowParams.SubscriptionUpdateParams? {
        // When there is no previous token, no update parameters are built. The flow then runs as a
        // plain purchase instead of replacing an existing subscription.
        if (oldToken.isNullOrEmpty()) return null
        // The update parameters replace the subscription that owns oldToken and use the library's
        // time-proration replacement mode.
        return BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldToken)
            .setSubscriptionReplacementMode(
                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
            )
            .build()
    }

    /**
     * Null history gives an empty list. An unacknowledged purchase is swapped for whatever
     * libraryRepository.acknowledgePurchase returns, an acknowledged one is kept as it is, and the
     * input order is preserved.
     */
    private suspend fun acknowledgePurchases(history: List<Purchase>?): List<Purchase> {
        val acknowledgedPurchases = mutableListOf<Purchase>()
        history?.forEach {
            val isAcknowledged = it.isAcknowledged
            if (!isAcknowledged) {
                acknowledgedPurchases += libraryRepository.acknowledgePurchase(it)
            } else {
                acknowledgedPurchases += it
            }
        }
        return acknowledgedPurchases
    }

    /**
     * This has the same shape as acknowledgePurchases, including the isAcknowledged check, but it
     * sends unacknowledged purchases to libraryRepository.consumePurchase. Only the
     * limited-campaign path uses it.
     */
    private suspend fun consumePurchases(history: List<Purchase>?): List<Purchase> {
        val consumedPurchases = mutableListOf<Purchase>()
        history?.forEach {
            val isAcknowledged = it.isAcknowledged
            if (!isAcknowledged) {
                consumedPurchases += libraryRepository.consumePurchase(it)
            } else {
                consumedPurchases += it
            }
        }
        return consumedPurchases
    }

    /**
     * This is the public entry point. purchaseId may be null only when isRestore is true, because
     * both purchase branches call requireNotNull on it. params becomes changeType, and from
     * becomes statusMessage and the "from" value sent to verification.
     */
    suspend fun startPurchases(
        isRestore: Boolean,
        purchaseId: String?,
        from: String,
        isLimitedCampaign: Boolean,
        params: String
    ) {
        Log.d(
            "BillingManager",
            " \u25b6 StartPurchases : [id=$purchaseId] [params=$params] [isRestore=$isRestore] [from=$from]"
        )

        // The connection and the subscription-support check come first. If either fails, an error
        // snack is emitted and the method returns before any progress message is shown.
        val isConnected = libraryRepository.startBillingConnection()
        if (!isConnected) {
            _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.PURCHASE_ERROR))
            Log.d("BillingManager", " \u2717 Connection is Ready")
            return
        } else if (!libraryRepository.isSupportedSubscription()) {
            _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.NOT_SUPPORTED))
            Log.d("BillingManager", " \u2717 Not Supported")
            return
        }
        _progress.emit(R.string.member_billing_history_async_progress_message)

        // Both history queries run on the IO dispatcher before branching. Subscription purchases
        // decide the path, and the in-app history is only passed along.
        val inAppHistory = queryInAppHistoryAsync()
        val purchases = querySubscriptionHistoryAsync()

        // For example, isRestore=false with one owned subscription goes to startPurchaseFlow.
        // isRestore=false with none goes directly to subscription, with an empty list, so no old
        // token is set.
        if (isRestore) {
            startRestoreFlow(inAppHistory, purchases, from, params, PurchaseType.RESTORE)
        } else if (purchases.isNotEmpty()) {
            startPurchaseFlow(inAppHistory, purchases, requireNotNull(purchaseId), from, isLimitedCampaign, params)
        } else {
            try {
                subscription(requireNotNull(purchaseId), purchases, from, isLimitedCampaign, params)
            } catch (exception: CancellationException) {
                _userCancelled.emit(0)
            } catch (exception: Exception) {
                _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.PURCHASE_ERROR))
            }
        }
    }

    /**
     * This refreshes the isMember snapshot and records changeType and statusMessage before the
     * restore runs. Any exception from startRestore, including cancellation, becomes a
     * RESTORE_ERROR snack.
     */
    private suspend fun startRestoreFlow(
        inAppHistory: List<PurchaseHistoryRecord>?,
        purchases: List<Purchase>,
        billingFrom: String,
        params: String,
        purchaseType: PurchaseType
    ) {
        Log.d("BillingManager", " \u25b6\u25b6 Start restore flow: [subscriptionList:$purchases]")
        isMember = memberRepository.isMember
        try {
            _restoreMessage.emit(R.string.member_billing_restore_progress_message)
            changeType = params
            statusMessage = billingFrom
            startRestore(inAppHistory, purchases, billingFrom, params, purchaseType)
        } catch (exception: Exception) {
            _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.RESTORE_ERROR))
            Log.d("BillingManager", " \u2717 Restore error")
        }
    }

    /**
     * The server verification runs on IO. It is followed by the optional spchange error log and
     * then the outcome mapping in resultRestore.
     */
    private suspend fun startRestore(
        inAppHistory: List<PurchaseHistoryRecord>?,
        purchases: List<Purchase>,
        billingFrom: String,
        params: String,
        purchaseType: PurchaseType
    ) = withContext(ioDispatcher) {
        val purchaseData = verifyPurchases(purchases, purchaseType, billingFrom, params)
        sendSpChangeLogIfNeed(purchaseData)
        resultRestore(purchaseData)
    }

    /**
     * This is reached only when at least one subscription is owned. A non-member gets a dialog
     * whose positive action runs a restore. A member is sent to restore, replacement or a
     * duplicate error, depending on the first owned purchase and the count.
     */
    private suspend fun startPurchaseFlow(
        inAppHistory: List<PurchaseHistoryRecord>?,
        purchases: List<Purchase>,
        purchaseId: String,
        billingFrom: String,
        isLimitedCampaign: Boolean,
        params: String
    ) {
        Log.d("BillingManager", " \u25b6\u25b6 Start restore for purchase flow")
        if (!memberRepository.isMember) {
            _showErrorDialog.emit(
                BillingErrorDialogData(
                    R.string.owned_billing_error_dialog_title,
                    R.string.owned_billing_error_dialog_message,
                    R.string.owned_billing_error_dialog_positive,
                    R.string.cancel
                ) {
                    startRestoreFlow(
                        inAppHistory,
                        purchases,
                        billingFrom,
                        params,
                        PurchaseType.RESTORE_FOR_PURCHASE
                    )
                }
            )
            Log.d("BillingManager", " \u25b6\u25b6\u25b6 To restore flow")
            return
        }

        // The requested product is already owned by the first purchase
        val purchased = purchases.firstOrNull()?.products?.firstOrNull {
            // For example, if the first purchase lists [monthly_800] and purchaseId is
            // monthly_800, purchased is non-null and the flow restores instead of buying again.
            it == purchaseId
        }
        when {
            purchased != null -> {
                Log.d("BillingManager", " \u25b6\u25b6\u25b6 To restore flow")
                startRestoreFlow(
                    inAppHistory,
                    purchases,
                    billingFrom,
                    params,
                    PurchaseType.RESTORE_FOR_PURCHASE
                )
            }
            // The caller guarantees at least one purchase, so this means exactly one. Its token
            // becomes the old token in subscription. For example, owning monthly_800 and asking
            // for yearly_3800 replaces the monthly plan.
            purchases.size <= 1 -> {
                Log.d("BillingManager", " \u25b6\u25b6\u25b6 To subscription flow")
                subscription(
                    purchaseId,
                    purchases,
                    billingFrom,
                    isLimitedCampaign,
                    params
                )
            }
            else -> {
                // More than one owned subscription with no match on the first one is treated as a
                // duplicate. Both a dialog and a snack are emitted.
                _showErrorDialog.emit(
                    BillingErrorDialogData(
                        R.string.duplicate_billing_error_dialog_title,
                        R.string.duplicate_billing_error_dialog_message,
                        R.string.cancel
                    ) {}
                )
                _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.DUPLICATE_PURCHASED))
                Log.d("BillingManager", " \u2717 Duplicate purchased")
            }
        }
    }

    /**
     * The cancel check comes before the null check, so a cancelled flow reports a user cancel and
     * not NO_ORDER. Any status other than PURCHASE shows an error and returns before the
     * completion events.
     */
    private suspend fun handlePurchaseResult(responseCode: Int, purchaseData: PurchaseData?) {
        if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            _userCancelled.emit(0)
            Log.d("BillingManager", " \u2717 User cancel")
            return
        }
        if (purchaseData == null) {
            _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.NO_ORDER))
            Log.d("BillingManager", " \u2717 Subscription no order")
            return
        }
        sendSpChangeLogIfNeed(purchaseData)
        if (purchaseData.purchaseStatus() != PurchaseStatus.PURCHASE) {
            if (purchaseData.purchaseStatus() == PurchaseStatus.OTHER_PURCHASED) {
                // The lambda ends in a Unit-returning emit or return@let. The elvis branch
                // therefore runs only when message is null, and then shows the COMMON error. For
                // spchange, the dedicated error events replace the text snack.
                purchaseData.message?.let { msg ->
                    if (changeType == "spchange") {
                        notifySpChangeError()
                        return@let
                    }
                    _showErrorSnack.emit(BillingErrorSnackData(text = msg))
                } ?: _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.COMMON))
            } else {
                _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.COMMON))
            }
            return
        }

        // Recording the spchange as complete lets onUserStatusCheck later emit the payment-changed
        // message for "spchange".
        if (changeType == "spchange") {
            setSpChangeCompleted(true)
        }

        // Report the purchased plan to Adjust
        when (productId) {
            "monthly_370" -> Adjust.trackEvent(AdjustEvent("11cp0q"))
            "monthly_800", "monthly_800_with_trial" -> Adjust.trackEvent(AdjustEvent("cww36h"))
            "yearly_3800", "yearly_30off" -> Adjust.trackEvent(AdjustEvent("ohoqt5"))
            "yearly_8000", "yearly_8000_campaign" -> Adjust.trackEvent(AdjustEvent("c0ciww"))
        }
        // The BILLING_PURCHASE identifier is emitted without a buffer, so this call waits until
        // every current collector of userStatusCheckEvent has taken it.
        _purchaseComplete.emit(0)
        _statusCheckIdentifier.emit(StatusCheckIdentifier.BILLING_PURCHASE)
        Log.d("BillingManager", " \u25a0 Subscription complete!")
    }

    private suspend fun sendSpChangeLogIfNeed(purchaseData: PurchaseData) {
        // A log is sent only for an unsuccessful status during an spchange. A null status or
        // message is sent as an empty string.
        if (purchaseData.purchaseStatus() != PurchaseStatus.PURCHASE && changeType == "spchange") {
            val status = purchaseData.status.orEmpty()
            val message = purchaseData.message.orEmpty()
            _spChangeErrorLog.emit(arrayOf("tag" to "sp_change_error", "status" to status, "message" to message))
        }
    }

    private suspend fun notifySpChangeError() {
        // Only the tag pair is sent. The second emission drives showAhamoRestorePage.
        _spChangeErrorLog.emit(arrayOf("tag" to "sp_change_error"))
        _spChangeCompleteLog.emit(0)
    }

    private suspend fun subscription(
        purchaseId: String,
        purchases: List<Purchase>,
        billingFrom: String,
        isLimitedCampaign: Boolean,
        params: String
    ) {
        // productId, changeType and statusMessage are written before the product query so that
        // handlePurchaseResult and onUserStatusCheck see this request. A null product-details
        // result shows NO_ITEM and stops.
        withContext(ioDispatcher) {
            Log.d("BillingManager", " \u25b6\u25b6 Start subscription flow")
            isMember = memberRepository.isMember
            _purchaseStart.emit(R.string.member_billing_progress_message)
            productId = purchaseId
            changeType = params
            statusMessage = billingFrom
            val productDetailsList =
                libraryRepository.queryProductDetailsAsync(purchaseId, billingFrom, isLimitedCampaign)
            if (productDetailsList == null) {
                _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.NO_ITEM))
                return@withContext
            }
            // The token of the first owned purchase, if there is one, turns this purchase into a
            // replacement through createSubscriptionUpdateParams.
            val oldToken = purchases.firstOrNull()?.purchaseToken
            val subscriptionUpdateParams = createSubscriptionUpdateParams(oldToken)
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetailsList.first())
                // Only the first product details entry and the token of its first offer are used.
                // When subscriptionOfferDetails is null, no offer token is set.
                productDetailsList.first().subscriptionOfferDetails?.let { offers ->
                    offers.first()?.offerToken?.let { offerToken ->
                        setOfferToken(offerToken)
                    }
                }
            }.build()
            val billingFlowParams = BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(listOf(productDetailsParams))
                subscriptionUpdateParams?.let { setSubscriptionUpdateParams(it) }
            }.build()
            startSubscription(billingFlowParams, billingFrom, isLimitedCampaign, params)
        }
    }

    // Launches the billing flow and handles the result delivered through the purchase channel
    private suspend fun startSubscription(
        billingFlowParams: BillingFlowParams,
        billingFrom: String,
        isLimitedCampaign: Boolean,
        params: String
    ) {
        // The channel is obtained before the flow is launched. The loop handles the first result
        // and then cancels the channel, so each launch processes exactly one result.
        val receiveChannel = libraryRepository.createReceiveChannel()
        libraryRepository.startPurchaseFlow(billingFlowParams)
        receiveChannel.consume {
            for (result in this) {
                val responseCode = result.responseCode
                val purchases = result.purchases
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Limited-campaign purchases are consumed, and all others are acknowledged.
                    val handledPurchases = if (isLimitedCampaign) {
                        consumePurchases(purchases)
                    } else {
                        acknowledgePurchases(purchases)
                    }
                    // An OK response that yields no purchases is passed on with null data and ends
                    // in the NO_ORDER snack.
                    if (handledPurchases.isNotEmpty()) {
                        if (params == "spchange") {
                            // The spchange flag is cleared before verification.
                            // handlePurchaseResult sets it to true again only on success.
                            setSpChangeCompleted(false)
                        }
                        isLaunching = true
                        val purchaseData = verifyPurchases(handledPurchases, PurchaseType.PURCHASE, billingFrom, params)
                        isLaunching = false
                        handlePurchaseResult(responseCode, purchaseData)
                    } else {
                        handlePurchaseResult(responseCode, null)
                    }
                } else {
                    handlePurchaseResult(responseCode, null)
                }
                receiveChannel.cancel()
            }
        }
    }

    /**
     * When both the new flag and the snapshot say member, the message depends on changeType. For
     * example, "crossgrade" gives account_payment_changed, "downgrade" or "upgrade" gives
     * account_status_changed, and "spchange" gives a message only if its completion flag is saved.
     * When the flags are equal but not both true, nothing is emitted. When they differ, for
     * example false to true, account_status_changed is emitted, and for BILLING_PURCHASE the
     * payment type follows.
     */
    private suspend fun onUserStatusCheck(isMember: Boolean, identifier: StatusCheckIdentifier) {
        if (isMember && this.isMember) {
            if (changeType.isNullOrEmpty()) return
            when (changeType) {
                "crossgrade" -> _statusCheckIdentifierMessage.emit(
                    R.string.account_payment_changed to (statusMessage
                        ?: "")
                )
                "downgrade" -> _statusCheckIdentifierMessage.emit(
                    R.string.account_status_changed to (statusMessage
                        ?: "")
                )
                "upgrade" -> _statusCheckIdentifierMessage.emit(
                    R.string.account_status_changed to (statusMessage
                        ?: "")
                )
                "spchange" -> {
                    if (memberRepository.isCompletedSpChangeBilling) {
                        _statusCheckIdentifierMessage.emit(R.string.account_payment_changed to (statusMessage ?: ""))
                    }
                }
                else -> _statusCheckIdentifierMessage.emit(
                    R.string.account_payment_changed to (statusMessage ?: "")
                )
            }
            return
        }
        if (isMember == this.isMember) return
        _statusCheckIdentifierMessage.emit(R.string.account_status_changed to (statusMessage ?: ""))
        if (identifier != StatusCheckIdentifier.BILLING_PURCHASE) return
        _statusPaymentType.emit(memberRepository.getPaymentType())
    }

    /**
     * Both PURCHASE and RESTORE count as success here. Success emits the BILLING_RESTORE
     * identifier, where handlePurchaseResult emits BILLING_PURCHASE.
     */
    internal suspend fun resultRestore(purchaseData: PurchaseData) {
        when (purchaseData.purchaseStatus()) {
            PurchaseStatus.PURCHASE,
            PurchaseStatus.RESTORE -> {
                if (changeType == "spchange") {
                    setSpChangeCompleted(true)
                }
                _purchaseComplete.emit(0)
                _statusCheckIdentifier.emit(StatusCheckIdentifier.BILLING_RESTORE)
                Log.d("BillingManager", " \u25a0 Restore complete!!")
            }
            PurchaseStatus.OTHER_PURCHASED -> {
                purchaseData.message?.let { msg ->
                    if (changeType == "spchange") {
                        notifySpChangeError()
                        return@let
                    }
                    _showErrorSnack.emit(BillingErrorSnackData(text = msg))
                } ?: _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.COMMON))
            }
            else -> _showErrorSnack.emit(BillingErrorSnackData(BillingErrorType.COMMON))
        }
    }

    /**
     * This only moves the library query onto the IO dispatcher.
     */
    private suspend fun queryInAppHistoryAsync(): List<PurchaseHistoryRecord>? =
        withContext(ioDispatcher) {
            libraryRepository.queryInAppHistoryAsync()
        }

    private suspend fun querySubscriptionHistoryAsync(): List<Purchase> =
        withContext(ioDispatcher) {
            libraryRepository.querySubscriptionHistoryAsync()
        }

    /**
     * purchaseDataList uses ArrayList.toString, which joins the JSON strings as "[a, b]", so two
     * purchases give "[{...}, {...}]". signatures comes from a Gson JsonArray and gives
     * "[\"s1\",\"s2\"]". Null purchases give "[]" for both.
     */
    internal suspend fun verifyPurchases(
        purchases: List<Purchase>?,
        purchaseType: PurchaseType,
        billingFrom: String,
        params: String
    ): PurchaseData {
        val purchaseDataList = ArrayList<String>().apply {
            purchases?.forEach { add(it.originalJson) }
        }.toString()
        val signatures = JsonArray().apply {
            purchases?.forEach { add(it.signature) }
        }.toString()
        val gson = Gson()
        // paymentDetail is a JSON object with the single key "from", for example
        // {"from":"settings"}. purchaseType.apiValue is sent both inside the map and as its own
        // argument.
        val paymentDetail = gson.toJson(mapOf(Pair("from", billingFrom)))
        return repository.verify(
            mapOf(
                "purchaseDataList" to purchaseDataList,
                "signatures" to signatures,
                "paymentDetail" to paymentDetail,
                "operationType" to purchaseType.apiValue
            ),
            purchaseType.apiValue,
            billingFrom,
            params
        )
    }

    /**
     * This saves the flag in memberRepository, where onUserStatusCheck reads it as
     * isCompletedSpChangeBilling.
     */
    fun setSpChangeCompleted(isCompleted: Boolean) {
        memberRepository.saveCompletedSpChangedBilling(isCompleted)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The billing connection is closed when the observed lifecycle is destroyed.
        libraryRepository.endConnection()
    }
}

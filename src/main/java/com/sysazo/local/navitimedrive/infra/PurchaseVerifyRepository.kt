package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.billing.PurchaseData
import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.Default; callers can inject another one without changing any code that
 * calls verify.
 */
class PurchaseVerifyRepository(
    private val api: PurchaseVerifyApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend fun verify(body: Map<String, String>, type: String, from: String, params: String): PurchaseData {
        // Runs the verification request on the given dispatcher
        return withContext(dispatcher) {
            api.verifyAsync(body, type, from, params)
        }
    }
}

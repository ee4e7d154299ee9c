package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.billing.PurchaseData
import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi
import app.coroutines.c0_2
import app.coroutines.e_2
import app.coroutines.r0_2

/**
 * The dispatcher defaults to r0_2.b; callers can inject another one without changing any code that
 * calls verify.
 */
class PurchaseVerifyRepository(
    private val api: PurchaseVerifyApi,
    private val dispatcher: c0_2 = r0_2.b
) {
    suspend fun verify(body: Map<String, String>, type: String, from: String, params: String): PurchaseData {
        // Runs the verification request on the given dispatcher
        return e_2.d(dispatcher) {
            api.verifyAsync(body, type, from, params)
        }
    }
}

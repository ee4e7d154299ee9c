/*
 * Pairs a billing response code with a nullable list of purchases.
 */
package com.sysazo.local.navitimedrive.infra

import com.android.billingclient.api.Purchase

data class PurchasesUpdatedResultData(val responseCode: Int, val purchases: List<Purchase>?)

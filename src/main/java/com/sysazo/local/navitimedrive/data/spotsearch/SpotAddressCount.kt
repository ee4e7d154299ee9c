/*
 * Pairs an Address with a count; Moshi generates its JSON adapter, which requires both fields to
 * be present.
 */
package com.sysazo.local.navitimedrive.data.spotsearch

import com.sysazo.local.navitimedrive.data.address.Address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotAddressCount(
    val address: Address,
    val count: Int
)

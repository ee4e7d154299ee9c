/*
 * Plain immutable value that groups a provider type, two URL strings and two integer ids, with no
 * logic of its own.
 */
package com.sysazo.local.navitimedrive.data.ad

import com.sysazo.local.navitimedrive.data.spotdetail.ProviderType

data class Coupon(
    val providerType: ProviderType,
    val url: String,
    val internalUrl: String,
    val iconResId: Int,
    val buttonResId: Int
)

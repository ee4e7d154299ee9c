/*
 * Holds the coupon for the dialog layout and turns its button clicks into navigator calls,
 * building the detail address from the base URL and the coupon id.
 */
package com.sysazo.local.navitimedrive.presentation.specialcoupon

import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.TravelUrls

class SpecialCouponDialogViewModel internal constructor(
    private var navigator: SpecialCouponDialogNavigator?,
    private val appUrls: AppUrls,
    val couponInfo: SpecialCouponInfo?
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        // Drops the fragment reference, so any click after clearing does nothing.
        navigator = null
    }

    fun onClickDetail(couponId: String?) {
        // Without an id there is no detail page to build, so the click is ignored.
        if (couponId == null) return
        val url = TravelUrls.COUPON_DETAIL.createUrl(
            appUrls.baseUrl,
            mapOf("couponId" to couponId)
        )
        navigator?.onClickDetailButton(url)
    }

    fun onClickClose() {
        navigator?.onClickCloseButton()
    }
}

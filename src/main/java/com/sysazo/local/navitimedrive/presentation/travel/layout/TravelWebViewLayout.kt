/*
 * Loads travel pages in a web view and reports page changes to an optional listener and coupon
 * manager, both set through setters. In loadPage, a coupon detail URL whose couponId matches the
 * coupon manager's matched coupon gets a distance parameter taken from the manager's mileage. Back
 * presses walk the web history until the travel top page, then hand off to the listener. After
 * each page finishes, the listener learns whether to show the navigation icon and whether a rally
 * detail page is open.
 */
package com.sysazo.local.navitimedrive.presentation.travel.layout

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.sysazo.local.navitimedrive.infra.net.url.TravelUrls
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import app.coupon.SpecialCouponManager

/**
 * 観光機能用 Layout.
 */
class TravelWebViewLayout : WebViewLayout {

    interface OnChangedWebPageListener {
        fun onChangeNavigationIcon(enable: Boolean)
        fun onShowedRallyDetail(shouldShowReview: Boolean, url: String? = null)
        fun onBackPage()
    }

    internal var listener: OnChangedWebPageListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    internal var couponManager: SpecialCouponManager? = null

    fun setListener(listener: OnChangedWebPageListener) {
        this.listener = listener
    }

    fun setCouponManager(couponManager: SpecialCouponManager) {
        this.couponManager = couponManager
    }

    /**
     * The icon is hidden for a null URL, for any URL containing the travel top path, and for any
     * URL containing the error file name.
     */
    private fun isVisibleNavigationIcon(url: String?): Boolean {
        return url != null && !url.contains(TravelUrls.TRAVEL_TOP.path) && !url.contains(errorFile)
    }

    override fun loadPage(url: String) {
        val uri = Uri.parse(url)
        val couponId = uri.getQueryParameter("couponId")
        val currentUrl = if (url.contains(TravelUrls.COUPON_DETAIL.path)) {
            // If both couponId and couponManager are null, this comparison is true, but the null
            // mileage then falls back to the unchanged url.
            if (couponId == couponManager?.matchedCoupon?.couponId) {
                // Example: a coupon detail URL with the matched couponId and a mileage of 12 is
                // loaded with distance=12 added.
                couponManager?.mileage?.let { distance ->
                    TravelUrls.addUrlParam(uri, mapOf("distance" to distance.toString()))
                } ?: url
            } else url
        } else url
        load(currentUrl)
    }

    override fun onBackPressed(): Boolean {
        // Returns false only when there is no web view; on the travel top page or with no history,
        // onBackPage is called and true is returned.
        val view = webView ?: return false
        if (view.canGoBack() && view.url != null && !view.url!!.contains(TravelUrls.TRAVEL_TOP.path)) {
            view.goBack()
        } else {
            listener?.onBackPage()
        }
        return true
    }

    override fun onPageFinished() {
        super.onPageFinished()
        listener?.onChangeNavigationIcon(isVisibleNavigationIcon(webView?.url))
        listener?.onShowedRallyDetail(
            webView?.url?.let { it.contains(TravelUrls.RALLY_DETAIL.path) } ?: false,
            webView?.url
        )
    }
}

/*
 * Builds spot-site addresses for coupons, parking and hotel booking, and for the trademark page.
 * Each entry holds a path and optional fixed parameters. createUrl joins the base, an optional
 * sub-path, the fixed parameters and then the caller's parameters. The companion helpers read a
 * Spot, return null when the data they need is absent, and otherwise call createUrl on the
 * matching entry.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

import com.sysazo.local.navitimedrive.data.Spot

/**
 * スポットサイトのURL.
 *
 */
enum class SpSiteUrls(
    private val path: String,
    private val defaultParams: Map<String, String>? = null) {
    /** クーポンリンク. */
    COUPON_LINK_URL(
        path = "spot/detail",
        defaultParams = mapOf("from" to "da")
    ),

    /** 駐車場予約. */
    RESERVE_PARKING_URL(
        path = "affi",
        defaultParams = mapOf("os" to "android")
    ),

    /** ホテル予約. */
    RESERVE_HOTEL_URL(
        path = "ja/booking/hotel/plan",
        defaultParams = mapOf("frm" to "da")
    ),

    /** 商標ページ. */
    TRADE_MARK(
        path = "static/html/trademark/index.html",
        defaultParams = null
    );

    /**
     * 予約許可時に必要なパラメータ.
     *
     * @param param パラメータ
     */
    enum class ReserveParkingFromParam(val param: String) {
        /** 通常運転時. */
        DRV_NORMAL("drv_normal"),

        DRV_STRENGTHEN("drv_strengthen")
    }

    /**
     * 予約許可時に必要なスクリーンパラメータ.
     *
     * @param param パラメータ
     */
    enum class ReserveParkingScreenParam(val param: String) {
        /** スポット一覧. */
        SPOT_LIST("spotlist"),

        /** スポット詳細. */
        SPOT_DETAIL("spotdetail"),

        /** マップバルーン. */
        MAP_BALLOON("mapballoon"),

        /** ルート詳細. */
        ROUTE_DETAIL("routedetail")
    }

    /**
     * URLを作成します.
     *
     */
    fun createUrl(
            spSiteBaseUrl: String,
            subPath: String? = null,
            extraParams: Map<String, String>? = null): String {
        val uri = Uri.Builder()
            .path("$spSiteBaseUrl$path")
            .apply {
                // The sub-path is added as one more path segment, joined to the entry path with a
                // slash.
                subPath?.let { appendPath(it) }
                // Fixed parameters come before the caller's, and a caller key equal to a fixed one
                // is appended as a second parameter rather than replacing it.
                defaultParams?.forEach { (key, value) -> appendQueryParameter(key, value) }
                extraParams?.forEach { (key, value) -> appendQueryParameter(key, value) }
            }
        return Uri.decode(uri.toString()).toString()
    }

    companion object {

        // 予約に必要なパラメータ
        private const val RESERVE_PARKING_PARAM_FROM = "from"
        private const val RESERVE_PARKING_PARAM_LINK_BACK = "linkback"
        private const val RESERVE_PARKING_PARAM_SCREEN = "screen"
        private const val RESERVE_PARKING_PARAM_DNV_CODE = "dnvCode"
        private const val RESERVE_PARKING_PARAM_PARKING_CODE = "parkingCode"

        // ホテルに必要なパラメータ
        private const val RESERVE_HOTEL_PARAM_SPOT = "spot"

        /**
         * Returns null when the spot has no parking data, its provider is missing, or the provider
         * has no reserve path; otherwise that reserve path becomes the sub-path under "affi".
         */
        fun createReserveParkingUrl(
                spSiteBaseUrl: String,
                spot: Spot,
                from: String,
                dnvCode: String?,
                screenParam: ReserveParkingScreenParam): String? = spot.reserveParkingData()
            ?.let { parking ->
                parking.provider()
                    ?.reserveUrlPath
                    ?.let { reserveUrlPath ->
                        RESERVE_PARKING_URL.createUrl(
                            spSiteBaseUrl = spSiteBaseUrl,
                            subPath = reserveUrlPath,
                            extraParams = mutableMapOf(
                                RESERVE_PARKING_PARAM_FROM to from,
                                RESERVE_PARKING_PARAM_LINK_BACK to Uri.encode(parking.url),
                                RESERVE_PARKING_PARAM_SCREEN to screenParam.param,
                                RESERVE_PARKING_PARAM_PARKING_CODE to (spot.code ?: "")
                            ).apply {
                                // mutableMapOf keeps insertion order, so dnvCode, when present, is
                                // the last parameter.
                                dnvCode?.let { put(RESERVE_PARKING_PARAM_DNV_CODE, dnvCode) }
                            }
                        )
                    }
            }

        fun createReserveHotelUrl(
                spSiteBaseUrl: String,
                spot: Spot
        ): String? {
            // If either id is missing, no hotel URL is built.
            val provId = spot.provId() ?: return null
            val spotId = spot.spotId() ?: return null
            return RESERVE_HOTEL_URL.createUrl(
                spSiteBaseUrl = spSiteBaseUrl,
                subPath = null,
                extraParams = buildMap {
                    // The ids are joined with a hyphen, e.g. provId "p1" and spotId "42" give
                    // spot=p1-42, which follows the fixed frm=da.
                    put(RESERVE_HOTEL_PARAM_SPOT, "$provId-$spotId")
                }
            )
        }
    }
}

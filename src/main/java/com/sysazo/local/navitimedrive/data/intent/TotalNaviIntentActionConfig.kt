/*
 * Builds a custom-scheme Uri that requests a park-and-ride route search from a named start point
 * to a parking lot. The keys stay private, so callers pass only values to createParkAndRideUri.
 * That method sets the scheme and authority and then appends the query parameters in a fixed order
 * using Uri.Builder.
 */
package com.sysazo.local.navitimedrive.data.intent

import android.net.Uri

/**
 * トータルナビへ渡すIntentの設定値
 */
class TotalNaviIntentActionConfig {
    companion object {

        private const val INTENT_SCHEME = "sysazo"
        private const val INTENT_AUTHORITY = "totalnavisearch"
        private const val INTENT_QUERY_START_NAME = "s_name"
        private const val INTENT_QUERY_START_LAT = "s_lat"
        private const val INTENT_QUERY_START_LON = "s_lon"
        private const val INTENT_QUERY_GOAL_NAME = "g_name"
        private const val INTENT_QUERY_GOAL_LAT = "g_lat"
        private const val INTENT_QUERY_GOAL_LON = "g_lon"
        private const val INTENT_QUERY_GOAL_SPOT_ID = "g_spot_id"
        private const val INTENT_QUERY_ADV_ID = "g_adv_id"
        private const val INTENT_QUERY_ADV_PARAM_LOR = "park_ride_search"

        /**
         * パークアンドライド用Intent / PendingIntent 作成メソッド
         *
         * @param sName 現在地の名前
         * @param startLat 現在地の緯度（_MAP版）
         * @param startLon 現在地の経度（_MAP版）
         * @param gName 駐車場の名前
         * @param goalLat 駐車場の緯度（_MAP版）
         * @param goalLon 駐車場の経度（_MAP版）
         * @param goalSpotId 駐車場のスポットID（null の場合は付与しない）
         * @return 作成した Uri
         * 例:
         *  sysazo://totalnavisearch?s_name=xxxx&s_lat=xxxx&s_lon=xxxx&g_name=xxxx&g_lat=xxxx&g_lon=xxxx&g_spot_id=xxxx&g_adv_id=park_ride_search
         */
        fun createParkAndRideUri(
            sName: String,
            startLat: Int,
            startLon: Int,
            gName: String,
            goalLat: Int,
            goalLon: Int,
            goalSpotId: String?
        ): Uri {
            // Uri.Builder percent-encodes each appended name and value, so a place name containing
            // spaces, '&' or '=' stays one parameter value.
            val uriBuilder = Uri.Builder().apply {
                // scheme
                scheme(INTENT_SCHEME)

                // authority
                authority(INTENT_AUTHORITY)

                // parameter
                appendQueryParameter(INTENT_QUERY_START_NAME, sName)
                // Coordinates are written as the decimal text of the given integers, for example
                // 128000000 becomes "128000000"; no unit conversion happens here.
                appendQueryParameter(INTENT_QUERY_START_LAT, startLat.toString())
                appendQueryParameter(INTENT_QUERY_START_LON, startLon.toString())
                appendQueryParameter(INTENT_QUERY_GOAL_NAME, gName)
                appendQueryParameter(INTENT_QUERY_GOAL_LAT, goalLat.toString())
                appendQueryParameter(INTENT_QUERY_GOAL_LON, goalLon.toString())
                // When goalSpotId is null, the g_spot_id key is left out entirely; an empty string
                // is still appended as an empty value.
                goalSpotId?.let { this.appendQueryParameter(INTENT_QUERY_GOAL_SPOT_ID, goalSpotId) }
                // Always appended last, with the fixed value park_ride_search, whatever the
                // inputs.
                appendQueryParameter(INTENT_QUERY_ADV_ID, INTENT_QUERY_ADV_PARAM_LOR)
            }
            return uriBuilder.build()
        }
    }
}

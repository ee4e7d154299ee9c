/*
 * Builds the spot report address, with the spot's name and any known ids, address code and phone
 * number as query parameters.
 */
package com.sysazo.local.navitimedrive.infra.net.url

import android.net.Uri

/**
 * スポット報告のURL.
 */
enum class SpotReportUrls(val path: String) {
    SPOT_REPORT("report/spotreport");

    /**
     * スポット報告のURLを作成します.
     *
     */
    fun createUrl(
            baseUrl: String,
            name: String,
            spotId: String? = null,
            provId: String? = null,
            addressCode: String? = null,
            tel: String? = null
    ): String {
        val uri = Uri.Builder()
            .encodedPath("$baseUrl$path")
            .apply {
                appendQueryParameter(PARAM_NAME, name)
                // Absent values are left out, and present ones follow name in this fixed order.
                spotId?.let { appendQueryParameter(PARAM_SPOT_ID, spotId) }
                provId?.let { appendQueryParameter(PARAM_PROV_ID, provId) }
                addressCode?.let { appendQueryParameter(PARAM_ADDRESS_CODE, addressCode) }
                tel?.let { appendQueryParameter(PARAM_PHONE, tel) }
            }
        // Unlike the other builders, nothing is decoded, so values stay escaped: name "A B"
        // appears as name=A%20B.
        return uri.toString()
    }

    companion object {
        private const val PARAM_NAME = "name"
        private const val PARAM_SPOT_ID = "spotId"
        private const val PARAM_PROV_ID = "provId"
        private const val PARAM_ADDRESS_CODE = "addressCode"
        private const val PARAM_PHONE = "tel"
    }
}

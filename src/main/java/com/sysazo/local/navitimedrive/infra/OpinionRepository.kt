/*
 * Sends user feedback and fetches support URLs through OpinionApi, returning its Singles directly.
 * Only the image variant of sendRouteOpinion builds anything here.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.opinion.OpinionResponse
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionWebViewData
import com.sysazo.local.navitimedrive.data.support.SupportUrlsResponse
import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 改善要望のデータ提供を行う.
 */
class OpinionRepository(private val api: OpinionApi) {

    /**
     * Wraps the text in a one-entry map under "opinion", while email and userId are passed on as
     * given, including null.
     */
    fun sendOpinion(opinion: String, email: String?, userId: String?): Single<OpinionResponse> {
        val params = mapOf(
            "opinion" to opinion,
        )
        return api.sendOpinion(params, email, userId)
    }

    fun sendRouteOpinion(
        image: ByteArray?,
        comment: String,
        point: String,
        email: String? = null,
        type: String? = null,
        userId: String? = null,
    ): Single<OpinionResponse> {
        // When image is null, an empty body with no media type is passed instead, so the API call
        // always receives a body. Image bytes are sent as "application/octet-stream".
        val img = image?.toRequestBody("application/octet-stream".toMediaTypeOrNull()) ?: "".toRequestBody(null)
        return api.sendRouteOpinion(img, comment, point, email, type, userId)
    }

    fun sendRouteOpinion(data: String): Single<RouteOpinionWebViewData> {
        return api.sendRouteOpinion(data)
    }

    fun getSupportUrl(): Single<SupportUrlsResponse> {
        return api.getSupportUrl()
    }
}

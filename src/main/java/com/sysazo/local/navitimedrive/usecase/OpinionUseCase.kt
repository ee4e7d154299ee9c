/*
 * Wraps the opinion and route-opinion repository calls and builds URL-encoded form bodies for
 * them. Each public request method sets the repository's Single to subscribe on the IO scheduler
 * and passes it to ExpressionCheck.check along with a label string. The two private builders copy
 * chosen entries from a header-style map under new keys and add some fixed values. They then join
 * the pairs as key=value with "&", encoding each value as UTF-8. getOpinionParam and
 * getRouteOpinionParam turn those strings into bytes. The only state is the two repositories, and
 * membership is read each time a body is built.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.opinion.OpinionResponse
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionWebViewData
import com.sysazo.local.navitimedrive.data.support.SupportUrlsResponse
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.OpinionRepository
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import java.net.URLEncoder

class OpinionUseCase(
    private val repository: OpinionRepository,
    private val memberRepository: MemberRepository
) {

    companion object {
        private const val UUID = "uuid"
        private const val COURSE_TYPE = "courseType"
        private const val SID = "sid"
        private const val NID = "nid"
        private const val PAYMENT_TYPE = "paymentType"
        private const val INSTALLED_TIME = "installTime"
        private const val CARRIER = "carrier"
        private const val RELEASE_VERSION = "appliVersion"
        private const val GPS_SEQ = "gpsSeq"
        private const val OS_VERSION = "osVersion"
        private const val MODEL_NAME = "modelName"
        private const val MAPDEALER_PARAM = "mapdealerRequest"
        private const val ROUTE_LOG_FILE = "routeLogFile"
        private const val CAPTURE = "capture"
        /**
         * The default for the map-dealer field, used by the six-argument sendRouteOpinion when
         * mapdealerRequest is null.
         */
        private const val ROUTE_OPINION_DEFAULT_POINT = "ルート・地図表記に関するご指摘"
    }

    fun getSupportUrl(): Single<SupportUrlsResponse> {
        return ExpressionCheck.check(
            repository.getSupportUrl()
                .subscribeOn(Schedulers.io()),
            "repository.getSupportUrl…dSchedulers.mainThread())"
        )
    }

    /**
     * A null subject or contact is passed to the repository as it is, with no default.
     */
    fun sendOpinion(opinion: String, subject: String?, contact: String?): Single<OpinionResponse> {
        return ExpressionCheck.check(
            repository.sendOpinion(opinion, subject, contact)
                .subscribeOn(Schedulers.io()),
            "repository.sendOpinion(o…dSchedulers.mainThread())"
        )
    }

    /**
     * Only mapdealerRequest gets a fallback; bs, routeLogFile, capture and extra stay null when
     * they are not given.
     */
    fun sendRouteOpinion(
        bs: ByteArray?,
        comment: String,
        mapdealerRequest: String? = null,
        routeLogFile: String? = null,
        capture: String? = null,
        extra: String? = null
    ): Single<OpinionResponse> {
        return ExpressionCheck.check(
            repository.sendRouteOpinion(
                bs,
                comment,
                mapdealerRequest ?: ROUTE_OPINION_DEFAULT_POINT,
                routeLogFile,
                capture,
                extra
            ).subscribeOn(Schedulers.io()),
            "repository.sendRouteOpin…dSchedulers.mainThread())"
        )
    }

    /**
     * This overload sends one prebuilt data string and returns a RouteOpinionWebViewData instead
     * of an OpinionResponse.
     */
    fun sendRouteOpinion(data: String): Single<RouteOpinionWebViewData> {
        return ExpressionCheck.check(
            repository.sendRouteOpinion(data)
                .subscribeOn(Schedulers.io()),
            "repository.sendRouteOpin…dSchedulers.mainThread())"
        )
    }

    private fun createOpinionPostParam(map: Map<String, String>?): String? {
        // A null map gives null, so getOpinionParam returns null rather than an empty body.
        map ?: return null
        // mutableMapOf keeps insertion order, so pairs come out in the order they are assigned
        // below. A header missing from the map leaves its key out entirely.
        val dataList = mutableMapOf<String, String>()
        map["x-up-universally-uniqueid"]?.let { dataList["uuid"] = it }
        dataList["product_id"] = "drive"
        dataList["os_name"] = "ANDROID"
        map["x-up-device-os"]?.let { dataList["os_version"] = it }
        map["x-up-device-model"]?.let { dataList["device_name"] = it }
        map["x-up-devcap-carrier"]?.let { dataList["career"] = it }
        dataList["route_req"] = ""
        // Set from MemberRepository.isMember at the moment the body is built, so a later change in
        // membership needs a fresh call.
        dataList["paying_status"] =
            if (memberRepository.isMember) {
                "PAID"
            } else {
                "FREE"
            }
        map["x-ntj-encrypt-nid"]?.let { dataList["sysazo_id"] = it }
        dataList["type"] = "detail"

        // For example, os_version "Android 12" becomes "os_version=Android+12", because URLEncoder
        // turns a space into "+".
        return dataList.map { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }.joinToString("&")
    }

    private fun createRouteOpinionPostParam(
        capture: String?,
        routeLogFile: String?,
        mapdealerRequest: String?,
        map: Map<String, String>?
    ): String? {
        map ?: return null
        val dataList = mutableMapOf<String, String>()
        // Unlike sendRouteOpinion, this builder gives no default: a null mapdealerRequest,
        // routeLogFile or capture is just left out.
        mapdealerRequest?.let { dataList[MAPDEALER_PARAM] = it }
        routeLogFile?.let { dataList[ROUTE_LOG_FILE] = it }
        capture?.let { dataList[CAPTURE] = it }
        map["x-up-universally-uniqueid"]?.let { dataList[UUID] = it }
        map["x-ntj-user-course-type"]?.let { dataList[COURSE_TYPE] = it }
        map["x-ntj-user-sid"]?.let { dataList[SID] = it }
        map["x-ntj-user-nid"]?.let { dataList[NID] = it }
        map["x-ntj-user-payment-type"]?.let { dataList[PAYMENT_TYPE] = it }
        map["x-up-devcap-install-time"]?.let { dataList[INSTALLED_TIME] = it }
        map["x-ntj-gps-seq"]?.let { dataList[GPS_SEQ] = it }
        map["x-up-device-os"]?.let { dataList[OS_VERSION] = it }
        map["x-up-device-model"]?.let { dataList[MODEL_NAME] = it }
        map["x-up-devcap-carrier"]?.let { dataList[CARRIER] = it }
        map["x-up-devcap-releaseversion"]?.let { dataList[RELEASE_VERSION] = it }

        return dataList.map { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }.joinToString("&")
    }

    fun getOpinionParam(map: Map<String, String>?): ByteArray? {
        // toByteArray() with no argument encodes as UTF-8, and a null body stays null.
        return createOpinionPostParam(map)?.toByteArray()
    }

    fun getRouteOpinionParam(
        capture: String?,
        routeLogFile: String?,
        mapdealerRequest: String?,
        map: Map<String, String>?
    ): ByteArray? {
        return createRouteOpinionPostParam(capture, routeLogFile, mapdealerRequest, map)?.toByteArray()
    }

}

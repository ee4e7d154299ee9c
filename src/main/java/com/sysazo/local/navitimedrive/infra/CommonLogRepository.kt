/*
 * Sends app-profile logs to the server and keeps two performance-log trace ids in the
 * "CONFIG_COMMON_LOG" preference file. postAppProfileLog is a suspend call that wraps the given
 * JSON text in a request body and waits for CommonLogApi. The map trace id is read, saved and
 * removed under one key, and reads as an empty string when nothing is stored. The route-search id
 * is saved and removed under its own key.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.pref.LogPrefs
import app.util3.getString
import app.util3.putString
import app.util3.removePreference

/**
 * ログ収集用のRepository
 */
class CommonLogRepository(
    private val api: CommonLogApi,
    private val pref: LogPrefs
) {

    suspend fun postAppProfileLog(body: String) {
        // The text is sent as is, labelled as UTF-8 JSON; nothing here checks that it is valid
        // JSON.
        val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        api.postAppProfileLog(requestBody)
    }

    val mapPerformanceLogAmazonTraceId: String
        get() = pref.context.getString("CONFIG_COMMON_LOG", "PREF_KEY_MAP_PERFORMANCE_LOG_AMAZON_TRACE_ID", "")

    fun saveMapPerformanceLogAmazonTraceId(id: String) {
        pref.context.putString("CONFIG_COMMON_LOG", "PREF_KEY_MAP_PERFORMANCE_LOG_AMAZON_TRACE_ID", id)
    }

    /**
     * Read through LogPrefs.performanceLogTraceId, whereas the save and clear below address the
     * route-search key in CONFIG_COMMON_LOG directly.
     */
    val routeSearchPerformanceLogAmazonTraceId: String
        get() = pref.performanceLogTraceId

    fun saveRouteSearchPerformanceLogAmazonTraceId(id: String) {
        pref.context.putString("CONFIG_COMMON_LOG", "PREF_KEY_ROUTE_SEARCH_PERFORMANCE_LOG_AMAZON_TRACE_ID", id)
    }

    fun clearMapPerformanceLogAmazonTraceId() {
        pref.context.removePreference("CONFIG_COMMON_LOG", "PREF_KEY_MAP_PERFORMANCE_LOG_AMAZON_TRACE_ID")
    }

    fun clearRouteSearchMapPerformanceLogAmazonTraceId() {
        pref.context.removePreference("CONFIG_COMMON_LOG", "PREF_KEY_ROUTE_SEARCH_PERFORMANCE_LOG_AMAZON_TRACE_ID")
    }
}

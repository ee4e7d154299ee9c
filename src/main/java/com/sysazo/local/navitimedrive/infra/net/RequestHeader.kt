package com.sysazo.local.navitimedrive.infra.net

import android.content.Context
import android.os.Build
import com.sysazo.local.navitimedrive.data.net.Header
import app.pref.AuthPrefs

/**
 * The common request headers sent to the drive servers: app and device, the stored sign-in values
 * and NT cookie, and the parameters added to RequestHeaderManager. Each call builds a new map.
 */
class RequestHeader(
    private val requestHeaderManager: RequestHeaderManager,
    private val initializeData: RequestHeaderInitializeData,
) {

    /**
     * Headers for the drive servers' contents and APIs.
     *
     * @param isApi true for API calls, whose gzip responses DriveInterceptor unpacks
     */
    fun contentsRequestHeader(context: Context, isApi: Boolean = false): Map<String, String> =
        commonHeaders(context).apply {
            if (isApi) put(Header.ENCODING, "gzip")
        }

    /** Headers for the map engine's requests. */
    fun mapRequestHeader(context: Context): Map<String, String> = commonHeaders(context)

    /** Headers for the navigation engine's requests. */
    fun libraRequestHeader(context: Context): Map<String, String> = commonHeaders(context)

    /** Headers for the car screen's map requests. */
    fun buildHeaders(context: Context): Map<String, String> = commonHeaders(context)

    private fun commonHeaders(context: Context): MutableMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers[Header.APP_VERSION] = initializeData.version
        headers[Header.PLATFORM] = PLATFORM_ANDROID
        headers[Header.APP_PLATFORM] = PLATFORM_ANDROID
        headers[Header.ANDROID_OS_VERSION] = Build.VERSION.RELEASE ?: ""
        headers[Header.ANDROID_SDK_VERSION] = Build.VERSION.SDK_INT.toString()
        headers[Header.PHONE_NAME] = Build.MODEL ?: ""
        headers[Header.USE_ANDROID_AUTO] = initializeData.isCarApp.toString()
        val authPrefs = AuthPrefs(context)
        AUTH_KEYS.forEach { key ->
            // Values never received are not sent.
            authPrefs.getAuthValue(key).takeIf { it.isNotEmpty() }?.let { headers[key] = it }
        }
        requestHeaderManager.getNTCookie()?.takeIf { it.isNotEmpty() }?.let {
            headers[Header.NTCOOKIE_REQUEST] = it
        }
        headers.putAll(requestHeaderManager.additionalParam)
        return headers
    }

    private companion object {
        const val PLATFORM_ANDROID = "android"

        /** The sign-in values RequestHeaderManager stores from the responses. */
        val AUTH_KEYS = listOf(
            Header.USER_AUTH_TOKEN,
            Header.USER_TOKEN_EXPIRES,
            Header.USER_COURSE_TYPE,
            Header.USER_SERVISE_TYPE,
            Header.USER_TOKEN_JTI,
            Header.USER_SID,
            Header.USER_NID,
            Header.USER_PAYMENT_TYPE,
            Header.ENCRYPT_UNIQUEID,
        )
    }
}

/*
 * Keeps per-base-URL cookie and session state for HTTP responses and rebuilds it for later
 * requests. saveResponseHeaders handles only responses whose URL starts with baseUrl. It stores
 * custom "set-ntcookie" headers through the cookie content provider and copies auth,
 * forced-update, GPS and campaign headers into preferences. When the stored course type moves
 * between tiers, it broadcasts a membership change. getNTCookie reads the stored cookies back for
 * the domain and path of lastUrl, which is the state both methods share, and joins them into one
 * "name=value; ..." string.
 */
package com.sysazo.local.navitimedrive.infra.net

import android.content.Context
import android.content.Intent
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.data.net.Header
import app.cookie.Cookie
import app.cookie.CookieDb
import app.cookie.ExpiredCookieRemover
import util.CookieStringUtils
import app.callback3.MembershipChangeType
import okhttp3.Headers
import app.pref.AppPreferences
import app.pref.AuthPrefs
import app.pref.UserSettingPref
import app.util3.containsKey
import app.util3.getLong
import app.util3.putBoolean
import app.util3.putString
import java.util.LinkedHashMap

class RequestHeaderManager(context: Context, private val baseUrl: String) {

    private val cookieDataManager = ExpiredCookieRemover(context)
    private val authenticationPref = AuthPrefs(context)
    private val appSettingPref = AppPreferences(context)
    /**
     * Starts at baseUrl so getNTCookie has a domain and path before any response is seen; only
     * saveResponseHeaders changes it, and only to URLs under baseUrl.
     */
    private var lastUrl = baseUrl
    /**
     * Insertion-ordered map: re-adding an existing key replaces its value but keeps its original
     * position.
     */
    val additionalParam: MutableMap<String, String> = LinkedHashMap()

    /**
     * Stores the header value in the "pref_key_auth" file under the header's own name; an absent
     * header leaves the earlier value in place rather than clearing it.
     */
    private fun saveHeader(context: Context, key: String, headers: Headers) {
        val authPrefs = AuthPrefs(context)
        headers.get(key)?.let {
            putString(authPrefs.context, "pref_key_auth", key, it)
        }
    }

    /**
     * The intent is limited to this app's package, so only receivers inside the app get the change
     * label.
     */
    private fun sendMemberChangedBroadcast(context: Context, type: MembershipChangeType) {
        val sendIntent = Intent().apply {
            action = "com.android.member.MEMBER_STATUS_CHANGED"
            putExtra("MEMBER_STATUS_CHANGED_INFO_KEY", type.label)
            setPackage(context.packageName)
        }
        context.sendBroadcast(sendIntent)
    }

    /**
     * Passes a null selection, so every row behind the cookie URI is deleted; nothing happens when
     * CookieDb returns no URI.
     */
    fun deleteNTCookieAll() {
        val context = cookieDataManager.context
        val uri = CookieDb.getContentUri()
        if (uri != null) {
            context.contentResolver.delete(uri, null, null)
        }
    }

    /**
     * Returns null when nothing is stored, when no cookie qualifies or when the lookup throws;
     * otherwise two live cookies a=1 and b=2 give "a=1; b=2".
     */
    fun getNTCookie(): String? {
        val cookieDataManager = this.cookieDataManager
        val lastUrl = this.lastUrl
        val context = cookieDataManager.context
        val uri = CookieDb.getContentUri()
        // Number of stored cookies; nothing is looked up when there are none
        var count = 0
        if (uri != null) {
            // The row count comes from the provider's "query_count" sub-path as the first column
            // of the first row; an empty cursor keeps count at 0.
            val cursor = context.contentResolver
                .query(uri.buildUpon().appendPath("query_count").build(), null, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.columnCount != 0 && cursor.moveToNext()) {
                        count = cursor.getInt(0)
                    }
                } finally {
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                }
            }
        }
        var result: String? = null
        if (count != 0) {
            // Any exception while parsing lastUrl or querying is swallowed, and the method returns
            // null.
            try {
                // Domain and path come from lastUrl, the most recent response URL that
                // saveResponseHeaders accepted.
                val domain = CookieStringUtils.getDomain(lastUrl)
                val path = CookieStringUtils.getPath(lastUrl)
                val cookies: List<Cookie>? = CookieDb.queryByDomainAndPath(cookieDataManager.context, domain, path)
                if (cookies != null) {
                    val builder = StringBuilder()
                    var appended = false
                    // Long.MAX_VALUE is the expiry saveResponseHeaders gives cookies without a
                    // usable expires attribute, so those are never skipped as expired.
                    for (cookie in cookies) {
                        // Skip expired cookies
                        if (cookie.expires <= System.currentTimeMillis() && cookie.expires != Long.MAX_VALUE) {
                            continue
                        }
                        // Skip secure cookies unless the request URL is https
                        if (cookie.secure == 1 && !lastUrl.startsWith("https://")) {
                            continue
                        }
                        // The separator goes only between kept entries, so the result never starts
                        // or ends with "; ".
                        if (appended) {
                            builder.append("; ")
                        }
                        builder.append(cookie.name)
                        builder.append('=')
                        builder.append(cookie.value)
                        appended = true
                    }
                    // If every cookie was skipped, result stays null rather than becoming an empty
                    // string.
                    if (builder.isNotEmpty()) {
                        result = builder.toString()
                    }
                    return result
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    /**
     * The stored long is divided by 1000 and shown with one decimal, e.g. 1500 gives "1.5". A
     * missing key gives "0", not "0.0". String.format uses the default locale, so the decimal mark
     * may be a comma.
     */
    val offPeekCampaignMileage: String
        get() = if (containsKey(appSettingPref.context, "app_info_v7", "PREF_KEY_CAMPAIGN_MILEAGE_2023_summer")) {
            String.format(
                "%.1f",
                getLong(appSettingPref.context, "app_info_v7", "PREF_KEY_CAMPAIGN_MILEAGE_2023_summer", 0L) / 1000.0
            )
        } else {
            "0"
        }

    /**
     * Responses outside baseUrl produce no cookie, preference or broadcast. lastUrl is set before
     * cookies are parsed because missing domain and path attributes default to it.
     */
    fun saveResponseHeaders(context: Context, url: String, headers: Headers) {
        if (!url.startsWith(baseUrl)) {
            return
        }
        lastUrl = url

        // Header names are compared case-insensitively. headers.get returns a single value per
        // name, so repeated headers with the same name yield one cookie.
        headers.names().forEach {
            if (it.lowercase().startsWith("set-ntcookie")) {
                val cookieDataManager = this.cookieDataManager
                val lastUrl = this.lastUrl
                val headerValue = headers.get(it)
                // Locking on the shared helper keeps saves made through this manager from
                // interleaving.
                synchronized(cookieDataManager) {
                    val cookie = Cookie()
                    // Token 1 of the first ';'-separated part is the name and token 2 is the
                    // value, e.g. "sid=abc; path=/" gives sid and abc.
                    val name = try {
                        CookieStringUtils.getToken(headerValue, 1, ';', false)
                            ?.let { pair -> CookieStringUtils.getToken(pair, 1, '=', true) }
                    } catch (e: Exception) {
                        null
                    }
                    cookie.name = name
                    // A header whose name or value can't be parsed is dropped without saving
                    // anything.
                    if (name != null) {
                        val value = try {
                            CookieStringUtils.getToken(headerValue, 1, ';', false)
                                ?.let { pair -> CookieStringUtils.getToken(pair, 2, '=', true) }
                        } catch (e: Exception) {
                            null
                        }
                        cookie.value = value
                        if (value != null) {
                            // Stays Long.MAX_VALUE when there is no expires attribute or it fails
                            // to parse, so the cookie is kept indefinitely.
                            var expires = Long.MAX_VALUE
                            try {
                                val expiresText = CookieStringUtils.getAttribute(headerValue, "expires")
                                if (expiresText != null) {
                                    expires = ExpiredCookieRemover.parseHttpDate(expiresText)
                                }
                            } catch (e: Exception) {
                            }
                            cookie.expires = expires
                            // Scans ';' tokens from the first one and stops at the first token
                            // equal to "secure", ignoring case, or when no token is left.
                            var index = 1
                            var secure = 0
                            while (true) {
                                val token = CookieStringUtils.getToken(headerValue, index, ';', true) ?: break
                                if (token.equals("secure", ignoreCase = true)) {
                                    secure = 1
                                }
                                if (secure == 1) {
                                    break
                                }
                                index++
                            }
                            cookie.secure = secure
                            // A missing domain or path falls back to that of lastUrl; the cookie
                            // is saved only when both resolve to non-null values.
                            cookie.domain = CookieStringUtils.getAttribute(headerValue, "domain")
                                ?: CookieStringUtils.getDomain(lastUrl)
                            if (cookie.domain != null) {
                                cookie.path = CookieStringUtils.getAttribute(headerValue, "path")
                                    ?: CookieStringUtils.getPath(lastUrl)
                                if (cookie.path != null) {
                                    CookieDb.saveCookie(cookieDataManager.context, cookie)
                                }
                            }
                        }
                    }
                }
            }

            // Stored as received; a later response without this header leaves the stored version
            // as it is.
            if (it.lowercase() == "x-up-forced-update-version") {
                headers.get(it)?.run {
                    putString(appSettingPref.context, "app_info_v7", "PREF_KEY_FORCE_UPDATE_VER", this)
                }
            }
        }

        // The course type is read before and after the auth headers are saved, so this response's
        // tier change can be detected.
        val beforeType = authenticationPref.courseType

        // Auth headers are written only when every required name is present, so a partial set
        // never overwrites part of the saved session.
        if (headers.names().containsAll(Header.REQUIRED_AUTH_KEY_LIST)) {
            saveHeader(context, "x-ntj-user-auth-token", headers)
            saveHeader(context, "x-ntj-user-token-expires", headers)
            saveHeader(context, "x-ntj-user-course-type", headers)
            saveHeader(context, "x-ntj-user-service-type", headers)
            saveHeader(context, "x-ntj-user-token-jti", headers)
            saveHeader(context, "x-ntj-user-sid", headers)
            saveHeader(context, "x-ntj-user-nid", headers)
            saveHeader(context, "x-ntj-user-payment-type", headers)
            saveHeader(context, "x-nt-encrypt-uniqueid", headers)
        }

        // An empty value is ignored, which keeps the previously stored sequence.
        headers.get("x-ntj-gps-seq")?.also {
            it.takeIf { it.isNotEmpty() }?.run {
                putString(UserSettingPref(context).context, "CONFIG_USER_SETTINGS_V7", "PREF_KEY_GPS_SEQ", it)
            }
        }

        val afterType = authenticationPref.courseType
        // Maps the before/after pair to a change type, e.g. PRO before and NO_MEMBER after gives
        // MEMBER_TO_FREE. Unlisted pairs, including no change, give null, and no broadcast is
        // sent.
        val type: MembershipChangeType? = when {
            (beforeType == CourseType.PRO || beforeType == CourseType.PRO_BENE) &&
                    (afterType == CourseType.DATA_MANAGE || afterType == CourseType.NO_MEMBER) -> {
                // 有料API利用者が、広告ありの通常ユーザになった
                MembershipChangeType.MEMBER_TO_FREE
            }

            beforeType == CourseType.DRIVE_PRO_PLUS &&
                    (afterType == CourseType.DATA_MANAGE || afterType == CourseType.NO_MEMBER) -> {
                // PlusMemberから無料ユーザ
                MembershipChangeType.PLUS_MEMBER_TO_FREE
            }

            (beforeType == CourseType.DATA_MANAGE || beforeType == CourseType.NO_MEMBER) &&
                    (afterType == CourseType.PRO || afterType == CourseType.PRO_BENE) -> {
                // 広告ありユーザが、有料API利用者になった
                MembershipChangeType.FREE_TO_MEMBER
            }

            (beforeType == CourseType.DATA_MANAGE || beforeType == CourseType.NO_MEMBER) &&
                    afterType == CourseType.DRIVE_PRO_PLUS -> {
                // 無料ユーザからPlusMemberへ
                MembershipChangeType.FREE_TO_PLUS_MEMBER
            }

            (beforeType == CourseType.PRO || beforeType == CourseType.PRO_BENE)
                    && afterType == CourseType.DRIVE_PRO_PLUS -> {
                // ProMemberからPlusMemberへ
                MembershipChangeType.MEMBER_TO_PLUS_MEMBER
            }

            else -> null
        }

        if (type != null) {
            sendMemberChangedBroadcast(context, type)
        }

        // Only the exact value "invalid" clears the entry flag; other values or a missing header
        // leave it untouched.
        if ("invalid" == headers["x-up-campaign-entry"]) {
            putBoolean(appSettingPref.context, "app_info_v7", "PREF_KEY_OFF_PEEK_CAMPAIGN_ENTRY_2023_summer", false)
        }
    }

    /**
     * Adds a new entry or replaces the value of an existing key.
     */
    fun addAdditionalParam(key: String, value: String) {
        additionalParam[key] = value
    }

    /**
     * Removing a key that is not present leaves the map unchanged.
     */
    fun removeAdditionalParam(key: String) {
        additionalParam.remove(key)
    }

    /**
     * Read directly from AppPreferences on each access; nothing is cached in this class.
     */
    val isOffPeekCampaignEntry: Boolean
        get() = appSettingPref.isPeekCampaignEntryOff
}

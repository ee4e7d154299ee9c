/*
 * Turns a shared map link into a search word. The text is parsed as a URL, and a HEAD request on
 * the IO dispatcher reads its redirect target. That decoded target then yields either a "latlon:"
 * coordinate pair or the place name from a place URL. A bad URL or failed request gives null, and
 * a target matching neither pattern gives an empty string.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

object ShareFromGMap {
    const val LAT_LON = "latlon:"
    // A dropped pin is shared as a search for its coordinate ("maps/search/35.65,+139.74" or "?q=35.65,139.74").
    private val latLonPattern =
        Regex("(?:/search/|[?&]q=)(-?\\d+\\.\\d+),\\s*\\+?(-?\\d+\\.\\d+)")
    private val sharePattern = Regex("https://www.google.com/maps/place/([^/]+)/data=[^&]+")

    private fun createSearchWord(url: String): String {
        if (latLonPattern.containsMatchIn(url)) {
            val result = latLonPattern.find(url)
            // For a target containing "/search/35.65,+139.74" this returns "latlon:35.65,139.74",
            // with the plus sign and space dropped by the pattern.
            return "$LAT_LON${result?.groupValues?.get(1)},${result?.groupValues?.get(2)}"
        }
        val result = sharePattern.find(url)
        // Otherwise the name segment of a place URL is used, and no match yields an empty string.
        return removePostalCode(result?.groups?.get(1)?.value?.trim())
    }

    // Reads the redirect target of a share URL without following it.
    private fun getDecodedUrl(url: URL?): String? {
        return try {
            // A null URL makes this cast throw, which the catch turns into null, as it does for
            // timeouts and non-HTTP URLs.
            val connection = (url?.openConnection() as HttpURLConnection).apply {
                requestMethod = "HEAD"
                instanceFollowRedirects = false
                connectTimeout = 10000
                readTimeout = 10000
                connect()
            }
            // A missing location header makes decode throw, so that case also ends in null.
            URLDecoder.decode(connection.getHeaderField("location"), "UTF-8")
        } catch (e: Exception) {
            null
        }
    }

    private fun removePostalCode(searchWord: String?): String {
        return searchWord
            ?.replace(Regex(""), "")
            ?.trim()
            ?.trimStart(*charArrayOf())
            ?: ""
    }

    suspend fun getSearchWordFromExtraText(text: String?): String? = withContext(Dispatchers.IO) {
        val url = try {
            URL(text)
        } catch (e: Exception) {
            null
        }
        getDecodedUrl(url)
            ?.let {
                createSearchWord(it)
            }
    }
}

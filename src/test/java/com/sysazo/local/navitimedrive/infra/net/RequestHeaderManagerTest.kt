/*
 * Drives RequestHeaderManager directly with hand-built OkHttp response headers and checks what it
 * keeps: the cookie read back through getNTCookie, and the course change that a registered
 * MemberStatusChangeReceiver hears. Each test builds its own manager over the same base URL and
 * feeds responses through saveResponseHeaders together with the request's URL, so whether that URL
 * falls under the base decides what is stored. The cookie content provider has to be set up before
 * any manager stores a cookie, and the @Before step does that for every test.
 */
package com.sysazo.local.navitimedrive.infra.net

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.callback3.GuidanceUpdateListener
import app.callback3.MembershipChangeType
import com.sysazo.local.navitimedrive.receiver.MemberStatusChangeReceiver
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.sysazo.cookie.CookieDatabaseProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/**
 * What the program keeps from its web API's responses: the session cookie that goes back with the next request, and
 * the member's course, whose change is told to RootActivity's MemberStatusChangeReceiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHeaderManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The manager is built for this address; the first test expects headers saved for a URL
     * outside it to leave the cookie unset.
     */
    private val baseUrl = "https://localhost/drive/"

    /** Android creates the manifest's providers when the process starts, before any request. */
    @Before
    fun startCookieProvider() {
        Robolectric.setupContentProvider(CookieDatabaseProvider::class.java, "com.sysazo.local.navitimedrive.provider.cookie")
    }

    /**
     * Gives the header set of a signed-in answer with only the course type varying, so that the
     * course test can repeat one value and then change it.
     */
    private fun auth(courseType: String) = Headers.Builder()
        .add("x-ntj-user-auth-token", "token")
        .add("x-ntj-user-token-expires", "2099-01-01")
        .add("x-ntj-user-token-jti", "jti")
        .add("x-ntj-user-course-type", courseType)
        .build()

    @Test
    fun cookieOfTheApiGoesBackWithTheNextRequest() {
        val manager = RequestHeaderManager(context, baseUrl)
        // The cookie's domain attribute names localhost, but it came from another host, so nothing
        // is expected to be kept.
        manager.saveResponseHeaders(context, "https://other.example/drive/", Headers.headersOf("Set-NTCookie", "other=1; domain=localhost; path=/"))
        assertNull(manager.getNTCookie())

        manager.saveResponseHeaders(context, baseUrl + "route", Headers.headersOf("Set-NTCookie", "sid=abc; path=/"))
        // A cookie whose expiry has already passed is expected to add nothing and to leave
        // "sid=abc" in place, which comes back without its path attribute.
        manager.saveResponseHeaders(context, baseUrl + "route", Headers.headersOf("Set-NTCookie", "old=1; path=/; expires=Sun, 06-Nov-1994 08:49:37 GMT"))
        assertEquals("sid=abc", manager.getNTCookie())
    }

    /** A cookie the API marks secure goes back over its https address (it was never sent). */
    @Test
    fun secureCookieGoesBackOverHttps() {
        val manager = RequestHeaderManager(context, baseUrl)
        manager.saveResponseHeaders(context, baseUrl + "route", Headers.headersOf("Set-NTCookie", "sid=abc; path=/; secure"))
        assertEquals("sid=abc", manager.getNTCookie())
    }

    @Test
    fun courseChangeReachesTheMemberReceiver() {
        val changes = mutableListOf<MembershipChangeType>()
        // The receiver is registered as not exported, so only broadcasts sent from within the app
        // reach it.
        ContextCompat.registerReceiver(
            context,
            MemberStatusChangeReceiver(GuidanceUpdateListener { changes += it }),
            IntentFilter(MemberStatusChangeReceiver.MEMBER_STATUS_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val manager = RequestHeaderManager(context, baseUrl)

        // Two identical DRIVE_PRO answers and then an unknown course are expected to give exactly
        // one FREE_TO_MEMBER: the first answer changes the course, the repeat leaves it unchanged,
        // and the unknown value reports nothing.
        manager.saveResponseHeaders(context, baseUrl + "user", auth("DRIVE_PRO"))
        manager.saveResponseHeaders(context, baseUrl + "user", auth("DRIVE_PRO"))
        manager.saveResponseHeaders(context, baseUrl + "user", Headers.headersOf("x-ntj-user-course-type", "NO_SUCH"))
        // The broadcasts are delivered on the main looper, so it is run before the list of changes
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MembershipChangeType.FREE_TO_MEMBER), changes)
    }
}

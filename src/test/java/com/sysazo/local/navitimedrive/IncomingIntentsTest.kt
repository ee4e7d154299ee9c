package com.sysazo.local.navitimedrive

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import app.notification.DriveNotification
import app.util3.putInt
import app.util3.putLong
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragmentArgs
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.reciever.NotificationTimerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.net.URLStreamHandler

/**
 * What other apps and the system hand to the running program: a tap on its local notification, text shared from a
 * maps app, and the Hanshin Expressway site's route link, each delivered to the activity that the manifest's filters name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomingIntentsTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    /**
     * Each test drives the activity through this rule: start() opens it, deliver() hands it an
     * intent, and the waitFor calls poll until the expected screen or row shows.
     */
    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun aTapOnALocalNotificationOpensTheScreenOfItsTag() {
        steps.start()
        val app = RuntimeEnvironment.getApplication()
        // The alarm's broadcast, as DriveNotification.scheduleNotification sets it.
        app.sendBroadcast(Intent(app, NotificationTimerReceiver::class.java)
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_CHANNEL_ID, app.getString(DriveNotificationChannel.NOTICE.id))
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_NOTIFY_ID, 41)
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_TITLE, "My page")
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_MESSAGE, "Open your page")
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_DEVICE_TAG_URL, "device:nativecontents?page=mypage"))
        // Lets the receiver run and post its notification before the notification manager is read
        // below.
        steps.settle()

        // The id 41 is the NOTIFY_ID extra sent above; if nothing was posted under it,
        // contentIntent throws and the test fails.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(41)
        // savedIntent is the intent that the PendingIntent wraps, so delivering it stands in for
        // the user's tap.
        steps.deliver(shadowOf(notification.contentIntent).savedIntent)
        steps.waitForScreen(R.id.fragment_my_page)
    }

    @Test
    fun aPlaceSharedFromAMapsAppIsSearchedByItsName() {
        steps.start()
        // The search goes around the last position that the positioning stored (the stand-in engine gives none).
        val app = RuntimeEnvironment.getApplication()
        // These preference keys and file name must match the program's own, or the search finds no
        // stored position.
        putInt(app, "last_location_preferences_v7", "last_location_latitude_index", 128_452_428)
        putInt(app, "last_location_preferences_v7", "last_location_longitude_index", 503_161_632)
        // The timestamp is the current clock, so the stored position carries the time of the test
        // run.
        putLong(app, "last_location_preferences_v7", "last_location_time_stamp_index", System.currentTimeMillis())
        steps.deliver(sharedFromMapsApp("東京タワー", "https://www.google.com/maps/place/%E6%9D%B1%E4%BA%AC%E3%82%BF%E3%83%AF%E3%83%BC/data=!4m2!3m1!1s0x0"))

        steps.waitForList<SpotSearchResultAdapter>("東京タワー 駅前店")
        assertEquals(R.id.fragment_free_word_result, steps.destination())
    }

    @Test
    fun aPinSharedFromAMapsAppOpensTheSpotAtItsCoordinate() {
        steps.start()
        // The pin link carries a decimal coordinate, and the spot's stored coordinate is checked
        // against fixed integers below.
        steps.deliver(sharedFromMapsApp("Dropped pin", "https://www.google.com/maps/search/35.658581,+139.745433?entry=tts"))

        steps.waitForScreen(R.id.fragment_spot_detail)
        // The spot arrives as the destination's navigation argument; a missing entry or missing
        // arguments fails the test through !!.
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        assertEquals("Dropped pin", spot.name)
        // The coordinate in milliseconds of arc, in the map's Tokyo datum.
        assertEquals("128359268,503095103", "${spot.coord.lat},${spot.coord.lon}")
    }

    @Test
    fun aPinNamedWithAnAmpersandKeepsItsWholeName() {
        steps.start()
        // The name travels in EXTRA_SUBJECT, apart from the link, and must come back with its
        // ampersand intact.
        steps.deliver(sharedFromMapsApp("Fish & Chips", "https://www.google.com/maps/search/35.658581,+139.745433?entry=tts"))

        steps.waitForScreen(R.id.fragment_spot_detail)
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        assertEquals("Fish & Chips", spot.name)
        assertEquals("128359268,503095103", "${spot.coord.lat},${spot.coord.lon}")
    }

    @Test
    fun aTapOnALocalNotificationOpensAPageUnderAnAppPath() {
        steps.start()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, NotificationTimerReceiver::class.java)
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_CHANNEL_ID, app.getString(DriveNotificationChannel.NOTICE.id))
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_NOTIFY_ID, 42)
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_TITLE, "News")
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_MESSAGE, "Read the news")
            .putExtra(DriveNotification.EXTRA_NOTIFICATION_DEVICE_TAG_URL, "device:newwebview?url=https://example.com/app/news"))
        steps.settle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(42)
        steps.deliver(shadowOf(notification.contentIntent).savedIntent)
        steps.waitForScreen(R.id.fragment_web_view)
        val args = WebViewFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals("https://example.com/app/news", args.url)
    }

    @Test
    fun theHanshinExpresswaySitesLinkSendsItsGpsSequenceWhileItsRouteResultShows() {
        steps.start()
        // Resolved from the activity's Kodein container so that the test can read additionalParam
        // while the screens change.
        val headers: RequestHeaderManager = steps.activity.kodein.direct.instance()
        var sentWithTheResult: String? = null
        steps.activity.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.fragment_route_search_result) sentWithTheResult = headers.additionalParam["hanko-gps-seq"]
        }
        // gps_seq=77 is expected back as "77" under the "hanko-gps-seq" header key.
        steps.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("launchnavitime://navitimedrive/route/result?" +
            "oLat=128452428&oLon=503161632&oNm=Start&dLat=128370891&dLon=503083558&dNm=Goal&pt_cd=hanshinexp&gps_seq=77")))

        // If the result screen never became current, sentWithTheResult stays null and this
        // assertion fails.
        assertEquals("77", sentWithTheResult)
        // The result goes back once the engine's route data is refused; the sequence goes with it.
        steps.waitForScreen(R.id.fragment_show_map)
        assertNull(headers.additionalParam["hanko-gps-seq"])
    }

    /** The maps app shares the place's name and its short link, which the stand-in keeps for [placeUrl]. */
    private fun sharedFromMapsApp(name: String, placeUrl: String): Intent {
        // Installs the https routing once, before the short link below is created.
        MapsShortLinks.route()
        // The form sends the URL-encoded place link; the regex takes the "id" string from the
        // reply, for example {"id":"ab12"} gives "ab12". Only word characters match, and a reply
        // without an id fails through !!.
        val id = Regex("\"id\"\\s*:\\s*\"(\\w+)\"").find(postForm("maps/create", "url=" + URLEncoder.encode(placeUrl, "UTF-8")))!!
            .groupValues[1]
        // A text/plain share carrying the name as subject and the short link as text.
        return Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, name)
            .putExtra(Intent.EXTRA_TEXT, "https://maps.app.goo.gl/$id")
    }

    private fun postForm(path: String, form: String): String {
        val http = URL("${steps.serverUrl()}$path").openConnection() as java.net.HttpURLConnection
        http.requestMethod = "POST"
        // doOutput must be set before outputStream is opened, or the body cannot be written.
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        // Reading inputStream throws on an HTTP error status, which fails the test with the
        // server's failure.
        return http.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * The machine's network as the test sets it: the maps app's short links (https://maps.app.goo.gl/...) are
     * answered by the stand-in server's "maps" host; every other https address keeps the JVM's own handler.
     */
    private object MapsShortLinks {
        fun route() {
            // URL.setURLStreamHandlerFactory may be called only once per JVM and throws on a
            // second call, so a system property marks it done across every test in the process.
            if (System.getProperty("test.maps.short.links") != null) return
            System.setProperty("test.maps.short.links", "on")
            val https = URL("https://localhost/")
            // Returning null for any protocol other than https leaves the default handler for that
            // protocol in place.
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL): URLConnection =
                        if (u.host == "maps.app.goo.gl") {
                            URL("http://127.0.0.1:${System.getProperty(StandInServer.PORT_PROPERTY)}/maps${u.path}").openConnection()
                        } else {
                            // A URL built from a context with the same protocol uses the context's
                            // handler, so this request skips the factory and avoids recursing into
                            // it.
                            URL(https, u.toExternalForm()).openConnection()
                        }
                }
            }
        }
    }
}

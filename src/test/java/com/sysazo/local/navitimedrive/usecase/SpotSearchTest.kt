/*
 * Three Robolectric tests call SpotUseCase over SpotRepository, whose API client comes from
 * ProgramNet's Kodein container, against the class rule's server. Each call's stream is turned
 * into an Observable and awaited with ProgramNet.await into a Kotlin Result. getOrThrow makes a
 * failed call fail the test, while exceptionOrNull reads the refusal of an empty word as an
 * HttpException. The last test follows the returned short link with its own OkHttp client that
 * does not follow redirects, so the 302 and its Location header can be read.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import app.support.AssetTextReader
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Spot search by a free word or a category around a point, and a spot's share link, through SpotUseCase and the program's SpotApi client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotSearchTest {

    /**
     * As a public static class rule, one server serves every test of the class.
     */
    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val spots = SpotUseCase(SpotRepository(ProgramNet.kodein(context).direct.instance()), AssetTextReader(context))

    /**
     * Every word search uses the same point, a 2000 radius, offset 0 and a limit of 5, so only the
     * word changes between calls.
     */
    private fun search(word: String) = spots.searchSpotListByWordAtCoord(
        add = SearchSpotAddParams.createSpotListDefaultAddParams(false), word = word,
        coord = Coord(127597320, 502696800), categoryCode = null, radius = 2000, offset = 0, limit = 5
    ).toObservable().await()

    @Test
    fun freeWordFindsSpotsAroundThePointAndAnEmptyWordIsRefused() {
        val found = search("カフェ").getOrThrow()
        assertEquals(20, found.count?.total)
        // The total is 20, but the limit of 5 caps the returned items at five.
        assertEquals(5, found.items!!.size)
        assertEquals("カフェ 駅前店", found.items!![0].name)
        assertEquals("神奈川県横浜市", found.items!![0].addressName)
        // A spot with no distance counts as Int.MAX_VALUE, so a missing distance fails this check
        // rather than passing it.
        assertTrue(found.items!!.all { (it.distance ?: Int.MAX_VALUE) <= 2000 })

        // The empty word is expected to come back as a failed Result holding an HTTP 400; any
        // other exception type makes the cast throw.
        assertEquals(400, (search("").exceptionOrNull() as HttpException).code())
    }

    @Test
    fun categorySearchFindsSpotsOfTheCategory() {
        val found = spots.searchSpotListByCategoryAtCoord(
            add = SearchSpotAddParams.createSpotListDefaultAddParams(false), categoryCode = "0801001",
            coord = Coord(127597320, 502696800), radius = 2000, limit = 5
        ).toObservable().await().getOrThrow()
        assertEquals(5, found.size)
        assertTrue(found.all { it.categoryCode() == "0801001" })
    }

    @Test
    fun sharedSpotLinkLeadsToTheSpot() {
        val link = spots.getShortUrl("99001-0a1b", Coord(127597320, 502696800)).toObservable().await().getOrThrow()
        assertEquals("success", link.status)
        // Redirects are turned off so that the 302 itself is returned instead of the page it
        // points to.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        client.newCall(Request.Builder().url(link.shortUrl!!).build()).execute().use {
            assertEquals(302, it.code)
            // The target must carry the spot code and the same coordinates that were given to
            // getShortUrl.
            assertTrue(it.header("Location")!!.endsWith("code=99001-0a1b&lat=127597320&lon=502696800"))
        }
    }
}

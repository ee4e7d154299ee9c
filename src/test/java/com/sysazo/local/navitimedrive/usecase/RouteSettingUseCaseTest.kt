/*
 * Two Robolectric tests save route preferences through RouteSettingUseCase, then check what
 * applyRouteSearchCondition writes into a fresh NTCarSection. Each test first stores the response
 * headers of the user endpoint, including a course type, through RequestHeaderManager. It then
 * builds the use case over the program's repositories: the member repository over the preference
 * classes and a Retrofit AccountApi, the route settings over JamAvoidancePrefs, and the vehicles
 * over a built VehicleInfoDatabase. The member test pairs the DRIVE_PRO course with isPlusMember
 * true; the non-member test pairs NO_MEMBER with false.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import android.content.Context
import app.database.DatabaseBuilderFactory
import app.pref.AccountPrefs
import app.pref.AppPreferences
import app.pref.AuthPrefs
import app.pref.ContextHolder
import app.pref.UserSettingPref
import app.pref.JamAvoidancePrefs
import com.squareup.moshi.Moshi
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.components.routesearch.search.VehicleClass
import com.sysazo.cookie.CookieDatabaseProvider
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.RouteSettingRepository
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.infra.net.api.AccountApi
import com.sysazo.local.navitimedrive.infra.net.api.VehicleManagerApi
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Route search: the conditions the user saved on the route settings screen go into the engine's car section, as
 * RouteSettingUseCase.applyRouteSearchCondition puts them, with the member course that the web API's answer stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteSettingUseCaseTest {

    /**
     * This is the application Robolectric gives the running test; the preferences and the database
     * below are all created over it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Retrofit requires a base URL that ends in a slash, as this one does; the header store is
     * keyed by the same base and the user endpoint under it.
     */
    private val baseUrl = "https://localhost/drive/"

    @Before
    fun startCookieProvider() {
        // Registers CookieDatabaseProvider with Robolectric under this authority before each test,
        // so content resolver calls to that authority reach it.
        Robolectric.setupContentProvider(CookieDatabaseProvider::class.java, "com.sysazo.local.navitimedrive.provider.cookie")
    }

    /** The use case over the repositories the program's modules build (no request is made here). */
    private fun useCase(courseType: String): RouteSettingUseCase {
        // Stores the headers as an answer from the user endpoint would bring them; only the course
        // type differs between the two tests.
        RequestHeaderManager(context, baseUrl).saveResponseHeaders(
            context, baseUrl + "user", Headers.headersOf(
                "x-ntj-user-auth-token", "token", "x-ntj-user-token-expires", "2099-01-01",
                "x-ntj-user-token-jti", "jti", "x-ntj-user-course-type", courseType
            )
        )
        // Built with no converter, this Retrofit only turns AccountApi and VehicleManagerApi into
        // proxies for the repositories.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).build()
        val members = MemberRepository(
            AccountPrefs(context), UserSettingPref(context), AppPreferences(context), AuthPrefs(context),
            retrofit.create(AccountApi::class.java)
        )
        // The cast throws ClassCastException if the factory's builder yields any type other than
        // VehicleInfoDatabase.
        val database = DatabaseBuilderFactory.createBuilder(context, VehicleInfoDatabase::class.java, "VehicleInfoDatabase.db")
            .build() as VehicleInfoDatabase
        val vehicles = VehicleManagerRepository(
            retrofit.create(VehicleManagerApi::class.java), ContextHolder(context), database, Moshi.Builder().build()
        )
        return RouteSettingUseCase(members, RouteSettingRepository(JamAvoidancePrefs(context)), vehicles)
    }

    @Test
    fun memberSettingsGoIntoTheSection() {
        val useCase = useCase("DRIVE_PRO")
        // Four priorities are saved; the assertion below expects EXPRESS and AVOID_CONGESTION,
        // then VARIATION_ROUTE, and no condition of their own for FREE or ECO.
        useCase.setRouteVariationSetting(listOf(RoutePriority.HIGHWAY, RoutePriority.AVOID_CONGESTION, RoutePriority.FREE, RoutePriority.ECO))
            .blockingAwait()
        // Each blockingAwait waits for the save to complete before the next call, so the section
        // is built from values that are already stored.
        useCase.setUseJamAvoidance(true).blockingAwait()
        useCase.setUseEtc(false).blockingAwait()
        useCase.setUseFerry(true).blockingAwait()
        // The car type is set as a property rather than through a save, and the section is
        // expected to read it as VehicleClass.MIDDLE.
        useCase.carType = CarType.MIDDLE

        val section = NTCarSection()
        // Applied with isPlusMember true, so the jam avoidance saved as on is expected to come
        // through as DEFAULT.
        useCase.applyRouteSearchCondition(section, isPlusMember = true)

        assertEquals(listOf(RouteCondition.EXPRESS, RouteCondition.AVOID_CONGESTION, RouteCondition.VARIATION_ROUTE), section.priorityList)
        assertEquals(NTCarSection.JamAvoidance.DEFAULT, section.jamAvoidance)
        assertEquals(VehicleClass.MIDDLE, section.carType)
        assertEquals(NTCarSection.WidePriority.STANDARD, section.widePriority)
        // With ETC turned off, the section is expected to set etcOnlyTollgateAvoidance and clear
        // smartIC, while ferry follows the saved true.
        assertEquals(listOf(false, true, false, true), listOf(section.etc, section.etcOnlyTollgateAvoidance, section.smartIC, section.ferry))
    }

    @Test
    fun nonMemberSearchesWithoutJamAvoidance() {
        val useCase = useCase("NO_MEMBER")
        // AVOID_CONGESTION is saved here, yet the expected list holds only FREE and
        // VARIATION_ROUTE for a non-member.
        useCase.setRouteVariationSetting(listOf(RoutePriority.AVOID_CONGESTION, RoutePriority.FREE)).blockingAwait()
        // Jam avoidance is saved as on, but with isPlusMember false the section is expected to get
        // NONE.
        useCase.setUseJamAvoidance(true).blockingAwait()

        val section = NTCarSection()
        useCase.applyRouteSearchCondition(section, isPlusMember = false)
        assertEquals(listOf(RouteCondition.FREE, RouteCondition.VARIATION_ROUTE), section.priorityList)
        assertEquals(NTCarSection.JamAvoidance.NONE, section.jamAvoidance)
        // No car type is set in this test, and STANDARD is what the section is expected to get.
        assertEquals(VehicleClass.STANDARD, section.carType)
        assertEquals(NTCarSection.UnwarrantedRoadRestriction.STRONG, section.unwarrantedRoadRestriction)

        // This applies again to the same section, this time with an explicit priority;
        // priorityList is expected to be replaced by DISTANCE alone, with no VARIATION_ROUTE
        // added.
        useCase.applyRouteSearchCondition(section, isPlusMember = false, routePriority = RoutePriority.DISTANCE)
        assertEquals(listOf(RouteCondition.DISTANCE), section.priorityList)
    }
}

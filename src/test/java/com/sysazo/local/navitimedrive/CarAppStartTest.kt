package com.sysazo.local.navitimedrive

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.location.Location
import android.os.IBinder
import android.os.Looper
import android.os.Process
import androidx.car.app.CarContext
import androidx.car.app.FailureResponse
import androidx.car.app.HandshakeInfo
import androidx.car.app.IAppHost
import androidx.car.app.IAppManager
import androidx.car.app.ICarApp
import androidx.car.app.ICarHost
import androidx.car.app.IOnDoneCallback
import androidx.car.app.ISurfaceCallback
import androidx.car.app.OnDoneCallback
import androidx.car.app.model.Action
import androidx.car.app.model.CarText
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.OnClickDelegate
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.car.app.model.TemplateWrapper
import androidx.car.app.navigation.INavigationHost
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.serialization.Bundleable
import androidx.car.app.versioning.CarAppApiLevels
import app.util3.putString
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.auto.DriveCarAppService
import com.sysazo.auto.DriveSession
import com.sysazo.auto.renderer.MapSurfaceRenderer
import app.auto.map.CarMapController
import com.sysazo.local.navitimedrive.activity.MainTaskRootActivity
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import app.navigation.mapstate.MapMode
import app.navigation.model.RouteTransportMode
import app.positioning2.NavigationArgs
import app.positioning2.NavigationController
import androidx.fragment.app.FragmentManager
import com.sysazo.soldavio.presentation.normalnavi.NormalNaviFragment
import org.robolectric.android.controller.ServiceController
import app.routesearch.RouteSearchSession
import app.routesearch.SectionRouteSearchRequest
import com.google.gson.JsonParser
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.positioning.location.NTPositioningData
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult
import com.sysazo.components.routesearch.route.NTNvRoute
import com.sysazo.components.routesearch.route.NTNvRouteLink
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTNvSubRoute
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummarySerializer
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.RouteGuidance
import location.provider.ForecastPoint
import location.provider.GuidancePointImpl
import location.provider.GuidancePointList
import location.provider.NaviPosition
import route.RouteLocationState
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import di.commonModule
import org.kodein.di.Kodein

/**
 * The car app's start, with this test as the car host: it finds the service that answers the CarAppService
 * intent, binds it through the car-app library's own binder (ICarApp, from the service's onBind), completes the
 * handshake, creates and resumes the session, and asks for the template of the top screen after each tap, as a
 * host does; no more of a host than that (no drawing, no surface). With -Dcar.report=true it prints each template.
 *
 *     mvn -B test -Dtest=CarAppStartTest -Dcar.report=true -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class CarAppStartTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun carJobsRunFromTheMenuWhileThePhoneStepsAside() {
        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        putString(app, "pref_key_auth", "x-ntj-user-course-type", CourseType.PRO.jsonKey)
        // The phone's launcher waits on its forced-update dialog when the car app starts.
        putString(app, "app_info_v7", "PREF_KEY_FORCE_UPDATE_VER", "99.0.0")
        val phone = Robolectric.buildActivity(MainTaskRootActivity::class.java).setup().get()
        assertTrue(MaterialDialog::class.java.isInstance(ShadowDialog.getLatestDialog()))
        // What the member keeps on the server from the phone: a spot history, a folder with a spot in it.
        val saved = (app as KodeinAware).kodein.direct.instance<LanraZoHistoryRepository>().updateMyData(
            editMyFolderList = listOf(MyFolder(folderName = "週末", folderId = "f1")),
            editLanraZoList = listOf(LanraZo(name = "登録したカフェ", address = "東京都千代田区", lat = 128_452_428, lon = 503_161_632, folderId = "f1")),
            editSpotHistoryList = listOf(SpotHistory(name = "履歴のカフェ", lat = 128_452_428, lon = 503_161_632)),
        ).test()
        val deadline = System.currentTimeMillis() + 20_000
        while (saved.valueCount() + saved.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        saved.assertValueCount(1)
        // The category tree, as the phone's start-up keeps it (StartUpViewModel): the convenience store search reads it.
        val categories = (app as KodeinAware).kodein.direct.instance<CategoryRepository>()
        Kodein { extend((app as KodeinAware).kodein); import(commonModule) }.direct.instance<CategoryUseCase>().checkCategoryTree().subscribe({}, {})
        while (categories.selectParentCode("0201001").blockingGet().isEmpty() && System.currentTimeMillis() < deadline + 20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val host = CarHost()
        host.start()
        assertTrue("the phone's launcher stayed", phone.isFinishing)

        // The menu screen pushes the map's navigation screen at once; its search action goes back to the menu.
        host.showing<NavigationTemplate>()
        host.tapAction(3)
        val menu = app.getString(R.string.auto_spot_menu_title)
        host.showing<GridTemplate>(menu)

        // Free word: the top lists the member's spot history, a word gives its spots.
        host.tap(app.getString(R.string.auto_spot_menu_free_word_search_item_title))
        host.showing<SearchTemplate>("履歴のカフェ")
        host.submit("カフェ")
        host.showing<ListTemplate>("カフェ 駅前店")
        // The route preview starts from the current position, which the positioning engine (a stand-in) never gives.
        host.tapRow(0)
        host.toasted(app.getString(R.string.common_no_current_location))
        host.back()
        host.back()

        // Address: a word gives its places; one tapped is shown on the map and the search closes.
        host.tap(app.getString(R.string.auto_spot_menu_address_search_item_title))
        host.submit("千代田")
        host.showing<SearchTemplate>("東京都千代田区")
        host.tap("東京都千代田区")
        host.showing<GridTemplate>(menu)

        // Category: the gas stations around the map's centre.
        host.tap(app.getString(R.string.auto_spot_menu_category_item_title))
        host.tap(app.getString(R.string.auto_spot_category_gs_search_item_title))
        host.showing<PlaceListNavigationTemplate>(app.getString(R.string.auto_category_result_title), "  - ")
        host.tapRow(0)
        host.back()
        host.back()
        // Convenience stores: one search for the chains' numeric codes under the category.
        host.tap(app.getString(R.string.auto_spot_menu_category_item_title))
        host.tap(app.getString(R.string.auto_spot_category_convenience_search_item_title))
        host.showing<PlaceListNavigationTemplate>(app.getString(R.string.auto_category_result_title), "セブン-イレブン", "ローソン")
        host.back()
        host.back()

        // My Folder: the member's folder, then the spot in it.
        host.tap(app.getString(R.string.auto_spot_menu_my_folder_item_title))
        host.showing<SearchTemplate>("週末")
        host.tap("週末")
        host.showing<SearchTemplate>("登録したカフェ")
        // The folder's search finds the spot by a word of its address and one in the middle of its name.
        host.submit("千代田 カフェ")
        host.showing<SearchTemplate>("  - 登録したカフェ")
        host.back()
        host.back()

        host.tap(app.getString(R.string.auto_spot_menu_go_home_item_title))
        host.showing<MessageTemplate>(app.getString(R.string.auto_go_home_not_registered))
    }

    /** Go home with a home kept on the server but no current position yet: the menu says so and stays. */
    @Test
    fun goHomeWithoutACurrentPositionSaysSoOnTheMenu() {
        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        putString(app, "pref_key_auth", "x-ntj-user-course-type", CourseType.PRO.jsonKey)
        putString(app, "app_info_v7", "PREF_KEY_FORCE_UPDATE_VER", "99.0.0")
        Robolectric.buildActivity(MainTaskRootActivity::class.java).setup()
        val saved = (app as KodeinAware).kodein.direct.instance<LanraZoHistoryRepository>().updateMyData(
            editMyHome = MyArea(areaLat = 128_452_428, areaLon = 503_161_632, areaName = "東京都千代田区"),
        ).test()
        val deadline = System.currentTimeMillis() + 20_000
        while (saved.valueCount() + saved.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        saved.assertValueCount(1)

        val host = CarHost()
        host.start()
        host.showing<NavigationTemplate>()
        host.tapAction(3)
        val menu = app.getString(R.string.auto_spot_menu_title)
        host.showing<GridTemplate>(menu)
        host.tap(app.getString(R.string.auto_spot_menu_go_home_item_title))
        val noLocation = app.getString(R.string.common_no_current_location)
        while (noLocation !in host.toasts && System.currentTimeMillis() < deadline + 20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        host.toasted(noLocation)
        host.showing<GridTemplate>(menu)
    }

    @Test
    fun gateScreensStopTheCarAppBeforeItsMenu() {
        val host = CarHost()
        host.start()
        host.showing<MessageTemplate>(app.getString(R.string.auto_confirm_accept_terms_of_use_message))
        host.stop()

        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        val again = CarHost()
        again.start()
        again.showing<MessageTemplate>(app.getString(R.string.auto_free_member_message))
        again.tapAction(0)
        assertTrue("the free member's close left the car app running", again.finished)
    }

    /** The car host's part: its binders for the app, the top template, and the taps on it. */
    private inner class CarHost {
        private val report = System.getProperty("car.report") == "true"
        private lateinit var service: ServiceController<DriveCarAppService>
        private lateinit var carApp: ICarApp
        private lateinit var appManager: IAppManager
        lateinit var template: Template
        var finished = false
        var navigationStarted = false
        val toasts = mutableListOf<String>()

        private val appHost = object : IAppHost.Stub() {
            override fun invalidate() = Unit
            override fun showToast(text: CharSequence, duration: Int) {
                toasts += text.toString()
                log("toast: $text")
            }
            override fun setSurfaceCallback(callback: ISurfaceCallback?) = Unit
            override fun sendLocation(location: Location?) = Unit
            override fun showAlert(alert: Bundleable?) = Unit
            override fun dismissAlert(id: Int) = Unit
            override fun openMicrophone(request: Bundleable?): Bundleable? = null
        }

        private val navigationHost = object : INavigationHost.Stub() {
            override fun navigationStarted() {
                navigationStarted = true
            }
            override fun navigationEnded() = Unit
            override fun updateTrip(trip: Bundleable?) = Unit
        }

        private val carHost = object : ICarHost.Stub() {
            override fun startCarApp(intent: Intent?) = Unit
            override fun getHost(type: String): IBinder? = when (type) {
                CarContext.APP_SERVICE -> appHost.asBinder()
                CarContext.NAVIGATION_SERVICE -> navigationHost.asBinder()
                else -> null
            }
            override fun finish() {
                finished = true
            }
        }

        /** Binds the service that the manifest declares for the car host and starts its session. */
        fun start() {
            val intent = Intent("androidx.car.app.CarAppService").setPackage(app.packageName)
            val declared = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
            assertEquals(DriveCarAppService::class.java.name, declared.name)
            installHostPackage()
            service = Robolectric.buildService(DriveCarAppService::class.java, intent).create()
            carApp = ICarApp.Stub.asInterface(service.get().onBind(intent))
            call { carApp.onHandshakeCompleted(Bundleable.create(HandshakeInfo(HOST, CarAppApiLevels.getLatest())), it) }
            call { carApp.onAppCreate(carHost, Intent(), app.resources.configuration, it) }
            call { carApp.onAppStart(it) }
            call { carApp.onAppResume(it) }
            appManager = when (val manager = call { carApp.getManager(CarContext.APP_SERVICE, it) }) {
                is IAppManager -> manager
                else -> IAppManager.Stub.asInterface(manager as IBinder)
            }
            refresh()
        }

        /** The car session that the service made. */
        val session get() = service.get().currentSession as DriveSession

        fun stop() {
            call { carApp.onAppPause(it) }
            call { carApp.onAppStop(it) }
        }

        /** Stops the car app and unbinds its service, as the host does when the car is left: the session ends, then the service. */
        fun unbind() {
            stop()
            service.unbind().destroy()
            settle()
        }

        /** The host package: signed, and the caller's own user, as a host in the same process is. */
        private fun installHostPackage() {
            val signing = ReflectionHelpers.callConstructor(SigningInfo::class.java)
            shadowOf(signing).setSignatures(arrayOf(Signature("0a0b0c")))
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = HOST
                signingInfo = signing
                applicationInfo = ApplicationInfo().apply { packageName = HOST; uid = Process.myUid() }
            })
        }

        /** Waits until the top template is a [T] that shows each of [texts]. */
        inline fun <reified T : Template> showing(vararg texts: String) {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                if (template is T && texts.all { describe(template).contains(it) }) return
                Thread.sleep(50)
                refresh()
            }
            throw AssertionError("the car screen shows no ${T::class.simpleName} with ${texts.toList()}:\n${describe(template)}")
        }

        fun toasted(text: String) = assertTrue("no toast \"$text\" in $toasts", text in toasts)

        /** Taps the grid item or row that shows [text]. */
        fun tap(text: String) {
            val delegate = items().firstOrNull { title(it) == text }?.let(::clickOf)
                ?: throw AssertionError("no \"$text\" to tap:\n${describe(template)}")
            log("> tap \"$text\"")
            click(delegate)
        }

        fun tapRow(index: Int) {
            log("> tap row $index")
            click(clickOf(items()[index])!!)
        }

        /** Taps the action at [index] of the template's action strip (or its own actions). */
        fun tapAction(index: Int) {
            log("> tap action $index")
            click(actions()[index].onClickDelegate!!)
        }

        /** Types [text] into the search template's box and submits it. */
        fun submit(text: String) {
            val search = template as SearchTemplate
            log("> search \"$text\"")
            search.searchCallbackDelegate.sendSearchTextChanged(text, done)
            settle()
            search.searchCallbackDelegate.sendSearchSubmitted(text, done)
            settle()
            refresh()
        }

        fun back() {
            log("> back")
            call { appManager.onBackPressed(it) }
            refresh()
        }

        private fun click(delegate: OnClickDelegate) {
            delegate.sendClick(done)
            settle()
            refresh()
        }

        private fun refresh() {
            val wrapper = call { appManager.getTemplate(it) } as TemplateWrapper
            val changed = !::template.isInitialized || describe(wrapper.template) != describe(template)
            template = wrapper.template
            if (changed) {
                log(describe(template))
                // The host tells the app which rows of a list show, as it lays them out.
                val list = (template as? PlaceListNavigationTemplate)?.itemList
                if (list != null && list.items.isNotEmpty()) list.onItemVisibilityChangedDelegate?.sendItemVisibilityChanged(0, list.items.size - 1, done)
            }
        }

        private fun items(t: Template = template): List<Any> = when (t) {
            is GridTemplate -> t.singleList?.items.orEmpty()
            is ListTemplate -> t.singleList?.items.orEmpty()
            is SearchTemplate -> t.itemList?.items.orEmpty()
            is PlaceListNavigationTemplate -> t.itemList?.items.orEmpty()
            is RoutePreviewNavigationTemplate -> t.itemList?.items.orEmpty()
            else -> emptyList()
        }

        private fun actions(t: Template = template): List<Action> = when (t) {
            is NavigationTemplate -> t.actionStrip?.actions.orEmpty()
            is MessageTemplate -> t.actions
            is RoutePreviewNavigationTemplate -> listOfNotNull(t.navigateAction)
            else -> emptyList()
        }

        private fun clickOf(item: Any): OnClickDelegate? = when (item) {
            is GridItem -> item.onClickDelegate
            is Row -> item.onClickDelegate
            else -> null
        }

        private fun title(item: Any): String? = when (item) {
            is GridItem -> text(item.title)
            is Row -> text(item.title)
            else -> null
        }

        /** The template's kind and the texts that it shows, a line each. */
        fun describe(t: Template): String {
            val lines = mutableListOf(t.javaClass.simpleName)
            when (t) {
                is GridTemplate -> lines += text(t.title)
                is ListTemplate -> lines += text(t.title)
                is SearchTemplate -> lines += listOfNotNull(t.searchHint, t.initialSearchText)
                is MessageTemplate -> lines += listOf(text(t.title), text(t.message))
                is PlaceListNavigationTemplate -> lines += text(t.title)
                is RoutePreviewNavigationTemplate -> lines += listOf(text(t.title), text(t.navigateAction?.title))
                is NavigationTemplate -> lines += listOfNotNull("actions: ${t.actionStrip?.actions?.size ?: 0}",
                    t.navigationInfo?.let { "routing info" }, (t.navigationInfo as? RoutingInfo)?.junctionImage?.let { "junction image" },
                    t.destinationTravelEstimate?.let { "travel estimate" })
            }
            for (item in items(t)) {
                lines += "  - " + listOfNotNull(title(item), (item as? Row)?.texts?.joinToString(" / ") { text(it) }).joinToString(" | ")
            }
            lines += actions(t).mapNotNull { it.title?.let { title -> "  [${text(title)}]" } }
            return lines.filter { it.isNotEmpty() }.joinToString("\n")
        }

        private fun text(text: CarText?) = text?.toCharSequence()?.toString().orEmpty()

        private val done = object : OnDoneCallback {
            override fun onFailure(response: Bundleable) = throw AssertionError("the car app failed: ${(response.get() as FailureResponse).stackTrace}")
        }

        /** Runs one call into the car app, as the host's binder thread does, and gives back its answer. */
        private fun call(block: (IOnDoneCallback) -> Unit): Any? {
            var answered = false
            var answer: Any? = null
            block(object : IOnDoneCallback.Stub() {
                override fun onSuccess(response: Bundleable?) {
                    answer = response?.get()
                    answered = true
                }

                override fun onFailure(failure: Bundleable?) {
                    throw AssertionError("the car app failed: ${(failure?.get() as? FailureResponse)?.stackTrace}")
                }
            })
            // The app's main thread runs on after each call (what the call posted), answered at once or not.
            val deadline = System.currentTimeMillis() + 20_000
            do {
                settle()
                if (!answered) Thread.sleep(10)
            } while (!answered && System.currentTimeMillis() < deadline)
            assertTrue("the car app did not answer", answered)
            return answer
        }

        private fun settle() = shadowOf(Looper.getMainLooper()).idle()

        private fun log(text: String) {
            if (report) println(text + "\n")
        }
    }

    /**
     * The route preview's start (a paid member, the engine's position set, the preview's route search answered with
     * two routes as the native search answers them) makes the engine guide the preview's route; the engine's guidance
     * updates, posted through its notification driver, reach the car's navigation screen and the car host, and the
     * guidance's notification goes once the engine's positions come without a guided route again.
     */
    @Test
    fun theRoutePreviewsStartGuidesItsRouteOnTheCarScreen() {
        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        putString(app, "pref_key_auth", "x-ntj-user-course-type", CourseType.PRO.jsonKey)
        val host = CarHost()
        host.start()
        val engine = NavigationController.getInstance()
        val position = RouteLocationState(NTGeoLocation(128_452_428, 503_161_632), 90, NTPositioningData())
        engine.context.navigationHandler.currentPosition = position
        host.showing<NavigationTemplate>()
        host.tapAction(3)
        host.tap(app.getString(R.string.auto_spot_menu_category_item_title))
        host.tap(app.getString(R.string.auto_spot_category_gs_search_item_title))
        host.showing<PlaceListNavigationTemplate>(app.getString(R.string.auto_category_result_title), "  - ")
        host.tapRow(0)
        // The engine's search is native: its answer, two routes, is handed to the preview's request as the search does.
        val request = engine.routeSearchRequestQueue.pendingRequests.filterIsInstance<SectionRouteSearchRequest>().single()
        val routes = twoRoutes()
        request.deliverResponse(routes)
        host.showing<RoutePreviewNavigationTemplate>(app.getString(R.string.auto_route_preview_title_preview),
            app.getString(R.string.yen, 1320), app.getString(R.string.yen, 0))
        host.tapAction(0)
        waitFor { engine.guidanceRoute != null }
        assertTrue("the engine guides no route", engine.guidanceRoute === routes)
        // The engine's guidance start, then an update, as its Java tasks post them through its notification driver; the
        // start stops the follow-the-road navigation (on for a member) on the engine's thread, before updates come.
        engine.context.postCallback { it.onReset() }
        waitFor { !engine.isFollowRoadNavigation }
        engine.context.postCallback {
            it.onNavigationUpdate(GuidancePointList(null, null, emptyList()), NaviPosition(position), GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
        }
        host.showing<NavigationTemplate>("routing info", "travel estimate")
        assertTrue("the car host was not told that the navigation started", host.navigationStarted)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNotNull("no guidance notification", notifications.getNotification(103))
        engine.context.postCallback { it.onLocationChanged(NaviPosition(position)) }
        waitFor { notifications.getNotification(103) == null }
        assertNull("the guidance notification stayed", notifications.getNotification(103))
    }

    /**
     * With the car's highway guide list on (its setting's checkbox), a highway interchange ahead of the guided route
     * comes to the car's navigation screen with the list of the highway's points drawn as its junction image.
     */
    @Test
    fun aHighwayPointShowsTheCarsHighwayGuideList() {
        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        putString(app, "pref_key_auth", "x-ntj-user-course-type", CourseType.PRO.jsonKey)
        SettingAndroidAutoViewModel(null, (app as KodeinAware).kodein.direct.instance()).onClickShowHighwayGuideList()
        val host = CarHost()
        host.start()
        val engine = NavigationController.getInstance()
        val position = RouteLocationState(NTGeoLocation(128_452_428, 503_161_632), 90, NTPositioningData())
        engine.context.navigationHandler.currentPosition = position
        host.showing<NavigationTemplate>()
        host.tapAction(3)
        host.tap(app.getString(R.string.auto_spot_menu_category_item_title))
        host.tap(app.getString(R.string.auto_spot_category_gs_search_item_title))
        host.showing<PlaceListNavigationTemplate>(app.getString(R.string.auto_category_result_title), "  - ")
        host.tapRow(0)
        val routes = twoRoutes()
        engine.routeSearchRequestQueue.pendingRequests.filterIsInstance<SectionRouteSearchRequest>().single().deliverResponse(routes)
        host.showing<RoutePreviewNavigationTemplate>(app.getString(R.string.auto_route_preview_title_preview))
        host.tapAction(0)
        waitFor { engine.guidanceRoute === routes }
        engine.context.postCallback { it.onReset() }
        waitFor { !engine.isFollowRoadNavigation }
        // The interchange, highway in and out; the engine (a stand-in) shows no next point (-1), so it is the shown one.
        val guidance = routes.selectedRouteInfo.mGuidanceResult
        val interchange = ForecastPoint(GuidancePointImpl(NTGpInfo().apply {
            guidePointTypes.add(65537)
            guidePointIndex = -1
            roadCategoryIn = NTCarRoadCategory.EXPRESS
            roadCategoryOut = NTCarRoadCategory.EXPRESS
        }, guidance)).apply { distanceFromCurrentLocation = 2000 }
        engine.context.postCallback {
            it.onNavigationUpdate(GuidancePointList(null, guidance, listOf(interchange)).apply { showIndex = 0 },
                NaviPosition(position), GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
        }
        host.showing<NavigationTemplate>("routing info", "junction image")
    }

    /**
     * After a car session (the host binds, the car's map shows, the host unbinds), the launcher's program starts a route:
     * the engine's guidance start reaches the phone again (it went to the ended car session's listener) and opens the
     * phone's guidance screen.
     */
    @Test
    fun afterTheCarAppThePhonesRouteStartOpensItsGuidanceScreen() {
        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        putString(app, "pref_key_auth", "x-ntj-user-course-type", CourseType.PRO.jsonKey)
        val host = CarHost()
        host.start()
        host.showing<NavigationTemplate>()
        host.unbind()

        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        val routes = twoRoutes()
        controller.startRoute(NavigationArgs(routes), false, RouteTransportMode.NORMAL_CAR)
        val engine = NavigationController.getInstance()
        waitFor { engine.guidanceRoute === routes }
        engine.context.postCallback { it.onReset() }
        waitFor { controller.mapMode == MapMode.DURING_NAVIGATION_MAP }
        fun shown(fragments: FragmentManager): Boolean =
            fragments.fragments.any { (it is NormalNaviFragment && it.view?.isShown == true) || shown(it.childFragmentManager) }
        assertTrue("the phone's guidance screen did not open", shown(steps.activity.supportFragmentManager))
    }

    /** The car map's marker batch workers end with the car session that made them (each session's pool stayed). */
    @Test
    fun theCarMapsMarkerWorkersEndWithTheCarSession() {
        putString(app, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        putString(app, "pref_key_auth", "x-ntj-user-course-type", CourseType.PRO.jsonKey)
        val host = CarHost()
        host.start()
        host.showing<NavigationTemplate>()
        val carMap = (host.session.mapApi as CarMapController)
        val workers = ReflectionHelpers.getField<MapSurfaceRenderer>(carMap, "mapRenderer").mapRenderer.markerBatchLayer.executor
        host.unbind()
        assertTrue("the car map's marker workers outlived its session", workers.isShutdown)
    }

    /** Waits (the engine runs its tasks on its own thread) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Two routes (the default and the free one) as the native search answers them: each a summary, its route data and a guidance. */
    private fun twoRoutes() = RouteSearchSession(NTCarSection().apply {
        setOriginSpot(RouteSpotInfo(NTGeoLocation(128_452_428, 503_161_632)))
        setDestinationSpot(RouteSpotInfo(NTGeoLocation(128_500_000, 503_200_000)))
    }, true, false).also { session ->
        listOf(0, 1).forEach { priority ->
            val json = """{"Priority":$priority,"Index":0,"Distance":${41_000 - priority * 2500},"Time":${2400 + priority * 540},"Tolls":${1320 - priority * 1320}}"""
            val summary = NTRouteSummarySerializer.deserializeSummary(JsonParser.parseString(json).asJsonObject, 1, NTRouteSummary.CreateFrom.ONLINE, "")
            // Its shape: a point every 100 m northwards.
            val route = object : NTNvRouteResult(1L) {
                override fun getTheRoute() = object : NTNvRoute(1L) {
                    override fun getSubRoute(index: Int) = object : NTNvSubRoute(1L) {
                        override fun getLink(index: Int) = object : NTNvRouteLink(1L) {
                            override fun getCoord(index: Int) = NTGeoLocation(128_452_428 + index * 3_240, 503_161_632)
                        }
                    }
                }
            }.apply { setSummary(summary); setRouteSection(session.section) }
            val guidance = NTNvGuidanceResult.createFromGuide(ByteArray(1), route.routeResultPointer)
            session.guidanceCache[guidance] = arrayListOf(GuidancePointImpl(NTGpInfo().apply { guidePointTypes.add(1) }, guidance))
            session.summaries.add(summary)
            session.addRouteInfo(RouteResultStore(route, guidance, null, RouteGuidance.GuidanceType.NORMAL, null))
        }
    }
}

private const val HOST = "com.sysazo.local.navitimedrive.test.carhost"

/*
 * Shows the route held in stateController.pendingRoute, lets the user start navigation from it,
 * and lets them save it as a My route. The constructor copies the first route's time, charge and
 * distance into observables for binding, and initMapCondition and restoreMapCondition switch map
 * layers on entry and exit. Starting navigation first goes through a terms dialog, then an ETC
 * alert, then stateController.startRoute. Registration runs in viewModelScope and sets
 * isRegisteredMyRoute and registeredMyRoute, which the update and delete callbacks later keep in
 * step. onCleared sets navigator to null, so every UI call goes through a safe call.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import app.dialog2.RouteResultConverter
import app.map2.MapStateController
import app.positioning2.NavigationArgs
import app.navigation.model.RouteTransportMode
import route.paint.RoutePaintType
import app.util3.getDisplayName
import app.util3.getStreetNames
import app.util3.toChargeDetailData
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import kotlinx.coroutines.launch

internal class RouteCustomizeResultViewModel(
    navigator: RouteCustomizeResultNavigator?,
    private val stateController: MapStateController,
    private val memberUseCase: MemberUseCase,
    private val appInfoUseCase: ApplicationInformationUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val myRouteUseCase: MyRouteUseCase,
    private val addressUseCase: AddressUseCase
) : ToolbarViewModel(navigator) {

    /**
     * Kept as a var, apart from the value given to ToolbarViewModel, so that onCleared can drop
     * it; a coroutine that finishes after clearing then only skips its UI calls.
     */
    var navigator: RouteCustomizeResultNavigator? = navigator
    val showDetail = ObservableBoolean(false)
    val showAnim = R.anim.show_from_top_short
    val hideAnim = R.anim.hide_to_top_short
    /**
     * Set once in init to getTime() divided by 60 with integer division, so 125 becomes 2.
     */
    val necessaryTime = ObservableInt()
    val distance = ObservableInt()
    val cost = ObservableInt()

    val isRegisteredMyRoute = ObservableBoolean(false)
    /**
     * True while the registration coroutine runs; both result branches set it back to false.
     */
    val duringMyRouteRegister = ObservableBoolean(false)
    /**
     * Holds the route the server returned, so a later tap opens the editor instead of registering
     * again.
     */
    private var registeredMyRoute: MyRoute? = null

    init {
        // Reads the first route info, not the selected one; if the summary is not an
        // NTCarRouteSummary, the three values stay at ObservableInt's default of 0.
        stateController.pendingRoute?.getRouteInfos()?.firstOrNull()?.summary?.let {
            val summary = it as? NTCarRouteSummary ?: return@let
            necessaryTime.set(summary.getTime() / 60)
            cost.set(summary.charge)
            distance.set(summary.distance)
        }
    }

    private fun registerMyRoute() {
        // A missing pending route and a missing selected route show the same error snack, and no
        // coroutine starts.
        val routeSearch = stateController.pendingRoute ?: run {
            navigator?.showSnack(R.string.myroute_register_error)
            return
        }
        val searchResult = routeSearch.getSelectedRouteInfo() ?: run {
            navigator?.showSnack(R.string.myroute_register_error)
            return
        }

        // The coordinates come from the selected route before the coroutine starts, so a later
        // change of selection does not affect what gets saved.
        val routeCoordinates = RouteResultConverter.toMyRouteCoordinates(searchResult)

        val originSpot = searchResult.routeResult.routeSection.originSpot
        val destinationSpot = searchResult.routeResult.routeSection.destinationSpot

        viewModelScope.launch {
            duringMyRouteRegister.set(true)
            // The fixed fallback names are used only when the name lookup returns null.
            val startSpot = fetchAddressInfoForMyRouteSpot(originSpot) ?: "出発地"
            val endSpot = fetchAddressInfoForMyRouteSpot(destinationSpot) ?: "目的地"
            val firstCoord = searchResult.routeResult.firstCoord
            val lastCoord = searchResult.routeResult.lastCoord
            // The id is -1L and the title joins the street names with "/" plus a fixed suffix, or
            // is null when there are none; the destination name and last coordinate come before
            // the start name and first coordinate, so this positional order must match the MyRoute
            // constructor.
            val result = myRouteUseCase.registerMyRoute(
                MyRoute(
                    -1L,
                    DateFormat.DATETIME_SPLIT_JAPANESE.current(),
                    searchResult.getStreetNames().joinToString("/")
                        .takeIf { it.isNotEmpty() }?.let { streetNames ->
                            TextFormatter.concat(
                                streetNames,
                                "を通る"
                            )
                        },
                    "",
                    endSpot,
                    lastCoord.latitudeMillSec,
                    lastCoord.longitudeMillSec,
                    startSpot,
                    firstCoord.latitudeMillSec,
                    firstCoord.longitudeMillSec,
                    ""
                ),
                routeCoordinates
            )

            // A server error message is shown as it is and leaves isRegisteredMyRoute unchanged;
            // isSuccess false or a null route gives the generic error and clears the flag; only a
            // non-null route marks the route as registered.
            when (result) {
                is CallResult.Success -> {
                    duringMyRouteRegister.set(false)
                    if (result.value.error != null) {
                        navigator?.showSnackString(result.value.error?.message ?: "")
                        return@launch
                    } else if (result.value.isSuccess == false || result.value.route == null) {
                        navigator?.showSnack(R.string.myroute_register_error)
                        isRegisteredMyRoute.set(false)
                        return@launch
                    }

                    isRegisteredMyRoute.set(true)
                    registeredMyRoute = result.value.route
                    navigator?.showSnackWithEdit(R.string.myroute_registered, R.string.edit) {
                        AnalyticsTracker.tracker.sendEvent(
                            "Myルート",
                            "ルートカスタマイズ_スナックバー_編集"
                        )
                        // requireNotNull holds because the branch above returned when the route
                        // was null.
                        navigator?.showMyRouteEdit(requireNotNull(result.value.route))
                    }
                }
                is CallResult.Error -> {
                    duringMyRouteRegister.set(false)
                    navigator?.showSnack(R.string.myroute_register_error)
                    isRegisteredMyRoute.set(false)
                }
            }
        }
    }

    /**
     * Only placeholder names are replaced, using the address found for the first spot's location;
     * a null address falls back to the display name, and the result is null when that is null too.
     */
    private suspend fun fetchAddressInfoForMyRouteSpot(spot: RouteSpotInfo): String? {
        return if (isNeedConvertSpotName(spot.getDisplayName() ?: "")) {
            spot.getFirstSpot()?.let { locationSpot ->
                val coordinate = locationSpot.location
                addressUseCase.getAddressCoroutine(coordinate)?.name
            } ?: spot.getDisplayName()
        } else {
            spot.getDisplayName()
        }
    }

    /**
     * Compares the display name with the names of four RouteSpotName constants, so any other name,
     * including an empty one, is kept as it is.
     */
    private fun isNeedConvertSpotName(spotDisplayName: String): Boolean {
        return spotDisplayName == RouteSpotName.MyHome.name
                || spotDisplayName == RouteSpotName.MyOffice.name
                || spotDisplayName == RouteSpotName.Current.name
                || spotDisplayName == RouteSpotName.Unknown.name
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    /**
     * Non-members get the map overlays cleared and are sent to the member page; members with no
     * pending route get nothing, and otherwise the dialogs run before the route starts as
     * NORMAL_CAR and the navigator switches to navigation.
     */
    fun onClickStartNavigation() {
        if (memberUseCase.isMember()) {
            val routeSession = stateController.pendingRoute ?: return
            showBeforeNavigationDialog {
                stateController.startRoute(NavigationArgs(routeSession), false, RouteTransportMode.NORMAL_CAR)
                navigator?.startNavigation()
            }
        } else {
            stateController.clearMapOverlays()
            navigator?.showMemberPage(MemberPageInductionType.ROUTE_GUIDE)
        }
    }

    /**
     * Runs function at once when ETC is off, the alert is turned off, there is no pending route,
     * or no charge item in the selected route's guidance is marked unavailable for ETC; otherwise
     * it shows those items and runs function after the dialog closes.
     */
    private fun showUnavailableEtcAlertDialogIfNeed(function: () -> Unit) {
        // return function() compiles because both this method and function return Unit.
        if (routeSettingUseCase.isUseEtc().not()) return function()
        if (applicationInformationUseCase.isUnavailableEtcDialogVisible().not()) return function()
        val routeSession = stateController.pendingRoute ?: return function()
        val routeGuidance = routeSession.getGuidanceFor(routeSession.selectedIdentifier)
            ?.mapNotNull { it.toChargeDetailData() }
            ?.filter { it.isAvailableEtc.not() }

        if (routeGuidance.isNullOrEmpty()) return function()

        // The stored visibility is the inverse of hideFromNextTime, so ticking it stops the alert
        // on later starts.
        navigator?.showUnavailableEtcAlertDialog(routeGuidance) { hideFromNextTime ->
            applicationInformationUseCase.saveUnavailableEtcDialogVisible(hideFromNextTime.not())
            function.invoke()
        }
    }

    /**
     * Skips the dialog once the user has chosen to hide it; otherwise saves that choice and then
     * runs function.
     */
    private fun showNavigationTermsDialogIfNeed(function: () -> Unit) {
        if (appInfoUseCase.isNavigationTermsVisible().not()) {
            function.invoke()
        } else {
            navigator?.showNavigationTermsDialog { hideFromNextTime ->
                appInfoUseCase.saveNavigationTermsVisible(hideFromNextTime.not())
                function.invoke()
            }
        }
    }

    /**
     * Nests the calls so the terms dialog always comes before the ETC alert, and the passed action
     * runs only after both have been dealt with.
     */
    private fun showBeforeNavigationDialog(onNegativeClick: () -> Unit) {
        showNavigationTermsDialogIfNeed {
            showUnavailableEtcAlertDialogIfNeed {
                onNegativeClick.invoke()
            }
        }
    }

    /**
     * Removes the route drawn under the first identifier, destroys the session, and always clears
     * pendingRoute, even when no session was held.
     */
    fun deleteCustomizeRoute() {
        stateController.pendingRoute?.let {
            it.getIdentifiers()?.first()?.let { id ->
                stateController.removeRoute(it, id)
            }
            it.destroy()
        }
        stateController.pendingRoute = null
    }

    /**
     * Turns on the scroll cursor and hides the route layer, location layer and member filter, then
     * fits the map to the first route's region.
     */
    fun initMapCondition() {
        stateController.setScrollCursorEnabled(true)
        stateController.setRouteLayerVisible(false)
        stateController.setMemberFilterEnabled(false)
        stateController.setLocationLayerVisible(false)
        stateController.pendingRoute?.let { routeSession ->
            routeSession.getRouteInfos()?.firstOrNull()?.routeResult?.region?.let { routeRegion ->
                navigator?.setMapRegion(routeRegion)
            }
            // Draws the route only when the map has no layers, so entering the screen again does
            // not add a second copy.
            if (!stateController.hasLayers()) {
                stateController.showRoute(routeSession, false)
                routeSession.getIdentifiers()?.first()?.let {
                    stateController.addRoute(routeSession, it, RoutePaintType.MAIN_ROUTE, memberUseCase.isMember())
                }
            }
        }
    }

    /**
     * Reverses the scroll cursor setting from initMapCondition and shows the spot callout again.
     */
    fun restoreMapCondition(isCancel: Boolean = true) {
        stateController.setScrollCursorEnabled(false)
        stateController.showSpotCallOut()
    }

    fun onClickMyRouteRegister() {
        if (memberUseCase.isMember().not()) {
            stateController.clearMapOverlays()
            navigator?.showMemberPage(MemberPageInductionType.MY_ROUTE)
            return
        }

        // After a successful registration, a second tap opens the editor instead of saving a
        // duplicate; nothing opens if the stored route was cleared.
        if (isRegisteredMyRoute.get()) {
            registeredMyRoute?.let { myRoute ->
                navigator?.showMyRouteEdit(myRoute)
            }

            AnalyticsTracker.tracker.sendEvent(
                "Myルート",
                "ルートカスタマイズ_ボタン_編集"
            )
        } else {
            // The analytics event is sent as soon as the coroutine starts, before the outcome of
            // the registration is known.
            registerMyRoute()
            AnalyticsTracker.tracker.sendEvent(
                "Myルート",
                "ルートカスタマイズ_登録"
            )
        }
    }

    fun onClickSummary() {
        showDetail.set(!showDetail.get())
    }

    /**
     * Called after the editor saves, so a later edit tap opens the updated route.
     */
    fun onUpdateMyRouteData(updatedMyRoute: MyRoute) {
        registeredMyRoute = updatedMyRoute
    }

    /**
     * Resets both fields so the button goes back to registering.
     */
    fun onDeletedMyRouteData() {
        registeredMyRoute = null
        isRegisteredMyRoute.set(false)
    }
}

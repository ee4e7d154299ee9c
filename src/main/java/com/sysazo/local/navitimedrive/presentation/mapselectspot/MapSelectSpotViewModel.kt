/*
 * Lets the user pick a location by moving the map, then uses the map center as a route spot, home
 * or office. initMapCondition positions the map first. onClickSet then turns the map center into a
 * Spot through an address lookup and branches on type. A route spot may get a road-type prompt
 * before it is written to the RouteSpotHolder entry and the screen returns to route search. Home
 * and office go through a confirm dialog and then server registration. Each Rx request lives in
 * its own Disposable field, which is replaced on every new request and disposed in onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.mapselectspot

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.pref.LastLocationStore
import app.util3.DisposableUtil
import app.util3.toCoord
import java.util.Date

class MapSelectSpotViewModel(
  val type: MapSelectSpotType,
  private var centerLocation: Coord?,
  private val addressUseCase: AddressUseCase,
  private val routeSpotUseCase: RouteSpotUseCase,
  private val myDataUseCase: MyDataUseCase,
  private val mapSettingUseCase: MapSettingUseCase,
  private val memberUseCase: MemberUseCase,
  private val roadTypeUseCase: RoadTypeUseCase,
  private val lastLocationDataPref: LastLocationStore,
  private val routeSpotHolder: RouteSpotHolder,
  private val mapStateController: MapStateController,
  private var navigator: MapSelectSpotNavigator?,
) : ToolbarViewModel(navigator), OnMapEventHandler {
    /**
     * Each helper only invokes the given callback with the value and discards whatever the
     * callback returns.
     */
    companion object {
        @JvmStatic
        fun <T> forwardMyOfficeRegistrationResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardRouteSpotUpdateResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardMyHomeRegistrationResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardAddressSpotError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardAddressSpotResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardMyHomeRegistrationError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardMyOfficeRegistrationError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

  /**
   * Starts as Success and is changed only by the home and office registration flows: Loading while
   * the request runs, then Success or Failed.
   */
  val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

  /**
   * Seeded from the controller's last traffic result date. updateVicsTimeDisplay clears it to null
   * when traffic is hidden, and onUpdateTrafficTime refreshes it.
   */
  val vicsTime = ObservableField<Date?>(mapStateController.trafficResultDate)

  val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())

  /**
   * Each of these disposables holds at most one subscription; it is disposed before being
   * reassigned, so a repeated tap cancels the earlier request of the same kind.
   */
  private var addressDisposable: Disposable? = null

  private var routeSpotDisposable: Disposable? = null

  private var myAreaRegisterDisposable: Disposable? = null

  // When the road type of the spot is unknown, looks it up and lets the user pick the road category or tunnel exclusion
  private fun applyRoadTypeIfNeed(
    spot: Spot,
    function: (Spot) -> Unit,
  ) {
    // A spot whose highway flag is already set skips the lookup and any prompt.
    if (spot.isHighway != null) {
      function.invoke(spot)
      return
    }

    // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A failed lookup
    // becomes null and is treated like an ordinary road with no tunnel, so the callback runs
    // without a prompt.
    viewModelScope.launch {
      val roadType = try {
        roadTypeUseCase.getRoadType(spot.coord)
      } catch (e: Exception) {
        null
      }
      // For example, on a highway the user picks a category; EXPRESS sets isHighway to true and
      // any other choice sets it to false.
      if (roadType?.isHighway() == true) {
        navigator?.showSelectRoadCategory { category ->
          spot.isHighway = category == RoadCategory.EXPRESS
          function.invoke(spot)
        }
      } else {
        spot.isHighway = false
        if (roadType?.isTunnel() == true) {
          navigator?.showSelectExcludeTunnel { exclude ->
            spot.isExcludeTunnel = exclude
            function.invoke(spot)
          }
        } else {
          function.invoke(spot)
        }
      }
    }
  }

  // Resolves the map center into a spot; falls back to an unnamed spot at the center when no address is found
  private fun getAddressSpot(function: (Spot) -> Unit) {
    val mapCenterLocation = mapStateController.mapCenter
    // Disposes any lookup still pending, so only the latest tap delivers a spot.
    DisposableUtil.dispose(addressDisposable)
    addressDisposable = addressUseCase.getAddress(mapCenterLocation)
      .subscribe({ response ->
        val addressItem = response.items.firstOrNull()
        if (addressItem != null) {
          val spot = Spot(
            coord = addressItem.coord,
            addressCode = addressItem.code,
            name = addressItem.name,
            addressName = addressItem.name,
          )
          function.invoke(spot)
        } else {
          // With no address found, the spot keeps the raw map center and
          // RouteSpotName.Unknown.name as its address name.
          val spot = Spot(
            coord = mapCenterLocation.toCoord(),
            addressName = RouteSpotName.Unknown.name
          )
          function.invoke(spot)
        }
      }, {
        val spot = Spot(
          coord = mapCenterLocation.toCoord(),
          addressName = RouteSpotName.Unknown.name
        )
        function.invoke(spot)
      })
  }

  /**
   * Centers on the explicit centerLocation first, then on the saved home or office for those
   * types, then on the last known location. If all are null the map is left where it is.
   */
  fun initMapCondition() {
    val location = centerLocation
      ?: when (type) {
        MapSelectSpotType.HOME -> myDataUseCase.getMyHome()?.coord()
        MapSelectSpotType.OFFICE -> myDataUseCase.getMyOffice()?.coord()
        else -> null
      }
      ?: lastLocationDataPref.lastKnownLocation?.first
    location?.let {
      mapStateController.setCenterLocation(it, false)
    }
    mapStateController.setRouteLayerVisible(false)
    mapStateController.setMemberFilterEnabled(false)
  }

  private fun settingRouteSpot(spot: Spot) {
    // Needs both an index and a spot from the holder; if either is missing, nothing is stored.
    val index = routeSpotHolder.getIndex() ?: return
    val routeSpot = routeSpotHolder.getSpot() ?: return
    // Resets the search type to NORMAL because the point now comes from the map.
    routeSpot.searchType = SpotSearchType.NORMAL
    routeSpot.spot = spot

    DisposableUtil.dispose(routeSpotDisposable)
    // Both result handlers are empty, so a failed update is not reported to the user.
    routeSpotDisposable = routeSpotUseCase.update(index, routeSpot)
      .subscribe({ }, { })
  }

  private fun registerMyHome(myArea: MyArea) {
    // Loading is shown before subscribing. On success the screen returns to My Area; on failure it
    // stays open so the user can try again.
    searchStatus.set(SearchStatus.Loading)
    DisposableUtil.dispose(myAreaRegisterDisposable)
    myAreaRegisterDisposable = myDataUseCase.registerMyHomeToServer(myArea)
      .subscribe({
        searchStatus.set(SearchStatus.Success)
        navigator?.snack(R.string.my_area_complete_register_my_home)
        navigator?.backToMyArea()
      }, {
        searchStatus.set(SearchStatus.Failed)
        navigator?.snack(R.string.my_area_failed_register_my_home)
      })
  }

  /**
   * Same flow as registerMyHome, using the office request and office messages.
   */
  private fun registerMyOffice(myArea: MyArea) {
    searchStatus.set(SearchStatus.Loading)
    DisposableUtil.dispose(myAreaRegisterDisposable)
    myAreaRegisterDisposable = myDataUseCase.registerMyOfficeToServer(myArea)
      .subscribe({
        searchStatus.set(SearchStatus.Success)
        navigator?.snack(R.string.my_area_complete_register_my_office)
        navigator?.backToMyArea()
      }, {
        searchStatus.set(SearchStatus.Failed)
        navigator?.snack(R.string.my_area_failed_register_my_office)
      })
  }

  /**
   * Clearing navigator makes any late callback a no-op, and disposing the three fields cancels
   * pending Rx requests.
   */
  override fun onCleared() {
    super.onCleared()
    navigator = null
    DisposableUtil.dispose(addressDisposable)
    DisposableUtil.dispose(routeSpotDisposable)
    DisposableUtil.dispose(myAreaRegisterDisposable)
  }

  /**
   * Non-members are sent to the member page instead. Members toggle the filter: NONE while traffic
   * is shown, otherwise ALL, after which the display re-reads the controller.
   */
  fun onClickVicsTime() {
    if (!memberUseCase.isMember()) {
      navigator?.showMemberPage(MemberPageInductionType.VICS)
    } else {
      mapSettingUseCase.setTrafficRoadTypeFilter(
        if (mapStateController.isTrafficInfoShown())
          TrafficRoadTypeFilter.NONE
        else
          TrafficRoadTypeFilter.ALL
      )
      updateVicsTimeDisplay()
    }
  }

  fun updateVicsTimeDisplay() {
    // While traffic is shown the existing date is kept; onUpdateTrafficTime supplies new dates.
    if (mapStateController.isTrafficInfoShown()) {
      vicsTimeEnabled.set(true)
    } else {
      // Clears the date when traffic is hidden so an old time is not shown.
      vicsTime.set(null)
      vicsTimeEnabled.set(false)
    }
  }

  override fun onUpdateTrafficTime(date: Date) {
    vicsTime.set(date)
  }

  /**
   * Every type first resolves the map center into a spot, and only then branches.
   */
  fun onClickSet() {
    getAddressSpot { spot ->
      when (type) {
        // Road type is settled first, so the stored route spot carries its highway and tunnel
        // choices.
        MapSelectSpotType.SPOT -> applyRoadTypeIfNeed(spot) { spotWithRoadType ->
          settingRouteSpot(spotWithRoadType)
          navigator?.showRouteSearchTop()
        }
        MapSelectSpotType.HOME -> {
          // Registration needs a non-empty address name. The user confirms in a dialog before the
          // server request starts.
          if (!spot.addressName.isNullOrEmpty()) {
            navigator?.showRegisterConfirmDialog(R.string.home_spot, spot.addressName ?: "") {
              registerMyHome(
                MyArea(
                  areaLat = spot.coord.lat,
                  areaLon = spot.coord.lon,
                  areaName = spot.addressName
                )
              )
            }
          } else {
            navigator?.snack(R.string.cursor_address_search_failed)
          }
        }
        MapSelectSpotType.OFFICE -> {
          // Same checks and confirmation as HOME, registering the office instead.
          if (!spot.addressName.isNullOrEmpty()) {
            navigator?.showRegisterConfirmDialog(R.string.office_spot, spot.addressName ?: "") {
              registerMyOffice(
                MyArea(
                  areaLat = spot.coord.lat,
                  areaLon = spot.coord.lon,
                  areaName = spot.addressName
                )
              )
            }
          } else {
            navigator?.snack(R.string.cursor_address_search_failed)
          }
        }
        else -> {}
      }
    }
  }
}

/*
 * Routes the user from the current location to their registered home. Non-members are sent to the
 * member page with the MYHOME induction type. Members subscribe to the map controller's heading
 * observable, and only a success result with true data leads on. With a home set,
 * showRouteResultMyHome builds a current-to-home route request from the last known location and
 * opens the route result screen. Without a home, the home registration screen for MyAreaType.HOME
 * opens, and any failure ends in a snackbar on the fragment's activity.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaFragmentArgs
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.GoHere
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.map2.MapStateController
import app.map2.Outcome
import io.reactivex.disposables.Disposable
import org.kodein.di.generic.instance
import app.pref.LastLocationStore
import io.reactivex.internal.functions.Functions
import app.util3.DisposableUtil
import app.util3.snack

/**
 * マイホームへ行くデバイスアクションアイテム
 */
internal class RouteMyHomeDeviceActionItem : DeviceActionItem() {
    /**
     * accept calls callback with value and discards its return; JvmStatic lets Java code call it
     * as a static method of the class.
     */
    companion object {
        @JvmStatic
        fun <T> accept(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the heading subscription so its own handler can dispose it; each invoke overwrites it
     * with the new subscription.
     */
    private var disposable: Disposable? = null

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        // 未ログイン時はログイン画面に遷移させる。
        val memberUseCase: MemberUseCase by (currentFragment as DiFragment).instance()
        if (!memberUseCase.isMember()) {
            NavigationHelper.navigate(
                currentFragment.findNavController(),
                R.id.fragment_member,
                MemberFragmentArgs.Builder().apply {
                    setMemberPageInductionType(MemberPageInductionType.MYHOME)
                }.build().toBundle(),
                null
            )
            return
        }

        // A false data value and an Outcome.Error both end in the same failure snackbar. Stream
        // errors go to Functions.ERROR_CONSUMER and completion does nothing.
        disposable = mapStateController.headingObservable.subscribe({ result ->
            DisposableUtil.dispose(disposable)
            when (result) {
                is Outcome.Success -> {
                    // 取得結果が正常の場合
                    if (result.data) {
                        // The home is read from the MyDataManager singleton when the result
                        // arrives, not when invoke is called.
                        val myHome = MyDataManager.instance.getMyHome()
                        if (myHome != null) {
                            // マイホームをセットしている場合は、ルート検索結果画面に遷移する。
                            showRouteResultMyHome(myHome, currentFragment)
                        } else {
                            // マイホームが未登録の場合は、マイホーム・自宅登録画面へ遷移する。
                            NavigationHelper.navigate(
                                currentFragment.findNavController(),
                                R.id.fragment_my_area,
                                MyAreaFragmentArgs.Builder(MyAreaType.HOME).build()
                                    .toBundle(),
                                null
                            )
                        }
                    } else {
                        // 取得結果が異常の場合
                        currentFragment.activity?.snack(R.string.device_tag_failed_get_my_home)
                    }
                }
                is Outcome.Error -> {
                    // 取得に失敗した場合
                    currentFragment.activity?.snack(R.string.device_tag_failed_get_my_home)
                }
            }
        }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
    }

    /**
     * マイホームルート検索結果画面表示
     */
    private fun showRouteResultMyHome(area: MyArea, fragment: Fragment) {
        // Resolved lazily from DI like MemberUseCase; only the first part of lastKnownLocation is
        // used, as the route's start point.
        val lastLocationDataPref: LastLocationStore by (fragment as DiFragment).instance()
        val currentLocation = lastLocationDataPref.lastKnownLocation
            ?.let { locationData -> locationData.first }

        // Without a last known location there is no start point, so a no-current-location snackbar
        // replaces navigation.
        if (currentLocation == null) {
            fragment.activity?.snack(R.string.common_no_current_location)
            return
        }

        val areaLat = area.areaLat
        val areaLon = area.areaLon
        // Both coordinates must be present; a home with only one of them is treated like a failed
        // home lookup.
        if (areaLat == null || areaLon == null) {
            // 緯度or経度が取得できなかった場合
            fragment.activity?.snack(R.string.device_tag_failed_get_my_home)
            return
        }

        // Start is the current position tagged CURRENT and goal is the home tagged HOME, each
        // named by its RouteSpotName entry; the two null fields are left unset for both ends.
        val configs = GoHere(
            RouteResultLocation(
                RouteSpotName.Current.name,
                currentLocation.lat,
                currentLocation.lon,
                null,
                null,
                SpotSearchType.CURRENT
            ),
            RouteResultLocation(
                RouteSpotName.MyHome.name,
                areaLat,
                areaLon,
                null,
                null,
                SpotSearchType.HOME
            )
        )
        // Packs the route request into the bundle expected by the route result fragment's
        // arguments.
        val arg = RouteResultFragmentArgs.Builder(configs).build().toBundle()

        NavigationHelper.navigate(
            fragment.findNavController(),
            R.id.fragment_route_search_result,
            arg,
            null
        )
    }
}

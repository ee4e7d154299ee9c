package com.sysazo.local.navitimedrive.presentation.map.showmap

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di2.KodeinContextProvider
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import org.kodein.di.TypeReference
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

/**
 * Supplies the ShowMapViewModel held by owner. The fragment is also passed into the view model's
 * constructor.
 */
class ShowMapViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val fragment: ShowMapFragment
) : () -> ViewModel {

    override fun invoke(): ShowMapViewModel {

        // owner must also implement KodeinContextProvider, or this cast throws before any view
        // model lookup happens.
        val provider = owner as KodeinContextProvider

        // Builds the view model with its dependencies resolved from the injector
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // Any exception from injection, the holder lookup or construction is caught here.
                // It then ends up as the requireNotNull failure below.
                val created = runCatching {
                    val injector = KodeinProviders.of(provider.kodein).injector()
                    // Delegated: the holder is fetched from the store and factory these lambdas
                    // return only when it is first read below.
                    val holder: SpotSearchConditionHolder by fragment.createViewModelLazy(
                            SpotSearchConditionHolder::class,
                            { ViewHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore") },
                            { SyviNexManageUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory") })
                    // Each dependency is resolved by its type token. A missing binding throws
                    // inside runCatching, so it also ends in the failure below.
                    val memberUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<MemberUseCase>() {}.superType), null) as MemberUseCase
                    val myDataUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<MyDataUseCase>() {}.superType), null) as MyDataUseCase
                    val mapSettingUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<MapSettingUseCase>() {}.superType), null) as MapSettingUseCase
                    val groupDriveUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<GroupDriveUseCase>() {}.superType), null) as GroupDriveUseCase
                    val routeSpotUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<RouteSpotUseCase>() {}.superType), null) as RouteSpotUseCase
                    val mapStateController = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<MapStateController>() {}.superType), null) as MapStateController
                    val appUrls = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<AppUrls>() {}.superType), null) as AppUrls
                    val gasPriceUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<GasPriceUseCase>() {}.superType), null) as GasPriceUseCase
                    val navigationSummaryUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<NavigationSummaryUseCase>() {}.superType), null) as NavigationSummaryUseCase
                    val navigationSettingUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<NavigationSettingUseCase>() {}.superType), null) as NavigationSettingUseCase
                    val spotSearchConditionHolder = holder
                    val addressUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<AddressUseCase>() {}.superType), null) as AddressUseCase
                    val spotUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<SpotUseCase>() {}.superType), null) as SpotUseCase
                    val logUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<LogUseCase>() {}.superType), null) as LogUseCase
                    val trafficUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<TrafficUseCase>() {}.superType), null) as TrafficUseCase
                    val roadTypeUseCase = injector.container().instance(KodeinTypes.tokenOf(object : TypeReference<RoadTypeUseCase>() {}.superType), null) as RoadTypeUseCase
                    // Arguments must follow ShowMapViewModel's constructor order. cast throws if
                    // modelClass cannot hold a ShowMapViewModel.
                    modelClass.cast(ShowMapViewModel(memberUseCase, myDataUseCase, mapSettingUseCase, groupDriveUseCase, routeSpotUseCase, fragment, mapStateController, appUrls, gasPriceUseCase, navigationSummaryUseCase, navigationSettingUseCase, spotSearchConditionHolder, addressUseCase, spotUseCase, logUseCase, trafficUseCase, roadTypeUseCase))
                }.getOrNull()
                // created is null only when something in the block threw, whatever the cause, not
                // just a failed cast.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        // The factory runs only when owner holds no ShowMapViewModel yet. Later calls return the
        // cached instance without resolving dependencies again.
        return ViewModelProvider(owner, factory).get(ShowMapViewModel::class.java)
    }
}

/*
 * Builds or fetches the ShowMapViewModel for a map fragment and resolves its dependencies through
 * Kodein. invoke creates a one-off ViewModelProvider.Factory and passes it to a ViewModelProvider
 * bound to owner, so the factory runs only when owner's store has no ShowMapViewModel yet. Inside
 * the factory, use cases and services come from the injector reached through owner. The
 * SpotSearchConditionHolder comes from the activity's view model store. All of them, together with
 * fragment, go to the view model constructor.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import org.kodein.di.direct
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.kodein.di.KodeinAware
import org.kodein.di.TT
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
 * owner chooses which store keeps the view model and also provides the injector; fragment is
 * passed to the view model and scopes the shared holder.
 */
class ShowMapViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val fragment: ShowMapFragment
) : () -> ViewModel {

    override fun invoke(): ShowMapViewModel {

        // owner must also implement KodeinAware, or this cast throws before any view
        // model lookup happens.
        val provider = owner as KodeinAware

        // Builds the view model with its dependencies resolved from the injector
        val factory = object : ViewModelProvider.Factory {
            // ViewModelProvider calls this with the requested class, which is
            // ShowMapViewModel::class.java in the get call below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception thrown while resolving bindings, building the view model or
                // casting is caught here and becomes null, so a failure shows up only as the
                // requireNotNull message below.
                val created = runCatching {
                    val injector = provider.kodein.direct.dkodein
                    // The holder lives in the activity's view model store, so fragments of that
                    // activity that read it this way share one instance. Because it is lazy, it is
                    // created only when it is read at the assignment to spotSearchConditionHolder.
                    val holder: SpotSearchConditionHolder by fragment.createViewModelLazy(
                            SpotSearchConditionHolder::class,
                            { ViewHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore") },
                            factoryProducer = { SyviNexManageUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory") })
                    // Each lookup builds a type token from an anonymous TypeReference subclass,
                    // whose superType keeps the generic argument, and asks for the untagged
                    // binding of that type; the trailing cast throws if the binding yields another
                    // type.
                    val memberUseCase = injector.dkodein.Instance(TT(object : TypeReference<MemberUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MemberUseCase
                    val myDataUseCase = injector.dkodein.Instance(TT(object : TypeReference<MyDataUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MyDataUseCase
                    val mapSettingUseCase = injector.dkodein.Instance(TT(object : TypeReference<MapSettingUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase
                    val groupDriveUseCase = injector.dkodein.Instance(TT(object : TypeReference<GroupDriveUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as GroupDriveUseCase
                    val routeSpotUseCase = injector.dkodein.Instance(TT(object : TypeReference<RouteSpotUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as RouteSpotUseCase
                    val mapStateController = injector.dkodein.Instance(TT(object : TypeReference<MapStateController>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
                    val appUrls = injector.dkodein.Instance(TT(object : TypeReference<AppUrls>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as AppUrls
                    val gasPriceUseCase = injector.dkodein.Instance(TT(object : TypeReference<GasPriceUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as GasPriceUseCase
                    val navigationSummaryUseCase = injector.dkodein.Instance(TT(object : TypeReference<NavigationSummaryUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as NavigationSummaryUseCase
                    val navigationSettingUseCase = injector.dkodein.Instance(TT(object : TypeReference<NavigationSettingUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as NavigationSettingUseCase
                    val spotSearchConditionHolder = holder
                    val addressUseCase = injector.dkodein.Instance(TT(object : TypeReference<AddressUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as AddressUseCase
                    val spotUseCase = injector.dkodein.Instance(TT(object : TypeReference<SpotUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as SpotUseCase
                    val logUseCase = injector.dkodein.Instance(TT(object : TypeReference<LogUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as LogUseCase
                    val trafficUseCase = injector.dkodein.Instance(TT(object : TypeReference<TrafficUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as TrafficUseCase
                    val roadTypeUseCase = injector.dkodein.Instance(TT(object : TypeReference<RoadTypeUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as RoadTypeUseCase
                    // Arguments are positional, so this order must match the ShowMapViewModel
                    // constructor; modelClass.cast throws if the requested class cannot hold a
                    // ShowMapViewModel.
                    modelClass.cast(ShowMapViewModel(memberUseCase, myDataUseCase, mapSettingUseCase, groupDriveUseCase, routeSpotUseCase, fragment, mapStateController, appUrls, gasPriceUseCase, navigationSummaryUseCase, navigationSettingUseCase, spotSearchConditionHolder, addressUseCase, spotUseCase, logUseCase, trafficUseCase, roadTypeUseCase))
                }.getOrNull()
                // Null here means something in the block above threw. The message names the target
                // type, but any failed lookup or constructor call also ends here.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        // get returns the ShowMapViewModel already held in owner's store when there is one, and
        // calls the factory only when there is not.
        return ViewModelProvider(owner, factory).get(ShowMapViewModel::class.java)
    }
}

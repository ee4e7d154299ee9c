/*
 * Builds RouteResultViewModel for ViewModelProvider, taking the navigation arguments from the
 * fragment and most dependencies from Kodein. RouteResultViewModelInitializer casts its owner to
 * KodeinAware, creates this factory and passes it to ViewModelProvider. ViewModelProvider calls
 * create only when its store does not yet hold a RouteResultViewModel. Each Kodein dependency is
 * looked up through a small TypeReference subclass, whose superType carries the full type. That
 * type is wrapped with TT and resolved without a tag. The fragment fills two constructor slots and
 * also supplies the route setting use case directly.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import org.kodein.di.direct
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import org.kodein.di.TT
import org.kodein.di.KodeinAware
import app.map2.MapStateController as d_2
import app.util3.getArgumentsOrEmpty

/**
 * Holds the Kodein source and the fragment, and both are read on every create call, so the
 * fragment's arguments must be in place before the ViewModel is first requested.
 */
internal class RouteResultViewModelFactory(
    private val kodeinContext: KodeinAware,
    private val fragment: RouteResultFragment
) : ViewModelProvider.Factory {

    /**
     * Always builds a RouteResultViewModel whatever modelClass asks for, and modelClass.cast
     * throws unless that class is RouteResultViewModel or a supertype of it. runCatching turns any
     * failure into null, whether it comes from a missing Kodein binding, an unreadable argument
     * bundle or the cast. The caller therefore sees only the IllegalArgumentException below and
     * must check bindings, arguments and the class to find which step failed.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        // Direct retrieval resolves each binding immediately while create runs, so a missing
        // binding fails here and not later inside the ViewModel.
        val diProvider = kodeinContext.kodein.direct.dkodein
        // The argument bundle is parsed here and again on the next line, and both reads see the
        // same fragment arguments, so param and isShowParkAndRideRoute come from one navigation
        // call.
        val param = RouteResultFragmentArgs.fromBundle(fragment.getArgumentsOrEmpty()).param
        // Passed last to the ViewModel constructor, after all the Kodein-resolved dependencies.
        val isShowParkAndRideRoute = RouteResultFragmentArgs.fromBundle(fragment.getArgumentsOrEmpty()).isShowParkAndRideRoute
        // Arguments are positional and must follow RouteResultViewModel's constructor order. For
        // each Kodein slot, a new token instance gives its superType and TT turns it into a
        // TypeToken. The cast to TypeToken<Any> fits Instance's signature, and the null tag
        // selects the untagged binding. The result is then cast to the expected type. Only
        // routeSettingUseCase is taken from the fragment instead of from Kodein.
        modelClass.cast(
            RouteResultViewModel(
                param,
                fragment,
                fragment,
                diProvider.dkodein.Instance(TT(RouteResultMemberUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as MemberUseCase,
                fragment.routeSettingUseCase,
                diProvider.dkodein.Instance(TT(RouteResultApplicationSettingUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as ApplicationSettingUseCase,
                diProvider.dkodein.Instance(TT(RouteResultApplicationInformationUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as ApplicationInformationUseCase,
                diProvider.dkodein.Instance(TT(RouteResultMapSettingUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase,
                diProvider.dkodein.Instance(TT(RouteResultSpotUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as SpotUseCase,
                diProvider.dkodein.Instance(TT(RouteResultMediaLogUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as MediaLogUseCase,
                diProvider.dkodein.Instance(TT(RouteResultRoadLinkAdUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as RoadLinkAdUseCase,
                diProvider.dkodein.Instance(TT(RouteResultGroupDriveUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as GroupDriveUseCase,
                diProvider.dkodein.Instance(TT(RouteResultLogUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as LogUseCase,
                diProvider.dkodein.Instance(TT(RouteResultRouteSpotUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as RouteSpotUseCase,
                diProvider.dkodein.Instance(TT(RouteResultGoogleAdUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as GoogleAdUseCase,
                diProvider.dkodein.Instance(TT(RouteResultAddressUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as AddressUseCase,
                diProvider.dkodein.Instance(TT(RouteResultGasPriceUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as GasPriceUseCase,
                diProvider.dkodein.Instance(TT(RouteResultCommonLogUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as CommonLogUseCase,
                diProvider.dkodein.Instance(TT(RouteResultVehicleManagerUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as VehicleManagerUseCase,
                diProvider.dkodein.Instance(TT(RouteResultMyRouteUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as MyRouteUseCase,
                diProvider.dkodein.Instance(TT(RouteResultCategoryUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as CategoryUseCase,
                diProvider.dkodein.Instance(TT(RouteResultDetourRouteAdUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as DetourRouteAdUseCase,
                diProvider.dkodein.Instance(TT(RouteResultTrafficUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as TrafficUseCase,
                diProvider.dkodein.Instance(TT(RouteResultEventTrafficUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as EventTrafficUseCase,
                diProvider.dkodein.Instance(TT(RouteResultRouteUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as RouteUseCase,
                diProvider.dkodein.Instance(TT(RouteResultMapStateControllerToken().superType) as org.kodein.di.TypeToken<Any>, null) as d_2,
                diProvider.dkodein.Instance(TT(RouteResultAppUrlsToken().superType) as org.kodein.di.TypeToken<Any>, null) as AppUrls,
                isShowParkAndRideRoute
            )
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

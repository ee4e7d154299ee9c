package com.sysazo.local.navitimedrive.presentation.routesearch.result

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
import app.di2.l0_2
import app.di2.n_2
import app.di2.o_2
import app.map2.d_2
import app.util3.e_2

internal class RouteResultViewModelFactory(
    private val kodeinContext: n_2,
    private val fragment: RouteResultFragment
) : ViewModelProvider.Factory {

    /**
     * Any failure inside runCatching is replaced by the IllegalArgumentException below, and its
     * original cause is dropped. This covers a missing binding, a wrong cast and a missing
     * argument.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        // The provider is obtained once per create() call and shared by every lookup below.
        val diProvider = o_2.c(kodeinContext.kodein).b()
        // Both values come from the fragment's arguments bundle. Each line parses the bundle
        // separately.
        val param = RouteResultFragmentArgs.fromBundle(e_2.a(fragment)).param
        val isShowParkAndRideRoute = RouteResultFragmentArgs.fromBundle(e_2.a(fragment)).isShowParkAndRideRoute
        // Arguments are positional. The fragment fills two parameters, and routeSettingUseCase
        // comes from the fragment rather than the container, so the ViewModel shares the
        // fragment's instance. Each lookup's cast must match its token's type argument, or the
        // call fails with the generic message. modelClass.cast also fails unless modelClass is
        // RouteResultViewModel or one of its supertypes.
        modelClass.cast(
            RouteResultViewModel(
                param,
                fragment,
                fragment,
                diProvider.b().a(l0_2.a(RouteResultMemberUseCaseToken().superType), null) as MemberUseCase,
                fragment.routeSettingUseCase,
                diProvider.b().a(l0_2.a(RouteResultApplicationSettingUseCaseToken().superType), null) as ApplicationSettingUseCase,
                diProvider.b().a(l0_2.a(RouteResultApplicationInformationUseCaseToken().superType), null) as ApplicationInformationUseCase,
                diProvider.b().a(l0_2.a(RouteResultMapSettingUseCaseToken().superType), null) as MapSettingUseCase,
                diProvider.b().a(l0_2.a(RouteResultSpotUseCaseToken().superType), null) as SpotUseCase,
                diProvider.b().a(l0_2.a(RouteResultMediaLogUseCaseToken().superType), null) as MediaLogUseCase,
                diProvider.b().a(l0_2.a(RouteResultRoadLinkAdUseCaseToken().superType), null) as RoadLinkAdUseCase,
                diProvider.b().a(l0_2.a(RouteResultGroupDriveUseCaseToken().superType), null) as GroupDriveUseCase,
                diProvider.b().a(l0_2.a(RouteResultLogUseCaseToken().superType), null) as LogUseCase,
                diProvider.b().a(l0_2.a(RouteResultRouteSpotUseCaseToken().superType), null) as RouteSpotUseCase,
                diProvider.b().a(l0_2.a(RouteResultGoogleAdUseCaseToken().superType), null) as GoogleAdUseCase,
                diProvider.b().a(l0_2.a(RouteResultAddressUseCaseToken().superType), null) as AddressUseCase,
                diProvider.b().a(l0_2.a(RouteResultGasPriceUseCaseToken().superType), null) as GasPriceUseCase,
                diProvider.b().a(l0_2.a(RouteResultCommonLogUseCaseToken().superType), null) as CommonLogUseCase,
                diProvider.b().a(l0_2.a(RouteResultVehicleManagerUseCaseToken().superType), null) as VehicleManagerUseCase,
                diProvider.b().a(l0_2.a(RouteResultMyRouteUseCaseToken().superType), null) as MyRouteUseCase,
                diProvider.b().a(l0_2.a(RouteResultCategoryUseCaseToken().superType), null) as CategoryUseCase,
                diProvider.b().a(l0_2.a(RouteResultDetourRouteAdUseCaseToken().superType), null) as DetourRouteAdUseCase,
                diProvider.b().a(l0_2.a(RouteResultTrafficUseCaseToken().superType), null) as TrafficUseCase,
                diProvider.b().a(l0_2.a(RouteResultEventTrafficUseCaseToken().superType), null) as EventTrafficUseCase,
                diProvider.b().a(l0_2.a(RouteResultRouteUseCaseToken().superType), null) as RouteUseCase,
                diProvider.b().a(l0_2.a(RouteResultMapStateControllerToken().superType), null) as d_2,
                diProvider.b().a(l0_2.a(RouteResultAppUrlsToken().superType), null) as AppUrls,
                isShowParkAndRideRoute
            )
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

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
import org.kodein.di.TT
import org.kodein.di.KodeinAware
import app.di2.o_2
import app.map2.d_2
import app.util3.e_2

internal class RouteResultViewModelFactory(
    private val kodeinContext: KodeinAware,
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
                diProvider.b().a(TT(RouteResultMemberUseCaseToken().superType), null) as MemberUseCase,
                fragment.routeSettingUseCase,
                diProvider.b().a(TT(RouteResultApplicationSettingUseCaseToken().superType), null) as ApplicationSettingUseCase,
                diProvider.b().a(TT(RouteResultApplicationInformationUseCaseToken().superType), null) as ApplicationInformationUseCase,
                diProvider.b().a(TT(RouteResultMapSettingUseCaseToken().superType), null) as MapSettingUseCase,
                diProvider.b().a(TT(RouteResultSpotUseCaseToken().superType), null) as SpotUseCase,
                diProvider.b().a(TT(RouteResultMediaLogUseCaseToken().superType), null) as MediaLogUseCase,
                diProvider.b().a(TT(RouteResultRoadLinkAdUseCaseToken().superType), null) as RoadLinkAdUseCase,
                diProvider.b().a(TT(RouteResultGroupDriveUseCaseToken().superType), null) as GroupDriveUseCase,
                diProvider.b().a(TT(RouteResultLogUseCaseToken().superType), null) as LogUseCase,
                diProvider.b().a(TT(RouteResultRouteSpotUseCaseToken().superType), null) as RouteSpotUseCase,
                diProvider.b().a(TT(RouteResultGoogleAdUseCaseToken().superType), null) as GoogleAdUseCase,
                diProvider.b().a(TT(RouteResultAddressUseCaseToken().superType), null) as AddressUseCase,
                diProvider.b().a(TT(RouteResultGasPriceUseCaseToken().superType), null) as GasPriceUseCase,
                diProvider.b().a(TT(RouteResultCommonLogUseCaseToken().superType), null) as CommonLogUseCase,
                diProvider.b().a(TT(RouteResultVehicleManagerUseCaseToken().superType), null) as VehicleManagerUseCase,
                diProvider.b().a(TT(RouteResultMyRouteUseCaseToken().superType), null) as MyRouteUseCase,
                diProvider.b().a(TT(RouteResultCategoryUseCaseToken().superType), null) as CategoryUseCase,
                diProvider.b().a(TT(RouteResultDetourRouteAdUseCaseToken().superType), null) as DetourRouteAdUseCase,
                diProvider.b().a(TT(RouteResultTrafficUseCaseToken().superType), null) as TrafficUseCase,
                diProvider.b().a(TT(RouteResultEventTrafficUseCaseToken().superType), null) as EventTrafficUseCase,
                diProvider.b().a(TT(RouteResultRouteUseCaseToken().superType), null) as RouteUseCase,
                diProvider.b().a(TT(RouteResultMapStateControllerToken().superType), null) as d_2,
                diProvider.b().a(TT(RouteResultAppUrlsToken().superType), null) as AppUrls,
                isShowParkAndRideRoute
            )
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

package com.sysazo.local.navitimedrive.presentation.parkandride

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.KodeinContextProvider
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import app.extension.getArgumentSafety
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class ParkAndRideViewModelFactory(
    private val kodeinContext: KodeinContextProvider,
    private val fragment: ParkAndRideFragment
) : ViewModelProvider.Factory {

    /**
     * Every failure inside runCatching ends up as the same IllegalArgumentException, and the
     * original cause is dropped. This covers a missing binding, a failed cast, unreadable
     * arguments, or a modelClass other than ParkAndRideViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        runCatching {
            // One resolver serves every lookup below. Each lookup passes a null tag, so only
            // untagged bindings are found.
            val resolver = KodeinProviders.direct(kodeinContext.kodein).resolver()
            // The navigation args come from the fragment's argument bundle. Only param is passed
            // on.
            val args = ParkAndRideFragmentArgs.fromBundle(fragment.getArgumentSafety())
            // Arguments are positional, so their order must match the ParkAndRideViewModel
            // constructor. Some come from the fragment rather than the container, such as
            // routeSettingUseCase and appUrls.
            modelClass.cast(
                ParkAndRideViewModel(
                    args.param,
                    fragment,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(MemberUseCaseTypeToken().superType), null) as MemberUseCase,
                    fragment.routeSettingUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(ApplicationInformationUseCaseTypeToken().superType), null)
                            as ApplicationInformationUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(MapSettingUseCaseTypeToken().superType), null) as MapSettingUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(SpotUseCaseTypeToken().superType), null) as SpotUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(GroupDriveUseCaseTypeToken().superType), null) as GroupDriveUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(LogUseCaseTypeToken().superType), null) as LogUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(AddressUseCaseTypeToken().superType), null) as AddressUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(GasPriceUseCaseTypeToken().superType), null) as GasPriceUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(CommonLogUseCaseTypeToken().superType), null) as CommonLogUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(DetourRouteAdUseCaseTypeToken().superType), null)
                            as DetourRouteAdUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(TrafficUseCaseTypeToken().superType), null) as TrafficUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(ApplicationSettingUseCaseTypeToken().superType), null)
                            as ApplicationSettingUseCase,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(MapStateControllerTypeToken().superType), null) as MapStateController,
                    resolver.container()
                        .instance(KodeinTypes.typeOf(RouteUseCaseTypeToken().superType), null) as RouteUseCase,
                    fragment.spotSearchConditionHolder,
                    fragment.openingPanelViewModel,
                    fragment.appUrls
                )
            )
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

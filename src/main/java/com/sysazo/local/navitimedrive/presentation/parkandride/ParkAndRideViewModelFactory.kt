/*
 * Builds ParkAndRideViewModel for ViewModelProvider from three sources: navigation arguments read
 * from the fragment, objects the fragment already holds, and use cases resolved from Kodein
 * through this package's TypeToken classes. Each Kodein lookup wraps a TypeReference subclass's
 * superType with TT, casts it to TypeToken<Any>, requests an untagged instance from the direct
 * container and casts the result to its concrete type. Any error during creation is caught and
 * replaced by a single IllegalArgumentException, so callers receive that exception in place of the
 * original one.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.direct
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import app.util3.getArgumentsOrEmpty as getArgumentSafety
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

/**
 * These suppressions only silence IDE inspections about the two constructor properties.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class ParkAndRideViewModelFactory(
    private val kodeinContext: KodeinAware,
    private val fragment: ParkAndRideFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass.cast succeeds only when modelClass is ParkAndRideViewModel or one of its
     * supertypes; any other class throws ClassCastException, which runCatching turns into the
     * IllegalArgumentException at the end.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        runCatching {
            // The lookups below use the direct container, so every binding is resolved now, at
            // creation time, and a missing binding fails here instead of on first use.
            val resolver = kodeinContext.kodein.direct.dkodein
            // getArgumentSafety is the imported alias of getArgumentsOrEmpty; if fromBundle
            // rejects the bundle because a required argument is absent, the error is rethrown as
            // the generic exception below.
            val args = ParkAndRideFragmentArgs.fromBundle(fragment.getArgumentSafety())
            // Argument order must match the ViewModel constructor; routeSettingUseCase, the search
            // condition holder, the opening panel view model and appUrls are read from the
            // fragment itself rather than resolved through Kodein.
            modelClass.cast(
                ParkAndRideViewModel(
                    args.param,
                    fragment,
                    resolver.dkodein
                        .Instance(TT(MemberUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as MemberUseCase,
                    fragment.routeSettingUseCase,
                    resolver.dkodein
                        .Instance(TT(ApplicationInformationUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null)
                            as ApplicationInformationUseCase,
                    resolver.dkodein
                        .Instance(TT(MapSettingUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase,
                    resolver.dkodein
                        .Instance(TT(SpotUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as SpotUseCase,
                    resolver.dkodein
                        .Instance(TT(GroupDriveUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as GroupDriveUseCase,
                    resolver.dkodein
                        .Instance(TT(LogUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as LogUseCase,
                    resolver.dkodein
                        .Instance(TT(AddressUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as AddressUseCase,
                    resolver.dkodein
                        .Instance(TT(GasPriceUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as GasPriceUseCase,
                    resolver.dkodein
                        .Instance(TT(CommonLogUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as CommonLogUseCase,
                    resolver.dkodein
                        .Instance(TT(DetourRouteAdUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null)
                            as DetourRouteAdUseCase,
                    resolver.dkodein
                        .Instance(TT(TrafficUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as TrafficUseCase,
                    resolver.dkodein
                        .Instance(TT(ApplicationSettingUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null)
                            as ApplicationSettingUseCase,
                    resolver.dkodein
                        .Instance(TT(MapStateControllerTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController,
                    resolver.dkodein
                        .Instance(TT(RouteUseCaseTypeToken().superType) as org.kodein.di.TypeToken<Any>, null) as RouteUseCase,
                    fragment.spotSearchConditionHolder,
                    fragment.openingPanelViewModel,
                    fragment.appUrls
                )
            )
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}

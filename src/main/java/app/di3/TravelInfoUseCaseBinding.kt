/*
 * Produces a CheckInRallyMapPresenter from TravelInfoUseCase, MapSettingUseCase and
 * MapStateController, all looked up eagerly through the scope's dkodein, and returns it with its
 * concrete type.
 */
package app.di3

import app.map2.MapStateController
import checkin.rally.CheckInRallyMapPresenter
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

object TravelInfoUseCaseBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> CheckInRallyMapPresenter {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): CheckInRallyMapPresenter {
        val travelInfoUseCase = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<TravelInfoUseCase>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as TravelInfoUseCase
        // If this MapSettingUseCase comes from MapSettingUseCaseBinding, resolving it also fetches
        // a MapStateController. The controller is then requested twice while the presenter is
        // built.
        val mapSettingUseCase = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapSettingUseCase>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase
        val mapStateController = singletonScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapStateController>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        return CheckInRallyMapPresenter(
            travelInfoUseCase,
            mapSettingUseCase,
            mapStateController
        )
    }
}

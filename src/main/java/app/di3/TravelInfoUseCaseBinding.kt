package app.di3

import app.map2.MapStateController
import checkin.rally.CheckInRallyMapPresenter
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

/**
 * The result is a CheckInRallyMapPresenter, not a TravelInfoUseCase. The use case is one of its
 * three inputs, all resolved through singletonScope.
 */
object TravelInfoUseCaseBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val travelInfoUseCase = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<TravelInfoUseCase>() {}).superType), null) as TravelInfoUseCase
        val mapSettingUseCase = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapSettingUseCase>() {}).superType), null) as MapSettingUseCase
        val mapStateController = singletonScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapStateController>() {}).superType), null) as MapStateController
        return CheckInRallyMapPresenter(
            travelInfoUseCase,
            mapSettingUseCase,
            mapStateController
        )
    }
}

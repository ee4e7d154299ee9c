package app.di3

import app.coupon.SpecialCouponManager
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

/**
 * Returns a SpecialCouponManager; TravelInfoUseCase is only one of its four inputs.
 */
object TravelInfoUseCaseProvider2 : (rv.r_2) -> SpecialCouponManager {
    override fun invoke(r: rv.r_2): SpecialCouponManager {
        val travelInfoUseCase = r.b().a(
            ov.l0_2.a(TravelInfoUseCaseSupplier().superType), null) as TravelInfoUseCase
        val addressUseCase = r.b().a(ov.l0_2.a(AddressUseCaseProvider2().superType), null) as AddressUseCase
        val mapSettingUseCase = r.b().a(
            ov.l0_2.a(MapSettingUseCaseProvider3().superType), null) as MapSettingUseCase
        val mapStateController = r.b().a(
            ov.l0_2.a(MapStateControllerTypeReference().superType), null) as MapStateController
        // Argument order must match the SpecialCouponManager constructor, and each cast must match
        // its binding.
        return SpecialCouponManager(travelInfoUseCase, addressUseCase, mapSettingUseCase, mapStateController)
    }
}

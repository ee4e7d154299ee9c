package app.di3

import app.coupon.SpecialCouponManager
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

/**
 * Returns a SpecialCouponManager; TravelInfoUseCase is only one of its four inputs.
 */
object TravelInfoUseCaseProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> SpecialCouponManager {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): SpecialCouponManager {
        val travelInfoUseCase = r.b().a(
            org.kodein.di.TT(TravelInfoUseCaseSupplier().superType), null) as TravelInfoUseCase
        val addressUseCase = r.b().a(org.kodein.di.TT(AddressUseCaseProvider2().superType), null) as AddressUseCase
        val mapSettingUseCase = r.b().a(
            org.kodein.di.TT(MapSettingUseCaseProvider3().superType), null) as MapSettingUseCase
        val mapStateController = r.b().a(
            org.kodein.di.TT(MapStateControllerTypeReference().superType), null) as MapStateController
        // Argument order must match the SpecialCouponManager constructor, and each cast must match
        // its binding.
        return SpecialCouponManager(travelInfoUseCase, addressUseCase, mapSettingUseCase, mapStateController)
    }
}

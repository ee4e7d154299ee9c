/*
 * Although it is named for TravelInfoUseCase, this function produces a SpecialCouponManager built
 * from four collaborators fetched straight from the Kodein container. Each collaborator is looked
 * up by a type token with no tag and cast to the type the constructor expects. Any lookup that
 * fails throws before the manager is created.
 */
package app.di3

import app.coupon.SpecialCouponManager
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

object TravelInfoUseCaseProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> SpecialCouponManager {
    override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): SpecialCouponManager {
        // The lookups resolve immediately and in the order written, so an earlier failure prevents
        // the later ones from running.
        val travelInfoUseCase = r.dkodein.Instance(
            org.kodein.di.TT(TravelInfoUseCaseSupplier().superType) as org.kodein.di.TypeToken<Any>, null) as TravelInfoUseCase
        val addressUseCase = r.dkodein.Instance(org.kodein.di.TT(AddressUseCaseProvider2().superType) as org.kodein.di.TypeToken<Any>, null) as AddressUseCase
        val mapSettingUseCase = r.dkodein.Instance(
            org.kodein.di.TT(MapSettingUseCaseProvider3().superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase
        val mapStateController = r.dkodein.Instance(
            org.kodein.di.TT(MapStateControllerTypeReference().superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        // The argument order matches the SpecialCouponManager constructor: travel info, address,
        // map setting, map state controller.
        return SpecialCouponManager(travelInfoUseCase, addressUseCase, mapSettingUseCase, mapStateController)
    }
}

package app.di3

import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

object VehicleManagerUseCaseProvider3: (Any) -> VehicleManagerUseCase {

    override fun invoke(context: Any): VehicleManagerUseCase {

        // Unlike most providers in this package, this one expects rv.p_2, not rv.r_2, and any
        // other argument throws ClassCastException.
        val ins = context as rv.p_2<*>

        val repo = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<VehicleManagerRepository>() {}.superType),
            null
        ) as VehicleManagerRepository

        return VehicleManagerUseCase(
            repository = repo
        )
    }

}

package app.di3

import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

object VehicleManagerUseCaseProvider3: (Any) -> VehicleManagerUseCase {

    override fun invoke(context: Any): VehicleManagerUseCase {

        // Unlike most providers in this package, this one expects org.kodein.di.bindings.NoArgBindingKodein<*>, not org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, and any
        // other argument throws ClassCastException.
        val ins = context as org.kodein.di.bindings.NoArgBindingKodein<*>

        val repo = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<VehicleManagerRepository>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as VehicleManagerRepository

        return VehicleManagerUseCase(
            vehicleManagerRepository = repo
        )
    }

}

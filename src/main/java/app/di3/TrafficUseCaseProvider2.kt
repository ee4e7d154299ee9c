/*
 * Creates a TrafficUseCase around the TrafficRepository resolved through sc.dkodein, keyed by the
 * superType token of TrafficRepositoryProvider3 with no tag.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

object TrafficUseCaseProvider2 : (NoArgBindingKodein<*>) -> TrafficUseCase {
    override fun invoke(sc: NoArgBindingKodein<*>): TrafficUseCase =
        TrafficUseCase(sc.dkodein.Instance(TT(TrafficRepositoryProvider3().superType) as org.kodein.di.TypeToken<Any>, null) as TrafficRepository)
}

/*
 * Assembles an ExperimentalLogNotifier, the import alias used here for OkazakiNotifier, from
 * MapStateController, ExperimentalUseCase and LogUseCase. Unlike the repository bindings, it
 * receives a NoArgBindingKodein scope and returns the notifier with its concrete type.
 */
package app.di3

import app.guidance.tasks.OkazakiNotifier as ExperimentalLogNotifier
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.ExperimentalUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase

object ExperimentalUseCaseBinding : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> ExperimentalLogNotifier {
    override fun invoke(providerScope: org.kodein.di.bindings.NoArgBindingKodein<*>): ExperimentalLogNotifier {
        val mapStateController = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapStateController>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        val experimentalUseCase = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<ExperimentalUseCase>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as ExperimentalUseCase
        val logUseCase = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<LogUseCase>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as LogUseCase
        // All three dependencies are already resolved by this point, in source order. They are
        // passed positionally: controller, then experimental use case, then log use case.
        return ExperimentalLogNotifier(
            mapStateController,
            experimentalUseCase,
            logUseCase
        )
    }
}

package app.di3

import app.guidance.tasks.ExperimentalLogNotifier
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.ExperimentalUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase

/**
 * Returns an ExperimentalLogNotifier, not an ExperimentalUseCase. The use case is looked up here
 * as one of the notifier's three inputs.
 */
object ExperimentalUseCaseBinding : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> Any {
    override fun invoke(providerScope: org.kodein.di.bindings.NoArgBindingKodein<*>): Any {
        val mapStateController = providerScope.b()
            .a(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapStateController>() {}).superType), null) as MapStateController
        val experimentalUseCase = providerScope.b()
            .a(org.kodein.di.TT((object : org.kodein.di.TypeReference<ExperimentalUseCase>() {}).superType), null) as ExperimentalUseCase
        val logUseCase = providerScope.b()
            .a(org.kodein.di.TT((object : org.kodein.di.TypeReference<LogUseCase>() {}).superType), null) as LogUseCase
        return ExperimentalLogNotifier(
            mapStateController,
            experimentalUseCase,
            logUseCase
        )
    }
}

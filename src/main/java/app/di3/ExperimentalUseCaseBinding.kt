package app.di3

import app.guidance.tasks.ExperimentalLogNotifier
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.ExperimentalUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase

/**
 * Returns an ExperimentalLogNotifier, not an ExperimentalUseCase. The use case is looked up here
 * as one of the notifier's three inputs.
 */
object ExperimentalUseCaseBinding : (rv.p_2<*>) -> Any {
    override fun invoke(providerScope: rv.p_2<*>): Any {
        val mapStateController = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapStateController>() {}).superType), null) as MapStateController
        val experimentalUseCase = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<ExperimentalUseCase>() {}).superType), null) as ExperimentalUseCase
        val logUseCase = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<LogUseCase>() {}).superType), null) as LogUseCase
        return ExperimentalLogNotifier(
            mapStateController,
            experimentalUseCase,
            logUseCase
        )
    }
}

/*
 * Binding function that creates a LogUseCase around the LogRepository resolved untagged from the
 * direct container on each invocation.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.LogRepository
import com.sysazo.local.navitimedrive.usecase.LogUseCase

object LogUseCaseModule : (NoArgBindingKodein<*>) -> LogUseCase {
    override fun invoke(p1: NoArgBindingKodein<*>): LogUseCase {
        return LogUseCase(
            p1.dkodein.Instance(TT(LogRepository::class.java), null),
        )
    }
}

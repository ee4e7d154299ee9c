/*
 * Creates a LogRepository around the LogApi resolved through sc.dkodein, using the superType of
 * LogApiProvider4 as the lookup key with no tag.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.LogRepository
import com.sysazo.local.navitimedrive.infra.net.api.LogApi

object LogRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> LogRepository {
    override fun invoke(sc: NoArgSimpleBindingKodein<*>): LogRepository =
        LogRepository(sc.dkodein.Instance(TT(LogApiProvider4().superType) as org.kodein.di.TypeToken<Any>, null) as LogApi)
}

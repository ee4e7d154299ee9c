package app.di3

import app.di2.KodeinTypes
import bindings.SingletonScope
import com.sysazo.local.navitimedrive.infra.LogRepository
import com.sysazo.local.navitimedrive.infra.net.api.LogApi

/**
 * The LogApi is resolved from the container, and a binding of another type fails at the cast.
 */
object LogRepositoryProvider3 : (SingletonScope) -> LogRepository {
    override fun invoke(sc: SingletonScope): LogRepository =
        LogRepository(sc.getDiAware().provideInstance(KodeinTypes.typeToken(LogApiProvider4().superType), null) as LogApi)
}

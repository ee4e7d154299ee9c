package app.di3

import app.bindings.SingletonScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.StartupRepository
import com.sysazo.local.navitimedrive.infra.net.api.StartupApi

object StartupRepositoryProvider2 : (SingletonScope) -> StartupRepository {
    override fun invoke(scope: SingletonScope): StartupRepository {
        // The casts throw unless the scope is a DiProvider whose getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = StartupApiProvider2()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // StartupApi is resolved with a null argument. The cast fails if the binding yields
        // another type.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val api = obj as StartupApi
        return StartupRepository(api)
    }
}

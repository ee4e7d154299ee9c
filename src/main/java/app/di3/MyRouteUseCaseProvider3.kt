package app.di3

import app.bindings.ProviderScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.MyRouteRepository
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase

object MyRouteUseCaseProvider3 : (ProviderScope) -> MyRouteUseCase {
    override fun invoke(scope: ProviderScope): MyRouteUseCase {
        // The casts throw unless the scope is a DiProvider whose getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = MyRouteRepositoryProvider2()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // The repository is resolved with a null argument. The cast fails if the binding yields
        // another type.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val repository = obj as MyRouteRepository
        return MyRouteUseCase(repository)
    }
}

package app.di3

import app.bindings.ProviderScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository
import com.sysazo.local.navitimedrive.usecase.MyCarQrUseCase

object MyCarQrUseCaseProvider2 : (ProviderScope) -> MyCarQrUseCase {
    override fun invoke(scope: ProviderScope): MyCarQrUseCase {
        // The casts throw unless the scope is a DiProvider whose getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = MyCarQrDetectRepositoryProvider3()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // The repository is resolved with a null argument. The cast fails if the binding yields
        // another type.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val repository = obj as MyCarQrDetectRepository
        return MyCarQrUseCase(repository)
    }
}

package app.di3

import app.bindings.ProviderScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.FreeWordRepository
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * Builds a FreeWordUseCase from a SpotRepository, a FreeWordRepository and a MemberUseCase, passed
 * in that order.
 */
object FreeWordUseCaseProvider : (ProviderScope) -> FreeWordUseCase {
    override fun invoke(scope: ProviderScope): FreeWordUseCase {
        // The casts throw unless the scope is a DiProvider and its first getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = SpotRepositoryProvider3()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // Each lookup uses a null argument and casts its result, so a binding of the wrong type
        // throws ClassCastException at that step.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val repository = obj as SpotRepository
        val di2 = diProvider.getDiAware()
        val token2 = FreeWordRepositoryProvider2()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        val enabled2: Any? = null
        val obj2 = di2.provideInstance(binding2, enabled2)
        val repository2 = obj2 as FreeWordRepository
        val di3 = diProvider.getDiAware()
        val token3 = MemberUseCaseProvider3()
        val supertype3 = token3.getSuperType()
        val binding3: Binding = KodeinTypes.bindingSpec(supertype3)
        val enabled3: Any? = null
        val obj3 = di3.provideInstance(binding3, enabled3)
        val memberUseCase = obj3 as MemberUseCase
        return FreeWordUseCase(repository, repository2, memberUseCase)
    }
}

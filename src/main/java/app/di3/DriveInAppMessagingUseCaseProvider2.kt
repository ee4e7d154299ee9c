package app.di3

import app.bindings.ProviderScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository
import com.sysazo.local.navitimedrive.usecase.DriveInAppMessagingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * Assembles a DriveInAppMessagingUseCase from the repository and a MemberUseCase, both looked up
 * in the container.
 */
object DriveInAppMessagingUseCaseProvider2 : (ProviderScope) -> DriveInAppMessagingUseCase {
    override fun invoke(scope: ProviderScope): DriveInAppMessagingUseCase {
        // The casts throw unless the scope is a DiProvider and its first getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = DriveInAppMessagingRepositoryProvider2()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // Lookups pass a null argument. The repository is resolved before the member use case, and
        // each result is cast.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val repository = obj as DriveInAppMessagingRepository
        val di2 = diProvider.getDiAware()
        val token2 = MemberUseCaseProvider2()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        val enabled2: Any? = null
        val obj2 = di2.provideInstance(binding2, enabled2)
        val memberUseCase = obj2 as MemberUseCase
        return DriveInAppMessagingUseCase(repository, memberUseCase)
    }
}

/*
 * Builds a DriveInAppMessagingUseCase from a DriveInAppMessagingRepository and a MemberUseCase,
 * both fetched from the container behind the binding scope. Each dependency follows the same path:
 * the superType of a token object becomes a TypeToken through TT, DKodein.Instance resolves it
 * with a null tag, and the result is cast to the expected type. The scope here is a
 * NoArgBindingKodein, so this creator only fits bindings that hand it that scope type.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository
import com.sysazo.local.navitimedrive.usecase.DriveInAppMessagingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

object DriveInAppMessagingUseCaseProvider2 : (NoArgBindingKodein<*>) -> DriveInAppMessagingUseCase {
    override fun invoke(scope: NoArgBindingKodein<*>): DriveInAppMessagingUseCase {
        // The casts throw unless the scope is a DKodeinAware and its first getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        // The token's superType, not the token itself, is the type key; the class named here must
        // report the repository type for the cast on 166 to pass.
        val token = DriveInAppMessagingRepositoryProvider2()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // A failed lookup or a wrong type here stops the build before the member use case is
        // requested.
        val repository = diInstanceProvider.Instance(binding, enabled) as DriveInAppMessagingRepository
        val di2 = diProvider.dkodein
        val token2 = MemberUseCaseProvider2()
        val supertype2 = token2.superType
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        val enabled2: Any? = null
        // Resolved through a fresh dkodein read on the same scope; a missing MemberUseCase binding
        // fails here.
        val memberUseCase = di2.Instance(binding2, enabled2) as MemberUseCase
        return DriveInAppMessagingUseCase(repository, memberUseCase)
    }
}

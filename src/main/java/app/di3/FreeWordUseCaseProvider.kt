/*
 * Builds a FreeWordUseCase from a SpotRepository, a FreeWordRepository and a MemberUseCase, all
 * resolved from the container behind the binding scope. Every lookup repeats one pattern: a token
 * object's superType becomes a TypeToken through TT, DKodein.Instance resolves it with a null tag,
 * and the result is cast to the expected interface. The lookups run one after another, so the
 * first missing binding or type mismatch throws and the rest are skipped. The scope is a
 * NoArgBindingKodein, so this creator only fits bindings that supply that scope type.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import com.sysazo.local.navitimedrive.infra.FreeWordRepository
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

object FreeWordUseCaseProvider : (NoArgBindingKodein<*>) -> FreeWordUseCase {
    override fun invoke(scope: NoArgBindingKodein<*>): FreeWordUseCase {
        // The casts throw unless the scope is a DKodeinAware and its first getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        // The SpotRepository type key comes from this token's superType; the cast on 260 holds
        // only if the two agree.
        val token = SpotRepositoryProvider3()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // First dependency; a failure here means neither remaining lookup is attempted.
        val repository = diInstanceProvider.Instance(binding, enabled) as SpotRepository
        val di2 = diProvider.dkodein
        val token2 = FreeWordRepositoryProvider2()
        val supertype2 = token2.superType
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        val enabled2: Any? = null
        // Resolved through a fresh dkodein read on the same scope; the cast throws if the binding
        // yields something other than a FreeWordRepository.
        val repository2 = di2.Instance(binding2, enabled2) as FreeWordRepository
        val di3 = diProvider.dkodein
        val token3 = MemberUseCaseProvider3()
        val supertype3 = token3.superType
        val binding3: org.kodein.di.TypeToken<Any> = TT(supertype3) as org.kodein.di.TypeToken<Any>
        val enabled3: Any? = null
        // The MemberUseCase binding must exist, or the lookup throws here after both repositories
        // were already created.
        val memberUseCase = di3.Instance(binding3, enabled3) as MemberUseCase
        // The arguments follow the lookup order: spot repository, free-word repository, then
        // member use case.
        return FreeWordUseCase(repository, repository2, memberUseCase)
    }
}

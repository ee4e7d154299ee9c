/*
 * Creates a MemberUseCase around the MemberRepository resolved directly from the scope. A missing
 * repository binding makes the lookup throw before any use case is built.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

object MemberUseCaseBinding : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> MemberUseCase {
    override fun invoke(providerScope: org.kodein.di.bindings.NoArgBindingKodein<*>): MemberUseCase {
        val memberRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MemberRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MemberRepository
        return MemberUseCase(
            memberRepository
        )
    }
}

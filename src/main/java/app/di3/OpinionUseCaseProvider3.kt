/*
 * Kodein binding function that builds an OpinionUseCase from two repositories resolved from the
 * scope's direct Kodein. The OpinionRepository is resolved first, then the MemberRepository. Both
 * are passed to the use case constructor in that order.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.OpinionRepository
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase

object OpinionUseCaseProvider3 : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> OpinionUseCase {
    override fun invoke(scope: org.kodein.di.bindings.NoArgBindingKodein<*>): OpinionUseCase {
        val directKodein = scope.dkodein
        val opinionRepositoryType: org.kodein.di.TypeReference<OpinionRepository> = OpinionRepositoryType()
        val opinionRepository = directKodein.Instance(org.kodein.di.TT(opinionRepositoryType.superType) as org.kodein.di.TypeToken<Any>, null) as OpinionRepository
        // This line reads scope.dkodein again instead of reusing directKodein, but it resolves
        // from the same container. Like the first lookup, it uses no tag.
        val memberRepository = scope.dkodein.Instance(org.kodein.di.TT(MemberRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as MemberRepository
        return OpinionUseCase(opinionRepository, memberRepository)
    }
}

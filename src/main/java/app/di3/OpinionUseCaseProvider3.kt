package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.OpinionRepository
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase

object OpinionUseCaseProvider3 : (rv.p_2) -> OpinionUseCase {
    override fun invoke(scope: rv.p_2): OpinionUseCase {
        val directKodein = scope.b()
        val opinionRepositoryType: ov.g0_2<OpinionRepository> = OpinionRepositoryType()
        val opinionRepository = directKodein.a(ov.l0_2.a(opinionRepositoryType.superType), null) as OpinionRepository
        // Opinion and member repositories are looked up separately. A failed cast on either throws
        // ClassCastException before the use case is built.
        val memberRepository = scope.b().a(ov.l0_2.a(MemberRepositoryType().superType), null) as MemberRepository
        return OpinionUseCase(opinionRepository, memberRepository)
    }
}

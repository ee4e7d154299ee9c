package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * Builds a new MemberUseCase from the MemberRepository resolved through providerScope.
 */
object MemberUseCaseBinding : (rv.p_2<*>) -> Any {
    override fun invoke(providerScope: rv.p_2<*>): Any {
        val memberRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MemberRepository>() {}).superType), null) as MemberRepository
        return MemberUseCase(
            memberRepository
        )
    }
}

package app.di3

import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase

/**
 * Builds a new NavigationSettingUseCase on each call. If any of the three lookups or casts fails,
 * the use case is never constructed.
 */
object NavigationSettingUseCaseBinding : (rv.p_2<*>) -> Any {
    override fun invoke(providerScope: rv.p_2<*>): Any {
        val memberRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MemberRepository>() {}).superType), null) as MemberRepository
        // Looked up by the NavigationSettingRepository type, even though the local name is
        // shorter.
        val naviSettingRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<NavigationSettingRepository>() {}).superType), null) as NavigationSettingRepository
        val mapStateController = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapStateController>() {}).superType), null) as MapStateController
        return NavigationSettingUseCase(
            memberRepository,
            naviSettingRepository,
            mapStateController
        )
    }
}

package app.di3

import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository
import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/**
 * Builds a new MapSettingUseCase on each call. Its inputs are three repositories and the
 * MapStateController, all resolved through providerScope, not singletonScope.
 */
object MapSettingUseCaseBinding : (rv.p_2<*>) -> Any {
    override fun invoke(providerScope: rv.p_2<*>): Any {
        val memberRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MemberRepository>() {}).superType), null) as MemberRepository
        val mapSettingRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapSettingRepository>() {}).superType), null) as MapSettingRepository
        val mapIconSettingRepository = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapIconSettingRepository>() {}).superType), null) as MapIconSettingRepository
        val mapStateController = providerScope.b()
            .a(ov.l0_2.a((object : ov.g0_2<MapStateController>() {}).superType), null) as MapStateController
        // Each argument has its own type, so a swapped order will not compile.
        return MapSettingUseCase(
            memberRepository,
            mapSettingRepository,
            mapIconSettingRepository,
            mapStateController
        )
    }
}

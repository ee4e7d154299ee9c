/*
 * Builds a NavigationSettingUseCase from MemberRepository, NavigationSettingRepository and
 * MapStateController, all resolved eagerly from the scope before the constructor runs.
 */
package app.di3

import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase

object NavigationSettingUseCaseBinding : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> NavigationSettingUseCase {
    override fun invoke(providerScope: org.kodein.di.bindings.NoArgBindingKodein<*>): NavigationSettingUseCase {
        val memberRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MemberRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MemberRepository
        // If this type is backed by NavigationSettingRepositoryBinding, which returns Any, the
        // cast after the lookup is what turns the object back into NavigationSettingRepository.
        // The cast throws ClassCastException if the bound object has another type.
        val naviSettingRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<NavigationSettingRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as NavigationSettingRepository
        val mapStateController = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapStateController>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        // Arguments are positional and follow the constructor's order.
        return NavigationSettingUseCase(
            memberRepository,
            naviSettingRepository,
            mapStateController
        )
    }
}

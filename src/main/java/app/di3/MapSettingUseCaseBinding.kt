/*
 * Wires a MapSettingUseCase from the member, map setting and map icon setting repositories and the
 * MapStateController, each fetched directly from the scope's dkodein. The lookups run one after
 * another in source order. If any binding is absent, construction stops at that lookup and nothing
 * is built.
 */
package app.di3

import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository
import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

object MapSettingUseCaseBinding : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> MapSettingUseCase {
    override fun invoke(providerScope: org.kodein.di.bindings.NoArgBindingKodein<*>): MapSettingUseCase {
        val memberRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MemberRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MemberRepository
        val mapSettingRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapSettingRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingRepository
        val mapIconSettingRepository = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapIconSettingRepository>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapIconSettingRepository
        // MapStateController is also requested by the notifier, navigation setting and check-in
        // rally bindings; whether they share one instance depends on how it is registered.
        val mapStateController = providerScope.dkodein
            .Instance(org.kodein.di.TT((object : org.kodein.di.TypeReference<MapStateController>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        return MapSettingUseCase(
            memberRepository,
            mapSettingRepository,
            mapIconSettingRepository,
            mapStateController
        )
    }
}

package app.di3

import app.bindings.ProviderScope
import app.di2.KodeinTypes
import app.map2.MapStateController
import app.storage2.ApplicationSettingStore
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

/**
 * Four untagged lookups feed the use case in its constructor order: member, repository, store, map
 * state.
 */
object ApplicationSettingUseCaseFactory2 : ((ProviderScope) -> ApplicationSettingUseCase) {
    override fun invoke(scope: ProviderScope): ApplicationSettingUseCase {
        val member = scope.diAware.provideInstance(KodeinTypes.typeToken(MemberRepositoryType().superType), null) as MemberRepository
        val repository = scope.diAware.provideInstance(KodeinTypes.typeToken(ApplicationSettingRepositoryType().superType), null) as ApplicationSettingRepository
        val store = scope.diAware.provideInstance(KodeinTypes.typeToken(ApplicationSettingStoreType().superType), null) as ApplicationSettingStore
        // The map state comes from the ApplicationSettingsType binding, so that binding must
        // produce a MapStateController.
        val mapState = scope.diAware.provideInstance(KodeinTypes.typeToken(ApplicationSettingsType().superType), null) as MapStateController
        return ApplicationSettingUseCase(member, repository, store, mapState)
    }
}

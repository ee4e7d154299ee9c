/*
 * Assembles an ApplicationSettingUseCase by resolving four dependencies directly from the
 * container, each by an untagged type key. They are passed in constructor order: member
 * repository, setting repository, setting store and map state.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.TT
import app.map2.MapStateController
import app.storage2.ApplicationSettingStore
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

object ApplicationSettingUseCaseFactory2 : ((NoArgBindingKodein<*>) -> ApplicationSettingUseCase) {
    override fun invoke(scope: NoArgBindingKodein<*>): ApplicationSettingUseCase {
        // dkodein resolves immediately, so a missing binding fails at this line rather than on
        // later use.
        val member = scope.dkodein.Instance(TT(MemberRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as MemberRepository
        val repository = scope.dkodein.Instance(TT(ApplicationSettingRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as ApplicationSettingRepository
        val store = scope.dkodein.Instance(TT(ApplicationSettingStoreType().superType) as org.kodein.di.TypeToken<Any>, null) as ApplicationSettingStore
        // Whatever is bound under ApplicationSettingsType must be a MapStateController, or this
        // cast throws.
        val mapState = scope.dkodein.Instance(TT(ApplicationSettingsType().superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        return ApplicationSettingUseCase(member, repository, store, mapState)
    }
}

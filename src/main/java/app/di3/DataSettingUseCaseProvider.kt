/*
 * Provider creator that assembles a DataSettingUseCase from three dependencies looked up in the
 * calling Kodein: a member repository, a data-setting repository and a map state controller. Each
 * lookup is keyed by the super type of a holder object, and its result is cast to the expected
 * class. If the bound object is of another type, the cast throws ClassCastException, and if no
 * binding exists, Kodein resolution fails before the use case is built.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import org.kodein.di.TT
import app.map2.MapStateController

object DataSettingUseCaseProvider : Function1<NoArgBindingKodein<*>, DataSettingUseCase> {
    @Override
    public override fun invoke(scope: NoArgBindingKodein<*>): DataSettingUseCase {
        val di = scope.dkodein
        val memberRepositoryType = DataSettingMemberRepositoryType()
        val memberRepo : MemberRepository = di.Instance(TT(memberRepositoryType.superType) as org.kodein.di.TypeToken<Any>, null) as MemberRepository
        val dataRepo : DataSettingRepository = scope.dkodein.Instance(TT(DataSettingRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as DataSettingRepository
        val mapStateController = scope.dkodein.Instance(TT(DataSettingMapStateControllerType().superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        return DataSettingUseCase(memberRepo, dataRepo, mapStateController)
    }
}

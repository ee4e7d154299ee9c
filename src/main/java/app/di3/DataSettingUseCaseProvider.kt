package app.di3

import binding.ProviderScope
import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import app.di2.TypeTokens
import app.map2.MapStateController

/**
 * Each call resolves three dependencies from the direct container and builds a fresh
 * DataSettingUseCase.
 */
object DataSettingUseCaseProvider : Function1<ProviderScope, DataSettingUseCase> {
    @Override
    public override fun invoke(scope: ProviderScope): DataSettingUseCase {
        val di = scope.direct()
        val memberRepositoryType = DataSettingMemberRepositoryType()
        // Each cast throws ClassCastException if the bound instance has a different type.
        val memberRepo : MemberRepository = di.instance(TypeTokens.typeToken(memberRepositoryType.superType), null) as MemberRepository
        val dataRepo : DataSettingRepository = scope.direct().instance(TypeTokens.typeToken(DataSettingRepositoryType().superType), null) as DataSettingRepository
        val mapStateController = scope.direct().instance(TypeTokens.typeToken(DataSettingMapStateControllerType().superType), null) as MapStateController
        return DataSettingUseCase(memberRepo, dataRepo, mapStateController)
    }
}

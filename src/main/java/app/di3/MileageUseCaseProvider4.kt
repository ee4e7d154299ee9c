/*
 * Builds a MileageTracker from a MileageUseCase and a DataSettingUseCase resolved through the
 * binding scope. For each dependency a token object's superType is wrapped into a TypeToken by TT,
 * looked up with DKodein.Instance and a null tag, and cast. The MileageUseCase is resolved first;
 * a missing or mismatched binding throws before the second lookup runs. The scope is a
 * NoArgBindingKodein.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import app.mileage.MileageTracker
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MileageUseCase

object MileageUseCaseProvider4 : (NoArgBindingKodein<*>) -> MileageTracker {
    override fun invoke(scope: NoArgBindingKodein<*>): MileageTracker {
        // The casts throw unless the scope is a DKodeinAware and its first getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        // The lookup type is this token's superType; it must match MileageUseCase for the cast on
        // 349 to pass.
        val token = MileageUseCaseProvider3()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // A failure here stops the build before the data-setting lookup runs.
        val useCase = diInstanceProvider.Instance(binding, enabled) as MileageUseCase
        val di2 = diProvider.dkodein
        val token2 = DataSettingUseCaseProvider2()
        val supertype2 = token2.superType
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        val enabled2: Any? = null
        val dataSettingUseCase = di2.Instance(binding2, enabled2) as DataSettingUseCase
        // MileageTracker takes the mileage use case first and the data-setting use case second.
        return MileageTracker(useCase, dataSettingUseCase)
    }
}

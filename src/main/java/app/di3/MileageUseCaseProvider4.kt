package app.di3

import app.bindings.ProviderScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import app.mileage.MileageTracker
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MileageUseCase

/**
 * Returns a MileageTracker, not a MileageUseCase. It is built from a resolved MileageUseCase and a
 * DataSettingUseCase.
 */
object MileageUseCaseProvider4 : (ProviderScope) -> MileageTracker {
    override fun invoke(scope: ProviderScope): MileageTracker {
        // The casts throw unless the scope is a DiProvider and its first getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        val diInstanceProvider = di as DiInstanceProvider
        val token = MileageUseCaseProvider3()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // Each lookup passes a null argument and casts its result, so a binding of another type
        // throws ClassCastException.
        val obj = diInstanceProvider.provideInstance(binding, enabled)
        val useCase = obj as MileageUseCase
        val di2 = diProvider.getDiAware()
        val token2 = DataSettingUseCaseProvider2()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        val enabled2: Any? = null
        val obj2 = di2.provideInstance(binding2, enabled2)
        val dataSettingUseCase = obj2 as DataSettingUseCase
        return MileageTracker(useCase, dataSettingUseCase)
    }
}

package app.di3

import app.bindings.SingletonScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.DiProvider
import app.di2.KodeinTypes
import app.pref.EvvoToSettings
import app.pref.PollingSettings
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase

object EvvoToRepositoryProvider2 : (SingletonScope) -> EvvoToRepository {
    override fun invoke(scope: SingletonScope): EvvoToRepository {
        // The scope must be a DiProvider. Each dependency is fetched through a fresh getDiAware()
        // call.
        val diProvider = scope as DiProvider
        val di = diProvider.getDiAware()
        // Only the first lookup casts to DiInstanceProvider. The later ones call provideInstance
        // on the getDiAware() result directly.
        val diInstanceProvider = di as DiInstanceProvider
        val token = EvvoToDatabaseProvider()
        val supertype = token.getSuperType()
        val spec: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val enabled: Any? = null
        // Every lookup passes a null argument and casts its result, so a binding of the wrong type
        // throws ClassCastException at that step.
        val obj = diInstanceProvider.provideInstance(spec, enabled)
        val database = obj as EvvoToDatabase
        val di2 = diProvider.getDiAware()
        val token2 = PollingSettingsToken()
        val supertype2 = token2.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype2)
        val enabled2: Any? = null
        val obj2 = di2.provideInstance(binding, enabled2)
        val pollingSettings = obj2 as PollingSettings
        val di3 = diProvider.getDiAware()
        val token3 = EvvoToSettingsToken()
        val supertype3 = token3.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype3)
        val enabled3: Any? = null
        val obj3 = di3.provideInstance(binding2, enabled3)
        val evvoToSettings = obj3 as EvvoToSettings
        return EvvoToRepository(database, pollingSettings, evvoToSettings)
    }
}

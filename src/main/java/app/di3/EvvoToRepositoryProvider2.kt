/*
 * Assembles an EvvoToRepository from three dependencies: an EvvoToDatabase, PollingSettings and
 * EvvoToSettings. Each is resolved in turn through the container behind the binding scope by
 * turning a token's superType into a TypeToken, calling DKodein.Instance with a null tag and
 * casting. The lookups run in a fixed order, so the first missing or mismatched binding throws and
 * the later lookups never run. All three bindings must therefore exist before this creator is
 * invoked.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import app.pref.EvvoToSettings
import app.pref.PollingSettings
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase

object EvvoToRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> EvvoToRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): EvvoToRepository {
        // The scope must be a DKodeinAware. Each dependency is fetched through a fresh getDiAware()
        // call.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        val token = EvvoToDatabaseProvider()
        val supertype = token.superType
        // The TypeToken comes from the token's superType; if that type is not the database type,
        // the cast on 208 throws ClassCastException.
        val spec: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        val database = diInstanceProvider.Instance(spec, enabled) as EvvoToDatabase
        val di2 = diProvider.dkodein
        val token2 = PollingSettingsToken()
        val supertype2 = token2.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        val enabled2: Any? = null
        // The second dependency; it is requested only after the database lookup has succeeded.
        val pollingSettings = di2.Instance(binding, enabled2) as PollingSettings
        val di3 = diProvider.dkodein
        val token3 = EvvoToSettingsToken()
        val supertype3 = token3.superType
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype3) as org.kodein.di.TypeToken<Any>
        val enabled3: Any? = null
        // The last lookup; its failure discards the database and settings already resolved above.
        val evvoToSettings = di3.Instance(binding2, enabled3) as EvvoToSettings
        // The constructor takes the database, polling settings and EvvoTo settings in that order,
        // matching the lookups.
        return EvvoToRepository(database, pollingSettings, evvoToSettings)
    }
}
